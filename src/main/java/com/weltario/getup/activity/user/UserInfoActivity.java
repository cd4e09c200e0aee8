/*
 * Shows another user's profile: initData reads the user id from the launching intent, shows a
 * loading dialog and calls refreshRankingData. That method starts three independent requests
 * through EnpcryptionRetrofitWrapper, one each for profile details, step records over a range
 * derived from today's date, and earned medals. Each success handler writes into the bound views,
 * and the step handler stores the records and then builds the line chart in drawStepRecord. Every
 * subscription is added to mSubscriptions, and the loading dialog is hidden by the step and medal
 * success handlers and by every error handler. The follow button posts a follow request and then
 * fetches the profile again, so the view matches what the server returns.
 */
package com.weltario.getup.activity.user;

import date.DateRangeUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import axis.HorizontalAxis;
import axis.VerticalAxis;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;
import cn.valbefen.androidlib.widget.CircleImageView;

import com.daivd.chart.core.LineChart;
import com.daivd.chart.entity.StepRecordInfo;
import com.weltario.getup.R;
import com.weltario.getup.adapter.RVAbstractAdapter;
import com.weltario.getup.adapter.medal.MedalRvAdapter;
import com.weltario.getup.entity.UserInfo;
import com.weltario.getup.entity.medal.MedalItem;
import com.weltario.getup.net.ESRetrofitUtil;
import com.weltario.getup.net.EnpcryptionRetrofitWrapper;
import com.weltario.getup.utils.CommonBizUtils;
import com.weltario.getup.utils.FStatusBarUtil;
import com.weltario.getup.widget.ItemDecoration;
import com.weltario.getup.widget.view.CustomerToast;

import component.ChartComponent;

import display.DpConverter;

import data.ChartData;
import data.StatReports;
import data.ColumnLabelStyle;
import data.ScaleRange;

import highlight.HighlightStyle;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import imageloader.ImageLoader;
import imageloader.ImageRequestBuilder;

import legend.ChartLegend;

import listener.OnClickColumnListener;

import marker.ValueMarker;

import presenter.Presenter;

import provider.LineProvider;

import style.LineStyle;
import style.MarkStyle;
import style.TextStyle;

import tip.BubbleTip;

import iview.IView;
import toast.ToastUtils;
import titlebar.CommonTitleBarHelper;

/**
 * The annotated view fields are assigned by UserInfoActivity_ViewBinding, so they must stay
 * non-private, and they are null again once that binding is unbound.
 */
public class UserInfoActivity extends AbsTemplateActivity {
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_fans_number)
    public TextView tvFansNumber;
    @BindView(R.id.tv_focus_number)
    public TextView tvFocusNumber;
    @BindView(R.id.tv_like_number)
    public TextView tvLikeNumber;
    @BindView(R.id.iv_gender)
    public ImageView ivGender;
    @BindView(R.id.tv_age)
    public TextView tvAge;
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    @BindView(R.id.tv_no_has_medal)
    public TextView tvNoHasMedal;
    @BindView(R.id.tv_focus)
    public TextView tvFocus;
    @BindView(R.id.hsv_has_medal)
    public HorizontalScrollView hsvHasMedal;
    @BindView(R.id.rv_medal_has)
    public RecyclerView rvMedalHas;
    @BindView(R.id.week_line_chart)
    public LineChart weekLineChart;
    @BindView(R.id.civ_head_img)
    public CircleImageView civHeadImg;
    @BindView(R.id.tv_des)
    public TextView tvDes;
    private MedalRvAdapter hasMedalRvAdapter;
    private CommonTitleBarHelper mCommonTitleBarHelp;
    /**
     * Holds the latest step records; drawStepRecord reads this field instead of taking a
     * parameter, so it must be assigned before that call.
     */
    private ArrayList<StepRecordInfo> todayStepInfos;
    /**
     * Medals are appended with addAll rather than replaced, so a second successful medal response
     * in the same activity would add to the list already shown.
     */
    private List<MedalItem> hasMedals = new ArrayList<>();
    /**
     * initData overwrites this default with the intent extra, and the focus and fans list clicks
     * parse it with Long.parseLong, so it must hold a numeric id by then.
     */
    private String userId = "";
    /**
     * Last profile received from the server; it stays null until the first profile response, and
     * the follow click does nothing while it is null.
     */
    private UserInfo info = null;

    /**
     * No presenter is created; every network call is made directly from this activity.
     */
    @Override
    public Presenter createPresenter() {
        return null;
    }

    /**
     * Opens the screen only when CommonBizUtils.isLogin reports a login, and otherwise returns
     * without starting anything; the id travels in the "userId" extra that initData reads back.
     */
    public static void startActivity(Context context, String userId) {
        if (CommonBizUtils.isLogin(context) != true) return;
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_userinfo;
    }

    /**
     * The three requests below are started one after another but run independently, so their
     * handlers may complete in any order and none of them depends on another's result.
     */
    @SuppressLint("SetTextI18n")
    private void refreshRankingData() {
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getOtherCustomerInfo(userId)
                .subscribe(new Consumer<UserInfo>() {
                               @Override
                               public void accept(UserInfo userInfo) throws Exception {
                                   info = userInfo;
                                   // A null or empty avatar URL skips the loader and sets the
                                   // default avatar directly; when a URL is present, the same
                                   // image serves as placeholder during loading and as fallback on
                                   // error.
                                   if (!TextUtils.isEmpty(userInfo.avatarUrl)) {
                                       ImageRequestBuilder request = ImageLoader.load(ImageLoader.getInstance(), userInfo.avatarUrl);
                                       request.placeholderResId = R.mipmap.default_avatar;
                                       request.errorResId = R.mipmap.default_avatar;
                                       request.into(civHeadImg);
                                   } else {
                                       civHeadImg.setImageResource(R.mipmap.default_avatar);
                                   }
                                   tvName.setText(userInfo.nickname);
                                   tvDes.setText(userInfo.des);
                                   // Concatenation turns the numeric age into text, which is what
                                   // the SetTextI18n suppression on this method covers.
                                   tvAge.setText(userInfo.age+"");
                                   tvLocation.setText(TextUtils.isEmpty(userInfo.city) ? "" : userInfo.city);
                                   tvLikeNumber.setText(String.valueOf(userInfo.likeCount));
                                   tvFocusNumber.setText(String.valueOf(userInfo.focusCount));
                                   tvFansNumber.setText(String.valueOf(userInfo.fansCount));
                                   // The follow button is hidden once the viewer already follows
                                   // this user.
                                   tvFocus.setVisibility(userInfo.isFocus ? View.GONE : View.VISIBLE);
                                   // Only the gender string "1" selects the male icon; any other
                                   // value, including null, selects the female icon.
                                   ivGender.setImageResource("1".equals(userInfo.gender) ? R.mipmap.ic_gender_male : R.mipmap.ic_gender_female);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // An APIException carries the server's message in its message
                                   // field; any other throwable shows its own getMessage text.
                                   hideLoadDialog();
                                   if (throwable instanceof ESRetrofitUtil.APIException) {
                                       CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                                   } else {
                                       CustomerToast.showToast(mContext, throwable.getMessage(), false);
                                   }
                               }
                           }
                ));
        // Formats today's date as yyyy-MM-dd in the device's default time zone; DateRangeUtils
        // derives the start and end of the step query range from that string.
        String startTime = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        String timeStart = DateRangeUtils.getStartDate(startTime);
        String timeEnd = DateRangeUtils.getEndDate(startTime);
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getOtherCustomerStepByTime(userId, timeStart, timeEnd)
                .subscribe(new Consumer<ArrayList<StepRecordInfo>>() {
                    @Override
                    public void accept(ArrayList<StepRecordInfo> stepRecordList) throws Exception {
                        // This handler and the medal handler both close the dialog, so it closes
                        // when the first of them finishes.
                        hideLoadDialog();
                        todayStepInfos = stepRecordList;
                        // A null list leaves the chart undrawn. An empty list is still passed on,
                        // and drawStepRecord then plots no points and keeps the 10000 axis
                        // maximum.
                        if (todayStepInfos != null) {
                            drawStepRecord();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoadDialog();
                        if (throwable instanceof ESRetrofitUtil.APIException) {
                            CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                        } else {
                            CustomerToast.showToast(mContext, throwable.getMessage(), false);
                        }
                    }
                }));
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getOtherPeopleMedal(userId).subscribe(new Consumer<ArrayList<MedalItem>>() {
                                                                                                              @Override
                                                                                                              public void accept(ArrayList<MedalItem> list) throws Exception {
                                                                                                                  hideLoadDialog();
                                                                                                                  hasMedals.addAll(list);
                                                                                                                  // The span count equals the number of medals, so all
                                                                                                                  // medals sit in a single row that the enclosing
                                                                                                                  // HorizontalScrollView scrolls. GridLayoutManager
                                                                                                                  // rejects a span count below 1, which is why an
                                                                                                                  // empty list falls back to 1.
                                                                                                                  GridLayoutManager mRecycleViewLayoutManager = new GridLayoutManager(mContext, hasMedals.size() == 0 ? 1 : hasMedals.size(), GridLayoutManager.VERTICAL, false);
                                                                                                                  rvMedalHas.setLayoutManager(mRecycleViewLayoutManager);
                                                                                                                  // The decoration is added on every successful medal
                                                                                                                  // response, so repeated responses would stack
                                                                                                                  // decorations on the same RecyclerView.
                                                                                                                  ItemDecoration myItemDecoration = new ItemDecoration(mContext, getResources().getColor(R.color.transparent), 10.0f, 10.0f);
                                                                                                                  rvMedalHas.addItemDecoration(myItemDecoration);
                                                                                                                  hasMedalRvAdapter = new MedalRvAdapter(mContext);
                                                                                                                  hasMedalRvAdapter.setOnItemClickListener(new RVAbstractAdapter.OnItemClickListener<MedalItem>() {
                                                                                                                      @Override
                                                                                                                      public void onItemClick(MedalItem medalItem, int position) {
                                                                                                                      }
                                                                                                                  });
                                                                                                                  hasMedalRvAdapter.setList(hasMedals);
                                                                                                                  rvMedalHas.setAdapter(hasMedalRvAdapter);
                                                                                                                  // Exactly one of the medal row and the no-medal text
                                                                                                                  // is visible at any time.
                                                                                                                  hsvHasMedal.setVisibility(hasMedals.size() > 0 ? View.VISIBLE : View.GONE);
                                                                                                                  tvNoHasMedal.setVisibility(hasMedals.size() > 0 ? View.GONE : View.VISIBLE);
                                                                                                              }
                                                                                                          }, new Consumer<Throwable>() {
                                                                                                              @Override
                                                                                                              public void accept(Throwable throwable) throws Exception {
                                                                                                                  hideLoadDialog();
                                                                                                                  // On failure the visibility still follows the medals
                                                                                                                  // already held, so the no-medal text shows when none
                                                                                                                  // have loaded.
                                                                                                                  hsvHasMedal.setVisibility(hasMedals.size() > 0 ? View.VISIBLE : View.GONE);
                                                                                                                  tvNoHasMedal.setVisibility(hasMedals.size() > 0 ? View.GONE : View.VISIBLE);
                                                                                                                  if (throwable instanceof ESRetrofitUtil.APIException) {
                                                                                                                      CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                                                                                                                  } else {
                                                                                                                      CustomerToast.showToast(mContext, throwable.getMessage(), false);
                                                                                                                  }
                                                                                                              }
                                                                                                          }

        ));

    }

    /**
     * 绘制步数图表
     */
    private void drawStepRecord() {
        // Builds one x label and one y value per record, in list order, so label i and point i
        // always belong to the same record; value tracks the largest step count for the axis
        // maximum.
        ArrayList<StepRecordInfo> stepRecordList = this.todayStepInfos;
        weekLineChart.setLineModel(1);
        // TextStyle.defaultTextSize and MarkStyle.padding further down are assigned through the
        // class name, so they are static and these settings reach any later reader of those
        // defaults, not just this chart.
        TextStyle.defaultTextSize = DpConverter.dpToPx(10);
        Resources resources = getResources();
        ArrayList<String> calendarList = new ArrayList();
        ArrayList<StatReports> lineViewSeries = new ArrayList<>();
        ArrayList<Double> pointList = new ArrayList<>();
        int value = 0;
        for (int i = 0; stepRecordList.size() > i; i++) {
            StepRecordInfo stepRecord = stepRecordList.get(i);
            int step = stepRecord.stepNumber;
            StringBuffer time = new StringBuffer();
            time.append(stepRecord.timeString);
            switch (i) {
                case 0:
                    time.append("");
                    break;
                case 1:
                    time.append("");
                    break;
                case 2:
                    time.append("");
                    break;
                case 3:
                    time.append("");
                    break;
                case 4:
                    time.append("");
                    break;
                case 5:
                    time.append("");
                    break;
                case 6:
                    time.append("");
                    break;
            }
            calendarList.add(time.toString());
            pointList.add((double) stepRecord.stepNumber);
            // value starts at 0, so negative step counts never raise it and an empty list leaves
            // it at 0.
            if (value < stepRecord.stepNumber) {
                value = stepRecord.stepNumber;
            }
        }
        // Axis maximum: 10000 at least, otherwise rounded up to an even multiple of 2500
        int realMax = 10000;
        // Integer division is used. For value 12300: 12300/2500 = 4, and 4+1 = 5 is odd, so
        // realMax = (4+2)*2500 = 15000. For 14000: 14000/2500 = 5, and 5+1 = 6 is even, so realMax
        // = 6*2500 = 15000. For 9999 the quotient is 3 and realMax stays 10000. In every case
        // realMax is strictly greater than value.
        if (value / 2500 >= 4) {
            if ((value / 2500 + 1) % 2 == 0) {
                realMax = (value / 2500 + 1) * 2500;
            } else {
                realMax = (value / 2500 + 2) * 2500;
            }
        }
        // A single series is drawn. The raw StepRecordInfo list is attached as records alongside
        // the plotted doubles, so both stay in the same order.
        StatReports line = new StatReports(getResources().getColor(R.color.chart_step_line),
                pointList);
        line.records = stepRecordList;
        lineViewSeries.add(line);
        ColumnLabelStyle columnLabelStyle = new ColumnLabelStyle();
        columnLabelStyle.labelMode = 3;

        // Labels and series are paired here, so calendarList and pointList must have the same
        // length, which the loop above guarantees.
        ChartData chartData = new ChartData(calendarList, lineViewSeries);
        chartData.columnLabelStyle = columnLabelStyle;
        VerticalAxis axisInfoLeft = weekLineChart.getLeftVerticalAxis();
        axisInfoLeft.direction = 3;
        axisInfoLeft.drawGrid = true;
        // Sets the left axis to run from 0 to realMax, with both ends flagged as fixed.
        ScaleRange range = axisInfoLeft.range;
        range.minFixed = true;
        range.minValue = 0;
        range.maxFixed = true;
        range.maxValue = realMax;
        axisInfoLeft.showAxisLine = false;
        // A fresh TextStyle with an 8dp size is used for left-axis labels, so these labels do not
        // take the 10dp static default set above.
        TextStyle axisLabelStyle = new TextStyle(mContext);
        axisLabelStyle.textSize = DpConverter.dpToPx(8f);
        axisInfoLeft.labelStyle = axisLabelStyle;
        final HorizontalAxis axisInfoBottom = weekLineChart.getHorizontalAxis();
        axisInfoBottom.direction = 2;
        axisInfoBottom.drawGrid = false;
        axisInfoBottom.showAxisLine = false;
        axisInfoBottom.lineMode = true;
        TextStyle bottomLabelStyle = new TextStyle(mContext);
        axisInfoBottom.labelStyle = bottomLabelStyle;
        // The left axis line width is set to 2 even though showAxisLine is false above.
        axisInfoLeft.axisStyle.setWidth(mContext, 2);
        // Dash intervals alternate on and off: 1 on, 2 off, 4 on, 8 off, starting at phase 1. The
        // effect is applied to the left axis grid lines below.
        DashPathEffect axisTickDashPathEffect = new DashPathEffect(new float[]{1, 2, 4, 8}, 1);
        LineStyle axisLine = axisInfoLeft.gridStyle;
        axisLine.setWidth(mContext, 1);
        axisLine.color = resources.getColor(R.color.chart_grid_line);
        axisLine.effect = axisTickDashPathEffect;
        // The highlight line drawn on touch is 1 unit wide and uses its own color resource.
        HighlightStyle highlightStyle = new HighlightStyle();
        LineStyle highlighLine = highlightStyle.lineStyle;
        highlighLine.setWidth(mContext, 1);
        highlighLine.color = resources.getColor(R.color.chart_highlight_line);
        // The cast assumes the chart's provider is a LineProvider; the settings further down cast
        // it the same way each time.
        LineProvider provider = (LineProvider) weekLineChart.getProvider();
        provider.highlightStyle = highlightStyle;

        weekLineChart.setZoom(false);
        ((LineProvider) weekLineChart.getProvider()).showSelectedValue = true;
        ((LineProvider) weekLineChart.getProvider()).showTopValue = true;
        ((LineProvider) weekLineChart.getProvider()).valueMarker = new ValueMarker<>(mContext);
        // The chart name is hidden, and the legend is switched off two lines below.
        weekLineChart.setShowChartName(false);
        ((LineProvider) weekLineChart.getProvider()).topOffset = 150;
        ((ChartLegend) weekLineChart.getLegend()).displayed = false;
        ((ChartLegend) weekLineChart.getLegend()).point.style.color = 0;
        // Bubble tip shown for the touched point, with its context and text style set before it is
        // given to the provider.
        BubbleTip markerView = new BubbleTip();
        markerView.textStyle.gravity = 3;
        MarkStyle.padding = DpConverter.dpToPx(5f);
        markerView.context = mContext;
        ((LineProvider) weekLineChart.getProvider()).tip = markerView;
        ((LineProvider) weekLineChart.getProvider()).touchShow = true;
        ((ChartComponent) weekLineChart.getLegend()).percent = 0.2f;
        ((LineProvider) weekLineChart.getProvider()).showCrossLine = true;
        // The chart data is handed over only after every axis, provider, legend and tip setting
        // above.
        weekLineChart.setChartData(chartData);
        weekLineChart.setOnClickColumnListener(new OnClickColumnListener<StatReports>() {
            @Override
            public void onClickColumn(StatReports line, int position) {
            }
        });
    }

    @Override
    public IView getIView() {
        return null;
    }

    /**
     * Makes the status bar transparent over this activity, passing null as the view argument.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        FStatusBarUtil.setTransparentForImageView(UserInfoActivity.this, null);
    }

    @Override
    public void initTitleBar() {
        // Only a CommonTitleBarHelper is configured. With any other helper, mCommonTitleBarHelp
        // stays null and the title bar is left as it is.
        if (mAbsTitleBarHelp instanceof CommonTitleBarHelper) {
            mCommonTitleBarHelp = (CommonTitleBarHelper) mAbsTitleBarHelp;
        }
        if (mCommonTitleBarHelp != null) {
            mCommonTitleBarHelp.setupLayout();
            mCommonTitleBarHelp.setupStyle();
            mCommonTitleBarHelp.setOnLeftClickListener(new CommonTitleBarHelper.OnLeftClickListener() {
                @Override
                public void onLeftClick(View view) {
                    // The title bar's left button closes the screen, just like the iv_back_default
                    // click in onViewClicked.
                    finish();
                }
            });
        }
    }

    @Override
    public void initData() {
        // userId must be set before refreshRankingData because every request uses it.
        // getStringExtra returns null when the extra is missing, which replaces the empty default.
        userId = getIntent().getStringExtra("userId");
        showLoadDialog();
        refreshRankingData();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Handles the four click targets wired up in UserInfoActivity_ViewBinding, telling them apart
     * by view id.
     */
    @OnClick({R.id.tv_focus, R.id.iv_back_default, R.id.ll_my_focus, R.id.ll_my_fans})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_default:
                finish();
                break;
            case R.id.tv_focus:
                // Follow clicks are ignored until the first profile response has arrived.
                if (info == null) return;
                if (info.isFocus) {
                    ToastUtils.show("");
                } else {
                    // Uses the id from the loaded profile rather than the userId extra.
                    focus(String.valueOf(info.id));
                }
                break;
            case R.id.ll_my_focus:
                // Passes 0 for the ll_my_focus target and 1 for ll_my_fans below. Long.parseLong
                // throws NumberFormatException when userId is null or not numeric.
                OtherFansFocusListlActivity.startActivity(mContext, 0, Long.parseLong(userId));
                break;
            case R.id.ll_my_fans:
                OtherFansFocusListlActivity.startActivity(mContext, 1, Long.parseLong(userId));
                break;
        }
    }

    /**
     * The parameter hides the userId field, so the nested profile request below uses the id passed
     * in from the loaded profile. A failed post leaves the follow button visible and only shows a
     * toast.
     */
    private void focus(String userId) {
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().postFocusUser(userId)
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object userInfo) throws Exception {
                                   hideLoadDialog();
                                   // The button is hidden at once; the refreshed profile then sets
                                   // its visibility again from isFocus.
                                   tvFocus.setVisibility(View.GONE);
                                   ToastUtils.show("");
                                   // The profile is fetched again after a successful follow so
                                   // that the fan count and isFocus come from the server. This
                                   // handler repeats the profile handlers in refreshRankingData.
                                   mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getOtherCustomerInfo(userId)
                                           .subscribe(new Consumer<UserInfo>() {
                                               @Override
                                               public void accept(UserInfo userInfo) throws Exception {
                                                   info = userInfo;
                                                   if (!TextUtils.isEmpty(userInfo.avatarUrl)) {
                                                       ImageRequestBuilder request = ImageLoader.load(ImageLoader.getInstance(), userInfo.avatarUrl);
                                                       request.placeholderResId = R.mipmap.default_avatar;
                                                       request.errorResId = R.mipmap.default_avatar;
                                                       request.into(civHeadImg);
                                                   } else {
                                                       civHeadImg.setImageResource(R.mipmap.default_avatar);
                                                   }
                                                   tvName.setText(userInfo.nickname);
                                                   tvDes.setText(userInfo.des);
                                                   tvAge.setText(userInfo.age+"");
                                                   tvLocation.setText(TextUtils.isEmpty(userInfo.city) ? "" : userInfo.city);
                                                   tvLikeNumber.setText(String.valueOf(userInfo.likeCount));
                                                   tvFocusNumber.setText(String.valueOf(userInfo.focusCount));
                                                   tvFansNumber.setText(String.valueOf(userInfo.fansCount));
                                                   tvFocus.setVisibility(userInfo.isFocus ? View.GONE : View.VISIBLE);
                                                   ivGender.setImageResource("1".equals(userInfo.gender) ? R.mipmap.ic_gender_male : R.mipmap.ic_gender_female);
                                               }
                                           }, new Consumer<Throwable>() {
                                               @Override
                                               public void accept(Throwable throwable) throws Exception {
                                                   // The error handlers here close the loading dialog,
                                                   // but no path in focus opens it.
                                                   hideLoadDialog();
                                                   if (throwable instanceof ESRetrofitUtil.APIException) {
                                                       CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                                                   } else {
                                                       CustomerToast.showToast(mContext, throwable.getMessage(), false);
                                                   }
                                               }
                                           }
                                           ));
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   hideLoadDialog();
                                   if (throwable instanceof ESRetrofitUtil.APIException) {
                                       CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                                   } else {
                                       CustomerToast.showToast(mContext, throwable.getMessage(), false);
                                   }
                               }
                           }
                ));
    }
}
