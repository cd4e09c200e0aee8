/*
 * Lists saved spin results and lets the user wipe them. initData builds the adapter and the list,
 * then showHistory reads every record from WheelTemplateManager and switches between the list and
 * the empty placeholder. The clear button opens a confirmation dialog. Only the dialog's submit
 * callback clears the store and calls showHistory again, so the screen always shows what is
 * stored.
 */
package com.weltario.getup.activity.wheel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.weltario.getup.R;
import com.weltario.getup.adapter.wheel.WheelHistoryRvAdapter;
import com.weltario.getup.entity.wheel.WheelHistory;
import com.weltario.getup.utils.FStatusBarUtil;
import com.weltario.getup.utils.WheelTemplateManager;
import com.weltario.getup.widget.dialog.DoubleTipsDialogView;

import java.util.List;

/**
 * Every spin result, newest first, with clearing of the whole history.
 */
public class WheelHistoryActivity extends AbsTemplateActivity<presenter.Presenter> {

    @BindView(R.id.rv_wheel_history)
    public RecyclerView rvHistory;
    @BindView(R.id.ll_wheel_history_empty)
    public LinearLayout llEmpty;

    /**
     * Created in initData, so showHistory must not run before it.
     */
    private WheelHistoryRvAdapter historyAdapter;

    public static void startActivity(Context context) {
        androidx.fragment.app.ActivityStarter.start(context, WheelHistoryActivity.class);
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.act_wheel_history;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FStatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    public void initData() {
        historyAdapter = new WheelHistoryRvAdapter(mContext);
        rvHistory.setLayoutManager(new LinearLayoutManager(mContext));
        rvHistory.setAdapter(historyAdapter);
        showHistory();
    }

    /**
     * Reloads the whole list each time instead of editing rows. For example, three records show
     * the list and hide the empty layout; after clearing, zero records swap both visibilities.
     */
    private void showHistory() {
        List<WheelHistory> histories = WheelTemplateManager.getInstance(mContext).getAllHistory();
        historyAdapter.refreshData(histories);
        llEmpty.setVisibility(histories.isEmpty() ? View.VISIBLE : View.GONE);
        rvHistory.setVisibility(histories.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.iv_wheel_history_back, R.id.tv_wheel_history_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_wheel_history_back:
                finish();
                break;
            case R.id.tv_wheel_history_clear:
                DoubleTipsDialogView dialog = new DoubleTipsDialogView(mContext, "确定清空全部历史记录吗？");
                dialog.setOnClickSubmitListener(new DoubleTipsDialogView.SubmitListener() {
                    @Override
                    public void onClickSubmit() {
                        WheelTemplateManager.getInstance(mContext).clearAllHistory();
                        showHistory();
                    }

                    // Cancelling leaves both the stored history and the screen as they were.
                    @Override
                    public void onClickCancel() {
                    }
                });
                // The popup type is chosen from the dialog's class: a CenterPopupView is placed in
                // the centre and any other dialog as a bottom popup. The type is set on popupInfo
                // before show().
                PopupInfo popupInfo = new PopupInfo();
                popupInfo.popupType = dialog instanceof CenterPopupView ? PopupType.Center : PopupType.Bottom;
                dialog.popupInfo = popupInfo;
                dialog.show();
                break;
        }
    }

    @Override
    public presenter.Presenter createPresenter() {
        return null;
    }

    @Override
    public iview.IView getIView() {
        return null;
    }
}
