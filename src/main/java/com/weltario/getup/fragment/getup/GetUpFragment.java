/*
 * Drives the wake-up check-in screen: it shows the user's check-in status and day counts, a weekly
 * record grid, and a paged ranking with two tabs (today and total) where rows can be liked. After
 * the layout binds, initData builds the adapters. lazyLoad then fetches the status and the first
 * ranking page, and each load-more asks for the next page through loadRank. The ranking state is
 * shared between methods: type picks the tab, pageNum is the next page to request, and each tab's
 * list accumulates pages until it is cleared when pageNum is 1. A check-in posts to the server,
 * plays a sound, bumps today's record for the default plan, and shows a success or failure dialog
 * by hour. Submitting that dialog resets paging and reloads everything.
 */
package com.weltario.getup.fragment.getup;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.fragment.AbsTemplateTitleBarFragment;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weltario.getup.MApp;
import com.weltario.getup.R;
import com.weltario.getup.activity.getup.CustomerGetUpActivity;
import com.weltario.getup.activity.getup.GetUpClockHistoryActivity;
import com.weltario.getup.activity.getup.GetUpRuleActivity;
import com.weltario.getup.activity.getup.ShareGetUpActivity;
import com.weltario.getup.activity.user.MemberActivity;
import com.weltario.getup.adapter.getup.DailyGetUpIndexRvAdapter;
import com.weltario.getup.adapter.getup.GetUpTodayRankingRvAdapter;
import com.weltario.getup.adapter.getup.GetUpTotalRankingRvAdapter;
import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.db.WheelDatabase;
import com.weltario.getup.entity.TodayLikeItem;
import com.weltario.getup.entity.UserInfo;
import com.weltario.getup.entity.getup.ClockDailyRecord;
import com.weltario.getup.entity.getup.ClockTodayRankingRecord;
import com.weltario.getup.entity.getup.GetUpInfo;
import com.weltario.getup.entity.medal.MedalItem;
import com.weltario.getup.entity.plan.Plan;
import com.weltario.getup.entity.plan.PlanRecord;
import com.weltario.getup.net.ESRetrofitUtil;
import com.weltario.getup.net.EnpcryptionRetrofitWrapper;
import com.weltario.getup.net.resp.ConstantBooleanResp;
import com.weltario.getup.utils.ADCallBack;
import com.weltario.getup.utils.ADCallBackUtils;
import com.weltario.getup.utils.CommonBizUtils;
import com.weltario.getup.widget.GetUpClockWidget;
import com.weltario.getup.widget.ItemDecoration;
import com.weltario.getup.widget.dialog.GetUpClockFailuerDialogView;
import com.weltario.getup.widget.dialog.GetUpClockSuccessDialogView;
import com.weltario.getup.widget.dialog.GetUpMedalDialogView;
import com.weltario.getup.widget.dialog.ZFBRedDialogView;
import com.weltario.getup.widget.view.CustomerToast;

import date.DateRangeUtils;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import iview.IView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.hwangjr.rxbus.RxBus;

import presenter.Presenter;

import toast.ToastUtils;

/**
 * Extends the title-bar fragment template; views are injected by ButterKnife from fragment_get_up,
 * so they are usable only after binding and before the view is torn down.
 */
public class GetUpFragment extends AbsTemplateTitleBarFragment {


    /**
     * The main button image; getUserGetUpInfo switches it to the checked-in image once the server
     * reports today is done and a time is available.
     */
    @BindView(R.id.ivGetUpBtnBg)
    public ImageView ivGetUpBtnBg;
    /**
     * Shows the check-in time as HH:mm, parsed from the server's lastDayDate.
     */
    @BindView(R.id.tv_clock_time)
    public TextView tvTime;
    /**
     * Tip shown before checking in; hidden once today's check-in time is displayed.
     */
    @BindView(R.id.tv_clock_tips_no)
    public TextView tvTips;
    /**
     * Tip shown after checking in; made visible together with the time text.
     */
    @BindView(R.id.tv_clock_tips_has)
    public TextView tvTipsHas;
    /**
     * Consecutive check-in days, set from GetUpInfo.continueDay on each status fetch.
     */
    @BindView(R.id.tv_continue_day)
    public TextView tvContinueDay;

    /**
     * Total check-in days, set from GetUpInfo.totalDay on each status fetch.
     */
    @BindView(R.id.tv_total_day)
    public TextView tvTotalDay;

    /**
     * Weekly grid whose column count equals the number of records it holds, so all records sit in
     * one row.
     */
    @BindView(R.id.rv_week_record)
    public RecyclerView rvWeekRecord;

    @BindView(R.id.rv_today_ranking)
    public RecyclerView rvTodayRanking;

    @BindView(R.id.rv_total_ranking)
    public RecyclerView rvTotalRanking;

    /**
     * Empty placeholder, visible when the active tab's list has no rows after a load.
     */
    @BindView(R.id.tv_no)
    public TextView tvNo;

    @BindView(R.id.tv_today_ranking)
    public TextView tvTodayRanking;

    @BindView(R.id.tv_total_ranking)
    public TextView tvTotalRanking;

    /**
     * Built at most once. initData builds it only for a logged-out user; otherwise the first
     * records response builds it, and later responses only swap data.
     */
    private DailyGetUpIndexRvAdapter dailyGetUpIndexRvAdapter;
    private GetUpTodayRankingRvAdapter todayRankingRvAdapter;
    private GetUpTotalRankingRvAdapter totalRankingRvAdapter;

    /**
     * Targets the logged-in user has liked today; replaced by every zipped ranking load and used
     * to mark rows with isLike = 1.
     */
    private final List<TodayLikeItem> todayLikeItems = new ArrayList<>();
    /**
     * Weekly records; seven blank entries when logged out, otherwise the latest server list,
     * cleared before each refill.
     */
    private final List<ClockDailyRecord> clockDailyRecords = new ArrayList<>();
    /**
     * Today tab rows accumulated across pages; cleared only when a response arrives while pageNum
     * is 1.
     */
    private final List<ClockTodayRankingRecord> clockTodayRankingRecords = new ArrayList<>();

    /**
     * Total tab rows, same record type and paging rules as the today list but filled only when
     * type is 2.
     */
    private final List<ClockTodayRankingRecord> totalRankingRecords = new ArrayList<>();

    @BindView(R.id.iv_get_up_share)
    public ImageView ivGetUpShare;

    @BindView(R.id.ll_rule)
    public LinearLayout llRule;
    /**
     * Used only for load-more paging: refresh is turned off in initData and its listener does
     * nothing.
     */
    @BindView(R.id.srl_view)
    public SmartRefreshLayout mSrlView;


    /**
     * Latest status from the server; null until the first successful fetch, and doClock, share and
     * the recent-history link do nothing while it is null.
     */
    private GetUpInfo getUpInfo;
    /**
     * A response with exactly this many rows means another page may exist; fewer means the end was
     * reached.
     */
    private final int pageSize =10;
    /**
     * 1-based page to request next; reset to 1 on a tab switch or dialog submit, and incremented
     * only after a full page arrives.
     */
    private int pageNum =1;

    @Override
    public int getChildViewLayoutRes() {
        return R.layout.fragment_get_up;
    }

    /**
     * Must run before lazyLoad triggers any fetch, because the ranking callbacks write into the
     * adapters created here.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Registers for RxBus events; onDestroy unregisters, so the two calls stay paired.
        RxBus.get().register(this);


        // Load-more starts enabled; the ranking callbacks turn it off once a short page shows
        // there is nothing further.
        mSrlView.setEnableLoadMore(true);
        mSrlView.refreshEnabled = false;
        mSrlView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });

        // Each load-more gesture requests page pageNum of whichever tab type currently selects.
        mSrlView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreHistoryData();
            }
        });

        // A logged-in user gets the grid later, from the records response in getUserGetUpInfo,
        // which checks the same null adapter.
        if (dailyGetUpIndexRvAdapter  == null){
            if (!UserDataCacheManager.getInstance().isLogin()){

                // Seven blank records give a logged-out user an empty seven-column week.
                clockDailyRecords.add(new ClockDailyRecord());
                clockDailyRecords.add(new ClockDailyRecord());
                clockDailyRecords.add(new ClockDailyRecord());
                clockDailyRecords.add(new ClockDailyRecord());
                clockDailyRecords.add(new ClockDailyRecord());
                clockDailyRecords.add(new ClockDailyRecord());
                clockDailyRecords.add(new ClockDailyRecord());

                // GridLayoutManager rejects a span count below 1, so an empty list falls back to
                // one column; here the list always holds 7, so 7 columns.
                int dataSize = clockDailyRecords.size() == 0 ? 1: clockDailyRecords.size();
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, dataSize, RecyclerView.VERTICAL, false);
                rvWeekRecord.setLayoutManager(layoutManager);

                // Transparent-colored decoration around the grid cells; it is added only when the
                // adapter is first built, so decorations do not stack.
                ItemDecoration mItemDecoration = new ItemDecoration(mContext, getResources().getColor(R.color.transparent), 10, 10);
                rvWeekRecord.addItemDecoration(mItemDecoration);
                dailyGetUpIndexRvAdapter = new DailyGetUpIndexRvAdapter(mContext);
                dailyGetUpIndexRvAdapter.setOnItemClickListener(new DailyGetUpIndexRvAdapter.OnItemClickListener<ClockDailyRecord>() {
                    @Override
                    public void onClickItem(ClockDailyRecord bean, int position) {

                    }
                });

                dailyGetUpIndexRvAdapter.setChangedData(clockDailyRecords);
                rvWeekRecord.setAdapter(dailyGetUpIndexRvAdapter);
            }
        }


        // The today ranking is a plain vertical list backed by clockTodayRankingRecords.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL,false);
        rvTodayRanking.setLayoutManager(linearLayoutManager);

        // A like tap is ignored unless CommonBizUtils.isLogin reports a logged-in user; otherwise
        // it goes to doLikeOrCancel.
        todayRankingRvAdapter = new GetUpTodayRankingRvAdapter(mContext);
        todayRankingRvAdapter.setOnItemClickListener(new GetUpTodayRankingRvAdapter.OnItemClickListener<ClockTodayRankingRecord>() {
            @Override
            public void onClickLike(ClockTodayRankingRecord bean, int position) {
                if (!CommonBizUtils.isLogin(mContext)){
                    return;
                }
                doLikeOrCancel(bean);
            }
        });
        rvTodayRanking.setAdapter(todayRankingRvAdapter);
        todayRankingRvAdapter.setChangedData(clockTodayRankingRecords);


        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext, RecyclerView.VERTICAL,false);
        rvTotalRanking.setLayoutManager(linearLayoutManager1);

        // The total-tab adapter takes a listener of the today adapter's interface type, so both
        // tabs share the same like handling.
        totalRankingRvAdapter = new GetUpTotalRankingRvAdapter(mContext);
        totalRankingRvAdapter.setOnItemClickListener(new GetUpTodayRankingRvAdapter.OnItemClickListener<ClockTodayRankingRecord>() {
            @Override
            public void onClickLike(ClockTodayRankingRecord bean, int position) {
                if (!CommonBizUtils.isLogin(mContext)){
                    return;
                }
                doLikeOrCancel(bean);
            }
        });
        rvTotalRanking.setAdapter(totalRankingRvAdapter);
        totalRankingRvAdapter.setChangedData(totalRankingRecords);


        // Starts on the today tab; type and the two tab backgrounds must agree, because the first
        // loadRank reads type.
        type = 1;
        tvTodayRanking.setSelected(true);
        tvTodayRanking.setBackgroundResource(R.drawable.bg_get_up_ranking_on);

        tvTotalRanking.setSelected(false);
        tvTotalRanking.setBackgroundResource(R.drawable.bg_get_up_ranking_off);
    }

    /**
     * Runs only after init and while visible. Each qualifying call refetches the status and
     * requests the current pageNum; isLoad is set but does not prevent repeat fetches.
     */
    @Override
    public void lazyLoad() {
        if (!isInit || !isVisible) {
            return;
        }
        if (!isLoad) {
            isLoad = true;
        }
        getUserGetUpInfo();
        loadMoreHistoryData();
    }

    /**
     * No presenter or view contract; all network calls go straight through
     * EnpcryptionRetrofitWrapper and are collected in mSubscriptions.
     */
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public IView getIView() {
        return null;
    }

    /**
     * 1 selects the today tab and 2 the total tab; loadRank and doLikeOrCancel pick their list and
     * adapter from it.
     */
    private int type = 1;

    private void showView() {
    }

    /**
     * Holds the check-in sound player; only one exists at a time, and it is released before a
     * replacement is made and in onDestroy.
     */
    private MediaPlayer actionMediaPlayer;

    public void resetView() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Releases the RxBus registration and any sound player so neither outlives the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        if (actionMediaPlayer != null) {
            actionMediaPlayer.stop();
            actionMediaPlayer.release();
            actionMediaPlayer = null;
        }
    }

    /**
     * Does nothing unless logged in, the status has loaded and today is not yet checked in. On
     * success it plays the sound, updates the default plan and shows one of two dialogs; errors
     * show a toast.
     */
    public void doClock() {
        if (!UserDataCacheManager.getInstance().isLogin()) {
            return;
        }

        if (getUpInfo != null && !getUpInfo.todayIsGetUp) {
            showLoadDialog();
            // The hour is read at tap time, before the request, so a slow response does not shift
            // the dialog choice.
            Calendar cal = Calendar.getInstance();
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().doClock().subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    hideLoadDialog();
                    playActionMedia("");
                    // A failure inside the plan update is caught there, so the dialog below is
                    // still shown.
                    checkInDefaultPlan();
                    // Hours 5 through 8 inclusive count as on time: 8:59 gives hour 8 and the
                    // success dialog, while 9:00 or 4:59 gives the failure dialog.
                    if (hour >= 5 && hour <= 8) {
                        GetUpClockSuccessDialogView getUpClockSuccessDialogView = new GetUpClockSuccessDialogView(mContext);
                        getUpClockSuccessDialogView.setOnClickSubmitListener(new GetUpClockSuccessDialogView.SubmitListener() {
                            @Override
                            public void onSubmit() {
                                // Resetting to page 1 makes loadRank clear the active list before
                                // adding rows, so the refreshed ranking does not duplicate the old
                                // one.
                                pageNum = 1;
                                mSrlView.setEnableLoadMore(true);
                                getUserGetUpInfo();
                                loadMoreHistoryData();
                                // The full-screen ad loads only when the cached user has no reward
                                // status.
                                if (!UserDataCacheManager.getInstance().isReward()) {
                                    ADCallBackUtils.loadCSJInteractionCSJAdFull(mContext, "",
                                            11812000014L, new ADCallBack() {
                                        @Override
                                        public void onClick() {

                                        }

                                        @Override
                                        public void onClose() {

                                        }
                                    }, true);
                                }

                            }
                        });
                        getContext();
                        // The XPopup view is shown directly with a hand-built PopupInfo, so its
                        // popup type must be set here before show.
                        PopupInfo popupInfo = new PopupInfo();
                        popupInfo.popupType = PopupType.Center;
                        getUpClockSuccessDialogView.popupInfo = popupInfo;
                        getUpClockSuccessDialogView.show();
                    } else {
                        // Same refresh-and-ad flow as the success dialog; only the dialog view
                        // differs.
                        GetUpClockFailuerDialogView getUpClockFailuerDialogView = new GetUpClockFailuerDialogView(mContext);
                        getUpClockFailuerDialogView.setOnClickSubmitListener(new GetUpClockFailuerDialogView.SubmitListener() {
                            @Override
                            public void onSubmit() {
                                // Paging reset for the same reason as in the success dialog,
                                // before the ranking reload.
                                pageNum = 1;
                                mSrlView.setEnableLoadMore(true);
                                //刷新页面
                                getUserGetUpInfo();
                                loadMoreHistoryData();

                                if (!UserDataCacheManager.getInstance().isReward()){
                                    ADCallBackUtils.loadCSJInteractionCSJAdFull(mContext,"", 11812000014L, new ADCallBack() {
                                        @Override
                                        public void onClick() {

                                        }

                                        @Override
                                        public void onClose() {

                                        }
                                    },true);
                                }
                            }
                        });
                        getContext();
                        // Centered popup info for the failure dialog, set before show like the
                        // success dialog's.
                        PopupInfo popupInfo = new PopupInfo();
                        popupInfo.popupType = PopupType.Center;
                        getUpClockFailuerDialogView.popupInfo = popupInfo;
                        getUpClockFailuerDialogView.show();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // The loading dialog is hidden on both outcomes so it never stays up after a
                    // failed request.
                    hideLoadDialog();
                    // Server-side API errors carry their own message field; any other error falls
                    // back to the throwable's message.
                    if (throwable instanceof ESRetrofitUtil.APIException) {
                        CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message,false);
                    } else {
                        CustomerToast.showToast(mContext, throwable.getMessage(),false);
                    }
                }
            }));
        }
    }

    /**
     * Counts a check-in toward today's record for the default plan, keyed by plan id and a
     * yyyy-MM-dd date from the device clock. It stops once completedCount reaches dailyCount: with
     * dailyCount 1, the first call creates the record and takes it to 1, and a second call returns
     * early. Any exception is printed and swallowed.
     */
    private void checkInDefaultPlan() {
        try {
            Plan plan = WheelDatabase.getInstance(mContext).planDao().getDefaultPlan();
            // With no default plan there is nothing to count, so the check-in continues without
            // touching the database.
            if (plan == null) {
                return;
            }

            String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(
                Calendar.getInstance().getTime());

            PlanRecord record = WheelDatabase.getInstance(mContext).planDao().getRecordByPlanAndDate(
                plan.id, today);

            // A record already at its daily target is left unchanged, so repeated check-ins cannot
            // push completedCount past dailyCount.
            if (record != null && record.completedCount >= plan.dailyCount) {
                return;
            }

            // The first check-in of the day starts a fresh record at zero counts and zero focus
            // seconds for this plan and date.
            if (record == null) {
                record = new PlanRecord();
                record.planId = plan.id;
                record.date = today;
                record.completedCount = 0;
                record.focusSeconds = 0;
            }

            // The increment and cleared note are applied both to a fresh record and to an existing
            // one, before it is written back.
            record.completedCount++;
            record.note = "";

            WheelDatabase.getInstance(mContext).planDao().insertRecord(record);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the given asset path and prepares it synchronously before the start listener is
     * attached. Any error, such as an asset that cannot be opened, is printed and swallowed so the
     * check-in callback carries on.
     */
    private void playActionMedia(String filePath) {
        try {
            // Stops and releases the previous player first, so back-to-back check-ins never leave
            // two players holding audio resources.
            if (actionMediaPlayer != null) {
                actionMediaPlayer.stop();
                actionMediaPlayer.release();
                actionMediaPlayer = null;
            }

            if (actionMediaPlayer == null) {
                actionMediaPlayer = new MediaPlayer();
                // Music stream, so playback follows the media volume.
                actionMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                AssetFileDescriptor afd = mContext.getAssets().openFd(filePath);
                actionMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                actionMediaPlayer.prepare();
                actionMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        if (actionMediaPlayer != null) {
                            actionMediaPlayer.start();
                        }
                    }
                });
                // MediaPlayer does not need the caller's descriptor after setDataSource returns,
                // so it is closed once the source is set.
                afd.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when logged out. Otherwise it starts two independent requests, one for the
     * status and one for the weekly records, and either can finish first.
     */
    public void getUserGetUpInfo() {
        if (!UserDataCacheManager.getInstance().isLogin()) {
            return;
        }
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getUserGetUpInfo().subscribe(new Consumer<GetUpInfo>() {
            @Override
            public void accept(GetUpInfo getUpInfo) throws Exception {
                // Stored on the fragment so doClock, share and the recent-history link can read
                // the latest status.
                GetUpFragment.this.getUpInfo = getUpInfo;
                // The checked-in look is applied only when lastDayDate is non-empty. A value like
                // yyyy-MM-dd 06:42:10 displays as 06:42, and a parse failure ends this callback
                // and goes to the empty error handler.
                if (GetUpFragment.this.getUpInfo.todayIsGetUp) {
                    //已经起床了
                    //设置时间
                    DateFormat formatFrom = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    DateFormat formatTo = new SimpleDateFormat("HH:mm");
                    if (!TextUtils.isEmpty(GetUpFragment.this.getUpInfo.lastDayDate)) {
                        Date tDateFrom = formatFrom.parse(GetUpFragment.this.getUpInfo.lastDayDate);
                        GetUpFragment.this.tvTime.setText(formatTo.format(tDateFrom));
                        GetUpFragment.this.tvTips.setVisibility(View.GONE);
                        GetUpFragment.this.tvTipsHas.setVisibility(View.VISIBLE);
                        GetUpFragment.this.ivGetUpBtnBg.setImageResource(R.mipmap.get_up_btn_3);
                    }
                }
                GetUpFragment.this.tvTotalDay.setText(String.valueOf(GetUpFragment.this.getUpInfo.totalDay));
                // After the counters, it checks for a new medal and asks the home-screen widget to
                // refresh, so both run on every successful status fetch.
                GetUpFragment.this.tvContinueDay.setText(String.valueOf(GetUpFragment.this.getUpInfo.continueDay));
                //判断是否给了打卡勋章(显示在onNext 中)
                checkGetUpClockMedal();
                //更新widget
                GetUpClockWidget.notifyWidgetUpdate(mContext);
            }
        }, new Consumer<Throwable>() {
            // Status errors are ignored; the screen keeps whatever it last showed.
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        }));

        String getDate = new SimpleDateFormat("").format(
                Calendar.getInstance().getTime());
        String recentSevenDay = DateRangeUtils.getStartDate(getDate);
        String nowMonth = DateRangeUtils.getEndDate(getDate);
        // Requests records between the two bounds DateRangeUtils derives from the formatted
        // current time.
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getUserGetUpRecords(recentSevenDay, nowMonth)
                .subscribe(new Consumer<ArrayList<ClockDailyRecord>>() {
                    @Override
                    public void accept(ArrayList<ClockDailyRecord> clockDailyRecordArrayList) throws Exception {
                        // The list is cleared and refilled in place because the adapter was given
                        // this same list object.
                        clockDailyRecords.clear();
                        clockDailyRecords.addAll(clockDailyRecordArrayList);

                        if (dailyGetUpIndexRvAdapter == null) {

                            // One column per record, so seven records fill one row of seven; an
                            // empty response still gets one column.
                            int dataSize = clockDailyRecords.size() == 0 ? 1: clockDailyRecords.size();
                            GridLayoutManager layoutManager = new GridLayoutManager(mContext, dataSize, RecyclerView.VERTICAL, false);


                            rvWeekRecord.setLayoutManager(layoutManager);

                            ItemDecoration mItemDecoration = new ItemDecoration(mContext, getResources().getColor(R.color.transparent), 10, 10);
                            rvWeekRecord.addItemDecoration(mItemDecoration);
                            dailyGetUpIndexRvAdapter = new DailyGetUpIndexRvAdapter(mContext);
                            dailyGetUpIndexRvAdapter.setOnItemClickListener(new DailyGetUpIndexRvAdapter.OnItemClickListener<ClockDailyRecord>() {
                                @Override
                                public void onClickItem(ClockDailyRecord bean, int position) {

                                }
                            });

                            dailyGetUpIndexRvAdapter.setChangedData(clockDailyRecords);
                            rvWeekRecord.setAdapter(dailyGetUpIndexRvAdapter);

                        } else {
                            // Later responses reuse the adapter and its decoration and only push
                            // the new list.
                            dailyGetUpIndexRvAdapter.setChangedData(clockDailyRecords);
                            rvWeekRecord.setAdapter(dailyGetUpIndexRvAdapter);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

    /**
     * One handler for every clickable control. Ranking tabs reset paging and reload, the launcher
     * icons open WeChat mini programs or activities, and the check-in button calls doClock.
     */
    @OnClick({R.id.tv_total_ranking, R.id.tv_today_ranking,R.id.iv_get_up_share,R.id.ivCheckRule,R.id.tv_recent,
            R.id.tv_go_clock, R.id.ivCustomGetUp, R.id.iv_free_get_up, R.id.iv_free_get_up_for_hours,R.id.iv_given_interest,
            R.id.iv_home_page_to_the_red_packet_task, R.id.iv_home_page_to_the_money_exchange,R.id.iv_my_account,R.id.iv_member})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Switching to the total tab sets type 2 and page 1 and re-enables load-more, so
            // loadRank clears the total list and starts over.
            case R.id.tv_total_ranking: {
                //如果是总排行
                type = 2;
                pageNum =1;
                mSrlView.setEnableLoadMore(true);
                tvTotalRanking.setSelected(true);
                tvTotalRanking.setBackgroundResource(R.drawable.bg_get_up_ranking_on);

                tvTodayRanking.setSelected(false);
                tvTodayRanking.setBackgroundResource(R.drawable.bg_get_up_ranking_off);

                loadMoreHistoryData();
            }break;
            // Switching back to today mirrors the total tab: type 1, page 1, then a fresh load.
            case R.id.tv_today_ranking: {
                //今日排行
                type = 1;
                pageNum =1;
                mSrlView.setEnableLoadMore(true);
                tvTodayRanking.setSelected(true);
                tvTodayRanking.setBackgroundResource(R.drawable.bg_get_up_ranking_on);

                tvTotalRanking.setSelected(false);
                tvTotalRanking.setBackgroundResource(R.drawable.bg_get_up_ranking_off);

                loadMoreHistoryData();
            }break;
            case R.id.iv_member:{
               MemberActivity.startAct(mContext);
            }break;
            // Each mini-program launch first checks that WeChat is installed through the app's
            // shared API, then builds and sends a launch request.
            case R.id.iv_given_interest: {
                if (!MApp.getInstance().getWxapi().isWXAppInstalled()) {
                    ToastUtils.show("");
                    return;
                }
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "";  // 小程序原始ID
                req.path = "";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
                req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
            }break;
            case R.id.iv_free_get_up: {
                if (!MApp.getInstance().getWxapi().isWXAppInstalled()) {
                    ToastUtils.show("");
                    return;
                }
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "";  // 小程序原始ID
                req.path = "";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
                req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
            }break;
            case R.id.iv_free_get_up_for_hours: {
                if (!MApp.getInstance().getWxapi().isWXAppInstalled()) {
                    ToastUtils.show("");
                    return;
                }
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "";  // 小程序原始ID
                req.path = "";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
                req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
            }break;
            // The custom check-in screen opens only for a logged-in user.
            case R.id.ivCustomGetUp: {
                if (!CommonBizUtils.isLogin(mContext)) {
                    return;
                }
                CustomerGetUpActivity.startActivity(mContext);
            }break;
            case R.id.iv_home_page_to_the_money_exchange: {
                if (!MApp.getInstance().getWxapi().isWXAppInstalled()) {
                    ToastUtils.show("");
                    return;
                }
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "";  // 小程序原始ID
                req.path = "";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
                req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
            }break;
            // Shows the red-packet dialog; its popup type follows whether the view is a
            // CenterPopupView.
            case R.id.iv_home_page_to_the_red_packet_task: {
                ZFBRedDialogView redDialogView = new ZFBRedDialogView(mContext);
                redDialogView.setOnClickListener(new ZFBRedDialogView.ClickListener() {
                    @Override
                    public void exit() {
                    }
                });
                getContext();
                PopupInfo popupInfo = new PopupInfo();
                if (redDialogView instanceof CenterPopupView){
                    popupInfo.popupType = PopupType.Center;
                }else {
                    popupInfo.popupType = PopupType.Bottom;
                }
                redDialogView.popupInfo = popupInfo;
                redDialogView.show();
            }break;
            // Share needs a logged-in user and a loaded status, since the status object is passed
            // to the share screen.
            case R.id.iv_get_up_share: {
                //分享
                if (!CommonBizUtils.isLogin(mContext)) {
                    return;
                }
                if (getUpInfo != null) {
                    ShareGetUpActivity.startActivity(mContext, getUpInfo);
                }
            }
            break;
            // The check-in button checks login here; doClock applies its own further checks.
            case R.id.tv_go_clock:
                //开始打卡day
                if (!CommonBizUtils.isLogin(mContext)) {
                    return;
                }
                doClock();
                break;
            // The history screen receives the current status object, so it opens only after a
            // status fetch has succeeded.
            case R.id.tv_recent://最近
                //跳转到最近
                if (!CommonBizUtils.isLogin(mContext)) {
                    return;
                }
                if (getUpInfo != null) {
                    GetUpClockHistoryActivity.startActivity(mContext, this.getUpInfo);
                }
                break;
            case R.id.ivCheckRule://规则
                //跳转到规则页面
                GetUpRuleActivity.startActivity(mContext);
                break;
            case R.id.iv_my_account:{
                if (!MApp.getInstance().getWxapi().isWXAppInstalled()) {
                    ToastUtils.show("");
                    return;
                }
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "";  // 小程序原始ID
                req.path = "";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
                req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
            }break;

        }
    }

    /**
     * Runs after every successful status fetch; each MedalItem the request emits opens a medal
     * dialog with that medal's id, and errors are ignored.
     */
    private void checkGetUpClockMedal() {
        if (!UserDataCacheManager.getInstance().isLogin()) {
            return;
        }
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().checkGetUpClockMedal().subscribe(new Consumer<MedalItem>() {
            @Override
            public void accept(MedalItem medalItem) throws Exception {
                //展示勋章
                GetUpMedalDialogView getUpMedalDialogView = new GetUpMedalDialogView(mContext, String.valueOf(medalItem.id),"");
                getUpMedalDialogView.setOnClickListener(new GetUpMedalDialogView.ClickListener() {
                    @Override
                    public void onGet() {

                    }
                });
                getContext();
                PopupInfo popupInfo = new PopupInfo();
                if (getUpMedalDialogView instanceof CenterPopupView){
                    popupInfo.popupType = PopupType.Center;
                }else {
                    popupInfo.popupType = PopupType.Bottom;
                }
                getUpMedalDialogView.popupInfo = popupInfo;
                getUpMedalDialogView.show();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }));
    }

    /**
     * Loads page pageNum of the tab chosen by type. Logged-in users zip the ranking page with
     * their like list so rows can be marked as liked; logged-out users get the page alone. A full
     * page advances pageNum, and a short page turns load-more off. For example, 10 rows move to
     * page 2, then 4 rows stop paging with 14 rows shown.
     */
    private void loadRank() {
        if (type == 1) {
            //如果是今日排行
            if (UserDataCacheManager.getInstance().isLogin()) {
                // zip emits only when both requests have produced a value; if either fails, the
                // error consumer runs instead of the row update.
                mSubscriptions.add(Observable.zip(
                                EnpcryptionRetrofitWrapper.getInstance().getMineTodayLikeList(),
                                EnpcryptionRetrofitWrapper.getInstance().getGetUpTodayRankingNoLogin(pageNum,pageSize),
                                new BiFunction<ArrayList<TodayLikeItem>, ArrayList<ClockTodayRankingRecord>, ArrayList<ClockTodayRankingRecord>>() {
                                    @Override
                                    public ArrayList<ClockTodayRankingRecord> apply(ArrayList<TodayLikeItem> todayLikeItemArrayList, ArrayList<ClockTodayRankingRecord> clockTodayRankingRecordArrayList) throws Exception {
                                        // The like list is replaced, not merged, so it always
                                        // reflects the latest fetch before rows are marked.
                                        todayLikeItems.clear();
                                        todayLikeItems.addAll(todayLikeItemArrayList);
                                        return clockTodayRankingRecordArrayList;
                                    }
                                }).subscribe(new Consumer<ArrayList<ClockTodayRankingRecord>>() {
                    @Override
                    public void accept(ArrayList<ClockTodayRankingRecord> clockTodayRankingRecordArrayList) throws Exception {
                        mSrlView.finishLoadMore();
                        // Page 1 means a fresh load, such as after a tab switch or dialog submit,
                        // so earlier rows are dropped before this page is added.
                        if (pageNum == 1){
                            clockTodayRankingRecords.clear();
                        }

                        if (clockTodayRankingRecordArrayList.size() == pageSize){
                            pageNum++ ;
                            mSrlView.setEnableLoadMore(true);
                        }else {
                            mSrlView.setEnableLoadMore(false);
                        }

                        // A row is marked liked when any like's targetId equals its userid. Rows
                        // with no match keep the isLike value the server sent.
                        for (int i = 0; i < clockTodayRankingRecordArrayList.size(); i++) {
                            ClockTodayRankingRecord clockTodayRankingRecord = clockTodayRankingRecordArrayList.get(i);
                            for (TodayLikeItem todayLikeItem : todayLikeItems) {
                                if (todayLikeItem.targetId == clockTodayRankingRecord.userid) {
                                    clockTodayRankingRecord.isLike = 1;
                                    break;
                                }
                            }

                            clockTodayRankingRecords.add(clockTodayRankingRecord);
                        }
                        todayRankingRvAdapter.setChangedData(clockTodayRankingRecords);
                        // The empty placeholder and the two lists are toggled together, so only
                        // one of them shows and the other tab's list stays hidden.
                        tvNo.setVisibility(clockTodayRankingRecords.size() > 0 ? View.GONE : View.VISIBLE);
                        rvTotalRanking.setVisibility(View.GONE);
                        rvTodayRanking.setVisibility(clockTodayRankingRecords.size() > 0 ? View.VISIBLE : View.GONE);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        hideLoadDialog();
                        mSrlView.finishRefresh();
                        mSrlView.finishLoadMore();
                    }
                }));
            } else {
                // Logged-out users see rows exactly as returned, with no like marking.
                mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getGetUpTodayRankingNoLogin(pageNum,pageSize)
                        .subscribe(new Consumer<ArrayList<ClockTodayRankingRecord>>() {
                            @Override
                            public void accept(ArrayList<ClockTodayRankingRecord> clockTodayRankingRecordArrayList) throws Exception {
                                mSrlView.finishLoadMore();
                                if (pageNum == 1){
                                    clockTodayRankingRecords.clear();
                                }

                                if (clockTodayRankingRecordArrayList.size() == pageSize){
                                    pageNum++ ;
                                    mSrlView.setEnableLoadMore(true);
                                }else {
                                    mSrlView.setEnableLoadMore(false);
                                }
                                clockTodayRankingRecords.addAll(clockTodayRankingRecordArrayList);
                                todayRankingRvAdapter.setChangedData(clockTodayRankingRecords);
                                tvNo.setVisibility(clockTodayRankingRecords.size() > 0 ? View.GONE : View.VISIBLE);
                                rvTotalRanking.setVisibility(View.GONE);
                                rvTodayRanking.setVisibility(clockTodayRankingRecords.size() > 0 ? View.VISIBLE : View.GONE);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                            }
                        }));
            }
        } else {
            // The total tab uses the same zip and paging rules but fills totalRankingRecords;
            // likes are still matched against the today like list.
            if (UserDataCacheManager.getInstance().isLogin()) {

                mSubscriptions.add(Observable.zip(
                                EnpcryptionRetrofitWrapper.getInstance().getMineTodayLikeList(),
                                EnpcryptionRetrofitWrapper.getInstance().getGetUpTotalRankingNoLogin(pageNum,pageSize),
                                new BiFunction<ArrayList<TodayLikeItem>, ArrayList<ClockTodayRankingRecord>, ArrayList<ClockTodayRankingRecord>>() {
                                    @Override
                                    public ArrayList<ClockTodayRankingRecord> apply(ArrayList<TodayLikeItem> todayLikeItemArrayList, ArrayList<ClockTodayRankingRecord> clockTodayRankingRecordArrayList) throws Exception {
                                        todayLikeItems.clear();
                                        todayLikeItems.addAll(todayLikeItemArrayList);
                                        return clockTodayRankingRecordArrayList;
                                    }
                                }).subscribe(new Consumer<ArrayList<ClockTodayRankingRecord>>() {
                    @Override
                    public void accept(ArrayList<ClockTodayRankingRecord> clockTodayRankingRecordArrayList) throws Exception {
                        mSrlView.finishLoadMore();
                        // As on the today tab, page 1 clears the total list before rows are
                        // appended.
                        if (pageNum == 1){
                            totalRankingRecords.clear();
                        }

                        if (clockTodayRankingRecordArrayList.size() == pageSize){
                            pageNum++ ;
                            mSrlView.setEnableLoadMore(true);
                        }else {
                            mSrlView.setEnableLoadMore(false);
                        }

                        for (int i = 0; i < clockTodayRankingRecordArrayList.size(); i++) {
                            ClockTodayRankingRecord clockTodayRankingRecord = clockTodayRankingRecordArrayList.get(i);
                            for (TodayLikeItem todayLikeItem : todayLikeItems) {
                                if (todayLikeItem.targetId == clockTodayRankingRecord.userid) {
                                    clockTodayRankingRecord.isLike = 1;
                                    break;
                                }
                            }

                            totalRankingRecords.add(clockTodayRankingRecord);
                        }
                        totalRankingRvAdapter.setChangedData(totalRankingRecords);
                        tvNo.setVisibility(totalRankingRecords.size() > 0 ? View.GONE : View.VISIBLE);
                        rvTotalRanking.setVisibility(totalRankingRecords.size() > 0 ? View.VISIBLE : View.GONE);
                        rvTodayRanking.setVisibility(View.GONE);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoadDialog();
                        throwable.printStackTrace();
                        mSrlView.finishRefresh();
                        mSrlView.finishLoadMore();
                    }
                }));

            } else {
                // Logged-out total ranking appends the page as returned, with the same page-size
                // rule for load-more.
                mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getGetUpTotalRankingNoLogin(pageNum,pageSize)
                        .subscribe(new Consumer<ArrayList<ClockTodayRankingRecord>>() {
                            @Override
                            public void accept(ArrayList<ClockTodayRankingRecord> clockTodayRankingRecordArrayList) throws Exception {
                                mSrlView.finishLoadMore();
                                if (pageNum == 1){
                                    totalRankingRecords.clear();
                                }

                                if (clockTodayRankingRecordArrayList.size() == pageSize){
                                    pageNum++ ;
                                    mSrlView.setEnableLoadMore(true);
                                }else {
                                    mSrlView.setEnableLoadMore(false);
                                }
                                totalRankingRecords.addAll(clockTodayRankingRecordArrayList);
                                totalRankingRvAdapter.setChangedData(totalRankingRecords);
                                tvNo.setVisibility(totalRankingRecords.size() > 0 ? View.GONE : View.VISIBLE);
                                rvTotalRanking.setVisibility(totalRankingRecords.size() > 0 ? View.VISIBLE : View.GONE);
                                rvTodayRanking.setVisibility(View.GONE);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                            }
                        }));

            }
        }
    }

    /**
     * The single entry point for ranking loads, used by load-more, lazyLoad, the tab clicks and
     * the check-in dialogs.
     */
    private void loadMoreHistoryData() {
        loadRank();
    }

    /**
     * Sends a like for the row's user and then updates the active tab's rows locally instead of
     * reloading. Rows already liked return at once, so a like cannot be undone here.
     */
    private void doLikeOrCancel(ClockTodayRankingRecord bean) {
        if (bean.isLike == 1) {
            // 点赞之后不可反悔
            return;
        }
        // The loading dialog covers the request and is hidden in both the success and error
        // consumers.
        showLoadDialog();
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().doTodayStepRankLikeOrCancel(String.valueOf(bean.userid)).subscribe(new Consumer<ConstantBooleanResp>() {
            @Override
            public void accept(ConstantBooleanResp constantBooleanResp) throws Exception {
                // If the liked user is the cached current user, their cached todayLikeCount goes
                // up by one and is saved.
                hideLoadDialog();
                //更新点赞数
                UserInfo userInfo = UserDataCacheManager.getInstance().getUserInfo();
                if (userInfo != null && userInfo.id == bean.userid){
                    userInfo.todayLikeCount++;
                    UserDataCacheManager.getInstance().saveUserInfo(userInfo);
                }


                //如果是今日排行
                if (type == 1) {
                    // Every row in the today list with the same userid is flipped; a row reaching
                    // here unliked becomes isLike 1 with likeCount going from, say, 3 to 4.
                    for (int i = 0; i < clockTodayRankingRecords.size(); i++) {
                        ClockTodayRankingRecord clockTodayRankingRecord = clockTodayRankingRecords.get(i);
                        if (bean.userid == clockTodayRankingRecord.userid) {
                            if (clockTodayRankingRecord.isLike == 1){
                                clockTodayRankingRecord.isLike = 0;
                                clockTodayRankingRecord.likeCount--;
                            }else {
                                clockTodayRankingRecord.isLike = 1;
                                clockTodayRankingRecord.likeCount++;
                            }
                            clockTodayRankingRecords.set(i,clockTodayRankingRecord);
                        }
                    }
                    //刷新获取点赞
                    todayRankingRvAdapter.setChangedData(clockTodayRankingRecords);
                }else {
                    // The same flip applied to the total list when the total tab is active,
                    // followed by pushing the list to the total adapter.
                    for (int i = 0; i < totalRankingRecords.size(); i++) {
                        ClockTodayRankingRecord clockTodayRankingRecord = totalRankingRecords.get(i);
                        if (bean.userid == clockTodayRankingRecord.userid) {
                            if (clockTodayRankingRecord.isLike == 1){
                                clockTodayRankingRecord.isLike = 0;
                                clockTodayRankingRecord.likeCount--;
                            }else {
                                clockTodayRankingRecord.isLike = 1;
                                clockTodayRankingRecord.likeCount++;
                            }
                            totalRankingRecords.set(i,clockTodayRankingRecord);
                        }
                    }
                    //刷新获取点赞
                    totalRankingRvAdapter.setChangedData(totalRankingRecords);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Like failures leave the rows untouched and show the API message, or else the
                // throwable's message.
                hideLoadDialog();
                if (throwable instanceof ESRetrofitUtil.APIException) {
                    CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                } else {
                    CustomerToast.showToast(mContext, throwable.getMessage(), false);
                }
            }
        }));
    }
}
