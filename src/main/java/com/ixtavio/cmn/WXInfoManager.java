/*
 * Singleton caching one Integer of WX info read through WXInfoUtils, normally preloaded on a pool
 * thread by initAsync. The loading flag marks a read in progress; getWxInfo returns the cached
 * value, falls back to a synchronous read while the preload is still running, or returns null.
 */
package com.ixtavio.cmn;

import android.content.Context;

import com.ixtavio.cmn.an.log.LogTool;
import com.ixtavio.cmn.an.thread.ThreadPools;
import com.ixtavio.cmn.util.WXInfoUtils;

/**
 * 微信信息管理器
 * - 异步加载和管理微信信息
 */
public class WXInfoManager {

    private static final String TAG_WX = "WXInfoManager";

    private static volatile WXInfoManager instance;

    private volatile Integer wxInfo;

    private volatile boolean loading = false;

    private WXInfoManager() {
    }

    public static WXInfoManager getInstance() {
        if (instance == null) {
            synchronized (WXInfoManager.class) {
                if (instance == null) {
                    instance = new WXInfoManager();
                }
            }
        }
        return instance;
    }

    /**
     * With no cached value and no load in progress it returns null without reading, which also
     * happens if initAsync was never called. While loading and hasInitialized is false, it reads
     * on the caller's thread and clears loading even on failure; with hasInitialized true or no
     * context it returns null.
     */
    public Integer getWxInfo(Context context, boolean hasInitialized) {
        if (this.wxInfo != null) {
            return this.wxInfo;
        } else if (!this.loading) {
            LogTool.i(TAG_WX, "WXInfo async loading completed but failed, returning null");
            return null;
        } else if (context != null && !hasInitialized) {
            try {
                LogTool.i(TAG_WX, "WXInfo async loading not completed, using sync fallback");
                Integer result = this.wxInfo = WXInfoUtils.getWXInfo(context);
                return result;
            } catch (Throwable e) {
                LogTool.e(TAG_WX, "WXInfo sync fallback failed:", e);
            } finally {
                this.loading = false;
            }
            return null;
        } else {
            return null;
        }
    }

    public void initAsync(final Context context) {
        // A null context or a load already marked as running makes this a no-op.
        if (context != null && !this.loading) {
            this.loading = true;
            LogTool.i(TAG_WX, "WXInfoManager init start");
            ThreadPools.getExecutor().execute(new Runnable() {
                public void run() {
                    try {
                        WXInfoManager.this.wxInfo = WXInfoUtils.getWXInfo(context);
                        LogTool.i(TAG_WX, "WXInfo async preload success");
                    } catch (Throwable e) {
                        LogTool.e(TAG_WX, "WXInfo async preload failed:", e);
                    } finally {
                        WXInfoManager.this.loading = false;
                    }

                }
            });
        }
    }

    public int getWxCode() {
        return 638058496;
    }
}
