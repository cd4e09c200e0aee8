// Stand-in for the HiAnalytics core manager: per-service instance data and the global config.
package com.hihonor.hianalytics.analytics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class HaCoreManager {
    private static final HaCoreManager INSTANCE = new HaCoreManager();
    private final Map<String, InstDataHolder> instData = new ConcurrentHashMap<>();
    private final GlobalConfig config = new GlobalConfig();

    private HaCoreManager() {
    }

    public static HaCoreManager getInstance() {
        return INSTANCE;
    }

    public InstDataHolder getInstData(String serviceName) {
        return serviceName == null ? null : instData.get(serviceName);
    }

    public GlobalConfig getConfig() {
        return config;
    }

    public static final class GlobalConfig {
        private volatile String uuid;

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
