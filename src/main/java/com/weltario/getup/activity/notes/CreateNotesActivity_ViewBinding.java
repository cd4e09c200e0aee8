/*
 * Binds CreateNotesActivity's title field and rich editor, and routes clicks on the close icon and
 * the save button to onViewClicked through debouncing listeners. Both clickable views are kept so
 * unbind can remove their listeners after nulling the activity's fields. The constructor without a
 * source searches the window's decor view, and each required lookup fails if its id is missing or
 * has the wrong type.
 */
package com.weltario.getup.activity.notes;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chinalwb.are.AREditor;
import com.weltario.getup.R;

public class CreateNotesActivity_ViewBinding implements Unbinder {
    private CreateNotesActivity target;

    private View closeView;
    private View saveView;

    @UiThread
    public CreateNotesActivity_ViewBinding(CreateNotesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateNotesActivity_ViewBinding(final CreateNotesActivity target, View source) {
        this.target = target;

        target.etTitle = Utils.findRequiredViewAsType(source, R.id.create_notes_et_title, "field 'etTitle'", EditText.class);
        target.arEditor = Utils.findRequiredViewAsType(source, R.id.create_notes_are_editor, "field 'arEditor'", AREditor.class);
        View view;
        view = Utils.findRequiredView(source, R.id.create_notes_iv_close, "method 'onViewClicked'");
        closeView = view;
        // The debouncing wrapper drops rapid repeat taps, so close is not handled twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The local view variable is reused for the second lookup; saveView keeps its own
        // reference for unbind.
        view = Utils.findRequiredView(source, R.id.create_notes_tv_save, "method 'onViewClicked'");
        saveView = view;
        // This debounce also stops a double tap on save from starting two createNotes requests at
        // once.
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
        CreateNotesActivity target = this.target;
        // target is nulled before anything else, so a second unbind throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etTitle = null;
        target.arEditor = null;

        // Detaching both listeners removes their references to the activity.
        closeView.setOnClickListener(null);
        closeView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
