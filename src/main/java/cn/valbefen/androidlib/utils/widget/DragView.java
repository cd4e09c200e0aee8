/*
 * Image view the user can drag around the screen, treating a short, still press as a click.
 * onMeasure records the view size, the screen width and a bottom limit equal to the real display
 * height minus the status bar. onTouchEvent uses those values to clamp every move. Because
 * onTouchEvent reports clicks itself, setOnClickListener only stores the listener instead of
 * handing it to the framework.
 */
package cn.valbefen.androidlib.utils.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.galbetec.AdHelper2;

@SuppressLint("AppCompatCustomView")
public class DragView extends ImageView {

    public int screenWidth; // 屏幕宽度
    /**
     * Lowest allowed bottom edge in pixels, computed in onMeasure; a drag never places the view's
     * bottom below it.
     */
    public int maxBottom;
    public int viewWidth; // 控件宽度
    public int viewHeight; // 控件高度
    public float downX; // 按下的X坐标
    public float downY; // 按下的Y坐标
    public long pressTime;
    public Context context;
    public View.OnClickListener clickListener = null;

    /**
     * Screen coordinates at ACTION_DOWN, used at ACTION_UP to tell a tap from a drag.
     */
    public int rawDownX = 0;
    public int rawDownY = 0;

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public int getStatusBarHeight() {
        // Looks up the platform status bar height dimension by its name.
        int resourceId = getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        int height = getResources().getDimensionPixelSize(resourceId);
        return height;
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        screenWidth = AdHelper2.getScreenWidth(context);
        int maxHeight = 0;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getRealMetrics(metrics);
            maxHeight = metrics.heightPixels;
        }
        // For example, a 2400 px real display with a 96 px status bar gives a maxBottom of 2304.
        maxBottom = maxHeight - getStatusBarHeight();


    }


    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Super still runs for its own state handling, but its return value is replaced by the one
        // below.
        super.onTouchEvent(event);

        if (isEnabled()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    pressTime = System.currentTimeMillis();
                    // View-relative down point. Because layout moves the view along with the
                    // finger, later event coordinates stay relative to this grab point.
                    this.downX = event.getX();
                    this.downY = event.getY();

                    rawDownX = (int) event.getRawX();
                    rawDownY = (int) event.getRawY();

                    break;
                }
                case MotionEvent.ACTION_UP: {
                    int upX = (int) event.getRawX() - rawDownX;
                    int upY = (int) event.getRawY() - rawDownY;

                    // Counts as a click only when the raw x and y offsets sum to zero and the
                    // press lasted under 500 ms.
                    if ((upX + upY) == 0 && (System.currentTimeMillis() - pressTime < 500)) {
                        if (clickListener != null) {
                            clickListener.onClick(this);
                        }
                    }

                    setPressed(false);
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    Log.e("kid", "ACTION_MOVE");

                    // 使控件跟随移动
                    float offsetX = event.getX() - downX;
                    float offsetY = event.getY() - downY;

                    // 当手指的偏移值大于10像素时
                    if (Math.abs(offsetX) > 10 || Math.abs(offsetY) > 10) {
                        Log.e("kid", "Drag");
                        // New edges are the current position shifted by the finger offset, keeping
                        // the measured size.
                        int l = (int) (getLeft() + offsetX);
                        int r = l + viewWidth;
                        int t = (int) (getTop() + offsetY);
                        int b = t + viewHeight;

                        // Horizontal clamp keeps the width. For example, with screenWidth 1080,
                        // viewWidth 200 and l computed as 950, r would be 1150, so r becomes 1080
                        // and l becomes 880.
                        if (l < 0) {
                            l = 0;
                            r = l + viewWidth;
                        } else if (r > screenWidth) {
                            r = screenWidth;
                            l = r - viewWidth;
                        }
                        // Same clamp vertically, against 0 and maxBottom.
                        if (t < 0) {
                            t = 0;
                            b = t + viewHeight;
                        } else if (b > maxBottom) {
                            b = maxBottom;
                            t = b - viewHeight;
                        }
                        // 控件布局发生变化
                        layout(l, t, r, b);
                    }
                    break;
                }
                case MotionEvent.ACTION_CANCEL: {
                    setPressed(false);
                    break;
                }
            }
            // Consuming every event while enabled keeps the rest of the gesture arriving here; a
            // disabled view passes events on.
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        // Not forwarded to super, so the ACTION_UP check above is what calls this listener.
        clickListener = l;
    }


}
