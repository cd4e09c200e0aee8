/*
 * Pie data sets extend the base contract directly over PieEntry values, so they carry no highlight
 * color; they add slice spacing, selection shift, whether slices draw under the hole, where x and
 * y values sit, and value-line settings: on/off, color or slice color, width, two part lengths and
 * a variable length.
 */
package chart.dataset;

import com.github.mikephil.charting.data.PieDataSet$ValuePosition;
import com.github.mikephil.charting.data.PieEntry;

public interface IPieDataSet extends IBaseDataSet<PieEntry> {
    // ==============================================================================
    // -------------------------------- Pie Data Set --------------------------------
    // ==============================================================================
    float getSliceSpace();

    boolean isUsingSliceColorAsValueLineColor();

    int getValueLineColor();

    float getValueLineWidth();

    float getValueLinePart1Length();

    float getValueLinePart2Length();

    boolean isDrawSlicesUnderHole();

    float getSelectionShift();

    float getValueLineVariableLength();

    PieDataSet$ValuePosition getXValuePosition();

    PieDataSet$ValuePosition getYValuePosition();

    boolean isDrawValueLines();
}
