/*
 * Butter Knife binder for SplashActivity: finds the splash FrameLayout, a ZzHorizontalProgressBar
 * and a TextView by id under a root view and assigns them to the activity's fields; unbind nulls
 * them and the target.
 */
package com.weltario.getup.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltario.getup.R;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity splashActivity) {
        // Uses the window's decor view as root, so the activity's content view must already be
        // set.
        this(splashActivity, splashActivity.getWindow().getDecorView());
    }

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity splashActivity, View view) {
        this.target = splashActivity;
        // Each lookup throws if its id is absent or the view has the wrong type.
        splashActivity.mSplashContainer = Utils.findRequiredViewAsType(view, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
        splashActivity.pbStep = Utils.findRequiredViewAsType(view, R.id.pb_step, "field 'pbStep'", ZzHorizontalProgressBar.class);
        splashActivity.tvFuli = Utils.findRequiredViewAsType(view, R.id.tv_fuli, "field 'tvFuli'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity splashActivity = this.target;
        // The first call clears target, so any later call reaches the IllegalStateException below.
        if (splashActivity != null) {
            this.target = null;
            splashActivity.mSplashContainer = null;
            splashActivity.pbStep = null;
            splashActivity.tvFuli = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
