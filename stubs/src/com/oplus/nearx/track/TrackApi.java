// Stand-in for the OPLUS track SDK: no network; one instance per app id keeps its tracked events in memory once it
// is initialised (tracking before init is dropped).
package com.oplus.nearx.track;

import android.app.Application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TrackApi {
    private static final ConcurrentHashMap<Long, TrackApi> INSTANCES = new ConcurrentHashMap<>();
    private static volatile StaticConfig staticConfig;

    private volatile Config config;
    public final List<Map<String, Object>> events = new ArrayList<>();

    /**
     * The application argument is ignored in this stub; only the first config is kept.
     */
    public static void staticInitIfUninitialized(Application application, StaticConfig config) {
        if (staticConfig == null) {
            staticConfig = config;
        }
    }

    public static TrackApi getInstance(long appId) {
        return INSTANCES.computeIfAbsent(appId, id -> new TrackApi());
    }

    public void init(Config config) {
        this.config = config;
    }

    public synchronized void track(String category, String eventId, Map<String, ?> values) {
        if (config == null) {
            return;
        }
        Map<String, Object> event = new HashMap<>(values);
        event.put("category", category);
        event.put("eventId", eventId);
        events.add(event);
    }

    public static final class StaticConfig {
        final String region;
        final boolean enableLog;
        final boolean deviceProtectedStorage;

        StaticConfig(Builder builder) {
            region = builder.region;
            enableLog = builder.enableLog;
            deviceProtectedStorage = builder.deviceProtectedStorage;
        }

        public static final class Builder {
            private final String region;
            private boolean enableLog;
            private boolean deviceProtectedStorage;

            public Builder(String region) {
                this.region = region;
            }

            public Builder enableLog(boolean enableLog) {
                this.enableLog = enableLog;
                return this;
            }

            public Builder defaultToDeviceProtectedStorage(boolean deviceProtectedStorage) {
                this.deviceProtectedStorage = deviceProtectedStorage;
                return this;
            }

            public StaticConfig build() {
                return new StaticConfig(this);
            }
        }
    }

    public static final class Config {
        final String appKey;
        final String appSecret;

        Config(Builder builder) {
            appKey = builder.appKey;
            appSecret = builder.appSecret;
        }

        public static final class Builder {
            private final String appKey;
            private final String appSecret;

            public Builder(String appKey, String appSecret) {
                this.appKey = appKey;
                this.appSecret = appSecret;
            }

            public Config build() {
                return new Config(this);
            }
        }
    }
}
