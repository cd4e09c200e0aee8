package com.weltario.getup.fragment.getup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltario.getup.R;

/**
 * Binds the GetUpFragment views and sends fourteen clickable views to target.onViewClicked, which
 * tells them apart by view id.
 */
public class GetUpFragment_ViewBinding implements Unbinder {
  private GetUpFragment target;

  /**
   * Clickable views are kept here, not only on the target, because some of them (tutorials,
   * button, ranking, etc.) have no field there but still need their listener removed in unbind.
   */
  private View viewIvGetUpShare;

  private View viewTvTodayRanking;

  private View viewTvTotalRanking;

  private View viewIvGetUpTutorials;

  private View viewIvGetUpBtn;

  private View viewIvRanking;

  private View viewIvCheckRule;

  private View viewIvClose;

  private View viewIvCloseRanking;

  private View viewIvBack;

  private View viewIvCollect;

  private View viewIvAudit;

  private View viewIvCorrect;

  private View viewIvNoCheck;

  @UiThread
  public GetUpFragment_ViewBinding(final GetUpFragment target, View source) {
    this.target = target;

    View view;
    // Field mSrlView is bound to id srlGetUp, not mSrlView, so renaming that id in the layout
    // breaks this lookup.
    target.mSrlView = Utils.findRequiredViewAsType(source, R.id.srlGetUp, "field 'mSrlView'", SmartRefreshLayout.class);
    target.rvWeekRecord = Utils.findRequiredViewAsType(source, R.id.rvWeekRecord, "field 'rvWeekRecord'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.llRule = Utils.findRequiredViewAsType(source, R.id.llRule, "field 'llRule'", LinearLayout.class);
    target.tvTipsHas = Utils.findRequiredViewAsType(source, R.id.tvTipsHas, "field 'tvTipsHas'", TextView.class);
    target.ivGetUpBtnBg = Utils.findRequiredViewAsType(source, R.id.ivGetUpBtnBg, "field 'ivGetUpBtnBg'", ImageView.class);
    // The description names both the field and the method, so a missing-view error points to both
    // users of the id.
    view = Utils.findRequiredView(source, R.id.ivGetUpShare, "field 'ivGetUpShare' and method 'onViewClicked'");
    target.ivGetUpShare = Utils.castView(view, R.id.ivGetUpShare, "field 'ivGetUpShare'", ImageView.class);
    viewIvGetUpShare = view;
    // The debouncing listener ignores a second tap that lands before the first click has been
    // handled, across all these views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvContinueDay = Utils.findRequiredViewAsType(source, R.id.tvContinueDay, "field 'tvContinueDay'", TextView.class);
    target.tvTotalDay = Utils.findRequiredViewAsType(source, R.id.tvTotalDay, "field 'tvTotalDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTodayRanking, "field 'tvTodayRanking' and method 'onViewClicked'");
    target.tvTodayRanking = Utils.castView(view, R.id.tvTodayRanking, "field 'tvTodayRanking'", TextView.class);
    viewTvTodayRanking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTotalRanking, "field 'tvTotalRanking' and method 'onViewClicked'");
    target.tvTotalRanking = Utils.castView(view, R.id.tvTotalRanking, "field 'tvTotalRanking'", TextView.class);
    viewTvTotalRanking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvTodayRanking = Utils.findRequiredViewAsType(source, R.id.rvTodayRanking, "field 'rvTodayRanking'", RecyclerView.class);
    target.rvTotalRanking = Utils.findRequiredViewAsType(source, R.id.rvTotalRanking, "field 'rvTotalRanking'", RecyclerView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
    // Click only; the fragment has no field for this view, so only this binder holds it.
    view = Utils.findRequiredView(source, R.id.ivGetUpTutorials, "method 'onViewClicked'");
    viewIvGetUpTutorials = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGetUpBtn, "method 'onViewClicked'");
    viewIvGetUpBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRanking, "method 'onViewClicked'");
    viewIvRanking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCheckRule, "method 'onViewClicked'");
    viewIvCheckRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCloseRanking, "method 'onViewClicked'");
    viewIvCloseRanking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCollect, "method 'onViewClicked'");
    viewIvCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAudit, "method 'onViewClicked'");
    viewIvAudit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCorrect, "method 'onViewClicked'");
    viewIvCorrect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNoCheck, "method 'onViewClicked'");
    viewIvNoCheck = view;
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
    GetUpFragment target = this.target;
    // A second unbind throws; the fragment must unbind once, before or when its view is destroyed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlView = null;
    target.rvWeekRecord = null;
    target.tvTime = null;
    target.tvTips = null;
    target.llRule = null;
    target.tvTipsHas = null;
    target.ivGetUpBtnBg = null;
    target.ivGetUpShare = null;
    target.tvContinueDay = null;
    target.tvTotalDay = null;
    target.tvTodayRanking = null;
    target.tvTotalRanking = null;
    target.rvTodayRanking = null;
    target.rvTotalRanking = null;
    target.tvNo = null;

    // Listeners are removed so the views no longer point at the fragment through the anonymous
    // listener classes. Each field is non-null here, since construction throws if any view is
    // missing.
    viewIvGetUpShare.setOnClickListener(null);
    viewIvGetUpShare = null;
    viewTvTodayRanking.setOnClickListener(null);
    viewTvTodayRanking = null;
    viewTvTotalRanking.setOnClickListener(null);
    viewTvTotalRanking = null;
    viewIvGetUpTutorials.setOnClickListener(null);
    viewIvGetUpTutorials = null;
    viewIvGetUpBtn.setOnClickListener(null);
    viewIvGetUpBtn = null;
    viewIvRanking.setOnClickListener(null);
    viewIvRanking = null;
    viewIvCheckRule.setOnClickListener(null);
    viewIvCheckRule = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewIvCloseRanking.setOnClickListener(null);
    viewIvCloseRanking = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvCollect.setOnClickListener(null);
    viewIvCollect = null;
    viewIvAudit.setOnClickListener(null);
    viewIvAudit = null;
    viewIvCorrect.setOnClickListener(null);
    viewIvCorrect = null;
    viewIvNoCheck.setOnClickListener(null);
    viewIvNoCheck = null;
  }
}
