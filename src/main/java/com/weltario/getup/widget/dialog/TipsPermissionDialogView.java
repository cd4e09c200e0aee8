/*
 * Shows a centered permission notice with cancel and agree buttons, plus two links that open
 * in-app web pages. ButterKnife binds the four clickable ids in onCreate, and every click arrives
 * in onClick. For the two buttons, onClick dismisses the popup and then notifies the
 * SubmitListener. For the links, it starts WebYXActivity with a page title and address and leaves
 * the popup open. onClick calls the listener directly, so setOnClickSubmitListener has to be
 * called before either button can be tapped.
 */
package com.weltario.getup.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltario.getup.R;
import com.weltario.getup.activity.user.WebYXActivity;

import com.lxj.xpopup.core.CenterPopupView;

public class TipsPermissionDialogView extends CenterPopupView implements View.OnClickListener {
    /**
     * Kept so the link clicks can start the web page activity from this popup's context.
     */
    private final Context mContext;

    public interface SubmitListener {
        public void onClickCancel();

        public void onClickSubmit();
    }

    private TipsPermissionDialogView.SubmitListener submitListener;


    public TipsPermissionDialogView(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    @OnClick({R.id.tvMtCancel, R.id.tvMtSubmit, R.id.tvxy, R.id.tvyinsi})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvMtCancel:
                // Dismissal is requested before the callback, so the listener runs while the popup
                // is already closing.
                dismiss();
                submitListener.onClickCancel();
                break;

            case R.id.tvMtSubmit:
                dismiss();
                submitListener.onClickSubmit();
                break;
            // The link cases do not dismiss, so the user comes back to the same notice after
            // reading the page.
            case R.id.tvxy:
                WebYXActivity.startActivity(mContext, "用户协议", "http://www.app-host.example/app/getupuserAgreement.html");
                break;
            case R.id.tvyinsi:
                WebYXActivity.startActivity(mContext, "隐私策略", "http://www.app-host.example/app/getupprivacy.html");
                break;
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_permission_tips_about;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        popupInfo.f = popupInfo.g = false;
        ButterKnife.bind(this);
    }

    public void setOnClickSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }


}
