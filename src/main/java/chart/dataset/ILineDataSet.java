/*
 * Line data sets extend the line/radar contract over plain Entry values with a drawing mode and
 * cubic intensity, circle markers (on/off, radius, colors and their count, hole and hole color),
 * line width, a dash effect with its enable flag, and a fill provider.
 */
package chart.dataset;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet$Mode;

import fill.IFillProvider;

public interface ILineDataSet extends ILineRadarDataSet<Entry> {

    // ==============================================================================
    // ----------------------------- Line Data Set --------------------------------
    // ==============================================================================

    LineDataSet$Mode getMode();

    float getCubicIntensity();

    boolean isDrawCircles();

    int getCircleColorCount();

    float getCircleRadius();

    int getCircleColor();

    boolean isDrawCircleHole();

    int getCircleHoleColor();

    float getLineWidth();

    DashPathEffect getDashPathEffect();

    boolean isDashedLineEnabled();

    IFillProvider getFillProvider();


}
