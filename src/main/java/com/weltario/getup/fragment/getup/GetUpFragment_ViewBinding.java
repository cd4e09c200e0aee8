/*
 * Connects a GetUpFragment to its layout. The constructor looks up fifteen views into the
 * fragment's fields and gives fourteen views a debounced click listener. Each listener forwards
 * the clicked view to the fragment's onViewClicked. unbind must follow construction and may run
 * only once; it nulls those fields, removes every listener and drops this object's own view
 * references.
 */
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

public class GetUpFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so a second unbind finds null and throws.
   */
  private GetUpFragment target;

  /**
   * Clickable views are kept here, not only on the target, because some of them (recent, go clock,
   * member, etc.) have no field there but still need their listener removed in unbind.
   */
  private View viewIvGetUpShare;

  private View viewTvTodayRanking;

  private View viewTvTotalRanking;

  private View viewTvRecent;

  private View viewTvGoClock;

  private View viewIvCustomGetUp;

  private View viewIvCheckRule;

  private View viewIvFreeGetUp;

  private View viewIvFreeGetUpForHours;

  private View viewIvGivenInterest;

  private View viewIvHomePageToTheRedPacketTask;

  private View viewIvHomePageToTheMoneyExchange;

  private View viewIvMyAccount;

  private View viewIvMember;

  @UiThread
  public GetUpFragment_ViewBinding(final GetUpFragment target, View source) {
    this.target = target;

    // A reused variable for each clickable view, so one reference can be cast into a field, stored
    // for unbind and given a listener.
    View view;
    target.mSrlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'mSrlView'", SmartRefreshLayout.class);
    target.rvWeekRecord = Utils.findRequiredViewAsType(source, R.id.rv_week_record, "field 'rvWeekRecord'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_clock_time, "field 'tvTime'", TextView.class);
    // The ids do not match the field names: tv_clock_time fills tvTime, tv_clock_tips_no fills
    // tvTips and tv_clock_tips_has fills tvTipsHas.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_clock_tips_no, "field 'tvTips'", TextView.class);
    target.llRule = Utils.findRequiredViewAsType(source, R.id.ll_rule, "field 'llRule'", LinearLayout.class);
    target.tvTipsHas = Utils.findRequiredViewAsType(source, R.id.tv_clock_tips_has, "field 'tvTipsHas'", TextView.class);
    target.ivGetUpBtnBg = Utils.findRequiredViewAsType(source, R.id.ivGetUpBtnBg, "field 'ivGetUpBtnBg'", ImageView.class);
    // findRequiredView fails if the id is absent, and castView then checks the type. The
    // description names both the field and the handler for those errors.
    view = Utils.findRequiredView(source, R.id.iv_get_up_share, "field 'ivGetUpShare' and method 'onViewClicked'");
    target.ivGetUpShare = Utils.castView(view, R.id.iv_get_up_share, "field 'ivGetUpShare'", ImageView.class);
    viewIvGetUpShare = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a double
    // tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvContinueDay = Utils.findRequiredViewAsType(source, R.id.tv_continue_day, "field 'tvContinueDay'", TextView.class);
    target.tvTotalDay = Utils.findRequiredViewAsType(source, R.id.tv_total_day, "field 'tvTotalDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_today_ranking, "field 'tvTodayRanking' and method 'onViewClicked'");
    target.tvTodayRanking = Utils.castView(view, R.id.tv_today_ranking, "field 'tvTodayRanking'", TextView.class);
    viewTvTodayRanking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_total_ranking, "field 'tvTotalRanking' and method 'onViewClicked'");
    target.tvTotalRanking = Utils.castView(view, R.id.tv_total_ranking, "field 'tvTotalRanking'", TextView.class);
    viewTvTotalRanking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no handler use findRequiredViewAsType, which does the lookup and the type check
    // in one call.
    target.rvTodayRanking = Utils.findRequiredViewAsType(source, R.id.rv_today_ranking, "field 'rvTodayRanking'", RecyclerView.class);
    target.rvTotalRanking = Utils.findRequiredViewAsType(source, R.id.rv_total_ranking, "field 'rvTotalRanking'", RecyclerView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    // From here on, the clicked views have no field on the fragment. Each is looked up with
    // findRequiredView and kept only in this object, so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_recent, "method 'onViewClicked'");
    viewTvRecent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_clock, "method 'onViewClicked'");
    viewTvGoClock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCustomGetUp, "method 'onViewClicked'");
    viewIvCustomGetUp = view;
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
    view = Utils.findRequiredView(source, R.id.iv_free_get_up, "method 'onViewClicked'");
    viewIvFreeGetUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_free_get_up_for_hours, "method 'onViewClicked'");
    viewIvFreeGetUpForHours = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_given_interest, "method 'onViewClicked'");
    viewIvGivenInterest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_page_to_the_red_packet_task, "method 'onViewClicked'");
    viewIvHomePageToTheRedPacketTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_page_to_the_money_exchange, "method 'onViewClicked'");
    viewIvHomePageToTheMoneyExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_account, "method 'onViewClicked'");
    viewIvMyAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last clickable view. Adding another needs a lookup and listener here and a matching removal
    // in unbind.
    view = Utils.findRequiredView(source, R.id.iv_member, "method 'onViewClicked'");
    viewIvMember = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field writes makes a repeated unbind throw instead of nulling a
    // released fragment again.
    this.target = null;

    // Nulls each field the constructor assigned. Listener-only views are not fields on the
    // fragment; they are handled below.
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

    // Each stored view has its listener removed before the reference is dropped, so a view that
    // outlives this binding cannot call onViewClicked on a fragment whose fields are now null.
    viewIvGetUpShare.setOnClickListener(null);
    viewIvGetUpShare = null;
    viewTvTodayRanking.setOnClickListener(null);
    viewTvTodayRanking = null;
    viewTvTotalRanking.setOnClickListener(null);
    viewTvTotalRanking = null;
    viewTvRecent.setOnClickListener(null);
    viewTvRecent = null;
    viewTvGoClock.setOnClickListener(null);
    viewTvGoClock = null;
    viewIvCustomGetUp.setOnClickListener(null);
    viewIvCustomGetUp = null;
    viewIvCheckRule.setOnClickListener(null);
    viewIvCheckRule = null;
    viewIvFreeGetUp.setOnClickListener(null);
    viewIvFreeGetUp = null;
    viewIvFreeGetUpForHours.setOnClickListener(null);
    viewIvFreeGetUpForHours = null;
    viewIvGivenInterest.setOnClickListener(null);
    viewIvGivenInterest = null;
    viewIvHomePageToTheRedPacketTask.setOnClickListener(null);
    viewIvHomePageToTheRedPacketTask = null;
    viewIvHomePageToTheMoneyExchange.setOnClickListener(null);
    viewIvHomePageToTheMoneyExchange = null;
    viewIvMyAccount.setOnClickListener(null);
    viewIvMyAccount = null;
    viewIvMember.setOnClickListener(null);
    viewIvMember = null;
  }
}
