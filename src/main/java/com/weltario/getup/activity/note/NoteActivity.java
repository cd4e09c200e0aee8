/*
 * Hosts a ViewPager holding a single NoteFragment page, plus a close icon that finishes the
 * screen. initView registers the activity on the shared RxBus and onDestroy unregisters it, so the
 * two calls must stay paired. The fragment list belongs to this activity and is passed with the
 * support fragment manager into AssetsRecordViewPageAdapter.
 */
package com.weltario.getup.activity.note;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.ActivityStarter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;
import cn.valbefen.androidlib.widget.viwpager.AssetsRecordViewPageAdapter;

import com.weltario.getup.R;
import com.weltario.getup.fragment.note.NoteFragment;
import com.weltario.getup.utils.FStatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import com.hwangjr.rxbus.RxBus;

import presenter.Presenter;

import iview.IView;

public class NoteActivity extends AbsTemplateActivity {

    @BindView(R.id.note_view_pager)
    public ViewPager mViewPager;

    private final List<Fragment> mFragmentList = new ArrayList<>();

    private AssetsRecordViewPageAdapter assetsRecordViewPageAdapter;

    public static void startActivity(Context context) {
        ActivityStarter.start(context, NoteActivity.class);
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_note;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // This registration is balanced by the unregister call in onDestroy; dropping either side
        // would leave the bus and the activity out of step.
        RxBus.get().register(this);
        FStatusBarUtil.setTransparentForImageView(this, null);

        // Only one page is added, so the pager has nothing to swipe to.
        mFragmentList.add(new NoteFragment());

        assetsRecordViewPageAdapter = new AssetsRecordViewPageAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(assetsRecordViewPageAdapter);

    }

    @Override
    public void initData() {

    }

    /**
     * Only note_iv_close is wired, through the binding class, so this switch has a single live
     * case.
     */
    @OnClick({R.id.note_iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.note_iv_close:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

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
        // Unregisters after the base class has torn down, matching the register call made in
        // initView.
        RxBus.get().unregister(this);
    }
}
