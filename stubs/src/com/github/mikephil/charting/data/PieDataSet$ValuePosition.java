// Stand-in for MPAndroidChart's PieDataSet.ValuePosition (com.github.PhilJay:MPAndroidChart, not
// served), written from its only caller (chart.dataset.IPieDataSet, which imports it by its binary
// name PieDataSet$ValuePosition). No caller names a value.
package com.github.mikephil.charting.data;

/**
 * No values in this stub, unlike MPAndroidChart, whose ValuePosition has INSIDE_SLICE and
 * OUTSIDE_SLICE.
 */
public enum PieDataSet$ValuePosition {
}
