/*
 * Declares what every chart data set in this package exposes, typed by its Entry subclass: the
 * y-axis side it plots against, a value formatter, y min/max and span, entry lookups, a list of
 * DateRangeUtils items with first and last labels, and the styling a renderer reads, such as
 * colors, legend form, value text, fill, dashes and visibility. Pie data sets extend it directly;
 * the others reach it through the bar/line/scatter/candle/bubble interface.
 */
package chart.dataset;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

import model.DateRangeUtils;
import fill.IFillFormatter;
import formatter.IValueFormatter;

public interface IBaseDataSet<T extends Entry> {

    YAxis.AxisDependency getAxisDependency();

    void calcMinMax();

    IValueFormatter getValueFormatter();

    float getYMax();

    float getYMin();

    float getYRangeSpan();

    /**
     * Returns a raw List, so callers cast elements themselves even though the interface is typed
     * by T.
     */
    List getEntriesList();

    Entry getEntryForXMax();

    Entry getMinEntry();

    Entry getLastEntry();

    List<DateRangeUtils> getExtraEntries();

    DateRangeUtils getFirstLabel();

    DateRangeUtils getLastLabel();

    // ==============================================================================
    // -------------------------------- Base Data Set --------------------------------
    // ==============================================================================

    boolean isHighlightEnabled();

    int getValueTextColor();

    int getColor();

    List<Integer> getColors();

    boolean isDashedLine();

    int getFillColor();

    Legend.LegendForm getForm();

    float getValueTextSize();

    float getFormSize();

    float getFormLineWidth();

    int getColorCount();

    int getEntryCount();

    DashPathEffect getFormLineDashEffect();

    boolean isDrawFilled();
    float getHighlightLineWidth();
    boolean isDrawValues();

    boolean isVisible();

    IFillFormatter getFillFormatter();

    String getLabel();

    Typeface getValueTypeface();
    void resetColors();
}
