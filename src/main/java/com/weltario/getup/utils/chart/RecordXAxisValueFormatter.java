/*
 * Formats axis values as whole numbers with no decimal places.
 */
package com.weltario.getup.utils.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * 重写标签轴的设置值
 */
public class RecordXAxisValueFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        DecimalFormat decimalFormat=new DecimalFormat("0");
        // The float goes through its string form, so rounding starts from its short decimal value.
        // With DecimalFormat's half-even rounding, 2.5 shows "2" and 3.5 shows "4".
        String str = decimalFormat.format(Double.parseDouble(String.valueOf(value)));
        return str;
    }
}
