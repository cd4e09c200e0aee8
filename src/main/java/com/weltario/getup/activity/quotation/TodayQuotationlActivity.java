/*
 * Shows a one-page pager holding a QuotationFragment under a tab strip with a single title, plus a
 * quit button and a button that opens the user's saved quotation list. initView fills the fragment
 * list, gives the pager its adapter, then builds the tab navigator and binds it to the pager, so
 * the pager already has its pages when the strip is wired. The activity registers itself on the
 * RxBus in initView and unregisters in onDestroy. Clicks on the quit and collect views reach
 * onViewClicked through the bound listeners.
 */
package com.weltario.getup.activity.quotation;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.ActivityStarter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;
import cn.valbefen.androidlib.widget.viewpagerindicator.ViewPagerIndicator;
import cn.valbefen.androidlib.widget.viewpagerindicator.ext.ColorFlipPagerTitleView;
import cn.valbefen.androidlib.widget.viwpager.AssetsRecordViewPageAdapter;

import com.galbetec.CommonUtils;
import com.weltario.getup.R;
import com.weltario.getup.fragment.quotation.QuotationFragment;
import com.weltario.getup.utils.CommonBizUtils;
import com.weltario.getup.utils.FStatusBarUtil;

import display.DpConverter;

import com.hwangjr.rxbus.RxBus;

import indicators.LinePagerIndicator;

import iview.IView;

import navigator.CommonNavigator;

import navigatorapi.CommonNavigatorAdapter;
import navigatorapi.IPagerIndicator;
import navigatorapi.IPagerTitleView;

import helper.ViewPagerHelper;

import presenter.Presenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日美句
 */
public class TodayQuotationlActivity extends AbsTemplateActivity {
    @BindView(R.id.viewpagerindicator)
    public ViewPagerIndicator viewPagerIndicator;
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;
    /**
     * Pages shown by the pager; page i lines up with title i in mIndicatorList, so both lists must
     * grow together.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mIndicatorList = new ArrayList<>();
    private AssetsRecordViewPageAdapter assetsRecordViewPageAdapter;
    /**
     * Page selected at the end of initView; nothing here changes it from 0.
     */
    private int position = 0;

    public static void startActivity(Context context) {
        ActivityStarter.start(context, TodayQuotationlActivity.class);
    }

    /**
     * Builds the tab strip from mIndicatorList; the one title added here gives one tab for the one
     * fragment added in initView.
     */
    private void initViewPagerIndication() {
        mIndicatorList.add("每日美句");

        viewPagerIndicator.setBackgroundResource(R.color.white);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mIndicatorList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                colorFlipPagerTitleView.setText(mIndicatorList.get(index));
                colorFlipPagerTitleView.setTextSize(14);
                colorFlipPagerTitleView.setWidth(DpConverter.dpToPx(76f));
                colorFlipPagerTitleView.setNormalColor(Color.parseColor("#000000"));
                colorFlipPagerTitleView.setSelectedColor(Color.parseColor("#39A5FF"));
                // Tapping a title moves the pager to the page with the same index.
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(CommonUtils.dp2px(context, 2.0));
                indicator.setLineWidth(CommonUtils.dp2px(context, 20.0));
                indicator.setRoundRadius(CommonUtils.dp2px(context, 2.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2));
                indicator.setColors(Color.parseColor("#39A5FF"));
                return indicator;
            }
        });
        viewPagerIndicator.setNavigator(commonNavigator);
        // Ties the strip to the pager; initView sets the pager adapter before calling this, so the
        // pager's pages exist when they are linked.
        ViewPagerHelper.bind(viewPagerIndicator, mViewPager);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; without that pairing the bus would keep a
        // reference to this activity after it closes.
        RxBus.get().register(this);
        FStatusBarUtil.setTransparentForImageView(this, null);
        // The only page; its index 0 matches the only title added in initViewPagerIndication.
        mFragmentList.add(new QuotationFragment());
        assetsRecordViewPageAdapter = new AssetsRecordViewPageAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(assetsRecordViewPageAdapter);
        initViewPagerIndication();
        // position is 0 here, so the first and only page is shown.
        mViewPager.setCurrentItem(position);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @OnClick({R.id.tv_quit, R.id.tv_my_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_quit:
                finish();
                break;
            case R.id.tv_my_collect:
                // When not logged in the tap ends here; the collection list opens only for a
                // logged-in user.
                if (!CommonBizUtils.isLogin(mContext)) {
                    return;
                }
                MineQuotationListActivity.startActivity(mContext);
                break;
        }
    }

    public void showTeamInfo() {

    }

    /**
     * No view interface or presenter is supplied; this method and createPresenter both return
     * null.
     */
    @Override
    public IView getIView() {
        return null;
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_today_quotation;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The back key finishes the activity directly rather than going through the default back
     * handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

}
