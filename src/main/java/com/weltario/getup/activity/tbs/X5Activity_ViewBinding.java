/*
 * Binds X5Activity's web view and title text by id into its public fields and sends clicks on the
 * back view to onViewClicked. The constructor must run after the activity's layout is set, since
 * each required lookup fails on a missing view or a wrong type. unbind clears the fields and the
 * listener, and throws if called a second time.
 */
package com.weltario.getup.activity.tbs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.weltario.getup.R;

public class X5Activity_ViewBinding implements Unbinder {
    private X5Activity target;

    private View view7f0901d0;

    @UiThread
    public X5Activity_ViewBinding(X5Activity activity) {
        // Looks every view up under the window's decor view.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public X5Activity_ViewBinding(final X5Activity target, View source) {
        this.target = target;

        target.x5wv = Utils.findRequiredViewAsType(source, R.id.x5wv, "field 'x5wv'", WebView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view7f0901d0 = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // The debouncing listener drops a repeated click that arrives before the previous one has
        // been handled.
        view7f0901d0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        X5Activity target = this.target;
        // Nulling target on the first call sends any later unbind to the exception branch.
        if (!(target == null)) {
            this.target = null;
            target.x5wv = null;
            target.tvTitle = null;
            view7f0901d0.setOnClickListener(null);
            view7f0901d0 = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
