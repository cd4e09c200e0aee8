// Stand-in for SmartChart's LineChart (com.github.huangyanbin:SmartChart, not served), written from
// the app's callers; a plain line chart, no rebuilt renderer. It draws the value axis on the left (its
// range, labels, grid), the column names below, and each line of the ChartData as a polyline (a
// smooth curve in line model 1) with the LineProvider's options; a touch selects the nearest column
// and reaches the OnClickColumnListener for each line.
package com.daivd.chart.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import axis.HorizontalAxis;
import axis.VerticalAxis;
import data.ChartData;
import data.StatReports;
import legend.ChartLegend;
import listener.OnClickColumnListener;
import provider.LineProvider;

public class LineChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final VerticalAxis leftAxis = new VerticalAxis();
    private final HorizontalAxis horizontalAxis = new HorizontalAxis();
    private final LineProvider provider = new LineProvider();
    private final ChartLegend legend = new ChartLegend();
    private ChartData chartData;
    private OnClickColumnListener<StatReports> clickListener;
    private int lineModel;
    private int selected = -1;
    private final RectF area = new RectF();

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLineModel(int lineModel) {
        this.lineModel = lineModel;
        invalidate();
    }

    public VerticalAxis getLeftVerticalAxis() {
        return leftAxis;
    }

    public HorizontalAxis getHorizontalAxis() {
        return horizontalAxis;
    }

    public LineProvider getProvider() {
        return provider;
    }

    public ChartLegend getLegend() {
        return legend;
    }

    /** Zoom is not offered by the stand-in. */
    public void setZoom(boolean zoom) {
    }

    /** The stand-in draws no chart name. */
    public void setShowChartName(boolean show) {
    }

    public void setChartData(ChartData chartData) {
        this.chartData = chartData;
        selected = -1;
        invalidate();
    }

    public void setOnClickColumnListener(OnClickColumnListener<StatReports> listener) {
        clickListener = listener;
    }

    private int columns() {
        return chartData == null || chartData.columns == null ? 0 : chartData.columns.size();
    }

    private float columnX(int column) {
        int count = columns();
        if (horizontalAxis.lineMode) {
            return count < 2 ? area.centerX() : area.left + area.width() * column / (count - 1);
        }
        return area.left + area.width() * (column + 0.5f) / count;
    }

    private double[] range() {
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        for (StatReports line : chartData.lines) {
            for (Double value : line.values) {
                min = Math.min(min, value);
                max = Math.max(max, value);
            }
        }
        if (leftAxis.range.minFixed || min == Double.MAX_VALUE) {
            min = leftAxis.range.minFixed ? leftAxis.range.minValue : 0;
        }
        if (leftAxis.range.maxFixed || max == -Double.MAX_VALUE) {
            max = leftAxis.range.maxFixed ? leftAxis.range.maxValue : min + 1;
        }
        return new double[]{min, max > min ? max : min + 1};
    }

    private float valueY(double value, double[] range) {
        return (float) (area.bottom - area.height() * (value - range[0]) / (range[1] - range[0]));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (columns() == 0 || chartData.lines == null) {
            return;
        }
        double[] range = range();
        paint.setTextSize(leftAxis.labelStyle.textSize);
        float labelWidth = paint.measureText(String.valueOf((long) range[1])) + 8;
        float legendHeight = legend.displayed ? getHeight() * legend.percent : 0;
        area.set(labelWidth + getPaddingLeft(), getPaddingTop() + legendHeight + provider.topOffset,
                getWidth() - getPaddingRight() - labelWidth / 2,
                getHeight() - getPaddingBottom() - horizontalAxis.labelStyle.textSize * 2);
        if (area.width() <= 0 || area.height() <= 0) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.RIGHT);
        for (int step = 0; step <= 4; step++) {
            double value = range[0] + (range[1] - range[0]) * step / 4;
            float y = valueY(value, range);
            paint.setColor(0xFF999999);
            canvas.drawText(String.valueOf(Math.round(value)), area.left - 8, y + paint.getTextSize() / 3, paint);
            if (leftAxis.drawGrid) {
                line(canvas, leftAxis.gridStyle, area.left, y, area.right, y);
            }
        }
        if (leftAxis.showAxisLine) {
            line(canvas, leftAxis.axisStyle, area.left, area.top, area.left, area.bottom);
        }
        if (horizontalAxis.showAxisLine) {
            line(canvas, leftAxis.axisStyle, area.left, area.bottom, area.right, area.bottom);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(horizontalAxis.labelStyle.textSize);
        for (int column = 0; column < columns(); column++) {
            float x = columnX(column);
            if (horizontalAxis.drawGrid) {
                line(canvas, leftAxis.gridStyle, x, area.top, x, area.bottom);
            }
            paint.setColor(0xFF999999);
            canvas.drawText(chartData.columns.get(column), x, area.bottom + paint.getTextSize() * 1.5f, paint);
        }
        if (selected >= 0 && provider.showCrossLine && provider.highlightStyle != null) {
            line(canvas, provider.highlightStyle.lineStyle, columnX(selected), area.top, columnX(selected), area.bottom);
        }
        for (int index = 0; index < chartData.lines.size(); index++) {
            drawLine(canvas, chartData.lines.get(index), range, index, legendHeight);
        }
    }

    private void drawLine(Canvas canvas, StatReports line, double[] range, int index, float legendHeight) {
        int count = Math.min(columns(), line.values.size());
        Path path = new Path();
        float prevX = 0;
        float prevY = 0;
        int top = -1;
        for (int column = 0; column < count; column++) {
            float x = columnX(column);
            float y = valueY(line.values.get(column), range);
            if (column == 0) {
                path.moveTo(x, y);
            } else if (lineModel == 1) {
                float middle = (prevX + x) / 2;
                path.cubicTo(middle, prevY, middle, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
            if (top < 0 || line.values.get(column) > line.values.get(top)) {
                top = column;
            }
        }
        paint.setColor(line.color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setPathEffect(null);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        if (provider.valueMarker != null) {
            for (int column = 0; column < count; column++) {
                canvas.drawCircle(columnX(column), valueY(line.values.get(column), range), provider.valueMarker.radius, paint);
            }
        }
        if (legend.displayed) {
            paint.setColor(legend.point.style.color != 0 ? legend.point.style.color : line.color);
            canvas.drawCircle(area.left + legendHeight * (index + 0.5f), getPaddingTop() + legendHeight / 2, legendHeight / 4, paint);
        }
        paint.setColor(line.color);
        paint.setTextSize(horizontalAxis.labelStyle.textSize);
        if (provider.showTopValue && top >= 0) {
            valueText(canvas, line, top, range);
        }
        if (selected >= 0 && selected < count) {
            if (provider.showSelectedValue && selected != top) {
                valueText(canvas, line, selected, range);
            }
            if (provider.touchShow && provider.tip != null) {
                tip(canvas, line, selected, range);
            }
        }
    }

    private void valueText(Canvas canvas, StatReports line, int column, double[] range) {
        canvas.drawText(String.valueOf(Math.round(line.values.get(column))), columnX(column),
                valueY(line.values.get(column), range) - paint.getTextSize() / 2, paint);
    }

    private void tip(Canvas canvas, StatReports line, int column, double[] range) {
        String text = chartData.columns.get(column) + " " + Math.round(line.values.get(column));
        float padding = style.MarkStyle.padding;
        paint.setTextSize(provider.tip.textStyle.textSize);
        float width = paint.measureText(text) + padding * 2;
        float height = paint.getTextSize() + padding * 2;
        float x = Math.max(0, Math.min(getWidth() - width, columnX(column) - width / 2));
        float y = Math.max(0, valueY(line.values.get(column), range) - height - padding);
        paint.setColor(0xCC000000);
        canvas.drawRoundRect(new RectF(x, y, x + width, y + height), padding, padding, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawText(text, x + width / 2, y + padding + paint.getTextSize() * 0.85f, paint);
    }

    private void line(Canvas canvas, style.LineStyle style, float x1, float y1, float x2, float y2) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(style.color);
        paint.setStrokeWidth(style.width);
        paint.setPathEffect(style.effect);
        canvas.drawLine(x1, y1, x2, y2, paint);
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (columns() == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int nearest = 0;
            for (int column = 1; column < columns(); column++) {
                if (Math.abs(columnX(column) - event.getX()) < Math.abs(columnX(nearest) - event.getX())) {
                    nearest = column;
                }
            }
            selected = nearest;
            invalidate();
            if (clickListener != null) {
                for (StatReports line : chartData.lines) {
                    clickListener.onClickColumn(line, nearest);
                }
            }
        }
        return true;
    }
}
