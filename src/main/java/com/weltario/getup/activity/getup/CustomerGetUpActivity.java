/*
 * Lets the user view and edit a custom time window and a switch value for a morning check-in, then
 * save them to the server. initData fetches the current GetUpInfo through
 * EnpcryptionRetrofitWrapper, and showView copies it into the switch and the two time labels. Two
 * TimePicker dialogs, opened from the start and end rows, write each picked time straight into the
 * shared getUpInfo object and its label. The save button either shows a membership prompt or sends
 * getUpInfo's times and the switch state back to the server, closing the screen on success.
 */
package com.weltario.getup.activity.getup;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.TimePickRelay;
import cn.addapp.pickers.picker.TimePicker;
import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;

import com.lxj.xpopup.enums.PopupType;
import com.weltario.getup.MApp;
import com.weltario.getup.R;
import com.weltario.getup.activity.user.MemberActivity;
import com.weltario.getup.entity.getup.GetUpInfo;
import com.weltario.getup.net.ESRetrofitUtil;
import com.weltario.getup.net.EnpcryptionRetrofitWrapper;
import com.weltario.getup.utils.ADCallBackUtils;
import com.weltario.getup.utils.FStatusBarUtil;
import com.weltario.getup.widget.dialog.DoubleTipsDialogView;
import com.weltario.getup.widget.view.CustomerToast;


import display.DpConverter;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;

import io.reactivex.functions.Consumer;

import presenter.Presenter;
import iview.IView;
import titlebar.CommonTitleBarHelper;

/**
 * 用户自定义设置打卡时间
 *
 */
public class CustomerGetUpActivity extends AbsTemplateActivity {

    private CommonTitleBarHelper mCommonTitleBarHelp;
    private TimePicker timePickerStart;
    private TimePicker timePickerEnd;
    /**
     * Checked state derived from getUpInfo.canNotime in showView; the save path reads the switch
     * itself, not this field.
     */
    private boolean canNoTimeFlg;
    /**
     * Server copy of the settings, null until loadUserInfo succeeds; the pickers and the save path
     * mutate and read this same object, and each of them does nothing while it is null.
     */
    private GetUpInfo getUpInfo;
    @BindView(R.id.sh_can_no_time)
    public Switch shCanNoTime;
    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R.id.fl_ad)
    public FrameLayout flAd;

    @Override
    public void initTitleBar() {
        // The helper is used only when the base class supplies a CommonTitleBarHelper; with any
        // other helper type no title or back action is set here.
        if (mAbsTitleBarHelp instanceof CommonTitleBarHelper) {
            mCommonTitleBarHelp = (CommonTitleBarHelper) mAbsTitleBarHelp;
        }
        if (null != mCommonTitleBarHelp) {
            mCommonTitleBarHelp.reset();
            mCommonTitleBarHelp.setTitle("自定义早起打卡");
            mCommonTitleBarHelp.apply();
            // The left button closes the screen without saving any edits.
            mCommonTitleBarHelp.setOnLeftClickListener(v -> {
                finish();
            });
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FStatusBarUtil.setTransparentForImageView(this, null);

        // Both pickers are built once here and reused on every tap of their rows; their listeners
        // read getUpInfo at pick time, so they still work although the data arrives later from
        // initData.
        timePickerStart = new TimePicker(this);
        // the title view may not be built yet; then the text is kept until it is
        TextView startTitleView = timePickerStart.titleView;
        if (startTitleView != null) {
            startTitleView.setText("修改开始时间");
        } else {
            timePickerStart.title = "修改开始时间";
        }
        timePickerStart.barTextSize = 20;
        int startColor = mContext.getResources().getColor(R.color.color_divider);
        TextView startColorView = timePickerStart.submitView;
        if (startColorView != null) {
            startColorView.setTextColor(startColor);
        } else {
            timePickerStart.submitTextColor = startColor;
        }
        timePickerStart.dividerColor = mContext.getResources().getColor(R.color.color_divider);
        timePickerStart.yearLabel = "";
        timePickerStart.monthLabel = "";
        timePickerStart.dayLabel = "";
        // All labels are blank except a colon after the hour, so a pick reads as hour:minute.
        timePickerStart.hourLabel = ":";
        timePickerStart.minuteLabel = "";
        // The width is 300dp converted to pixels; the height argument is passed as zero.
        timePickerStart.setSize(DpConverter.dpToPx(300), 0);
        // Example: picking hour "7" and minute "30" builds "7:30", which is stored as
        // getUpInfo.startTime and shown in tvStartTime; a pick made before the data has loaded is
        // dropped and the label stays unchanged.
        timePickerStart.timePickRelay = new TimePickRelay(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                String startTime = new StringBuffer().append(hour).append(":").append(minute).toString();
                if (getUpInfo == null) {
                    return;
                }
                getUpInfo.startTime = startTime;
                tvStartTime.setText(startTime);
            }
        });

        timePickerEnd = new TimePicker(this);
        TextView endTitleView = timePickerEnd.titleView;
        if (endTitleView != null) {
            endTitleView.setText("修改结束时间");
        } else {
            timePickerEnd.title = "修改结束时间";
        }
        timePickerEnd.barTextSize = 20;
        int endColor = mContext.getResources().getColor(R.color.color_divider);
        TextView endColorView = timePickerEnd.submitView;
        if (endColorView != null) {
            endColorView.setTextColor(endColor);
        } else {
            timePickerEnd.submitTextColor = endColor;
        }
        timePickerEnd.dividerColor = mContext.getResources().getColor(R.color.color_divider);
        timePickerEnd.yearLabel = "";
        timePickerEnd.monthLabel = "";
        timePickerEnd.dayLabel = "";
        timePickerEnd.hourLabel = ":";
        timePickerEnd.minuteLabel = "";
        timePickerEnd.setSize(DpConverter.dpToPx(300), 0);
        // Mirrors the start picker, but the built "hour:minute" string goes into getUpInfo.endTime
        // and tvEndTime.
        timePickerEnd.timePickRelay = new TimePickRelay(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                String startTime = new StringBuffer().append(hour).append(":").append(minute).toString();
                if (getUpInfo == null) {
                    return;
                }
                getUpInfo.endTime = startTime;
                tvEndTime.setText(startTime);
            }
        });

    }


    @Override
    public void initData() {
        // The network load fills the views asynchronously; the ad helper is called with flAd right
        // away without waiting for it.
        loadUserInfo();
        ADCallBackUtils.showInfoCSJAD(mContext, flAd, false, true);

    }

    private void loadUserInfo() {
        showLoadDialog();
        // On success the result replaces getUpInfo and is shown; on failure the loading dialog is
        // closed and the error is toasted, leaving getUpInfo null so the pickers and save stay
        // inert.
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getUserGetUpInfo().subscribe(new Consumer<GetUpInfo>() {
            @Override
            public void accept(GetUpInfo getUpInfo) throws Exception {
                hideLoadDialog();
                CustomerGetUpActivity.this.getUpInfo = getUpInfo;
                showView();
            }
        }, new Consumer<Throwable>() {

            @Override
            public void accept(Throwable throwable) throws Exception {
                hideLoadDialog();
                // APIException carries its own message field; other errors fall back to
                // getMessage(), which may be null.
                if (throwable instanceof ESRetrofitUtil.APIException) {
                    CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                } else {
                    CustomerToast.showToast(mContext, throwable.getMessage(), false);
                }
            }
        }));
    }

    private void showView() {
        if (getUpInfo == null) {
            return;
        }
        // A canNotime of 0 maps to a checked switch and any other value to unchecked;
        // updateUserGetUpInfo reverses this, sending 0 when checked and 1 otherwise.
        canNoTimeFlg = getUpInfo.canNotime == 0 ? true : false;
        shCanNoTime.setChecked(canNoTimeFlg);
        tvEndTime.setText(getUpInfo.endTime);
        tvStartTime.setText(getUpInfo.startTime);
    }

    /**
     * No presenter or view interface is used; all the work is done in this activity.
     */
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public @LayoutRes
    int getChildContentLayoutRes() {
        return R.layout.activity_customer_time;
    }

    @Override
    public IView getIView() {
        return null;
    }

    public static void startActivity(Context context) {
        // Static entry point, so callers need only a Context to open this screen.
        androidx.fragment.app.ActivityStarter.start(context,  CustomerGetUpActivity.class);
    }

    /**
     * One handler for the three clickable views wired in CustomerGetUpActivity_ViewBinding; each
     * click arrives through a debouncing listener.
     */
    @OnClick({R.id.ll_start_time, R.id.ll_end_time, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_start_time:
                // Guards against a click arriving before initView has created the pickers.
                if (null != timePickerStart) {
                    timePickerStart.show();
                }
                break;
            case R.id.ll_end_time:
                if (null != timePickerEnd) {
                    timePickerEnd.show();
                }
                break;
            case R.id.tv_save:
                // When isCanAd(true) returns true, saving is blocked: a two-button dialog appears,
                // only its confirm button opens MemberActivity, cancel does nothing, and nothing
                // is saved.
                if (MApp.getInstance().isCanAd(true)){
                    DoubleTipsDialogView doubleTipsDialogView = new DoubleTipsDialogView(mContext, "自定义打卡功能会员方可体验");
                    doubleTipsDialogView.setOnClickSubmitListener(new DoubleTipsDialogView.SubmitListener() {
                        @Override
                        public void onClickCancel() {

                        }

                        @Override
                        public void onClickSubmit() {
                            MemberActivity.startAct(mContext);
                        }
                    });
                    PopupInfo popupInfo = new PopupInfo();
                    // Uses centered placement if the dialog is a CenterPopupView and bottom
                    // placement otherwise.
                    if (doubleTipsDialogView instanceof CenterPopupView) {
                        popupInfo.popupType = PopupType.Center;
                    } else {
                        popupInfo.popupType = PopupType.Bottom;
                    }
                    doubleTipsDialogView.popupInfo = popupInfo;
                    doubleTipsDialogView.show();
                    return;
                }else {
                    updateUserGetUpInfo();
                }
                break;
        }
    }

    private void updateUserGetUpInfo() {
        // Saving before the load has finished does nothing, not even showing the loading dialog.
        if (getUpInfo == null) {
            return;
        }
        showLoadDialog();
        // Example: times "7:00" and "8:00" with the switch checked are sent as ("7:00", "8:00",
        // 0); on success a toast confirms and the activity finishes, while failures are toasted as
        // in loadUserInfo and the screen stays open for another try.
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().updateUserGetUpInfo(getUpInfo.startTime, getUpInfo.endTime, shCanNoTime.isChecked() ? 0 : 1).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                hideLoadDialog();
                CustomerToast.showToast(mContext, "保存成功", true);
                CustomerGetUpActivity.this.finish();
            }
        }, new Consumer<Throwable>() {

            @Override
            public void accept(Throwable throwable) throws Exception {
                hideLoadDialog();
                if (throwable instanceof ESRetrofitUtil.APIException) {
                    CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                } else {
                    CustomerToast.showToast(mContext, throwable.getMessage(), false);
                }
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
