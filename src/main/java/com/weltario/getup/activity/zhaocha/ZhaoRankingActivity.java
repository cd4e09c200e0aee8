/*
 * Shows ranking lists as swipeable pages with a tab strip on top. initView builds one
 * ZhaoChaRankingFragment per entry of TYPES, each with its own "type" argument and a fixed
 * "location" of "0", then hands them to the pager. initViewPagerIndication builds the tabs from
 * TITLES and binds them to the same pager, so swiping and tab taps stay in step. TYPES and TITLES
 * are matched by index, so they must keep the same length and order.
 */
package com.weltario.getup.activity.zhaocha;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;
import cn.valbefen.androidlib.widget.viewpagerindicator.ViewPagerIndicator;
import cn.valbefen.androidlib.widget.viewpagerindicator.ext.ColorFlipPagerTitleView;
import cn.valbefen.androidlib.widget.viwpager.AssetsRecordViewPageAdapter;

import com.weltario.getup.R;
import com.weltario.getup.fragment.zhaocha.ZhaoChaRankingFragment;
import com.weltario.getup.utils.FStatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import display.DpConverter;
import helper.ViewPagerHelper;
import indicators.LinePagerIndicator;
import iview.IView;
import navigator.CommonNavigator;
import navigatorapi.CommonNavigatorAdapter;
import navigatorapi.IPagerIndicator;
import navigatorapi.IPagerTitleView;
import presenter.Presenter;

/**
 * 找不同排行榜：每个排行类型一页 ZhaoChaRankingFragment（全国）。
 */
public class ZhaoRankingActivity extends AbsTemplateActivity {

    /**
     * Ranking types this game ranks by: "2" the find-the-difference level reached, "0" the level.
     */
    private static final String[] TYPES = {"2", "0"};
    /**
     * TITLES[i] labels the page built from TYPES[i]; for example, the first tab shows the fragment
     * whose type is "2".
     */
    private static final String[] TITLES = {"关卡榜", "等级榜"};

    @BindView(R.id.viewPagerIndicator)
    public ViewPagerIndicator viewPagerIndicator;
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;

    private final List<Fragment> mFragmentList = new ArrayList<>();

    public static void startActivity(Context context) {
        androidx.fragment.app.ActivityStarter.start(context, ZhaoRankingActivity.class);
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.act_zhaocha_ranking_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FStatusBarUtil.setTransparentForImageView(this, null);
        for (String type : TYPES) {
            ZhaoChaRankingFragment fragment = new ZhaoChaRankingFragment();
            Bundle args = new Bundle();
            // Every page gets the same "location" value, so only "type" tells the pages apart.
            args.putString("location", "0");
            args.putString("type", type);
            fragment.setArguments(args);
            mFragmentList.add(fragment);
        }
        mViewPager.setAdapter(new AssetsRecordViewPageAdapter(getSupportFragmentManager(), mFragmentList));
        initViewPagerIndication();
    }

    private void initViewPagerIndication() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from TITLES, so it matches the page count only while TITLES
                // and TYPES have equal length.
                return TITLES.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView titleView = new ColorFlipPagerTitleView(context);
                titleView.setText(TITLES[index]);
                titleView.setTextSize(14);
                // The selected title and the indicator line share the colour #39A5FF, so the
                // active tab and its line match.
                titleView.setNormalColor(Color.parseColor("#000000"));
                titleView.setSelectedColor(Color.parseColor("#39A5FF"));
                // Tapping a tab selects the page at the same index.
                titleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(DpConverter.dpToPx(2));
                indicator.setLineWidth(DpConverter.dpToPx(20));
                indicator.setColors(Color.parseColor("#39A5FF"));
                return indicator;
            }
        });
        viewPagerIndicator.setNavigator(commonNavigator);
        // Called after the navigator is set, linking the strip to the pager that already has its
        // adapter.
        ViewPagerHelper.bind(viewPagerIndicator, mViewPager);
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.btnBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
        }
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public IView getIView() {
        return null;
    }
}
