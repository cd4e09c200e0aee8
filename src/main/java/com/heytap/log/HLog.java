/*
 * A static facade over one Logger and the SimpleLog it provides, both set up by initHLog. The d,
 * e, i, v and w overloads go to the SimpleLog. The a overloads, upload, flush, file and config
 * calls go to the Logger. Before initHLog, logging calls fall back to a_2.f with a not-initialized
 * prefix, and the other calls do nothing or return null or false. initHLog may be called again; it
 * replaces both loggers with new ones built from the new Settings.
 */
package com.heytap.log;

import android.content.Context;
import android.support.v4.media.session.a_2;
import android.text.TextUtils;

import com.heytap.log.config.IDynConfig;
import com.heytap.log.log.SimpleLog;
import com.heytap.log.uploader.UploadManager;

import java.io.File;
import java.util.HashMap;

public class HLog {
    private static final String TAG = "NearX-HLog";

    /**
     * Assigned only in initHLog; every method that uses it checks it for null first.
     */
    private static Logger innerLog = null;

    /**
     * Checked by each d, e, i, v and w overload. initHLog sets it together with innerLog and never
     * leaves it null.
     */
    private static SimpleLog mSimpleLog = null;

    /**
     * reportUpload and checkUploadForCdn read this without a null check of their own. They depend
     * on innerLog being non-null, and initHLog assigns this before it creates innerLog.
     */
    private static Settings mSettings = null;

    public static void a(String message) {
        if (innerLog == null) {
            a_2.f("HLog未初始化-->", message, TAG);
        } else {
            innerLog.a(TAG, message);
        }
    }

    public static void d(String message) {
        if (mSimpleLog == null) {
            a_2.f("HLog未初始化-->", message, TAG);
        } else {
            mSimpleLog.d(TAG, message);
        }
    }

    public static void e(String message) {
        if (mSimpleLog == null) {
            a_2.f("HLog未初始化-->", message, TAG);
        } else {
            mSimpleLog.e(TAG, message);
        }
    }

    public static void i(String message) {
        if (mSimpleLog == null) {
            a_2.f("HLog未初始化-->", message, TAG);
        } else {
            mSimpleLog.i(TAG, message);
        }
    }

    /**
     * Returns at once when there is no listener. The window ends now and starts the given number
     * of hours earlier, with zero or negative hours treated as 1; for example, hours=3 gives start
     * = end - 10,800,000 ms. The end time, joined to "" by Outlines.join, is also passed as a
     * string argument.
     */
    public static void reportUpload(int hours, String linkId, UploadManager.ReportUploaderListener listener) {
        if (listener == null) {
            return;
        }
        long end = System.currentTimeMillis();
        long start = end - ((hours > 0 ? hours : 1) * 3600 * 1000);
        if (innerLog != null) {
            // Sets the listener before the upload call starts.
            innerLog.setReporterListener(listener);
            innerLog.reportUpload(mSettings.getBusiness(), androidx.constraintlayout.core.motion.utils.Outlines.join("", end), start, end, true, "", mSettings.getMdpName(), linkId, mSettings.getMdpSecret());
        }
    }

    public static void v(String message) {
        if (mSimpleLog == null) {
            a_2.f("HLog未初始化-->", message, TAG);
        } else {
            mSimpleLog.v(TAG, message);
        }
    }

    public static void w(String message) {
        if (mSimpleLog == null) {
            a_2.f("HLog未初始化-->", message, TAG);
        } else {
            mSimpleLog.w(TAG, message);
        }
    }

    public static void a(String tag, String message) {
        if (innerLog == null) {
            a_2.f("HLog未初始化-->", message, tag);
        } else {
            innerLog.a(tag, message);
        }
    }

    public static void d(String tag, String message) {
        if (mSimpleLog == null) {
            a_2.f("HLog未初始化-->", message, tag);
        } else {
            mSimpleLog.d(tag, message);
        }
    }

    public static void e(String tag, String message) {
        if (mSimpleLog == null) {
            a_2.f("HLog未初始化-->", message, tag);
        } else {
            mSimpleLog.e(tag, message);
        }
    }

    public static void i(String tag, String message) {
        if (mSimpleLog == null) {
            a_2.f("HLog未初始化-->", message, tag);
        } else {
            mSimpleLog.i(tag, message);
        }
    }

    public static void v(String tag, String message) {
        if (mSimpleLog == null) {
            a_2.f("HLog未初始化-->", message, tag);
        } else {
            mSimpleLog.v(tag, message);
        }
    }

    public static void w(String tag, String message) {
        if (mSimpleLog == null) {
            a_2.f("HLog未初始化-->", message, tag);
        } else {
            mSimpleLog.w(tag, message);
        }
    }

    public static void a(String tag, String message, HashMap<String, String> data) {
        if (innerLog == null) {
            a_2.f("HLog未初始化-->", message, TAG);
        } else {
            innerLog.a(tag, message, data);
        }
    }

    /**
     * Uses the same fallback as the two-argument form; saveOnly is passed to SimpleLog unchanged.
     */
    public static void d(String tag, String message, boolean saveOnly) {
        if (mSimpleLog == null) {
            a_2.f("HLog未初始化-->", message, tag);
        } else {
            mSimpleLog.d(tag, message, saveOnly);
        }
    }

    public static void e(String tag, String message, boolean saveOnly) {
        if (mSimpleLog == null) {
            a_2.f("HLog未初始化-->", message, tag);
        } else {
            mSimpleLog.e(tag, message, saveOnly);
        }
    }

    public static void i(String tag, String message, boolean saveOnly) {
        if (mSimpleLog == null) {
            a_2.f("HLog未初始化-->", message, tag);
        } else {
            mSimpleLog.i(tag, message, saveOnly);
        }
    }

    public static void v(String tag, String message, boolean saveOnly) {
        if (mSimpleLog == null) {
            a_2.f("HLog未初始化-->", message, tag);
        } else {
            mSimpleLog.v(tag, message, saveOnly);
        }
    }

    public static void w(String tag, String message, boolean saveOnly) {
        if (mSimpleLog == null) {
            a_2.f("HLog未初始化-->", message, tag);
        } else {
            mSimpleLog.w(tag, message, saveOnly);
        }
    }

    /**
     * Does nothing before initHLog, and does nothing for null or empty messages, because
     * TextUtils.isEmpty treats both as empty.
     */
    public static void checkOPushDataContent(String msg) {
        if (innerLog == null || TextUtils.isEmpty(msg)) {
            return;
        }
        innerLog.checkOPushDataContent(msg);
    }

    @Deprecated
    public static void checkUploadForCdn(UploadManager.UploadCheckerForCdnListener listener) {
        if (innerLog != null) {
            innerLog.checkMultiUploadForCdnSilent(mSettings.getBusiness(), listener);
        }
    }

    public static void deleteLogFile() {
        if (innerLog != null) {
            innerLog.deleteLogFile();
        }
    }

    public static void flush(boolean forceFlush) {
        if (innerLog != null) {
            innerLog.flush(forceFlush);
        }
    }

    /**
     * Returns null, not an empty array, when the Logger is not set up, so callers must check the
     * result.
     */
    public static File[] getAllFiles() {
        if (innerLog != null) {
            return innerLog.getAllFiles();
        }
        return null;
    }

    public static Logger getInnerLog() {
        return innerLog;
    }

    /**
     * Needs both the Logger and its dynamic-config manager, and returns null if either is missing;
     * the two overloads below follow the same rule.
     */
    @Deprecated
    public static String getNxBaggageInfo() {
        if (innerLog != null && innerLog.getDynConfigManager() != null) {
            return innerLog.getDynConfigManager().getBaggageInfos();
        }
        return null;
    }

    @Deprecated
    public static String getNxBaggageInfo(String param) {
        if (innerLog != null && innerLog.getDynConfigManager() != null) {
            return innerLog.getDynConfigManager().getBaggageInfos(param);
        }
        return null;
    }

    @Deprecated
    public static String getNxLogDto() {
        if (innerLog != null && innerLog.getDynConfigManager() != null) {
            return innerLog.getDynConfigManager().getNxLogConfig();
        }
        return null;
    }

    /**
     * A null context or settings throws IllegalStateException before any field changes, so a
     * failed call keeps the previous setup. Settings are stored first, then a new Logger is
     * created and initialized. The SimpleLog comes from that Logger, or is a new SimpleLog(null)
     * when it has none, so mSimpleLog is never null afterward.
     */
    public static void initHLog(Context context, Settings settings) {
        if (context == null || settings == null) {
            throw new IllegalStateException("init log context or settings is null !");
        }
        mSettings = settings;
        if (innerLog != null) {
            innerLog = null;
        }
        innerLog = new Logger();
        innerLog.init(settings);
        mSimpleLog = innerLog.getSimpleLog() != null ? ((SimpleLog) innerLog.getSimpleLog()) : new SimpleLog(null);
    }

    /**
     * Returns false before initHLog instead of failing.
     */
    public static boolean isDebug() {
        if (innerLog != null) {
            return innerLog.isDebug();
        }
        return false;
    }

    public static void quit() {
        if (innerLog != null) {
            innerLog.quit();
        }
    }

    /**
     * Uses a one-hour window.
     */
    public static void reportUpload(String linkId, UploadManager.ReportUploaderListener listener) {
        reportUpload(1, linkId, listener);
    }

    public static void setDebug(boolean debug) {
        if (innerLog != null) {
            innerLog.setDebug(debug);
        }
    }

    /**
     * Has an empty body, so both arguments are ignored.
     */
    @Deprecated
    public static void setNxLogConfig(String url, IDynConfig dynConfig) {
    }

    /**
     * Ignored before initHLog and for null or empty config strings.
     */
    @Deprecated
    public static void updateLogConfig(String logConfig) {
        if (innerLog != null && !TextUtils.isEmpty(logConfig)) {
            innerLog.updateLogConfig(logConfig);
        }
    }
}
