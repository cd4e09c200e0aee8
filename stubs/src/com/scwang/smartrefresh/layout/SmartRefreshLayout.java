// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served), written from the app's
// callers. It wraps one content view: pulling it down from its top past the header height
// refreshes, pulling it up from its bottom, or scrolling a RecyclerView content to its end, loads
// more; a spinner shows meanwhile, and finishRefresh() / finishLoadMore() (now or some ms later)
// put the content back.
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
    public OnRefreshListener refreshListener;
    /** Refresh by pulling is enabled. */
    public boolean refreshEnabled = true;
    /** Duration of the automatic pull, in ms. */
    public int autoPullDuration = 300;
    /** Header height in px: how far the content must be pulled to refresh. */
    public int headerHeight;
    /** How far the content may be pulled, in header heights. */
    public float maxPullRate = 2.5f;
    public RefreshState state = RefreshState.None;
    /** Set while the layout is attached to a window; delayed finishes run through it. */
    public Handler handler;
    /** The running automatic-pull animator, if any. */
    public ValueAnimator pullAnimator;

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
        headerHeight = (int) (60 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        int spinner = (int) (30 * density);
        header = new ProgressBar(context);
        footer = new ProgressBar(context);
        LayoutParams top = new LayoutParams(spinner, spinner, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        top.topMargin = (headerHeight - spinner) / 2;
        LayoutParams bottom = new LayoutParams(spinner, spinner, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        bottom.bottomMargin = (headerHeight - spinner) / 2;
        header.setVisibility(INVISIBLE);
        footer.setVisibility(INVISIBLE);
        addView(header, top);
        addView(footer, bottom);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Enables or disables load-more. */
    public void setEnableLoadMore(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    /** Whether a refresh or load-more with this switch may run: switched on, with content to pull. */
    public boolean mayPull(boolean enable) {
        return enable && content() != null;
    }

    public void finishRefresh() {
        if (state == RefreshState.Refreshing) {
            state = RefreshState.None;
        }
        // The content snaps back at once with no animation, whereas the library animates its
        // header closed.
        moveSpinner(0);
    }

    public void finishRefresh(int delayed) {
        later(this::finishRefresh, delayed);
    }

    public void finishLoadMore() {
        if (state == RefreshState.Loading) {
            state = RefreshState.None;
        }
        // As with finishRefresh, the footer closes at once instead of animating back as the
        // library's does.
        moveSpinner(0);
    }

    public void finishLoadMore(int delayed) {
        later(this::finishLoadMore, delayed);
    }

    /** Puts the refresh in motion: content held one header down, listener called. */
    public void startRefresh() {
        pullAnimator = null;
        state = RefreshState.Refreshing;
        moveSpinner(headerHeight);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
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
        state = RefreshState.Loading;
        moveSpinner(-headerHeight);
        loadMoreListener.onLoadMore(this);
    }

    private boolean canLoadMore() {
        return loadMoreEnabled && loadMoreListener != null && state == RefreshState.None;
    }

    private void later(Runnable action, int delayed) {
        if (handler != null) {
            handler.postDelayed(action, delayed);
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
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void onDetachedFromWindow() {
        handler = null;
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
        if (content == null || state != RefreshState.None) {
            return 0;
        }
        if (dy > touchSlop && refreshEnabled && !content.canScrollVertically(-1)) {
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
                float max = headerHeight * maxPullRate;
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
                if (dragging == 1 && offset >= headerHeight) {
                    startRefresh();
                } else if (dragging == -1 && -offset >= headerHeight) {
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
