/*
 * Shows a menu of six rows, and each row opens its own activity through that activity's static
 * startActivity, called with the fragment's mContext. The layout comes from getChildViewLayoutRes.
 * DiscoverFragment_ViewBinding fills the annotated fields and routes every row's click into
 * onViewClicked, so no click reaches the handler until that binding has run.
 */
package com.weltario.getup.fragment.discover;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.fragment.AbsTemplateTitleBarFragment;

import com.weltario.getup.R;
import com.weltario.getup.activity.note.NoteActivity;
import com.weltario.getup.activity.quotation.TodayQuotationlActivity;
import com.weltario.getup.activity.wheel.CoinFlipActivity;
import com.weltario.getup.activity.wheel.SpinWheelActivity;
import com.weltario.getup.activity.zhaocha.ZhaoChaActivity;
import com.weltario.getup.activity.zhuanzhu.ZhuanZhuActivity;

import presenter.Presenter;
import iview.IView;

public class DiscoverFragment extends AbsTemplateTitleBarFragment {

    /**
     * Public so the binding class can assign them directly; they are null before binding and again
     * after unbind.
     */
    @BindView(R.id.ll_focus)
    public LinearLayout llFocus;
    @BindView(R.id.ll_quote)
    public LinearLayout llQuote;
    @BindView(R.id.ll_find_diff)
    public LinearLayout llFindDiff;
    @BindView(R.id.ll_note)
    public LinearLayout llNote;
    @BindView(R.id.ll_wheel)
    public LinearLayout llWheel;
    @BindView(R.id.ll_coin)
    public LinearLayout llCoin;

    /**
     * One handler serves all six ids in the annotation. An id added there also needs a case here;
     * otherwise its click falls to default and nothing happens.
     */
    @OnClick({R.id.ll_focus, R.id.ll_quote, R.id.ll_find_diff, R.id.ll_note, R.id.ll_wheel,R.id.ll_coin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_focus:
                ZhuanZhuActivity.startActivity(mContext);
                break;
            case R.id.ll_quote:
                TodayQuotationlActivity.startActivity(mContext);
                break;
            case R.id.ll_find_diff:
                    ZhaoChaActivity.startActivity(mContext);
                break;
            case R.id.ll_note:
                    NoteActivity.startActivity(mContext);
                break;
            case R.id.ll_wheel:
                    SpinWheelActivity.startActivity(mContext);
                break;
            case R.id.ll_coin:
                CoinFlipActivity.startActivity(mContext);
                break;
            default:
                break;
        }
    }

    /**
     * Only defers to the base class; this fragment loads no data of its own.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public int getChildViewLayoutRes() {
        return R.layout.fragment_discover;
    }

    /**
     * Returns null, and so does getIView, so the fragment supplies neither a presenter nor a view
     * interface of its own.
     */
    @Override
    public Presenter createPresenter() {
        return null;
    }
    @Override
    public IView getIView() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
