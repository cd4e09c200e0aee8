// Stand-in for MPAndroidChart's Legend (com.github.PhilJay:MPAndroidChart, not served), written
// from its only caller (chart.dataset.IBaseDataSet), which names its LegendForm type and no value.
package com.github.mikephil.charting.components;

public class Legend {

    /**
     * No values in this stub, unlike MPAndroidChart, whose LegendForm has NONE, EMPTY, DEFAULT,
     * SQUARE, CIRCLE and LINE.
     */
    public enum LegendForm {
    }
}
