/*
 * Wires CoinFlipActivity's views from a layout root, which is the window's decor view by default.
 * The coin and the result text are only looked up and cast. The sound icon, back arrow and flip
 * button also get a click listener that passes the tapped view to onViewClicked, which tells them
 * apart by id. The three clickable views are kept in this binding's fields so that unbind can
 * strip their listeners after nulling the activity's fields.
 */
package com.weltario.getup.activity.wheel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.getup.R;
import com.weltario.getup.widget.CoinView;

/**
 * Binds CoinFlipActivity's coin, result and sound switch and sends back, flip and the sound switch to onViewClicked.
 */
public class CoinFlipActivity_ViewBinding implements Unbinder {
  private CoinFlipActivity target;

  private View viewIvCoinBack;

  private View viewTvCoinFlip;

  private View viewIvCoinSound;

  @UiThread
  public CoinFlipActivity_ViewBinding(CoinFlipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoinFlipActivity_ViewBinding(final CoinFlipActivity target, View source) {
    this.target = target;

    View view;
    target.coinView = Utils.findRequiredViewAsType(source, R.id.coinView, "field 'coinView'", CoinView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_coin_result, "field 'tvResult'", TextView.class);
    // The sound icon is both a field and a click target, so it is found once and then cast
    // separately. A missing view or a view of the wrong type throws, with the quoted field name in
    // the message.
    view = Utils.findRequiredView(source, R.id.iv_coin_sound, "field 'ivSound' and method 'onViewClicked'");
    target.ivSound = Utils.castView(view, R.id.iv_coin_sound, "field 'ivSound'", ImageView.class);
    viewIvCoinSound = view;
    // The debouncing listener drops a tap that follows another before the main thread gets back to
    // its queue, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_coin_back, "method 'onViewClicked'");
    viewIvCoinBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coin_flip, "method 'onViewClicked'");
    viewTvCoinFlip = view;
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
    CoinFlipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coinView = null;
    target.tvResult = null;
    target.ivSound = null;

    // Removing the listeners stops these views from calling into the activity after unbind.
    viewIvCoinBack.setOnClickListener(null);
    viewIvCoinBack = null;
    viewTvCoinFlip.setOnClickListener(null);
    viewTvCoinFlip = null;
    viewIvCoinSound.setOnClickListener(null);
    viewIvCoinSound = null;
  }
}
