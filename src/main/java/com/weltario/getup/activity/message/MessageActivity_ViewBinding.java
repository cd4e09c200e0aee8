/*
 * Connects MessageActivity's three @BindView fields to their views and later releases them. The
 * one-argument constructor searches the activity window's decor view. The two-argument constructor
 * looks each id up under the given source, and findRequiredViewAsType fails if a view is absent or
 * of the wrong type. unbind nulls the fields and can succeed only once.
 */
package com.weltario.getup.activity.message;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltario.getup.R;

public class MessageActivity_ViewBinding implements Unbinder {
    private MessageActivity target;

    @UiThread
    public MessageActivity_ViewBinding(MessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageActivity_ViewBinding(MessageActivity target, View source) {
        this.target = target;

        target.rslRoute = Utils.findRequiredViewAsType(source, R.id.rsl_route, "field 'rslRoute'", SmartRefreshLayout.class);
        target.rvRoute = Utils.findRequiredViewAsType(source, R.id.rv_route, "field 'rvRoute'", RecyclerView.class);
        target.llNoMessage = Utils.findRequiredViewAsType(source, R.id.ll_no_message, "field 'llNoMessage'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageActivity target = this.target;
        // target is nulled right after this check, so a second unbind finds null and throws
        // instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rslRoute = null;
        target.rvRoute = null;
        target.llNoMessage = null;
    }
}
