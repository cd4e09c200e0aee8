// Stand-in for the wheel-picker library's single-item picker (AndroidPicker family, not served),
// written from the app's callers. getContentView() gives a wheel view of the items: five rows, the
// middle one picked (in the picked colour, with the label after it and divider lines when shown),
// the others in unpickedTextColor; dragging it (when touchEnabled) turns the wheel, round when cyclic,
// and every new middle item reaches onWheelListener. setSelectedIndex(index) sets the picked item. The
// app also reaches it as h.a_2; those callers use this type.
package wheel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

import pickerlistener.OnItemPickedListener;
import pickerlistener.OnWheelListener;

public class WheelPicker<T> {

    private static final int ROWS = 5;

    /** The wheel wraps around. */
    public boolean cyclic = true;
    /** Text size in sp. */
    public int textSize = 16;
    /** Label drawn after the picked item. */
    public String label = "";
    /** Divider lines around the picked row are drawn. */
    public boolean dividerVisible = true;
    /** The wheel can be turned by touch. */
    public boolean touchEnabled = true;
    /** Divider colour. */
    public int dividerColor = Color.LTGRAY;
    /** Colour of the items not picked. */
    public int unpickedTextColor = Color.GRAY;
    public OnWheelListener onWheelListener;
    public OnItemPickedListener<T> onItemPickedListener;

    private final Activity activity;
    private final List<T> items;
    private int pickedColor = Color.BLACK;
    private int index;
    private WheelView view;

    public WheelPicker(Activity activity, List<T> items) {
        this.activity = activity;
        this.items = items;
    }

    /** Builds the wheel view. */
    public void buildView() {
        if (view == null) {
            view = new WheelView(activity);
        }
    }

    /** Colour of the picked item. */
    public void setPickedTextColor(int color) {
        pickedColor = color;
        refresh();
    }

    /** Redraws the wheel with the current settings. */
    public void applyLabel() {
        refresh();
    }

    /** Redraws the wheel with the current settings. */
    public void applyDivider() {
        refresh();
    }

    /** Picks the item at index (kept within the list). */
    public void setSelectedIndex(int index) {
        this.index = Math.max(0, Math.min(index, items.size() - 1));
        refresh();
    }

    public View getContentView() {
        buildView();
        return view;
    }

    private void refresh() {
        if (view != null) {
            view.requestLayout();
            view.invalidate();
        }
    }

    private String text(int position) {
        return String.valueOf(items.get(position));
    }

    private class WheelView extends View {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int touchSlop;
        private float lastY;
        private float offset;
        private boolean dragging;

        WheelView(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        private float rowHeight() {
            return textSize * getResources().getDisplayMetrics().scaledDensity * 2f;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int height = (int) (rowHeight() * ROWS);
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    resolveSize(height, heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (items.isEmpty()) {
                return;
            }
            float row = rowHeight();
            float middle = getHeight() / 2f;
            paint.setTextSize(textSize * getResources().getDisplayMetrics().scaledDensity);
            if (dividerVisible) {
                paint.setColor(dividerColor);
                paint.setStrokeWidth(getResources().getDisplayMetrics().density);
                canvas.drawLine(0, middle - row / 2, getWidth(), middle - row / 2, paint);
                canvas.drawLine(0, middle + row / 2, getWidth(), middle + row / 2, paint);
            }
            for (int shift = -ROWS / 2 - 1; shift <= ROWS / 2 + 1; shift++) {
                int position = index + shift;
                if (cyclic) {
                    position = ((position % items.size()) + items.size()) % items.size();
                } else if (position < 0 || position >= items.size()) {
                    continue;
                }
                float y = middle + shift * row + offset;
                String text = shift == 0 && label != null ? text(position) + label : text(position);
                paint.setColor(shift == 0 ? pickedColor : unpickedTextColor);
                canvas.drawText(text, getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!touchEnabled || items.isEmpty()) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastY = event.getY();
                    dragging = false;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dy = event.getY() - lastY;
                    if (!dragging && Math.abs(dy) < touchSlop) {
                        return true;
                    }
                    dragging = true;
                    lastY = event.getY();
                    offset += dy;
                    float row = rowHeight();
                    while (offset > row / 2 && step(-1)) {
                        offset -= row;
                    }
                    while (offset < -row / 2 && step(1)) {
                        offset += row;
                    }
                    if (!cyclic) {
                        offset = Math.max(index == items.size() - 1 ? 0 : -row, Math.min(index == 0 ? 0 : row, offset));
                    }
                    invalidate();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (!dragging && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        int rows = Math.round((event.getY() - getHeight() / 2f) / rowHeight());
                        step(Integer.signum(rows) * Math.min(Math.abs(rows), ROWS / 2));
                    }
                    offset = 0;
                    invalidate();
                    return true;
                default:
                    return super.onTouchEvent(event);
            }
        }

        /** Moves the picked item by delta rows; false when the wheel ends there. */
        private boolean step(int delta) {
            if (delta == 0) {
                return false;
            }
            int next = index + delta;
            if (cyclic) {
                next = ((next % items.size()) + items.size()) % items.size();
            } else if (next < 0 || next >= items.size()) {
                return false;
            }
            index = next;
            if (onWheelListener != null) {
                onWheelListener.onWheeled(index, text(index));
            }
            return true;
        }
    }
}
