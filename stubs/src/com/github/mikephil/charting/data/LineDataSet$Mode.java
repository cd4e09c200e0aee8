// Stand-in for MPAndroidChart's LineDataSet.Mode (com.github.PhilJay:MPAndroidChart, not served),
// written from its only caller (chart.dataset.ILineDataSet, which imports it by its binary name
// LineDataSet$Mode). No caller names a value.
package com.github.mikephil.charting.data;

/**
 * No values in this stub, unlike MPAndroidChart, whose Mode has LINEAR, STEPPED, CUBIC_BEZIER and
 * HORIZONTAL_BEZIER.
 */
public enum LineDataSet$Mode {
}
