/*
 * Binds the six menu rows of a DiscoverFragment. For each row the constructor finds the required
 * view in source, assigns it to the matching public field, keeps a private copy and attaches a
 * debouncing listener that forwards the click to onViewClicked. unbind may run only once; it nulls
 * the fragment's fields, detaches every listener and drops the private copies.
 */
package com.weltario.getup.fragment.discover;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.getup.R;

public class DiscoverFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses null here to reject a second call.
   */
  private DiscoverFragment target;

  /**
   * Private copies of the six clickable views, kept only so unbind can still reach them to remove
   * their listeners.
   */
  private View view2131297373;

  private View view2131297375;

  private View view2131297372;

  private View view2131297374;

  private View view2131297376;

  private View view2131297371;

  /**
   * Must run on the UI thread after the layout is inflated. A missing id, or a view that is not a
   * LinearLayout, throws IllegalStateException with the quoted field and method description in the
   * message.
   */
  @UiThread
  public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_focus, "field 'llFocus' and method 'onViewClicked'");
    target.llFocus = Utils.castView(view, R.id.ll_focus, "field 'llFocus'", LinearLayout.class);
    view2131297373 = view;
    // The debouncing listener ignores a click that arrives before an earlier one has been handled,
    // so a fast double tap opens the activity once. The listener holds target, which is why unbind
    // must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quote, "field 'llQuote' and method 'onViewClicked'");
    target.llQuote = Utils.castView(view, R.id.ll_quote, "field 'llQuote'", LinearLayout.class);
    view2131297375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_find_diff, "field 'llFindDiff' and method 'onViewClicked'");
    target.llFindDiff = Utils.castView(view, R.id.ll_find_diff, "field 'llFindDiff'", LinearLayout.class);
    view2131297372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_note, "field 'llNote' and method 'onViewClicked'");
    target.llNote = Utils.castView(view, R.id.ll_note, "field 'llNote'", LinearLayout.class);
    view2131297374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wheel, "field 'llWheel' and method 'onViewClicked'");
    target.llWheel = Utils.castView(view, R.id.ll_wheel, "field 'llWheel'", LinearLayout.class);
    view2131297376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Every row uses the same pattern, so adding one takes a new private field, a binding here and
    // a matching detach in unbind.
    view = Utils.findRequiredView(source, R.id.ll_coin, "field 'llCoin' and method 'onViewClicked'");
    target.llCoin = Utils.castView(view, R.id.ll_coin, "field 'llCoin'", LinearLayout.class);
    view2131297371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverFragment target = this.target;
    // The local copy keeps the fragment reachable for the clearing below after the field has been
    // nulled, and the null check makes a repeated call fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFocus = null;
    target.llQuote = null;
    target.llFindDiff = null;
    target.llNote = null;
    target.llWheel = null;
    target.llCoin = null;

    // Each listener is removed before its private reference is dropped, because once the field is
    // null this object can no longer reach the view to detach it.
    view2131297373.setOnClickListener(null);
    view2131297373 = null;
    view2131297375.setOnClickListener(null);
    view2131297375 = null;
    view2131297372.setOnClickListener(null);
    view2131297372 = null;
    view2131297374.setOnClickListener(null);
    view2131297374 = null;
    view2131297376.setOnClickListener(null);
    view2131297376 = null;
    view2131297371.setOnClickListener(null);
    view2131297371 = null;
  }
}
