/*
 * Declares the bar-specific settings a renderer reads from a data set of BarEntry values: stacking
 * and stack size, shadow and border styling, highlight alpha and per-stack labels, on top of the
 * shared highlight-color contract.
 */
package chart.dataset;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IBarLineScatterCandleBubbleDataSet<BarEntry> {
    // ==============================================================================
    // ------------------------------ Bar Data Set ----------------------------------
    // ==============================================================================
    boolean isStacked();

    int getStackSize();

    int getBarShadowColor();

    float getBarBorderWidth();

    int getBarBorderColor();

    int getHighLightAlpha();

    String[] getStackLabels();
}
