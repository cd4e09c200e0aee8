// Stand-in for MPAndroidChart's MarkerView (com.github.PhilJay:MPAndroidChart, not served),
// written from the app's callers (utils.chart.XYMarkerView): a view holding the given layout, laid
// out again for each entry it shows; getOffset() is where it sits relative to the entry's point.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public void refreshContent(Entry e, Highlight highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public MPPointF getOffset() {
        // Always (0, 0) here; MPAndroidChart returns the offset last given to setOffset, which is
        // (0, 0) until one is set.
        return new MPPointF(0, 0);
    }
}
