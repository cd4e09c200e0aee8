/*
 * Home-screen widget that shows today's get-up status, streak count, date and weekday, and opens
 * MainActivity when tapped. On each update it first redraws every widget from a per-day
 * SharedPreferences cache. Then, if the user is logged in, it requests the latest status on an IO
 * thread. A successful response is cached under today's date and announced with
 * ACTION_REFRESH_WIDGET; on receipt, every widget is redrawn from the cache. Errors leave the
 * widgets as they were drawn, and cached data saved on an earlier day counts as absent.
 */
package com.weltario.getup.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.weltario.getup.R;
import com.weltario.getup.activity.MainActivity;
import com.weltario.getup.common.SpManager;
import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.entity.getup.GetUpInfo;
import com.weltario.getup.net.EnpcryptionRetrofitWrapper;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GetUpClockWidget extends AppWidgetProvider {

    /**
     * Redraws from the cache only; the refresh path never calls fetchGetUpInfo, so it does not
     * start another request.
     */
    public static final String ACTION_REFRESH_WIDGET = "com.weltario.getup.ACTION_REFRESH_WIDGET";

    /**
     * 通知所有桌面小组件更新
     */
    public static void notifyWidgetUpdate(Context context) {
        // Sends the standard update action with every id of this provider; AppWidgetProvider
        // routes it to onUpdate, which redraws from the cache and fetches again.
        Intent intent = new Intent(context, GetUpClockWidget.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        int[] ids = AppWidgetManager.getInstance(context)
                .getAppWidgetIds(new ComponentName(context, GetUpClockWidget.class));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        context.sendBroadcast(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super handles the standard widget actions; this custom action is handled below.
        super.onReceive(context, intent);
        if (ACTION_REFRESH_WIDGET.equals(intent.getAction())) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName provider = new ComponentName(context, GetUpClockWidget.class);
            int[] ids = appWidgetManager.getAppWidgetIds(provider);
            // Read once and shared by every widget. If it is null, updateWidgetUi reads the cache
            // again and, finding nothing, shows the no-data state.
            GetUpInfo cached = getGetUpInfoCache(context);
            for (int id : ids) {
                updateWidgetUi(context, appWidgetManager, id, cached);
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            // Passing null makes each widget draw from the cache right away, before any network
            // answer arrives.
            updateWidgetUi(context, appWidgetManager, appWidgetId, null);
        }
        // 获取最新状态后刷新
        fetchGetUpInfo(context);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    /**
     * 已登录时获取起床状态，缓存后广播刷新小组件
     */
    private void fetchGetUpInfo(final Context context) {
        // When not logged in no request is made, and the widgets keep the state drawn from the
        // cache.
        if (!UserDataCacheManager.getInstance().isLogin()) return;
        EnpcryptionRetrofitWrapper.getInstance().getUserGetUpInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<GetUpInfo>() {
                    @Override
                    public void accept(GetUpInfo getUpInfo) throws Exception {
                        if (getUpInfo != null) {
                            // The cache must be written before the broadcast, because the refresh
                            // handler reads only the cache and never this object.
                            saveGetUpInfoCache(context, getUpInfo);
                            // 发送刷新广播
                            Intent intent = new Intent(context, GetUpClockWidget.class);
                            intent.setAction(ACTION_REFRESH_WIDGET);
                            context.sendBroadcast(intent);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 忽略错误，小组件显示默认值
                    }
                });
    }

    /**
     * 更新单个小组件（传入 null 则使用缓存数据）
     */
    private void updateWidgetUi(Context context, AppWidgetManager appWidgetManager, int appWidgetId, GetUpInfo getUpInfo) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.app_widget_getup_clock);

        // 点击小组件打开 App
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 is shared by every widget id, so FLAG_UPDATE_CURRENT updates one
        // PendingIntent; newer Android versions require a mutability flag such as FLAG_IMMUTABLE.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.widget_root, pendingIntent);

        // 如果没有传入 info，使用缓存
        if (getUpInfo == null) {
            getUpInfo = getGetUpInfoCache(context);
        }

        // Three states. Logged out or no data from today shows the status text and a streak of 0;
        // up today shows the time and the streak; not yet up shows the status text and the streak.
        if (!UserDataCacheManager.getInstance().isLogin() || getUpInfo == null) {
            // 未登录或无数据
            views.setViewVisibility(R.id.tv_widget_status, View.VISIBLE);
            views.setViewVisibility(R.id.ll_widget_time, View.GONE);
            views.setTextViewText(R.id.tv_widget_continue, "0");
        } else if (getUpInfo.todayIsGetUp) {
            // 今日已起床
            views.setViewVisibility(R.id.tv_widget_status, View.GONE);
            views.setViewVisibility(R.id.ll_widget_time, View.VISIBLE);
            views.setTextViewText(R.id.tv_widget_time, formatClockTime(getUpInfo.lastDayDate));
            views.setTextViewText(R.id.tv_widget_continue, String.valueOf(getUpInfo.continueDay));
        } else {
            // 今日未起床
            views.setViewVisibility(R.id.tv_widget_status, View.VISIBLE);
            views.setViewVisibility(R.id.ll_widget_time, View.GONE);
            views.setTextViewText(R.id.tv_widget_continue, String.valueOf(getUpInfo.continueDay));
        }

        // 日期
        SimpleDateFormat monthDayFormat = new SimpleDateFormat("M月d日");
        SimpleDateFormat weekFormat = new SimpleDateFormat("EEEE");
        Date now = new Date();
        views.setTextViewText(R.id.tv_widget_date, monthDayFormat.format(now));
        views.setTextViewText(R.id.tv_widget_week, weekFormat.format(now));

        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * 格式化起床时间显示 (HH:mm)
     */
    private String formatClockTime(String lastDayDate) {
        if (TextUtils.isEmpty(lastDayDate)) {
            return "--:--";
        }
        try {
            // lastDayDate format: "yyyy-MM-dd HH:mm:ss"
            SimpleDateFormat inputFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat outputFmt = new SimpleDateFormat("HH:mm");
            Date date = inputFmt.parse(lastDayDate);
            return outputFmt.format(date);
        } catch (Exception e) {
            return "--:--";
        }
    }

    private GetUpInfo getGetUpInfoCache(Context context) {
        // The cache counts only on the day it was saved. After midnight this returns null until a
        // new fetch stores data.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String lastDate = SpManager.getInstance(context).get("KEY_GETUP_WIDGET_CACHE_DATE", "");
        if (!today.equals(lastDate)) {
            return null;
        }
        GetUpInfo info = new GetUpInfo();
        info.todayIsGetUp = SpManager.getInstance(context).get("KEY_GETUP_WIDGET_CACHE_TODAY_IS_GETUP", false);
        info.lastDayDate = SpManager.getInstance(context).get("KEY_GETUP_WIDGET_CACHE_LAST_DAY_DATE", "");
        info.continueDay = SpManager.getInstance(context).get("KEY_GETUP_WIDGET_CACHE_CONTINUE_DAY", 0);
        info.totalDay = SpManager.getInstance(context).get("KEY_GETUP_WIDGET_CACHE_TOTAL_DAY", 0);
        return info;
    }

    private void saveGetUpInfoCache(Context context, GetUpInfo data) {
        SpManager.getInstance(context).put("KEY_GETUP_WIDGET_CACHE_TODAY_IS_GETUP", data.todayIsGetUp);
        // A null or empty lastDayDate is stored as an empty string, which formatClockTime later
        // shows as "--:--".
        SpManager.getInstance(context).put("KEY_GETUP_WIDGET_CACHE_LAST_DAY_DATE", TextUtils.isEmpty(data.lastDayDate) ? "" : data.lastDayDate);
        SpManager.getInstance(context).put("KEY_GETUP_WIDGET_CACHE_CONTINUE_DAY", data.continueDay);
        SpManager.getInstance(context).put("KEY_GETUP_WIDGET_CACHE_TOTAL_DAY", data.totalDay);
        // The date stamp is written last, in the same yyyy-MM-dd form that getGetUpInfoCache
        // compares against.
        SpManager.getInstance(context).put("KEY_GETUP_WIDGET_CACHE_DATE",
                new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
    }
}
