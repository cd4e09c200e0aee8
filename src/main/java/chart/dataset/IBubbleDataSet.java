/*
 * Bubble data sets add a maximum bubble size, a flag for normalizing sizes and the width of the
 * highlight circle to the shared highlight-color contract over BubbleEntry values.
 */
package chart.dataset;

import com.github.mikephil.charting.data.BubbleEntry;

public interface IBubbleDataSet extends IBarLineScatterCandleBubbleDataSet<BubbleEntry> {
    // ==============================================================================
    // ----------------------------- Bubble Data Set --------------------------------
    // ==============================================================================

    float getMaxSize();

    boolean isNormalizeSize();

    float getHighlightCircleWidth();
}
