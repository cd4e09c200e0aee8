/*
 * Radar data sets add the web grid's color, highlighted color, line width and alpha, plus an
 * optional highlight circle with its fill color and radius, to the line/radar contract over
 * RadarEntry values.
 */
package chart.dataset;

import com.github.mikephil.charting.data.RadarEntry;

public interface IRadarDataSet extends ILineRadarDataSet<RadarEntry> {
    // ==============================================================================
    // ----------------------------- Radar Data Set ---------------------------------
    // ==============================================================================
    int getWebColor();

    int getWebColorHighlighted();

    float getWebLineWidth();

    float getWebAlpha();

    boolean isDrawHighlightCircle();

    int getHighlightCircleFillColor();

    float getHighlightCircleRadius();
}
