/*
 * Binds ShareQuotationDialogView's seven view fields and routes clicks on the two share views, the
 * save view and the close view to its onClick. The four clickable views are kept only so unbind
 * can detach their listeners. unbind also nulls every bound field and can run just once.
 * R.id.tvQuotationContent fills the field named tvContent.
 */
package com.weltario.getup.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.getup.R;

public class ShareQuotationDialogView_ViewBinding implements Unbinder {
  private ShareQuotationDialogView target;

  private View shareFriendView;
  private View shareTimelineView;
  private View saveView;
  private View closeView;

  @UiThread
  public ShareQuotationDialogView_ViewBinding(ShareQuotationDialogView target) {
    // Searches the ids under the dialog itself.
    this(target, target);
  }

  @UiThread
  public ShareQuotationDialogView_ViewBinding(final ShareQuotationDialogView target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when its id is missing, with the given description in the
    // message, so the layout must define every id bound here.
    target.rlPost = Utils.findRequiredViewAsType(source, R.id.rlPost, "field 'rlPost'", RelativeLayout.class);
    target.tvDateDay = Utils.findRequiredViewAsType(source, R.id.tvDateDay, "field 'tvDateDay'", TextView.class);
    target.tvDateYearMonth = Utils.findRequiredViewAsType(source, R.id.tvDateYearMonth, "field 'tvDateYearMonth'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvQuotationContent, "field 'tvContent'", TextView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.llShare, "field 'llShare'", LinearLayout.class);
    target.tvAnthor = Utils.findRequiredViewAsType(source, R.id.tvAnthor, "field 'tvAnthor'", TextView.class);
    // vMark is bound as a plain View, so no cast check applies.
    target.vMark = Utils.findRequiredView(source, R.id.vMark, "field 'vMark'");
    view = Utils.findRequiredView(source, R.id.tvShareFriend, "method 'onClick'");
    shareFriendView = view;
    // The debouncing listener drops repeat clicks that arrive before the first has been handled,
    // which guards against sending two share requests from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShareTimeline, "method 'onClick'");
    shareTimelineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareQuotationDialogView target = this.target;
    // A second call fails here, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPost = null;
    target.tvDateDay = null;
    target.tvDateYearMonth = null;
    target.tvContent = null;
    target.llShare = null;
    target.tvAnthor = null;
    target.vMark = null;

    // Listeners are detached so the four clickable views no longer reach the dialog after
    // unbinding.
    shareFriendView.setOnClickListener(null);
    shareFriendView = null;
    shareTimelineView.setOnClickListener(null);
    shareTimelineView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
