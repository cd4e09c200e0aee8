/*
 * Frame layout that stacks three children, the content view, a centred progress bar and a
 * full-size message text, and shows exactly one of them per status. setAdapter must run before any
 * show call, because it creates the three children. It first clears any earlier children and then
 * starts on the content status. The message text serves the error, empty and network-error
 * statuses, and only the network-error status keeps a click listener on it.
 */
package cn.valbefen.androidlib.pagestatus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import u.PageStatusAdapter;

/**
 * Shows one of a page's states over the same area: the content, loading, an error, an empty page
 * or a network error.
 */
public class PageViewStatusLayout extends FrameLayout {
    /**
     * These are the status codes for showStatus. Any other value hides all three children.
     */
    public static final int STATUS_CONTENT = 0;
    public static final int STATUS_ERROR = 1;
    public static final int STATUS_EMPTY = 2;
    public static final int STATUS_LOADING = 3;
    public static final int STATUS_NETWORK_ERROR = 4;

    private View contentView;
    private ProgressBar loadingView;
    private TextView messageView;

    public PageViewStatusLayout(Context context) {
        super(context);
    }

    public PageViewStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The adapter supplies the content view. Calling this again replaces all three children with
     * new ones.
     */
    public void setAdapter(PageStatusAdapter adapter) {
        removeAllViews();
        contentView = adapter.getContentView(this);
        addView(contentView);
        loadingView = new ProgressBar(getContext());
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        messageView = new TextView(getContext());
        messageView.setGravity(Gravity.CENTER);
        addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showStatus(STATUS_CONTENT);
    }

    public void showStatus(int status) {
        contentView.setVisibility(status == STATUS_CONTENT ? VISIBLE : GONE);
        loadingView.setVisibility(status == STATUS_LOADING ? VISIBLE : GONE);
        messageView.setVisibility(status == STATUS_ERROR || status == STATUS_EMPTY
                || status == STATUS_NETWORK_ERROR ? VISIBLE : GONE);
        // Clears a retry listener left over from an earlier network-error status, so tapping an
        // error or empty message does nothing.
        if (status != STATUS_NETWORK_ERROR) {
            messageView.setOnClickListener(null);
        }
    }

    public void showError(String msg) {
        messageView.setText(msg);
        showStatus(STATUS_ERROR);
    }

    public void showEmpty(String msg) {
        messageView.setText(msg);
        showStatus(STATUS_EMPTY);
    }

    public void showNetworkError(OnClickListener listener) {
        messageView.setText("网络异常，点击重试");
        showStatus(STATUS_NETWORK_ERROR);
        // Taps on the message keep calling listener until a later non-network status clears it.
        messageView.setOnClickListener(listener);
    }
}
