/*
 * Guards dialog display: before calling show, it checks that the dialog's context leads, through
 * any chain of ContextWrapper bases, to an Activity that WindowUtils reports alive, and it catches
 * anything show throws. Both show methods take the same path: null check, context check through
 * isContextValid, then show inside a try. Each failure is logged and returned as false rather than
 * thrown, so callers only need to check the boolean.
 */
package com.hihonor.adsdk.common.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.Nullable;

import com.hihonor.adsdk.common.log.Logger2;

/**
 * 安全地显示AlertDialog
 */
public class SafeAlertDialogUtil {

    private static final String TAG = "SafeAlertDialogUtil";

    /**
     * 安全地显示AlertDialog
     *
     * @param dialog AlertDialog
     * @return true表示显示成功，false表示失败
     */
    public static boolean showAlertDialog(@Nullable AlertDialog dialog) {
        if (dialog == null) {
            Logger2.e(TAG, "AlertDialog is null, cannot show");
            return false;
        }
        Context context = dialog.getContext();
        // Showing a dialog needs a live Activity window, so the context is checked first and show
        // is never attempted without one.
        if (!isContextValid(context)) {
            Logger2.e(TAG, "Context is not valid," + dialog.getClass().getName() + " cannot show");
            return false;
        }
        try {
            dialog.show();
            Logger2.i(TAG, "AlertDialog shown successfully");
            return true;
        } catch (Throwable e) {
            Logger2.w(TAG, dialog.getClass().getName() + "show failed, reason:" + e.getMessage());
            return false;
        }
    }

    /**
     * 检查Context是否有效
     *
     * @param context 要检查的Context
     * @return true表示Context有效，false表示无效
     */
    public static boolean isContextValid(@Nullable Context context) {
        if (context == null) {
            Logger2.e(TAG, "context is null");
            return false;
        }
        // Dialog contexts are often wrappers around the Activity, so the wrapper chain is
        // unwrapped before testing.
        final Activity activity = findActivity(context);
        if (activity != null) {
            return WindowUtils.isActivityAlive(activity);
        }
        // A context with no Activity anywhere in its wrapper chain, such as an Application, counts
        // as invalid.
        Logger2.e(TAG, "context is not activity");
        return false;
    }

    /**
     * 安全地显示通用Dialog
     *
     * @param dialog 要显示的Dialog
     * @return true表示显示成功，false表示失败
     */
    public static boolean showDialog(@Nullable Dialog dialog) {
        if (dialog == null) {
            Logger2.e(TAG, "Dialog is null, cannot show");
            return false;
        }
        Context context = dialog.getContext();
        if (!isContextValid(context)) {
            Logger2.e(TAG, "Context is not valid," + dialog.getClass().getName() + "cannot show");
            return false;
        }
        try {
            dialog.show();
            Logger2.i(TAG, "Dialog shown successfully");
            return true;
        } catch (Throwable e) {
            Logger2.w(TAG, dialog.getClass().getName() + "show failed, reason:" + e.getMessage());
            return false;
        }
    }

    /**
     * 递归查找Activity
     *
     * @param context Context对象
     * @return Activity对象，未找到返回null
     */
    @Nullable
    private static Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            // Recursion ends at the first Activity found; a null or non-wrapper base fails both
            // instanceof tests and yields null.
            return findActivity(contextWrapper.getBaseContext());
        }
        return null;
    }
}
