// Stand-in for MPAndroidChart's BarEntry (com.github.PhilJay:MPAndroidChart, not served), written
// from the app's callers (the chart data-set interfaces and formatters): an Entry of that chart
// kind.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
