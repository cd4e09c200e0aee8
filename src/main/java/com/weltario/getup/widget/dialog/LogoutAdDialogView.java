/*
 * A popup that hosts a ready-made ad view passed to the constructor and closes only through its
 * buttons. Cancel dismisses and calls FinishListener.onClose; continue and the close icon dismiss
 * and call DismissListener.onDismiss. onCreate binds the views and attaches the ad view to flAd.
 * onDismiss detaches it again and disposes any subscriptions in mSubscriptions before the base
 * dismissal runs.
 */
package com.weltario.getup.widget.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.weltario.getup.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class LogoutAdDialogView extends CenterPopupView implements View.OnClickListener {

    @BindView(R.id.fl_logout_ad)
    public FrameLayout flAd;
    @BindView(R.id.tv_logout_cancel)
    public TextView tvCancel;
    private final Context mContext;
    /**
     * Kept from the constructor and added to flAd in onCreate.
     */
    private final View adView;

    private DismissListener dismissListener;
    private FinishListener finishListener;
    private final Long time = 5l;
    public ArrayList<Disposable> mSubscriptions = new ArrayList<>();

    public interface DismissListener {
        void onDismiss();
    }

    public interface FinishListener {
        void onClose();
    }

    public LogoutAdDialogView(@NonNull Context context, View adView) {
        super(context);
        this.mContext = context;
        this.adView = adView;
    }


    @Override
    @OnClick({R.id.tv_logout_cancel, R.id.tv_logout_continue, R.id.iv_logout_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_logout_cancel:
                dismiss();
                if (finishListener != null)
                    finishListener.onClose();
                break;
            case R.id.iv_logout_close:
            // Fall-through: the close icon and continue share one branch and one listener.
            case R.id.tv_logout_continue:
                dismiss();
                if (dismissListener != null)
                    dismissListener.onDismiss();
                break;
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();

        popupInfo.g = false;
        popupInfo.dismissOnBackPressed = false;
        popupInfo.dismissOnTouchOutside = false;
        ButterKnife.bind(this);
        // The null checks let the dialog open without an ad; adding is skipped when adView is
        // null.
        if (adView != null && flAd != null) {
            // addView fails if adView already has a parent, so the same ad view can be shown again
            // only after onDismiss has removed it.
            flAd.addView(adView);
        }

        Log.i("ttttttt", "LogoutAdDialogView");
    }

    @Override
    public void onDismiss() {
        // Removing the ad view before super.onDismiss frees it from flAd so that a later dialog
        // can attach it.
        if (flAd != null) {
            flAd.removeAllViews();
        }
        if (mSubscriptions != null) {
            for (Disposable sub : mSubscriptions) {
                if (sub != null && !sub.isDisposed()) {
                    sub.dispose();
                }
            }
            mSubscriptions.clear();
        }
        super.onDismiss();

    }

    @Override
    public int getImplLayoutId() {
        return com.weltario.getup.R.layout.dialog_logout_ad_layout;
    }


    public void setOnClickDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setOnClickFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }


}
