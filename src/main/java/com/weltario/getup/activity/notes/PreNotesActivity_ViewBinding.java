/*
 * Binds PreNotesActivity's title view and rendering view, and hooks the close icon to
 * onViewClicked through a debouncing listener. The one-argument constructor searches the window's
 * decor view, and the two-argument one searches the given source. closeView is kept so unbind can
 * detach the listener after nulling the activity's fields.
 */
package com.weltario.getup.activity.notes;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chinalwb.are.render.AreTextView;
import com.weltario.getup.R;

public class PreNotesActivity_ViewBinding implements Unbinder {
    private PreNotesActivity target;

    private View closeView;

    @UiThread
    public PreNotesActivity_ViewBinding(PreNotesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreNotesActivity_ViewBinding(final PreNotesActivity target, View source) {
        this.target = target;

        // etTitle is looked up as a TextView to match its declared type, so any other view class
        // at this id fails the lookup.
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.pre_notes_et_title, "field 'etTitle'", TextView.class);
        target.areTextView = Utils.findRequiredViewAsType(source, R.id.pre_notes_are_content, "field 'areTextView'", AreTextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.pre_notes_iv_close, "method 'onViewClicked'");
        closeView = view;
        // Repeat taps arriving together are filtered out, so onViewClicked sees one click.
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
        PreNotesActivity target = this.target;
        // Nulling target first means a second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etTitle = null;
        target.areTextView = null;

        // Clearing the listener removes its reference to the activity.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
