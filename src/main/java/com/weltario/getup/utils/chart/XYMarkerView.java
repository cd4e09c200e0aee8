/*
 * Chart popup that shows the highlighted entry's StepRecordInfo as steps, metres or calories,
 * depending on type. It is drawn centred just above the touched point.
 */
package com.weltario.getup.utils.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.daivd.chart.entity.StepRecordInfo;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.weltario.getup.R;

/**
 * 点选后显示的标签
 */
@SuppressLint("ViewConstructor")
public class XYMarkerView extends MarkerView {

    /**
     * 1 shows steps, 2 shows kilometres as metres, 3 shows calories times 1000. Any other value
     * shows empty text.
     */
    private int type = 0;
    private float rate = 1f;
    /**
     * Field initializers run after the super constructor has inflated custom_marker_view, so
     * tv_content can already be found here.
     */
    private TextView tvContent = (TextView) findViewById(R.id.tv_content);

    public XYMarkerView(Context context, int type) {
        super(context, R.layout.custom_marker_view);

        this.type = type;
    }

    public XYMarkerView(Context context, int type, float rate) {
        super(context, R.layout.custom_marker_view);

        this.type = type;
        this.rate = rate;
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        StringBuffer sb = new StringBuffer();

        if (type == 1) {
            sb.append(((StepRecordInfo) e.getData()).stepNumber);
            sb.append("步");
        } else if (type == 2) {
            // Parses the kilometre string and scales it by 1000: "1.25" becomes 1250米. A
            // non-numeric string throws NumberFormatException.
            sb.append(Math.round(Float.valueOf(((StepRecordInfo) e.getData()).kilometre) * 1000));
            sb.append("米");
        } else if (type == 3) {
            // Same conversion as distance: "0.3" becomes 300卡.
            sb.append(Math.round(Float.valueOf(((StepRecordInfo) e.getData()).calorie) * 1000));
            sb.append("卡");
        } else {
            sb.append("");
        }

        tvContent.setText(sb.toString());

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Moves the marker left by half its width and up by its full height, so its bottom centre
        // sits on the highlighted point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
