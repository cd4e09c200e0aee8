/*
 * Butter Knife binder for MainActivity: finds the pager, the radio group and four radio buttons by
 * id under a root view, casts each one and assigns it to the activity's public fields. unbind
 * nulls those fields and the target, so it can run only once.
 */
package com.weltario.getup.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valbefen.androidlib.widget.NoScrollViewPager;

import com.weltario.getup.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity mainActivity) {
        // Uses the window's decor view as root, so the content view must already be set.
        this(mainActivity, mainActivity.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
        this.target = mainActivity;
        // findRequiredViewAsType throws if an id is missing or its view has another type, so the
        // layout must contain all six views.
        mainActivity.mViewPager = Utils.findRequiredViewAsType(view, R.id.mViewPager, "field 'mViewPager'", NoScrollViewPager.class);
        mainActivity.mRadioGroup = Utils.findRequiredViewAsType(view, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
        mainActivity.mRbMine = Utils.findRequiredViewAsType(view, R.id.rb_main_mine, "field 'mRbMine'", RadioButton.class);
        mainActivity.mGetUp = Utils.findRequiredViewAsType(view, R.id.rb_main_working, "field 'mGetUp'", RadioButton.class);
        mainActivity.mRbPlan = Utils.findRequiredViewAsType(view, R.id.rb_main_plan, "field 'mRbPlan'", RadioButton.class);
        mainActivity.mRbDiscover = Utils.findRequiredViewAsType(view, R.id.rb_main_discover, "field 'mRbDiscover'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity mainActivity = this.target;
        // After the first call target is null, so a second unbind throws; the activity's view
        // fields are null from then on.
        if (mainActivity != null) {
            this.target = null;
            mainActivity.mViewPager = null;
            mainActivity.mRadioGroup = null;
            mainActivity.mRbMine = null;
            mainActivity.mGetUp = null;
            mainActivity.mRbPlan = null;
            mainActivity.mRbDiscover = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
