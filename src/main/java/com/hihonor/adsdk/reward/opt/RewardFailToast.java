/*
 * Shows a short, centered failure message as a custom Toast drawn as a rounded dark box with up to
 * two lines of text. showFailedToast checks its inputs and posts the work through TaskDispatcher.
 * show then reaches a lazily created singleton, whose showInternal builds or reuses the toast,
 * container and text view. After each show, a hide task is queued on a main-looper Handler for
 * 3000 ms. The hide task, dismiss and any build failure all go through cleanup, which cancels the
 * toast and drops the views so the next show rebuilds them.
 */
package com.hihonor.adsdk.reward.opt;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hihonor.adsdk.common.log.Logger2;
import com.hihonor.adsdk.common.thread.TaskDispatcher;
import com.hihonor.adsdk.common.dialog.ScreenUtils;
import com.hihonor.adsdk.common.dialog.ToastUtils;
import com.weltario.getup.R;

public class RewardFailToast {
    private static final int cornerRadius = 16;
    private static final int displayDurationMs = 3000;
    private static final int maxLines = 2;
    private static final String textColor = "";
    private static final String TAG = "RewardFailToast";
    /**
     * Single shared instance created by getInstance with double-checked locking; volatile lets
     * other threads see the fully built object. It is never reset; only its views are.
     */
    private static volatile RewardFailToast instance = null;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Queued by showInternal 3000 ms after each show. It tears the toast down through cleanup
     * rather than merely hiding it.
     */
    private final Runnable hideRunnable = () -> cleanupInstance(this);
    private FrameLayout container = null;
    private Toast toast = null;
    private TextView messageView = null;

    private TextView createMessageView(Context context) {
        TextView textView = new TextView(context);
        // A width of 160 dp plus 24 dp margins on each side gives 160 + 24 + 24 = 208 dp, the
        // container's width. -2 is WRAP_CONTENT for the height, and gravity 17 is Gravity.CENTER.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(toPx(160), -2);
        layoutParams.gravity = 17;
        layoutParams.setMargins(toPx(24), toPx(24), toPx(24), toPx(24));
        textView.setLayoutParams(layoutParams);
        textView.setTextColor(Color.parseColor(""));
        // Unit 1 is TypedValue.COMPLEX_UNIT_SP, so the text follows the user's font scale.
        textView.setTextSize(1, 16.0f);
        textView.setGravity(17);
        // Longer messages are cut after two lines and end with an ellipsis.
        textView.setMaxLines(2);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return textView;
    }

    /**
     * Reuses any toast and container still held. The message view is created inside
     * createContainer, so text is set only once a container exists. On any exception it logs and
     * cleans up, leaving toast null so showInternal does not show it.
     */
    private void showOrUpdateToast(Context context, String str) {
        try {
            if (this.toast == null) {
                Toast toast = new Toast(context);
                this.toast = toast;
                // Duration 0 is Toast.LENGTH_SHORT.
                toast.setDuration(0);
                this.toast.setGravity(17, 0, 0);
            }
            if (this.container == null) {
                FrameLayout createdContainer = createContainer(context);
                this.container = createdContainer;
                this.toast.setView(createdContainer);
            }
            if (this.messageView != null) {
                this.messageView.setText(str);
            }
        } catch (Exception e) {
            Logger2.error(TAG, "createOrUpdateToast error: " + e.getMessage());
            cleanup();
        }
    }

    public static void cleanupInstance(RewardFailToast rewardFailToast) {
        rewardFailToast.cleanup();
    }

    private static RewardFailToast getInstance() {
        if (instance == null) {
            synchronized (RewardFailToast.class) {
                if (instance == null) {
                    instance = new RewardFailToast();
                }
            }
        }
        return instance;
    }

    /**
     * True only for a non-null context that is not the Application; showInternal cleans up
     * whenever this returns false.
     */
    private boolean isNotApplicationContext(Context context) {
        return context != null && !(context instanceof Application);
    }

    public static void show(Context context, String str) {
        showFailedToastInternal(context, str);
    }

    private static void showFailedToastInternal(Context context, String str) {
        // If the custom toast fails in any way, the plain toast from ToastUtils is shown with the
        // same text.
        try {
            getInstance().showInternal(context, str);
        } catch (Exception e) {
            Logger2.error(TAG, "showFailedToast error: " + e.getMessage());
            ToastUtils.showToast(str);
        }
    }

    /**
     * All sizes in this class are given in dp and converted here through ScreenUtils.
     */
    private int toPx(int dp) {
        return ScreenUtils.dpToPx(dp);
    }

    private static final int toastHeight = 90;
    private static final int textWidth = 160;
    private static final int textMargin = 24;
    private static final int textSize = 16;
    private static final int toastWidth = 208;

    /**
     * Tears down the current toast if an instance was ever created; the singleton itself stays for
     * later shows.
     */
    public static void dismiss() {
        if (instance != null) {
            cleanupInstance(instance);
        }
    }

    /**
     * A null context or an empty message is only logged. Otherwise, display is posted through
     * TaskDispatcher.post.
     */
    public static void showFailedToast(Context context, String str) {
        if (context == null) {
            Logger2.error(TAG, "showFailedToast: context is null");
        } else if (TextUtils.isEmpty(str)) {
            Logger2.warn(TAG, "showFailedToast: message is empty");
        } else {
            TaskDispatcher.post(() -> show(context, str));
        }
    }

    /**
     * Each step has its own guard, so a failing cancel or removeView still lets the remaining
     * fields be cleared. Afterwards the pending hide is removed and toast, container and
     * messageView are null.
     */
    private void cleanup() {
        Logger2.info(TAG, "cleanupResources");
        try {
            this.handler.removeCallbacks(this.hideRunnable);
            if (this.toast != null) {
                try {
                    this.toast.cancel();
                } catch (Exception e) {
                    Logger2.debug(TAG, (Object) ("Toast cancel failed: " + e.getMessage()));
                }
                this.toast = null;
            }
            if (this.container != null) {
                try {
                    if (this.container.getParent() != null) {
                        ((ViewGroup) this.container.getParent()).removeView(this.container);
                    }
                } catch (Exception e) {
                    Logger2.debug(TAG, (Object) ("Container remove failed: " + e.getMessage()));
                }
                this.container = null;
            }
            this.messageView = null;
        } catch (Exception e) {
            Logger2.error(TAG, "cleanupResources error: " + e.getMessage());
        }
    }

    private void showInternal(Context context, String str) {
        Logger2.info(TAG, "showInternal: message=");
        // Removing the previous hide task keeps an earlier 3000 ms timer from tearing down the
        // toast being shown now.
        this.handler.removeCallbacks(this.hideRunnable);
        // A toast built on a missing or application context is not reused.
        if (!isNotApplicationContext(context)) {
            cleanup();
        }
        showOrUpdateToast(context, str);
        // toast is null when building failed; in that case nothing is shown or scheduled.
        if (this.toast != null) {
            this.toast.show();
            this.handler.postDelayed(this.hideRunnable, 3000L);
        }
    }

    /**
     * Builds the 208 x 90 dp backing box with 16 dp rounded corners and the reward color resource.
     * As a side effect, it stores the new text view in messageView.
     */
    private FrameLayout createContainer(Context context) {
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(toPx(toastWidth), toPx(toastHeight)));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(context.getResources().getColor(R.color.honor_ads_reward_color_CC000000));
        gradientDrawable.setCornerRadius(toPx(16));
        frameLayout.setBackground(gradientDrawable);
        this.messageView = createMessageView(context);
        frameLayout.addView(this.messageView);
        return frameLayout;
    }

    private RewardFailToast() {
    }
}
