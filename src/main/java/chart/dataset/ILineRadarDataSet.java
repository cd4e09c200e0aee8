/*
 * Shared by line and radar data sets: a line alpha plus fill settings, namely a filled flag, a
 * fill color, a fill drawable and a fill alpha, layered on the highlight-line contract.
 */
package chart.dataset;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

public interface ILineRadarDataSet<T extends Entry> extends ILineScatterCandleRadarDataSet<T> {
    // ==============================================================================
    // ----------------------- Line/Radar Data Set -----------------------------
    // ==============================================================================
    float getLineAlpha();

    boolean isFilled();

    int getFillColorRadar();

    Drawable getFillDrawable();

    int getFillAlpha();
}
