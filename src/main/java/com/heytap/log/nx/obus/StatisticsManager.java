/*
 * Sets up the nearx track SDK on first use and forwards statistics events to it. Both
 * reportStatistic overloads call init while isInit is false. init sets isInit before probing for
 * the SDK class, so it runs at most once, whether or not setup succeeds. isImplements records
 * whether setup finished and gates every later track call. Errors from a missing SDK or from
 * tracking are logged and swallowed, never rethrown to callers.
 */
package com.heytap.log.nx.obus;

import android.app.Application;
import android.content.Context;
import android.util.ArrayMap;
import android.util.Log;

import com.heytap.log.Logger;
import com.heytap.log.nx.encry.DecryptUtils;
import com.oplus.nearx.track.IExceptionProcess;
import com.oplus.nearx.track.TrackApi;
import com.oplus.nearx.track.TrackApiHelper;
import com.oplus.nearx.track.TrackExceptionCollector;

import java.util.Map;

/**
 * 描述：统计上报
 */

public class StatisticsManager {
    private static final String TAG = "StatisticsManager";

    /**
     * 统计上报相关
     */
    private static final int APP_ID = 126900;
    private static final int[] APP_KEY = {0, 0, 0, 0};
    private static final int[] APP_SECRET = {0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Module id used by the bean overload of reportStatistic; it equals APP_ID, the id that init
     * configures.
     */
    private static final long STATISTICS_MODULE_ID = 126900;

    private Logger logger;
    private StatConfigInfo configInfo;

    private Context mContext;
    /**
     * Becomes true only when every step in init's try block completes; it is set back to false on
     * NoClassDefFoundError.
     */
    public boolean isImplements = false;
    public boolean isInit = false;

    public StatisticsManager(Logger logger, StatConfigInfo configInfo) {
        this.logger = logger;
        this.configInfo = configInfo;
    }

    /**
     * Static helper that turns a throwable into its full stack trace text; it uses no instance
     * state.
     */
    public static String getMessageFromThrowable(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    /**
     * 判断是否集成了 track
     *
     * @return 是否已集成
     */
    private boolean checkAccessClass() {
        try {
            // Probing by name keeps init from touching TrackApi types when the SDK jar is absent
            // from the app.
            Class.forName("com.oplus.nearx.track.TrackApiHelper");
            return true;
        } catch (ClassNotFoundException e) {
            Log.e(TAG, "当前业务没有集成埋点SDK,请集成com.oplus.nearx:track:3.4.29.1或更新版本!");
            return false;
        }
    }

    /**
     * 初始化
     *
     * @param configInfo 配置信息
     */
    private void init(StatConfigInfo configInfo) {
        this.configInfo = configInfo;
        mContext = configInfo.getAppContext();
        mContext.getPackageName();
        // Set before the SDK check, so a missing SDK or a failed setup is not retried on later
        // reports.
        isInit = true;
        if (!checkAccessClass()) {
            return;
        }

        TrackApi.StaticConfig.Builder staticConfig;
        try {
            staticConfig = new TrackApi.StaticConfig.Builder(TrackApiHelper.INSTANCE.getRegion())
                    .enableLog(logger.isDebug())
                    .defaultToDeviceProtectedStorage(true);
            // The cast requires getAppContext to return the Application itself; any other context
            // throws, lands in the Throwable branch and leaves isImplements false.
            TrackApi.staticInitIfUninitialized((Application) configInfo.getAppContext(), staticConfig.build());
            // The key and secret int arrays are each wrapped in a two-dimensional array and turned
            // into strings by DecryptUtils.tostring before the config is built.
            TrackApi.Config.Builder configBuilder = new TrackApi.Config.Builder(DecryptUtils.tostring(new int[][]{APP_KEY}), DecryptUtils.tostring(new int[][]{APP_SECRET}));
            TrackApi.getInstance(APP_ID).init(configBuilder.build());

            // Registers an exception processor for APP_ID only after that instance has been
            // initialised.
            TrackExceptionCollector.get(configInfo.getAppContext(), APP_ID).setExceptionProcess(new DefaultExceptionProcess());

            isImplements = true;
        } catch (NoClassDefFoundError noDefClass) {
            isImplements = false;
        } catch (final Throwable o) {
            Log.w(TAG, "[nearx:track]数据初始化失败", o);
        } finally {
            Log.e(TAG, "a.尝试使用统计上报库v3[com.oplus.nearx:track]失败:数据未成功上报，库未接入");
        }

    }

    /**
     * Copies each bean field into an ArrayMap under its property name; these keys become the
     * event's attributes.
     */
    private Map<String, Object> convBeanToMap(TaskStatisicsBean bean) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("track_id", bean.track_id);
        map.put("h_business", bean.h_business);
        map.put("taskType", bean.taskType);
        map.put("task_channel", bean.task_channel);
        map.put("track_pkg", bean.track_pkg);
        map.put("track_pkg_ver", bean.track_pkg_ver);
        map.put("kit_ver", bean.kit_ver);
        map.put("msp_ver", bean.msp_ver);
        map.put("hlog_sdk_ver", bean.hlog_sdk_ver);
        map.put("h_file_size", bean.h_file_size);
        map.put("free_space", bean.free_space);
        map.put("h_status", bean.h_status);
        map.put("h_error_code", bean.h_error_code);
        map.put("h_error_msg", bean.h_error_msg);
        return map;
    }

    private Map<String, Object> getReportMap(TaskStatisicsBean bean) {
        return convBeanToMap(bean);
    }

    /**
     * The caller picks the module id and event names; the values are passed through to track
     * unchanged after the lazy init.
     */
    public void reportStatistic(final long moduleId, String category, String eventId, Map<String, String> keyValueList) {
        if (!isInit) {
            init(configInfo);
        }

        if (!isImplements) {
            Log.e(TAG, "a.尝试使用统计上报库v3[com.oplus.nearx:track]失败:数据未成功上报，库未接入");
            return;
        }

        try {
            TrackApi.getInstance(moduleId).track(category, eventId, keyValueList);
        } catch (NoClassDefFoundError e) {
            Log.w(TAG, "a.尝试使用统计上报库v3[com.oplus.nearx:track]失败:数据未成功上报，库未接入", e);
        } catch (final Throwable o) {
            Log.w(TAG, "[nearx:track]数据上报失败", o);
        }

    }

    public void reportStatistic(Context context, String category, TaskStatisicsBean bean) {

        // A null bean returns before init, so it never triggers SDK setup.
        if (bean == null) {
            return;
        }
        if (!isInit) {
            init(configInfo);
        }

        if (!isImplements) {
            return;
        }
        try {
            TaskStatisicsBean.fillExtraData(context, bean);
            Map<String, Object> keyValueList = getReportMap(bean);
            // Unlike the other overload, the fixed "event_log" goes first and the caller's
            // category second.
            TrackApi.getInstance(STATISTICS_MODULE_ID).track("event_log", category, keyValueList);
            Log.d(TAG, "reportStatistic, " + bean);
        } catch (NoClassDefFoundError e) {
            Log.e(TAG, e.toString());
        } catch (Throwable o) {
            Log.e(TAG, o.toString());
        }
    }

    /**
     * Instance registered with the exception collector in init; the private constructor lets only
     * this class create it.
     */
    public static final class DefaultExceptionProcess implements IExceptionProcess {

        private DefaultExceptionProcess() {
        }
    }
}
