// Stand-in for MPAndroidChart's PieEntry (com.github.PhilJay:MPAndroidChart, not served), written
// from the app's callers (the chart data-set interfaces and formatters): an Entry of that chart
// kind.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    /**
     * Takes an x here, unlike MPAndroidChart's PieEntry, which takes a value and no x.
     */
    public PieEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
