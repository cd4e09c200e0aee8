/*
 * Shows another user's two relationship lists as swipeable pages with a tab strip, for the user id
 * passed in through startActivity. initView reads the start page and the id from the intent and
 * builds the two fragments, each carrying the id in its arguments. It hands them to the pager
 * adapter in a fixed order, then calls initViewPagerIndication to build titles whose indexes match
 * the fragments. Last, it jumps to the requested page. ViewPagerHelper.bind keeps the pager and
 * the strip in step, and RxBus registration spans initView to onDestroy.
 */
package com.weltario.getup.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;
import cn.valbefen.androidlib.widget.viewpagerindicator.ViewPagerIndicator;
import cn.valbefen.androidlib.widget.viewpagerindicator.ext.ColorFlipPagerTitleView;
import cn.valbefen.androidlib.widget.viwpager.AssetsRecordViewPageAdapter;

import com.galbetec.CommonUtils;
import com.weltario.getup.R;
import com.weltario.getup.fragment.fansfocus.OtherFansFragment;
import com.weltario.getup.fragment.fansfocus.OtherFocusFragment;
import com.weltario.getup.utils.FStatusBarUtil;

import helper.ViewPagerHelper;

import display.DpConverter;

import navigator.CommonNavigator;

import navigatorapi.CommonNavigatorAdapter;
import navigatorapi.IPagerIndicator;
import navigatorapi.IPagerTitleView;

import indicators.LinePagerIndicator;

import java.util.ArrayList;
import java.util.List;

import com.hwangjr.rxbus.RxBus;

import presenter.Presenter;

import iview.IView;

public class OtherFansFocusListlActivity extends AbsTemplateActivity {
    @BindView(R.id.viewPagerIndicator)
    public ViewPagerIndicator viewPagerIndicator;
    @BindView(R.id.mViewPager)
            public ViewPager mViewPager;
    /**
     * Page fragments in display order: index 0 is the focus list and index 1 the fans list. The
     * titles must follow the same order.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Tab titles, filled only by initViewPagerIndication and read by getCount and getTitleView.
     */
    private final List<String> mIndicatorList = new ArrayList<>();
    private AssetsRecordViewPageAdapter assetsRecordViewPageAdapter;
    private int position = 0;
    /**
     * Id of the user whose lists are shown; it is 0 when the intent carries none.
     */
    private long userId = 0;
    /**
     * userId is a boxed Long, so Java picks the Serializable overload of putExtra, with no
     * unboxing. getLongExtra still reads the stored Long back as a long.
     */
    public static void startActivity(Context context, int position, Long userId) {
        Intent intent = new Intent(context, OtherFansFocusListlActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        RxBus.get().register(this);
        FStatusBarUtil.setTransparentForImageView(this,null);
        // A missing extra gives 0, the first page. ViewPager clamps out-of-range values, so 5
        // opens page 1.
        position = getIntent().getIntExtra("position",0);
        userId = getIntent().getLongExtra("userId",0);

        OtherFocusFragment otherFocusFragment = new OtherFocusFragment();
        // Each fragment gets its own arguments Bundle with the same id under "userId". Arguments
        // are kept when the framework recreates a fragment.
        Bundle focusBundle = new Bundle();
        focusBundle.putLong("userId", userId);
        otherFocusFragment.setArguments(focusBundle);
        mFragmentList.add(otherFocusFragment);

        OtherFansFragment otherFansFragment = new OtherFansFragment();
        Bundle fansBundle = new Bundle();
        fansBundle.putLong("userId", userId);
        otherFansFragment.setArguments(fansBundle);
        mFragmentList.add(otherFansFragment);

        // The adapter receives the list built above, so the page order follows the order of the
        // add calls.
        assetsRecordViewPageAdapter = new AssetsRecordViewPageAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(assetsRecordViewPageAdapter);

        // Runs after setAdapter because the helper binds the strip to a pager that already has its
        // pages.
        initViewPagerIndication();

        // Done after binding, so the page change reaches the strip and the matching title shows as
        // selected.
        mViewPager.setCurrentItem(position);

    }

    /**
     * Builds the tab strip. It must be called only once, because each call appends both titles
     * again and would double getCount.
     */
    private void initViewPagerIndication() {
        // The titles line up by index with mFragmentList.
        mIndicatorList.add("关注");
        mIndicatorList.add("粉丝");

        viewPagerIndicator.setBackgroundResource(R.color.white);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode spreads the titles evenly across the strip width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mIndicatorList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView titleView = new ColorFlipPagerTitleView(context);
                titleView.setText(mIndicatorList.get(index));
                titleView.setTextSize(14);
                // The width is fixed at 76 dp, converted to pixels for the screen density.
                titleView.setWidth(DpConverter.dpToPx(76));
                titleView.setNormalColor(Color.parseColor("#000000"));
                // The selected color matches the indicator line color in getIndicator.
                titleView.setSelectedColor(Color.parseColor("#39A5FF"));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(CommonUtils.dp2px(context, 2.0));
                indicator.setLineWidth(CommonUtils.dp2px(context, 20.0));
                indicator.setRoundRadius(CommonUtils.dp2px(context, 2.0));
                // The start edge accelerates and the end edge decelerates with factor 2, so the
                // line stretches and then shrinks while moving between titles.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors( Color.parseColor("#39A5FF"));
                return indicator;
            }
        });
        viewPagerIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(viewPagerIndicator, mViewPager);
    }


    @Override
    public IView getIView() {
        return null;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_other_fans_focuse_list;
    }

    /**
     * Back closes the activity directly through finish.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the bus keeps no reference to a destroyed
        // activity.
        RxBus.get().unregister(this);
    }

    public void showTeamInfo() {
    }

    /**
     * Bound to the back button only. The id check stays correct if more ids are added to the
     * annotation.
     */
    @OnClick({R.id.mIvBack})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.mIvBack) {
            finish();
        }
    }
}
