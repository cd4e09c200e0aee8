// Stand-in for the HeyTap log SDK's logger: lines go through SimpleLog to android.util.Log; there are no log files and
// no upload service, so uploads are reported as failed and CDN checks as not needed; updateLogConfig keeps the last
// configuration text for the dynamic-config reader.
package com.heytap.log;

import com.heytap.log.config.IDynConfig;
import com.heytap.log.log.SimpleLog;
import com.heytap.log.uploader.UploadManager;

import java.io.File;
import java.util.HashMap;

public class Logger {
    private Settings settings;
    private SimpleLog simpleLog;
    private boolean debug;
    private volatile String logConfig;
    private UploadManager.ReportUploaderListener reporterListener;

    private final IDynConfig dynConfig = new IDynConfig() {
        @Override
        public String getBaggageInfos() {
            return null;
        }

        @Override
        public String getBaggageInfos(String param) {
            return null;
        }

        @Override
        public String getNxLogConfig() {
            return logConfig;
        }
    };

    public void init(Settings settings) {
        this.settings = settings;
        this.simpleLog = new SimpleLog(settings);
    }

    public SimpleLog getSimpleLog() {
        return simpleLog;
    }

    public void a(String tag, String message) {
        if (simpleLog != null) {
            simpleLog.i(tag, message);
        }
    }

    public void a(String tag, String message, HashMap<String, String> data) {
        a(tag, data == null ? message : message + " " + data);
    }

    public void setReporterListener(UploadManager.ReportUploaderListener listener) {
        this.reporterListener = listener;
    }

    public void reportUpload(String business, String uploadCode, long startTime, long endTime, boolean useWifi,
                             String tracePkg, String mdpName, String linkId, String mdpSecret) {
        if (reporterListener != null) {
            reporterListener.onUploaderFailed("no upload service");
        }
    }

    public void checkOPushDataContent(String message) {
    }

    public void checkMultiUploadForCdnSilent(String business, UploadManager.UploadCheckerForCdnListener listener) {
        if (listener != null) {
            listener.onDontNeedUpload("no upload task");
        }
    }

    public void deleteLogFile() {
    }

    public void flush(boolean forceFlush) {
    }

    public File[] getAllFiles() {
        return new File[0];
    }

    public IDynConfig getDynConfigManager() {
        return dynConfig;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void quit() {
        simpleLog = null;
    }

    public void updateLogConfig(String logConfig) {
        this.logConfig = logConfig;
    }
}
