// Stand-in for MPAndroidChart's YAxis (com.github.PhilJay:MPAndroidChart, not served), written
// from its only caller (chart.dataset.IBaseDataSet), which names its AxisDependency type and no
// value.
package com.github.mikephil.charting.components;

public class YAxis {

    /**
     * No values in this stub, unlike MPAndroidChart, whose AxisDependency has LEFT and RIGHT.
     */
    public enum AxisDependency {
    }
}
