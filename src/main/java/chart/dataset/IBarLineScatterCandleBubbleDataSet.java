/*
 * Adds one member, a highlight color, to the base data-set contract; the bar, bubble and
 * line/scatter/candle/radar interfaces all extend it, while pie data sets do not.
 */
package chart.dataset;

import com.github.mikephil.charting.data.Entry;

public interface IBarLineScatterCandleBubbleDataSet<T extends Entry> extends IBaseDataSet<T> {
    // ==============================================================================
    // ----------------------  Bar/Line/Scatter/Bubble/Candle Data Set -----------------------
    // ==============================================================================
    int getHighLightColor();
}
