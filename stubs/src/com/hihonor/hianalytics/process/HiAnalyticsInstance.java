// Stand-in for a HiAnalytics reporting instance. No analytics server is reached here: stream events
// go to the log with the instance's tag and app id.
package com.hihonor.hianalytics.process;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;

public class HiAnalyticsInstance {
    private final String tag;
    private final HiAnalyticsConfig operConf;
    private volatile String appId;

    HiAnalyticsInstance(String tag, HiAnalyticsConfig operConf) {
        this.tag = tag;
        this.operConf = operConf;
    }

    public void setAppid(String appId) {
        this.appId = appId;
    }

    public void onStreamEvent(int type, String eventId, LinkedHashMap<String, String> params) {
        Log.i("HiAnalytics-" + tag, "stream event " + type + "/" + eventId + " app=" + appId + " " + params);
    }

    public static class Builder {
        private HiAnalyticsConfig operConf;

        public Builder(Context context) {
        }

        public Builder setOperConf(HiAnalyticsConfig config) {
            this.operConf = config;
            return this;
        }

        /** The instance registered under tag: an existing one is kept, otherwise this one is added. */
        public HiAnalyticsInstance create(String tag) {
            return HiAnalyticsManager.INSTANCES.computeIfAbsent(tag, t -> new HiAnalyticsInstance(t, operConf));
        }
    }
}
