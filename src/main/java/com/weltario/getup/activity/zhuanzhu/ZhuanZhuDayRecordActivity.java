/*
 * Shows one user's focus records on a month calendar. initData sets the header to today, attaches
 * the shared records list to the adapter, and then starts two independent requests. loadDateTags
 * marks the shown month's tagged days and counts them. loadRecords fills the list, the day's
 * session count and its minute total for one date. Every day selection repeats both requests for
 * the new date, so the marks follow the month on screen. Both requests take their date as the
 * string dateTag builds, and their subscriptions go into the base class's mSubscriptions.
 */
package com.weltario.getup.activity.zhuanzhu;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.weltario.getup.R;
import com.weltario.getup.adapter.zhuanzhu.ZhuanZhuRecordRvAdapter;
import com.weltario.getup.entity.zhuanzhu.UserZhuanZhuDateTag;
import com.weltario.getup.entity.zhuanzhu.UserZhuanZhuRecord;
import com.weltario.getup.net.ESRetrofitUtil;
import com.weltario.getup.net.EnpcryptionRetrofitWrapper;
import com.weltario.getup.utils.FStatusBarUtil;
import com.weltario.getup.widget.view.CustomerToast;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import iview.IView;
import presenter.Presenter;

/**
 * 专注记录：月历标出有专注的日子，下面列出所选那天的专注，以及那天的次数、分钟数和本月专注天数。
 */
public class ZhuanZhuDayRecordActivity extends AbsTemplateActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {

    @BindView(R.id.tv_month_day)
    public TextView mTextMonthDay;
    @BindView(R.id.tv_year)
    public TextView mTextYear;
    @BindView(R.id.tv_lunar)
    public TextView mTextLunar;
    @BindView(R.id.tv_current_day)
    public TextView mTextCurrentDay;
    @BindView(R.id.tv_today_number)
    public TextView tvTodayNumber;
    @BindView(R.id.tv_today_time)
    public TextView tvTodayTime;
    @BindView(R.id.tv_total_time)
    public TextView tvTotalTime;
    @BindView(R.id.calendarView)
    public CalendarView mCalendarView;
    @BindView(R.id.rl_tool)
    public RelativeLayout mRelativeTool;
    @BindView(R.id.calendarLayout)
    public CalendarLayout mCalendarLayout;
    @BindView(R.id.rv_record)
    public RecyclerView rvRecord;
    @BindView(R.id.rv_no)
    public RelativeLayout rvNo;

    /**
     * loadRecords empties and refills this same list rather than replacing it, then hands it to
     * the adapter again.
     */
    private final List<UserZhuanZhuRecord> records = new ArrayList<>();
    private ZhuanZhuRecordRvAdapter recordRvAdapter;
    /**
     * Year of the last selected day, starting at the calendar's current year. A header tap in the
     * second branch passes it to f.
     */
    private int mYear;

    public static void startActivity(Context context) {
        androidx.fragment.app.ActivityStarter.start(context, ZhuanZhuDayRecordActivity.class);
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_zhuanzhu_day_record;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FStatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    public void initData() {
        // The header tap branches on mCalendarLayout.d(): while it is false it calls b().
        // Otherwise it passes mYear to f and shows only the year, hiding the lunar and year labels
        // until onCalendarSelect shows them again.
        mTextMonthDay.setOnClickListener(v -> {
            if (!mCalendarLayout.d()) {
                mCalendarLayout.b();
            } else {
                mCalendarView.f(mYear);
                mTextLunar.setVisibility(View.GONE);
                mTextYear.setVisibility(View.GONE);
                mTextMonthDay.setText(String.valueOf(mYear));
            }
        });
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);
        mYear = mCalendarView.getCurYear();
        mTextYear.setText(String.valueOf(mYear));
        // The header shows month and day without padding: month 3 and day 9 read "3-9", unlike the
        // padded tags sent to the server.
        mTextMonthDay.setText(mCalendarView.getCurMonth() + "-" + mCalendarView.getCurDay());
        mTextCurrentDay.setText(String.valueOf(mCalendarView.getCurDay()));

        recordRvAdapter = new ZhuanZhuRecordRvAdapter(mContext);
        rvRecord.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvRecord.setAdapter(recordRvAdapter);
        // The still-empty list is attached before either response arrives.
        recordRvAdapter.setChangedData(records);

        loadDateTags();
        loadRecords(dateTag(mCalendarView.getCurYear(), mCalendarView.getCurMonth(), mCalendarView.getCurDay()));
    }

    /**
     * Zero-pads each field: the year takes four digits, and month 3 with day 9 becomes "03" and
     * "09", joined by "-".
     */
    private static String dateTag(int year, int month, int day) {
        return String.format(Locale.getDefault(), "%04d-%02d-%02d", year, month, day);
    }

    /**
     * Marks the shown month's days that have focus sessions, and counts them.
     */
    private void loadDateTags() {
        // With no days there is no range to ask for, so nothing is requested and the old marks and
        // count stay.
        List<Calendar> days = mCalendarView.getCurrentMonthCalendars();
        if (days == null || days.isEmpty()) {
            return;
        }
        // The first and last shown days bound the request, so the query covers exactly the span
        // this list holds.
        Calendar start = days.get(0);
        Calendar end = days.get(days.size() - 1);
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getMineZhuanZhuDateTagByBetweenDate(
                dateTag(start.getYear(), start.getMonth(), start.getDay()),
                dateTag(end.getYear(), end.getMonth(), end.getDay())).subscribe(new Consumer<ArrayList<UserZhuanZhuDateTag>>() {
            @Override
            public void accept(ArrayList<UserZhuanZhuDateTag> dateTags) throws Exception {
                HashMap<String, Calendar> map = new HashMap<>();
                for (UserZhuanZhuDateTag dateTag : dateTags) {
                    // Each tag is split on "-" and read as year, month, day, so it must have the
                    // three-part form dateTag produces. Any other form throws in parseInt or in
                    // indexing.
                    String[] date = dateTag.dateTag.split("-");
                    Calendar calendar = new Calendar();
                    calendar.setYear(Integer.parseInt(date[0]));
                    calendar.setMonth(Integer.parseInt(date[1]));
                    calendar.setDay(Integer.parseInt(date[2]));
                    calendar.setSchemeColor(0xff40db25);
                    // Keyed by each Calendar's own toString(), so two tags for the same day
                    // collapse into one mark.
                    map.put(calendar.toString(), calendar);
                }
                mCalendarView.setSchemeDate(map);
                // The count comes from the returned list, not the map, so it is the number of tags
                // the server sent for the range.
                tvTotalTime.setText(String.valueOf(dateTags.size()));
            }
        }, new Consumer<Throwable>() {
            // A failed tag request shows nothing and leaves the previous marks and count on
            // screen.
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        }));
    }

    private void loadRecords(String dateTag) {
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getMineZhuanZhuByDateTag(dateTag).subscribe(new Consumer<ArrayList<UserZhuanZhuRecord>>() {
            @Override
            public void accept(ArrayList<UserZhuanZhuRecord> list) throws Exception {
                // Clearing first makes a new day's response replace the previous day's rows
                // instead of adding to them.
                records.clear();
                records.addAll(list);
                // Sums each record's time as minutes: records of 25 and 30 give count 2 and 55
                // minutes. An empty day gives 0 and 0 and shows rvNo in place of the list.
                int minutes = 0;
                for (UserZhuanZhuRecord record : records) {
                    minutes += record.time;
                }
                tvTodayNumber.setText(String.valueOf(records.size()));
                tvTodayTime.setText(String.valueOf(minutes));
                rvNo.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
                rvRecord.setVisibility(records.isEmpty() ? View.GONE : View.VISIBLE);
                recordRvAdapter.setChangedData(records);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Server errors carry their own message field; any other failure shows the
                // Throwable's message.
                if (throwable instanceof ESRetrofitUtil.APIException) {
                    CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                } else {
                    CustomerToast.showToast(mContext, throwable.getMessage(), false);
                }
            }
        }));
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        mTextLunar.setVisibility(View.VISIBLE);
        mTextYear.setVisibility(View.VISIBLE);
        mTextMonthDay.setText(calendar.getMonth() + "-" + calendar.getDay());
        mTextYear.setText(String.valueOf(calendar.getYear()));
        mTextLunar.setText(calendar.getLunar());
        mYear = calendar.getYear();
        // Tags are fetched again on every selection because the selected day may lie in a
        // different month from the last one.
        loadDateTags();
        loadRecords(dateTag(calendar.getYear(), calendar.getMonth(), calendar.getDay()));
    }

    @Override
    public void onYearChange(int year) {
        // While the year view is open, the header holds only the year, as in the header tap's
        // second branch.
        mTextMonthDay.setText(String.valueOf(year));
    }

    @OnClick({R.id.img_light, R.id.img_calendar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_light:
                finish();
                break;
            case R.id.img_calendar:
                mCalendarView.d();
                break;
        }
    }

    /**
     * No presenter or view is created; the activity calls EnpcryptionRetrofitWrapper directly.
     */
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public IView getIView() {
        return null;
    }
}
