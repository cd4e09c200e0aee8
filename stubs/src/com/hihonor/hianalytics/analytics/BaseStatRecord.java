// Stand-in for the HiAnalytics stat record base: the row fields shared by stat records.
package com.hihonor.hianalytics.analytics;

import android.content.ContentValues;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseStatRecord {
    public long id;
    public int state;
    public long startTime;
    public long createTime;
    public String timeZone;
    public String eventId;
    public String sdkVersion;
    public String appVersion;
    public String requestId;

    public BaseStatRecord(long id, int state, long startTime, String timeZone, String eventId, String sdkVersion,
            String appVersion, String requestId) {
        this.id = id;
        this.state = state;
        this.startTime = startTime;
        this.timeZone = timeZone;
        this.eventId = eventId;
        this.sdkVersion = sdkVersion;
        this.appVersion = appVersion;
        this.requestId = requestId;
    }

    public BaseStatRecord(String timeZone, String sdkVersion, String appVersion, long startTime) {
        this.timeZone = timeZone;
        this.sdkVersion = sdkVersion;
        this.appVersion = appVersion;
        this.startTime = startTime;
        this.createTime = System.currentTimeMillis();
    }

    public abstract ContentValues toContentValues(ContentValues contentValues);

    public abstract void toJson(JSONObject json) throws JSONException;
}
