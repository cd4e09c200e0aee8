/*
 * Holds the settings an analytics reporter reads: server address, channel, keys, upload timing,
 * retry limits, feature flags and device or app descriptors. Most values are stored and returned
 * as they are. Device brand, device id, OS version and app version are looked up on first read
 * from DeviceInfo2, SystemUtils or PreferenceUtils and then kept. The upload interval is a base
 * value plus a random jitter that refreshRandomDelay draws, and the blocked URL array is copied
 * when set and when read.
 */
package com.hihonor.hianalytics.analytics;

import android.text.TextUtils;

import com.hihonor.hianalytics.util.PreferenceUtils;
import com.hihonor.hianalytics.util.RandomUtils;
import com.hihonor.hianalytics.util.SystemUtils;

public class ReportConfig {
    private String endpoint;

    private String channel;

    private String serverUrl;

    private String deviceId;

    private String accessKey;

    private String secret;

    private int sessionLimit = -1;

    /**
     * Starts as an empty array rather than null, so getBlockedUrls can clone it without a null
     * check.
     */
    private String[] blockedUrls = new String[0];

    private boolean encryptEnabled = true;

    /**
     * Raw base interval in seconds; with the default 14400 the jitter is drawn from
     * RandomUtils.randomInt(0, 1200).
     */
    private int baseIntervalSeconds = 14400;

    /**
     * Jitter in seconds that getBaseIntervalSeconds adds to the base; only refreshRandomDelay
     * changes it.
     */
    private int randomDelay = 0;

    private int retryIntervalSeconds = 30;

    private int maxRetries = 5;

    private boolean cacheEnabled;

    private boolean realtimeEnabled = false;

    private boolean debugMode;

    private int eventCount = 0;

    private int batchSize = 5;

    private String pushToken;

    private String appVersion;

    private String osVersion;

    private String userAgent;

    private boolean logEnabled = false;

    private boolean sampled = false;

    private int sampleRate = -1;

    private String region;

    private String countryCode;

    private String eventTag;

    private boolean eventEnabled = false;

    private boolean compressEnabled = false;

    private String deviceBrand;

    private boolean traceEnabled = false;

    public ReportConfig() {
        // Field initializers have already run, so this first jitter is based on the default
        // 14400-second base.
        refreshRandomDelay();
    }

    public boolean getEventEnabled() {
        return this.eventEnabled;
    }

    public boolean getCacheEnabled() {
        return this.cacheEnabled;
    }

    public boolean getDebugMode() {
        return this.debugMode;
    }

    public boolean getCompressEnabled() {
        return this.compressEnabled;
    }

    public boolean getEncryptEnabled() {
        return this.encryptEnabled;
    }

    public boolean getTraceEnabled() {
        return this.traceEnabled;
    }

    // Picks a random jitter whose upper bound grows with the base interval.
    public void refreshRandomDelay() {
        int delay = 0;
        int currentBase = this.baseIntervalSeconds;
        // The bands are tested in ascending order, and the first bound that the base does not
        // exceed picks the range. For example, a base of 3600 passes the 1800 test and stops at
        // the 3600 test, giving randomInt(0, 600).
        if (currentBase <= 60){
            delay = RandomUtils.randomInt(0, 30);
        } else if (currentBase <= 300) {
            delay = RandomUtils.randomInt(0, 60);
        } else if (currentBase <= 1800) {
            delay = RandomUtils.randomInt(0, 300);
        } else if (currentBase <= 3600) {
            delay = RandomUtils.randomInt(0, 600);
        } else if (currentBase <= 7200) {
            delay = RandomUtils.randomInt(0, 900);
        } else if (currentBase <= 14400) {
            delay = RandomUtils.randomInt(0, 1200);
        } else {
            delay = RandomUtils.randomInt(0, 1800);
        }
        this.randomDelay = delay;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setBlockedUrls(String[] blockedUrls) {
        // A null argument is ignored and the previous array is kept. Otherwise the array is
        // cloned, so later changes to the caller's array do not reach this config.
        if (blockedUrls != null) {
            this.blockedUrls = (String[])blockedUrls.clone();
        }
    }

    public String getDeviceBrand() {
        // Only a non-empty value is kept, so an empty lookup result is looked up again on the next
        // call.
        if (TextUtils.isEmpty(deviceBrand)) {
            deviceBrand = DeviceInfo2.getDeviceBrand();
        }
        return deviceBrand;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public int getRetryIntervalSeconds() {
        return this.retryIntervalSeconds;
    }

    public int getMaxRetries() {
        return this.maxRetries;
    }

    public String getServerUrl() {
        return this.serverUrl;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public String getPushToken() {
        return this.pushToken;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public int getEventCount() {
        return this.eventCount;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public int getSessionLimit() {
        return this.sessionLimit;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setRegion(String string) {
        this.region = string;
    }

    public String getUserAgent() {
        if (TextUtils.isEmpty(userAgent)) {
            // When no user agent is set, the OS version is returned in its place; userAgent itself
            // stays empty.
            return getOsVersion();
        }
        return userAgent;
    }

    public void setEventTag(String eventTag) {
        this.eventTag = eventTag;
    }

    public String getOsVersion() {
        if (TextUtils.isEmpty(osVersion)) {
            osVersion = SystemUtils.getOsVersion();
        }
        return osVersion;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getDeviceId2() {
        // The looked-up id is stored in the endpoint field, separate from the deviceId field that
        // setDeviceId and getDeviceId use.
        if (TextUtils.isEmpty(endpoint)) {
            endpoint = DeviceInfo2.getDeviceId();
        }
        return endpoint;
    }

    public String getAccessKey() {
        return this.accessKey;
    }

    public String getSecret() {
        return this.secret;
    }

    public String getAppVersion() {
        if (TextUtils.isEmpty(appVersion)) {
            // Reads key "app_ver" from the "global_v2" preferences with "" as default; an empty
            // result is not kept, so the lookup repeats.
            appVersion = PreferenceUtils.getString("global_v2", "app_ver", "");
        }
        return appVersion;
    }

    public String[] getBlockedUrls() {
        // Returns a copy, so callers cannot change the stored list.
        return (String[])this.blockedUrls.clone();
    }

    public int getBaseIntervalSeconds() {
        // Returns the base plus the jitter rather than the raw base; for example, 14400 plus a
        // drawn 700 gives 15100.
        return this.baseIntervalSeconds + this.randomDelay;
    }

    public int getBatchSize() {
        return this.batchSize;
    }

    public int getSampleRate() {
        return this.sampleRate;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getRegion() {
        return this.region;
    }

    public String getEventTag() {
        return this.eventTag;
    }

    public boolean getRealtimeEnabled() {
        return this.realtimeEnabled;
    }

    public boolean getLogEnabled() {
        return this.logEnabled;
    }

    public boolean getSampled() {
        return this.sampled;
    }
}
