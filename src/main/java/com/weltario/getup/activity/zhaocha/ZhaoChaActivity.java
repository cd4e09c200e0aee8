/*
 * Hosts a single FindDiffFragment, shown through a ViewPager adapter, under a back button that
 * closes the screen. The fragment is created once in initView and placed in mFragmentList, which
 * is then handed to the adapter. Nothing is loaded in initData; all setup happens when the view is
 * built.
 */
package com.weltario.getup.activity.zhaocha;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;
import cn.valbefen.androidlib.widget.viwpager.AssetsRecordViewPageAdapter;

import com.weltario.getup.R;
import com.weltario.getup.fragment.zhaocha.FindDiffFragment;
import com.weltario.getup.utils.FStatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import iview.IView;
import presenter.Presenter;

/**
 * 找不同：页面里放一个 FindDiffFragment，装在 ViewPager 里，让它收到可见提示后开始加载关卡。
 */
public class ZhaoChaActivity extends AbsTemplateActivity {

    @BindView(R.id.vp_zhaocha)
    public ViewPager mViewPager;

    /**
     * Filled in initView before the adapter is set, so the adapter receives a list with one
     * fragment.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();

    public static void startActivity(Context context) {
        androidx.fragment.app.ActivityStarter.start(context, ZhaoChaActivity.class);
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.act_zhaocha;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FStatusBarUtil.setTransparentForImageView(this, null);
        mFragmentList.add(new FindDiffFragment());
        // Uses this activity's support fragment manager, so the hosted fragment belongs to this
        // activity.
        mViewPager.setAdapter(new AssetsRecordViewPageAdapter(getSupportFragmentManager(), mFragmentList));
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.iv_zhaocha_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_zhaocha_back:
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
