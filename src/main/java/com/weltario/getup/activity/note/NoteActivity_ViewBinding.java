/*
 * Binds NoteActivity's pager field and puts a debouncing click listener on the close icon that
 * forwards to onViewClicked. closeView keeps the icon so unbind can detach the listener again.
 * unbind nulls target first, so a second call throws IllegalStateException.
 */
package com.weltario.getup.activity.note;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.getup.R;

public class NoteActivity_ViewBinding implements Unbinder {
    private NoteActivity target;

    private View closeView;

    @UiThread
    public NoteActivity_ViewBinding(NoteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoteActivity_ViewBinding(final NoteActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.note_view_pager, "field 'mViewPager'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.note_iv_close, "method 'onViewClicked'");
        closeView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before they reach onViewClicked,
        // so a double tap on close does not call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NoteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;

        // Removing the listener drops the anonymous class's hold on target, which would otherwise
        // last as long as the icon view.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
