/*
 * Shows a month calendar and the signed-in user's notes for the selected date, and each note row
 * has a swipe menu to edit or delete it. On the first visible load it marks the days of the shown
 * month that have notes and fetches today's notes. Selecting a date fetches that day's notes into
 * userNotes, which the adapter displays, and a clicked date also refreshes the day marks. Network
 * calls go through EnpcryptionRetrofitWrapper, and their subscriptions are collected in
 * mSubscriptions. curDateTag keeps the last requested date, so a deletion or the UPDATE_NOTES bus
 * event reloads the same day.
 */
package com.weltario.getup.fragment.note;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.fragment.AbsTemplateTitleBarFragment;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.weltario.getup.R;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.weltario.getup.activity.notes.CreateNotesActivity;
import com.weltario.getup.activity.notes.PreNotesActivity;
import com.weltario.getup.activity.notes.UpdateNotesActivity;
import com.weltario.getup.adapter.notes.NotesRvAdapter;
import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.entity.notes.UserNotes;
import com.weltario.getup.entity.notes.UserNotesDateTag;
import com.weltario.getup.net.ESRetrofitUtil;
import com.weltario.getup.net.EnpcryptionRetrofitWrapper;
import com.weltario.getup.utils.CommonBizUtils;
import com.weltario.getup.widget.recy.GridItemDecoration;
import com.weltario.getup.widget.view.CustomerToast;

import com.hwangjr.rxbus.RxBus;

import display.DpConverter;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import presenter.Presenter;

import titlebar.CommonTitleBarHelper;

import iview.IView;

public class NoteFragment extends AbsTemplateTitleBarFragment implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {

    /**
     * The swipe menu handler reads notes from this list by adapter position, so fetches refill it
     * in place (clear, then addAll) and pass it to the adapter again rather than replacing it.
     */
    private final List<UserNotes> userNotes = new ArrayList<>();
    private NotesRvAdapter notesRvAdapter;
    /**
     * Date of the last notes request, in yyyy-MM-dd form. While it is still empty, the delete
     * callback and the UPDATE_NOTES handler skip reloading.
     */
    private String curDateTag = "";

    /**
     * 根据日期获取笔记
     *
     * @param dateTag
     */
    private void getCurrentDateNotes(String dateTag) {
        Log.d("getCurrentDateNotes", dateTag);
        // Returns before curDateTag is touched when signed out, so later reloads keep using the
        // previous date.
        if (!UserDataCacheManager.getInstance().isLogin()) {
            return;
        }
        // Recorded before the request, so reloads after a delete or an UPDATE_NOTES event ask for
        // this date even if this request fails.
        this.curDateTag = dateTag;
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getMineNotesByDateTag(dateTag).subscribe(new Consumer<ArrayList<UserNotes>>() {
            @Override
            public void accept(ArrayList<UserNotes> userNotes) throws Exception {
                // Refills the shared list and switches between the list and the empty view. With 3
                // notes, rvNo becomes GONE and rvNotes VISIBLE; with 0 notes it is the other way
                // round.
                NoteFragment.this.userNotes.clear();
                NoteFragment.this.userNotes.addAll(userNotes);
                rvNo.setVisibility(NoteFragment.this.userNotes.size() > 0 ? View.GONE : View.VISIBLE);
                rvNotes.setVisibility(NoteFragment.this.userNotes.size() > 0 ? View.VISIBLE : View.GONE);
                notesRvAdapter.setChangedData(NoteFragment.this.userNotes);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // An APIException shows its own message field; any other error shows getMessage().
                if (throwable instanceof ESRetrofitUtil.APIException) {
                    ESRetrofitUtil.APIException apiException = (ESRetrofitUtil.APIException) throwable;
                    CustomerToast.showToast(mContext, apiException.message, false);
                } else {
                    CustomerToast.showToast(mContext, throwable.getMessage(), false);
                }
            }
        }));
    }

    /**
     * Runs the first load once, when the fragment is both initialised and visible. isLoad is set
     * before the calls, so later visibility changes do not repeat them. Today is formatted as
     * yyyy-MM-dd with the default locale, the same shape that onCalendarSelect builds.
     */
    @Override
    public void lazyLoad() {
        if (isInit && isVisible) {
            if (!isLoad && !this.isLoad) {
                this.isLoad = true;
                //添加日期标记
                getCurrentDateNotesDateTag();
                //获取当前日期笔记
                getCurrentDateNotes(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            }
        }
    }

    /**
     * Returns no presenter; this fragment makes its network calls directly.
     */
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public IView getIView() {
        return null;
    }

    @Override
    public int getChildViewLayoutRes() {
        return R.layout.frag_note;
    }

    /**
     * Calls super first, then registers with RxBus so onUpdateNotes gets UPDATE_NOTES events until
     * onDestroy unregisters. It then fills the header from the calendar's current date and sets up
     * the list, its swipe menu and the adapter. The adapter starts with the still-empty userNotes.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        RxBus.get().register(this);
        mTextMonthDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mCalendarLayout.d()) {
                    mCalendarLayout.b();
                } else {
                    // On this branch the header drops the lunar and year lines and shows mYear on
                    // its own.
                    mCalendarView.f(mYear);
                    mTextLunar.setVisibility(View.GONE);
                    mTextYear.setVisibility(View.GONE);
                    mTextMonthDay.setText(String.valueOf(mYear));
                }
            }
        });
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);
        mTextYear.setText(String.valueOf(mCalendarView.getCurYear()));
        // mYear starts at the calendar's current year and changes on each date selection. The
        // header click above uses it.
        mYear = mCalendarView.getCurYear();
        mTextMonthDay.setText(mCalendarView.getCurMonth() + "" + mCalendarView.getCurDay() + "");
        mTextLunar.setText("");
        mTextCurrentDay.setText(String.valueOf(mCalendarView.getCurDay()));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvNotes.setLayoutManager(linearLayoutManager);
        // 设置分隔线。
        GridItemDecoration divider = new GridItemDecoration(mContext, 1);
        divider.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_notes_line));
        rvNotes.addItemDecoration(divider);

        // Every row gets the same two right-side items, each 70 dp wide, full row height and with
        // empty text. Their order sets the menu positions used by the click handler: 0 is the
        // colorPrimary item and 1 is the swipe_delete_bg item.
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                SwipeMenuItem updateItem = new SwipeMenuItem(mContext)
                        .setBackground(new ColorDrawable(getResources().getColor(R.color.colorPrimary)))
                        .setText("")
                        .setTextColor(getResources().getColor(R.color.white)) // 字体颜色。
                        .setTextSize(14)
                        .setWidth(DpConverter.dpToPx(70))
                        .setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
                swipeRightMenu.addMenuItem(updateItem);
                SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                        .setBackground(new ColorDrawable(getResources().getColor(R.color.swipe_delete_bg)))
                        .setText("")
                        .setTextColor(getResources().getColor(R.color.white)) // 字体颜色。
                        .setTextSize(14)
                        .setWidth(DpConverter.dpToPx(70))
                        .setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
                swipeRightMenu.addMenuItem(deleteItem);
            }
        };

        rvNotes.setSwipeMenuCreator(mSwipeMenuCreator);

        OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                Log.d("onItemClick", "position:" + position + "");
                // The open menu is closed before acting. position is the adapter row and indexes
                // userNotes. menuPosition is the item within the right menu: 0 opens
                // UpdateNotesActivity for the note, and 1 deletes it by noteid.
                menuBridge.closeMenu();
                int menuPosition = menuBridge.getPosition();
                Log.d("onItemClick", "menuPosition:" + menuPosition + "");
                if (menuPosition == 0) {
                    Log.d("onItemClick", "");
                    UserNotes userNote = userNotes.get(position);
                    if (userNote != null) {
                        UpdateNotesActivity.startActivity(mContext, userNote);
                    }
                }
                if (menuPosition == 1) {
                    Log.d("onItemClick", "");
                    UserNotes userNote = userNotes.get(position);
                    if (userNote != null) {
                        deleteNotes(userNote.noteid);
                    }
                }
            }
        };
        rvNotes.setOnItemMenuClickListener(mMenuItemClickListener);

        notesRvAdapter = new NotesRvAdapter(mContext);
        // A tap on a row opens the note in PreNotesActivity, separately from the swipe menu
        // actions.
        notesRvAdapter.setOnItemClickListener(new NotesRvAdapter.OnItemClickListener<UserNotes>() {
            @Override
            public void onClickItem(UserNotes data, int position) {
                PreNotesActivity.startActivity(mContext, data);
            }
        });
        rvNotes.setAdapter(notesRvAdapter);
        // Gives the shared list to the adapter; later fetches refill this same list and pass it
        // again.
        notesRvAdapter.setChangedData(userNotes);

    }

    /**
     * add returns early unless CommonBizUtils.isLogin passes, then opens CreateNotesActivity with
     * two empty strings.
     */
    @OnClick({R.id.add, R.id.today})
    public void onViewClicked(View v) {

        switch (v.getId()) {
            case R.id.add:
                if (!CommonBizUtils.isLogin(mContext)) {
                    return;
                }
                CreateNotesActivity.startActivity(mContext,"","");
                break;
            case R.id.today:
                mCalendarView.d();
                break;
        }
    }


    /**
     * NoteFragment_ViewBinding assigns these views and sets them to null in unbind, so they can be
     * used only between binding and unbind.
     */
    @BindView(R.id.calendarView)
    public CalendarView mCalendarView;
    @BindView(R.id.tv_month_day)
    public TextView mTextMonthDay;
    @BindView(R.id.tv_year)
    public TextView mTextYear;
    @BindView(R.id.tv_lunar)
    public TextView mTextLunar;
    @BindView(R.id.tv_current_day)
    public TextView mTextCurrentDay;
    @BindView(R.id.rl_tool)
    public RelativeLayout mRelativeTool;
    @BindView(R.id.calendarLayout)
    public CalendarLayout mCalendarLayout;
    @BindView(R.id.rv)
    public SwipeRecyclerView rvNotes;

    @BindView(R.id.rv_no)
    public RelativeLayout rvNo;

    private int mYear;

    private CommonTitleBarHelper mCommonTitleBarHelp;

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds a Calendar for one day with a scheme colour and text, plus three more Scheme entries.
     * The caller uses its toString() as the key in the map passed to setSchemeDate.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        calendar.addScheme(new com.haibin.calendarview.Calendar.Scheme());
        calendar.addScheme(0xFF008800, "");
        calendar.addScheme(0xFF008800, "");
        return calendar;
    }

    /**
     * Fetches the days that have notes and marks them on the calendar. The range runs from the
     * first to the last entry of getCurrentMonthCalendars. Month and day are zero-padded into
     * yyyy-MM-dd, so month 3 becomes 03 and day 7 becomes 07, while 11 stays 11.
     */
    public void getCurrentDateNotesDateTag() {
        if (!UserDataCacheManager.getInstance().isLogin()) {
            return;
        }
        List<com.haibin.calendarview.Calendar> calendarList = mCalendarView.getCurrentMonthCalendars();
        // With a null or empty calendar list there is no range to ask for.
        if (calendarList == null || calendarList.size() == 0) {
            return;
        }
        com.haibin.calendarview.Calendar startCalendar = calendarList.get(0);
        com.haibin.calendarview.Calendar endCalendar = calendarList.get(calendarList.size() - 1);
        String startMonth = "";
        String endMonth = "";
        if (startCalendar.getMonth() < 10) {
            startMonth = new StringBuffer().append(0).append(startCalendar.getMonth()).toString();
        } else {
            startMonth = String.valueOf(startCalendar.getMonth());
        }
        if (endCalendar.getMonth() < 10) {
            endMonth = new StringBuffer().append(0).append(endCalendar.getMonth()).toString();
        } else {
            endMonth = String.valueOf(endCalendar.getMonth());
        }
        String startDay = "";
        String endDay = "";
        if (startCalendar.getDay() < 10) {
            startDay = new StringBuffer().append(0).append(startCalendar.getDay()).toString();
        } else {
            startDay = String.valueOf(startCalendar.getDay());
        }
        if (endCalendar.getDay() < 10) {
            endDay = new StringBuffer().append(0).append(endCalendar.getDay()).toString();
        } else {
            endDay = String.valueOf(endCalendar.getDay());
        }
        String startDate = new StringBuffer().append(startCalendar.getYear()).append("-").append(startMonth).append("-").append(startDay).toString();
        String endDate = new StringBuffer().append(endCalendar.getYear()).append("-").append(endMonth).append("-").append(endDay).toString();
        // Errors are ignored here, so existing marks stay as they are.
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getMineNotesDateTagByBetweenDate(startDate, endDate).subscribe(new Consumer<ArrayList<UserNotesDateTag>>() {
            @Override
            public void accept(ArrayList<UserNotesDateTag> userNotesDateTags) throws Exception {
                // A null result also leaves the marks unchanged. Each dateTag is split on '-' and
                // its parts are parsed as year, month and day, so every tag must have three
                // numeric parts. The newly built map is passed whole to setSchemeDate.
                if (userNotesDateTags != null) {
                    HashMap<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
                    for (UserNotesDateTag userNotesDateTag : userNotesDateTags) {
                        String[] date = userNotesDateTag.dateTag.split("-");
                        map.put(getSchemeCalendar(Integer.parseInt(date[0]), Integer.parseInt(date[1]), Integer.parseInt(date[2]), 0xff40db25, "").toString(),
                                getSchemeCalendar(Integer.parseInt(date[0]), Integer.parseInt(date[1]), Integer.parseInt(date[2]), 0xff40db25, ""));
                    }
                    mCalendarView.setSchemeDate(map);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }));


    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    /**
     * Updates the header with the chosen date and its lunar text, stores its year in mYear, and
     * loads that day's notes. Month and day are padded to two digits, so month 3, day 7 ends in
     * -03-07. The day marks are refreshed only when isClick is true.
     */
    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        mTextLunar.setVisibility(View.VISIBLE);
        mTextYear.setVisibility(View.VISIBLE);
        mTextMonthDay.setText(calendar.getMonth() + "" + calendar.getDay() + "");
        mTextYear.setText(String.valueOf(calendar.getYear()));
        mTextLunar.setText(calendar.getLunar());
        mYear = calendar.getYear();
        Log.d("onDateSelected", "  -- " + calendar.getYear() +
                "  --  " + calendar.getMonth() +
                "  -- " + calendar.getDay() +
                "  --  " + isClick + "  --   " + calendar.getScheme());
        String year = String.valueOf(calendar.getYear());
        String month = calendar.getMonth() > 9 ? String.valueOf(calendar.getMonth()) : new StringBuffer().append("0").append(calendar.getMonth()).toString();
        String day = calendar.getDay() > 9 ? String.valueOf(calendar.getDay()) : new StringBuffer().append("0").append(calendar.getDay()).toString();
        //点击日期刷新标识
        if (isClick) {
            getCurrentDateNotesDateTag();
        }
        getCurrentDateNotes(new StringBuffer().append(year).append("-").append(month).append("-").append(day).toString());
    }

    /**
     * Shows only the new year in the month-day header; no notes are fetched.
     */
    @Override
    public void onYearChange(int year) {
        Log.e("onYearChange", "  -- " + year);
        mTextMonthDay.setText(String.valueOf(year));
    }

    /**
     * Does nothing when signed out. The load dialog is hidden on both success and failure, and
     * failures show no message. On success it reloads curDateTag's notes, unless no date has been
     * requested yet. Day marks are not refreshed here.
     */
    public void deleteNotes(Long noteId) {
        if (!UserDataCacheManager.getInstance().isLogin()) {
            return;
        }
        showLoadDialog();
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().deleteNotes(noteId).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object result) throws Exception {
                hideLoadDialog();
                //获取日期笔记
                if (!TextUtils.isEmpty(curDateTag)) {
                    getCurrentDateNotes(curDateTag);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                hideLoadDialog();

            }
        }));
    }

    /**
     * Unregisters from RxBus, matching the register call in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * Receives UPDATE_NOTES on the main thread. The String payload is ignored, and the last
     * requested date is reloaded.
     */
    @Subscribe(tags = {@Tag("UPDATE_NOTES")}, thread = EventThread.MAIN_THREAD)
    public void onUpdateNotes(String value) {
        //获取日期笔记
        if (!TextUtils.isEmpty(curDateTag)) {
            getCurrentDateNotes(curDateTag);
        }
    }

}
