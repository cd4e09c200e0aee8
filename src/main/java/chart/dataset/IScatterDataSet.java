/*
 * Scatter data sets add a shape size and a ScatterShapeRenderer to the highlight-line contract
 * over plain Entry values.
 */
package chart.dataset;

import com.github.mikephil.charting.data.Entry;

import shape.ScatterShapeRenderer;

public interface IScatterDataSet extends ILineScatterCandleRadarDataSet<Entry> {

    // ==============================================================================
    // -------------------------------- Scatter DataSet --------------------------------
    // ==============================================================================
    float getScatterShapeSize();

    ScatterShapeRenderer getShapeRenderer();
}
