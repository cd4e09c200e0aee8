/*
 * Labels an axis with the timeString of the bar entry whose x matches the axis value scaled down
 * by rate. If no entry matches, it shows the raw number.
 */
package com.weltario.getup.utils.chart;

import android.util.Log;

import com.daivd.chart.entity.StepRecordInfo;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;

/**
 * 重写标签轴的设置值
 */
public class RecordYAxisValueFormatter extends ValueFormatter {

    private ArrayList<BarEntry> barEntries;//从这里取值，不一定是实际的y
    private int rate=1;//放大比例

    @Override
    public String getFormattedValue(float x) {

        Log.i("xxxxxx","x:"+x);

        for (BarEntry barEntry:barEntries){
            // Example: rate 10 and axis value 35 give floor(3.5) = 3, which matches an entry whose
            // x floors to 3. With rate 1, the floors are compared directly.
            if (Math.floor(barEntry.getX())==Math.floor(x/rate)){

                // Each entry's data must be a StepRecordInfo, or the cast throws.
                StepRecordInfo stepRecordInfo = (StepRecordInfo) barEntry.getData();
                return stepRecordInfo.timeString;
            }
        }

        return String.valueOf(x);
    }

    public RecordYAxisValueFormatter(ArrayList<BarEntry> barEntries){

        this.barEntries=barEntries;
    }
    public RecordYAxisValueFormatter(ArrayList<BarEntry> barEntries,int rate){
        this.barEntries=barEntries;
        this.rate=rate;
    }
}
