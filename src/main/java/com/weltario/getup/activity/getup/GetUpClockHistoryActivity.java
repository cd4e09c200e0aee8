/*
 * Screen showing the streak and total days from the GetUpInfo passed in, plus a calendar that
 * marks the clocked-in days. initData loads the calendar's current month, and after that each
 * non-click selection event loads the month the calendar reports. loadMonth sets the month title,
 * builds the first and last date strings and requests that range's records. On success it hands
 * the calendar one marked entry per clocked day. Each request's subscription goes into the base
 * list, so onDestroy disposes any that are still pending.
 */
package com.weltario.getup.activity.getup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.weltario.getup.R;
import com.weltario.getup.entity.getup.ClockDailyRecord;
import com.weltario.getup.entity.getup.GetUpInfo;
import com.weltario.getup.net.ESRetrofitUtil;
import com.weltario.getup.net.EnpcryptionRetrofitWrapper;
import com.weltario.getup.widget.view.CustomerToast;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import iview.IView;
import presenter.Presenter;
import titlebar.CommonTitleBarHelper;

/**
 * 打卡记录: the streak and total from the get-up info, and a month calendar with the clocked-in
 * days marked; moving to another month loads that month's records.
 */
public class GetUpClockHistoryActivity extends AbsTemplateActivity {

    @BindView(R.id.tv_continue_day)
    public TextView tvContinueDay;
    @BindView(R.id.tv_total_day)
    public TextView tvTotalDay;
    @BindView(R.id.tv_month)
    public TextView tvMonth;
    @BindView(R.id.calendar_view)
    public CalendarView calendarView;

    private CommonTitleBarHelper mCommonTitleBarHelp;

    /**
     * The info travels as a Serializable extra under "INFO"; initView reads the same key back.
     */
    public static void startActivity(Context context, GetUpInfo getUpInfo) {
        Intent intent = new Intent(context, GetUpClockHistoryActivity.class);
        intent.putExtra("INFO", getUpInfo);
        context.startActivity(intent);
    }

    @Override
    public void initTitleBar() {
        // The helper comes from the base onCreate. Only a CommonTitleBarHelper gets the title and
        // the back action; for any other helper nothing is set up here.
        if (mAbsTitleBarHelp instanceof CommonTitleBarHelper) {
            mCommonTitleBarHelp = (CommonTitleBarHelper) mAbsTitleBarHelp;
        }
        if (null != mCommonTitleBarHelp) {
            mCommonTitleBarHelp.reset();
            mCommonTitleBarHelp.setTitle("打卡记录");
            mCommonTitleBarHelp.apply();
            mCommonTitleBarHelp.setOnLeftClickListener(v -> {
                finish();
            });
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // This reads the extra that startActivity supplied. A launch without it leaves getUpInfo
        // null, and the next line then throws.
        GetUpInfo getUpInfo = (GetUpInfo) getIntent().getSerializableExtra("INFO");
        tvContinueDay.setText(String.valueOf(getUpInfo.continueDay));
        tvTotalDay.setText(String.valueOf(getUpInfo.totalDay));
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Not a tap: the calendar moved to another month.
                if (!isClick) {
                    loadMonth(calendar.getYear(), calendar.getMonth());
                }
            }
        });
    }

    @Override
    public void initData() {
        // This loads the month shown at start. Later months arrive through onCalendarSelect.
        loadMonth(calendarView.getCurYear(), calendarView.getCurMonth());
    }

    private void loadMonth(int year, int month) {
        tvMonth.setText(year + "年" + month + "月");
        // clear() wipes every field, so only year, month and day are set. java.util.Calendar
        // counts months from 0, hence month - 1.
        java.util.Calendar last = java.util.Calendar.getInstance();
        last.clear();
        last.set(year, month - 1, 1);
        // Locale.US keeps the digits ASCII, and %02d pads them, so month 3 gives a start ending in
        // -03-01.
        String startDate = String.format(Locale.US, "%04d-%02d-01", year, month);
        // getActualMaximum gives the month's real length, leap years included. For a February in a
        // leap year it yields 29, so endDate ends in -02-29, while month 4 ends on 30.
        String endDate = String.format(Locale.US, "%04d-%02d-%02d", year, month, last.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getUserGetUpRecords(startDate, endDate)
                .subscribe(new Consumer<ArrayList<ClockDailyRecord>>() {
                    @Override
                    public void accept(ArrayList<ClockDailyRecord> records) throws Exception {
                        Map<String, Calendar> map = new HashMap<>();
                        for (ClockDailyRecord record : records) {
                            // Days that were not clocked in get no entry, so only clocked days are
                            // marked.
                            if (!record.isClock) {
                                continue;
                            }
                            // dateTag is "yyyy-MM-dd".
                            String[] date = record.dateTag.split("-");
                            Calendar calendar = new Calendar();
                            calendar.setYear(Integer.parseInt(date[0]));
                            calendar.setMonth(Integer.parseInt(date[1]));
                            calendar.setDay(Integer.parseInt(date[2]));
                            calendar.setSchemeColor(0xff40db25);
                            // Entries are keyed by the Calendar's string form, so two records on
                            // the same date leave a single entry.
                            map.put(calendar.toString(), calendar);
                        }
                        calendarView.setSchemeDate(map);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An API exception carries the server's message field. Any other failure
                        // shows the throwable's own message, which may be null.
                        if (throwable instanceof ESRetrofitUtil.APIException) {
                            CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                        } else {
                            CustomerToast.showToast(mContext, throwable.getMessage(), false);
                        }
                    }
                }));
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.act_getup_clock_history;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public IView getIView() {
        return null;
    }
}
