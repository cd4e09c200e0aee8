// Stand-in for MPAndroidChart's Highlight (com.github.PhilJay:MPAndroidChart, not served), written
// from its only caller (utils.chart.XYMarkerView), which passes it on untouched.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
