/*
 * Shows a popup with an agree control, a close control and two links, and it stays open until
 * agree or close is used. Agreeing stores a flag and an install date in UserDataCacheManager,
 * dismisses, and then notifies the listener; closing notifies first and then dismisses. The two
 * links set a flag and open a web page through WebYXActivity, leaving the popup up. Clicks come in
 * through the generated binding, which calls onClick for all four ids.
 */
package com.weltario.getup.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltario.getup.R;
import com.weltario.getup.activity.user.WebYXActivity;
import com.weltario.getup.common.UserDataCacheManager;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PermissionTipsDialogView extends CenterPopupView implements View.OnClickListener {
    @BindView(R.id.checkBox2)
    public CheckBox checkBox2;
    @BindView(R.id.checkBox3)
    public CheckBox checkBox3;
    private Context mContext;
    private PermissionTipsDialogView permissionTipsDialogView2;
    private SubmitListener submitListener;

    @BindView(R.id.textView3)
    public TextView textView3;

    @BindView(R.id.tvAgree)
    public LinearLayout tvAgree;

    @BindView(R.id.tvDes)
    public TextView tvDes;

    public interface SubmitListener {
        void onClickClose();

        void onClickSubmit();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_permission_request;
    }

    public PermissionTipsDialogView(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    @OnClick({R.id.iv_permission_close, R.id.tvAgree, R.id.tv_permission_agreement, R.id.tv_permission_privacy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvAgree:
                // Turning off both clickable and enabled stops later taps on the agree control, so
                // the writes below cannot be repeated while the dismiss runs.
                this.tvAgree.setClickable(false);
                this.tvAgree.setEnabled(false);
                UserDataCacheManager.getInstance().setFirst();
                // The date is today's in the default time zone, written with the pattern
                // yyyy-MM-dd: a four-digit year, then a two-digit month and day.
                UserDataCacheManager.getInstance().setInstallDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                dismiss();
                SubmitListener submitListener = this.submitListener;
                if (submitListener != null) {
                    submitListener.onClickSubmit();
                    return;
                }
                return;
            case R.id.iv_permission_close:
                // Unlike agree, close calls the listener before dismissing.
                SubmitListener submitListener2 = this.submitListener;
                if (submitListener2 != null) {
                    submitListener2.onClickClose();
                }
                dismiss();
                return;
            case R.id.tv_permission_agreement:
                // Both links set the same flag before opening their page, and the dialog is not
                // dismissed, so the user returns to it afterwards.
                UserDataCacheManager.getInstance().setKeyYinSi(true);
                WebYXActivity.startActivity(this.mContext, "用户协议", "http://www.policy-host.example/app/getupuserAgreement.html");
                return;
            case R.id.tv_permission_privacy:
                UserDataCacheManager.getInstance().setKeyYinSi(true);
                WebYXActivity.startActivity(this.mContext, "隐私策略", "http://www.policy-host.example/app/getupprivacy.html");
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopupInfo popupInfo = this.popupInfo;
        popupInfo.g = false;
        // Back presses and outside touches do not close the popup; only the agree and close
        // controls do.
        popupInfo.dismissOnBackPressed = false;
        popupInfo.dismissOnTouchOutside = false;
        ButterKnife.bind(this);
        // Calendar field 11 is HOUR_OF_DAY, so tvDes shows the current local hour from 0 to 23,
        // for example 14 in mid-afternoon.
        this.tvDes.setText(String.valueOf(Calendar.getInstance().get(11)));
        // INVISIBLE keeps checkBox3's space in the layout, while GONE removes textView3 from it
        // entirely.
        this.checkBox3.setVisibility(4);
        this.textView3.setVisibility(8);
    }

    public void setOnClickSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }
}
