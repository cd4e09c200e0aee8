// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served), written from the app's
// callers, with the (obfuscated) member names they use. It wraps one content view: pulling it down
// from its top past the header height refreshes (b0), pulling it up from its bottom, or scrolling a
// RecyclerView content to its end, loads more (s(...)); a spinner shows meanwhile, and h()/f()
// (i(ms)/g(ms) later) finish refresh / load-more and put the content back.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /** The refresh listener. */
    public OnRefreshListener b0;
    /** Refresh by pulling is enabled. */
    public boolean C = true;
    /** Duration of the automatic pull, in ms. */
    public int h = 300;
    /** Header height in px: how far the content must be pulled to refresh. */
    public int i0;
    /** How far the content may be pulled, in header heights. */
    public float o0 = 2.5f;
    public RefreshState z0 = RefreshState.None;
    /** Set while the layout is attached to a window; delayed finishes run through it. */
    public Handler w0;
    /** The running automatic-pull animator, if any. */
    public ValueAnimator K0;

    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled = true;
    private final ProgressBar header;
    private final ProgressBar footer;
    private final int touchSlop;
    private float downY;
    private int dragging;

    public SmartRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        i0 = (int) (60 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        int spinner = (int) (30 * density);
        header = new ProgressBar(context);
        footer = new ProgressBar(context);
        LayoutParams top = new LayoutParams(spinner, spinner, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        top.topMargin = (i0 - spinner) / 2;
        LayoutParams bottom = new LayoutParams(spinner, spinner, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        bottom.bottomMargin = (i0 - spinner) / 2;
        header.setVisibility(INVISIBLE);
        footer.setVisibility(INVISIBLE);
        addView(header, top);
        addView(footer, bottom);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        b0 = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void s(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Enables or disables load-more. */
    public void q(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    /** Whether a refresh or load-more with this switch may run: switched on, with content to pull. */
    public boolean k(boolean enable) {
        return enable && content() != null;
    }

    public void finishRefresh() {
        if (z0 == RefreshState.Refreshing) {
            z0 = RefreshState.None;
        }
        moveSpinner(0);
    }

    public void h() {
        finishRefresh();
    }

    public void i(int delayed) {
        later(this::finishRefresh, delayed);
    }

    public void f() {
        if (z0 == RefreshState.Loading) {
            z0 = RefreshState.None;
        }
        moveSpinner(0);
    }

    public void g(int delayed) {
        later(this::f, delayed);
    }

    /** Puts the refresh in motion: content held one header down, listener called. */
    public void startRefresh() {
        K0 = null;
        z0 = RefreshState.Refreshing;
        moveSpinner(i0);
        if (b0 != null) {
            b0.onRefresh(this);
        }
    }

    /** Moves the content by offset px (down &gt; 0, up &lt; 0) and shows the spinner it uncovers. */
    public void moveSpinner(float offset) {
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
        header.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        footer.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
    }

    private void startLoadMore() {
        z0 = RefreshState.Loading;
        moveSpinner(-i0);
        loadMoreListener.onLoadMore(this);
    }

    private boolean canLoadMore() {
        return loadMoreEnabled && loadMoreListener != null && z0 == RefreshState.None;
    }

    private void later(Runnable action, int delayed) {
        if (w0 != null) {
            w0.postDelayed(action, delayed);
        } else {
            action.run();
        }
    }

    private View content() {
        for (int index = getChildCount() - 1; index >= 0; index--) {
            View child = getChildAt(index);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = content();
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1) && canLoadMore()) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        w0 = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void onDetachedFromWindow() {
        w0 = null;
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            dragging = dragDirection(ev.getY() - downY);
        }
        return dragging != 0;
    }

    private int dragDirection(float dy) {
        View content = content();
        if (content == null || z0 != RefreshState.None) {
            return 0;
        }
        if (dy > touchSlop && C && !content.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < -touchSlop && canLoadMore() && !content.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - downY;
                if (dragging == 0) {
                    dragging = dragDirection(dy);
                }
                float max = i0 * o0;
                if (dragging == 1) {
                    moveSpinner(Math.min(max, Math.max(0, dy / 2)));
                } else if (dragging == -1) {
                    moveSpinner(Math.max(-max, Math.min(0, dy / 2)));
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                View content = content();
                float offset = content == null ? 0 : content.getTranslationY();
                if (dragging == 1 && offset >= i0) {
                    startRefresh();
                } else if (dragging == -1 && -offset >= i0) {
                    startLoadMore();
                } else if (dragging != 0) {
                    moveSpinner(0);
                }
                dragging = 0;
                return true;
            }
            default:
                return super.onTouchEvent(ev);
        }
    }
}
