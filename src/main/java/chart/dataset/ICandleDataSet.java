/*
 * Candle data sets build on the line/scatter/candle/radar highlight contract over CandleEntry
 * values, adding shadow width and color, bar spacing, colors for increasing, decreasing and
 * neutral candles, and fill flags for the increasing and decreasing ones.
 */
package chart.dataset;

import com.github.mikephil.charting.data.CandleEntry;

public interface ICandleDataSet extends ILineScatterCandleRadarDataSet<CandleEntry> {

    // ==============================================================================
    // ----------------------------- Candle Data Set --------------------------------
    // ==============================================================================

    float getShadowWidth();

    float getBarSpace();

    boolean isDecreasingFilled();

    int getDecreasingColor();

    int getIncreasingColor();

    int getNeutralColor();

    boolean isIncreasingFilled();

    int getShadowColor();
}
