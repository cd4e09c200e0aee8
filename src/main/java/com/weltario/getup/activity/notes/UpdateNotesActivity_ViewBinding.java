/*
 * Stores the note editor's title field and rich-text editor on the activity. It routes the close
 * and save taps to the activity's onViewClicked, which must branch on the view id. unbind clears
 * both the fields and the listeners, and a second call throws.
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

/**
 * Binds UpdateNotesActivity's title field and editor and sends close and save to onViewClicked.
 */
public class UpdateNotesActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how unbind detects that it already ran.
   */
  private UpdateNotesActivity target;

  private View viewUpdateNotesIvClose;

  private View viewUpdateNotesTvSave;

  @UiThread
  public UpdateNotesActivity_ViewBinding(UpdateNotesActivity target) {
    // Binds against the whole window, so the ids can be anywhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateNotesActivity_ViewBinding(final UpdateNotesActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an EditText; the quoted text labels the field
    // in the error.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.update_notes_et_title, "field 'etTitle'", EditText.class);
    // The view must be an AREditor, otherwise binding stops with an IllegalStateException.
    target.arEditor = Utils.findRequiredViewAsType(source, R.id.update_notes_are_editor, "field 'arEditor'", AREditor.class);
    view = Utils.findRequiredView(source, R.id.update_notes_iv_close, "method 'onViewClicked'");
    viewUpdateNotesIvClose = view;
    // Each target gets its own debouncing listener, but both call the same onViewClicked with the
    // tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_notes_tv_save, "method 'onViewClicked'");
    viewUpdateNotesTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateNotesActivity target = this.target;
    // The target is captured and nulled before the fields are cleared, so a repeated unbind throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.arEditor = null;

    // Detaching the listeners breaks the link from these views back to the activity.
    viewUpdateNotesIvClose.setOnClickListener(null);
    viewUpdateNotesIvClose = null;
    viewUpdateNotesTvSave.setOnClickListener(null);
    viewUpdateNotesTvSave = null;
  }
}
