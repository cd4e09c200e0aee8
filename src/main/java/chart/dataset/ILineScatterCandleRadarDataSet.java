/*
 * Adds highlight-line settings to the highlight-color contract: whether vertical and horizontal
 * highlight lines are drawn, and their dash effect and dash length; line, radar, scatter and
 * candle data sets all inherit them.
 */
package chart.dataset;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

public interface ILineScatterCandleRadarDataSet<T extends Entry> extends IBarLineScatterCandleBubbleDataSet<T> {

    // ==============================================================================
    // ---------------------------- Highlight DataSet -------------------------------
    // ==============================================================================

    boolean isVerticalHighlight();

    boolean isHorizontalLineHighlight();

    DashPathEffect getHighlightLineDashEffect();

    float getHighlightLineDashLenth();
}
