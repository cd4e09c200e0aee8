/*
 * Holds one per-day statistics row for a package and process, with a list of app init entries, and
 * turns it into database ContentValues or report JSON. In both forms buildProcessInfo serialises
 * the init list as one JSON array string under "_processInfo". One constructor rebuilds a stored
 * row with its id, create time and state, and the other starts a new row with a single init entry.
 * Equality goes by id when both ids are positive, otherwise by content fields.
 */
package com.hihonor.hianalytics.analytics;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatRecord extends BaseStatRecord {

    public String packageName;
    public String processName;
    public List<AppInitInfo> appInfos;
    public String statDay;

    public StatRecord(long id, String processName, long startTime, String packageName,
                      List<AppInitInfo> appInfos, String statDay, String timeZone,
                      String sdkVersion, String appVersion, long createTime,
                      String requestId, int state) {
        super(id, 0, startTime, timeZone, "", sdkVersion, appVersion, requestId);
        this.processName = processName;
        this.packageName = packageName;
        this.statDay = statDay;
        // createTime and state are assigned here rather than passed to the base constructor.
        this.createTime = createTime;
        this.state = state;
        this.appInfos = appInfos;
    }

    public StatRecord(String processName, String packageName, String statDay, String timeZone,
                      String sdkVersion, String appVersion, long startTime, String appId,
                      String tag, int count) {
        // A new row gets no id, create time or state here, so those keep whatever the base
        // constructor gives them.
        super(timeZone, sdkVersion, appVersion, startTime);
        this.processName = processName;
        this.packageName = packageName;
        this.statDay = statDay;
        AppInitInfo appInitInfo = new AppInitInfo();
        appInfos = new ArrayList<>();
        appInitInfo.setAppId(appId);
        appInitInfo.setTag(tag);
        // initTimes joins start time and count with a dash, e.g. startTime 1700 and count 3 give
        // "1700-3".
        appInitInfo.setInitTimes(startTime + "-" + count);
        appInfos.add(appInitInfo);
    }

    @Override
    @NonNull
    public ContentValues toContentValues(@NonNull ContentValues contentValues) {
        // Clearing first means a reused ContentValues carries no columns left from an earlier
        // record; the same object is filled and returned.
        contentValues.clear();
        contentValues.put("_sTimeDay", statDay);
        contentValues.put("_cTime", createTime);
        contentValues.put("_sTime", startTime);
        contentValues.put("_sTimeZone", timeZone);
        contentValues.put("_sdkVersion", sdkVersion);
        contentValues.put("_appVersion", appVersion);
        contentValues.put("_packageName", packageName);
        contentValues.put("_state", state);
        contentValues.put("_reqId", requestId);
        contentValues.put("_processName", processName);
        contentValues.put("_processInfo", buildProcessInfo().toString());
        return contentValues;
    }

    @Override
    public void toJson(@NonNull JSONObject json) throws JSONException {
        // id and createTime go out as strings, not JSON numbers.
        json.put("haStatDataId", String.valueOf(id));
        json.put("haStatCreateTime", String.valueOf(createTime));
        json.put("haStatTimeZone", timeZone);
        json.put("_lib_ver", sdkVersion);
        json.put("_app_ver", appVersion);
        json.put("_packageName", packageName);
        json.put("_processName", processName);
        json.put("_sTimeDay", statDay);
        json.put("_processInfo", buildProcessInfo().toString());
    }

    /**
     * 拼装数据库相关字段
     */
    @NonNull
    public final JSONArray buildProcessInfo() {
        JSONArray jsonArray = new JSONArray();
        // A null list yields an empty array, and if any put throws, the loop stops and the entries
        // added before the failure are still returned.
        try {
            if (appInfos != null) {
                for (AppInitInfo info : appInfos) {
                    JSONObject json = new JSONObject();
                    json.put("appid", info.getAppId());
                    json.put("tag", info.getTag());
                    json.put("initTimes", info.getInitTimes());
                    jsonArray.put(json);
                }
            }
        } catch (Exception ignored) {
        }

        return jsonArray;
    }

    /**
     * Returns the field itself, so a caller changing this list changes what buildProcessInfo later
     * serialises.
     */
    public List<AppInitInfo> getAppInfos() {
        return appInfos;
    }

    public String getStatDay() {
        return statDay;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof StatRecord) {
            StatRecord record = (StatRecord) obj;
            // When both ids are positive only the ids count. If either id is 0 or negative, the
            // six content fields below decide, so a fresh unsaved row can equal a stored row with
            // the same day, package, process, zone and versions.
            if (this.id > 0 && record.id > 0) {
                return this.id == record.id;
            }
            return Objects.equals(statDay, record.statDay)
                    && Objects.equals(packageName, record.packageName)
                    && Objects.equals(processName, record.processName)
                    && Objects.equals(timeZone, record.timeZone)
                    && Objects.equals(sdkVersion, record.sdkVersion)
                    && Objects.equals(appVersion, record.appVersion);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Built from content fields that equals compares; id is left out, so two records equal
        // by id alone but with other content can still hash differently.
        int result = packageName != null ? packageName.hashCode() : 0;
        result = 31 * result + (processName != null ? processName.hashCode() : 0);
        result = 31 * result + (timeZone != null ? timeZone.hashCode() : 0);
        result = 31 * result + (statDay != null ? statDay.hashCode() : 0);
        result = 31 * result + (sdkVersion != null ? sdkVersion.hashCode() : 0);
        result = 31 * result + (appVersion != null ? appVersion.hashCode() : 0);
        return result;
    }

    /**
     * Mutable entry for one app in a record; its three fields become the "appid", "tag" and
     * "initTimes" keys in buildProcessInfo.
     */
    public final static class AppInitInfo {
        private String appId;
        private String initTimes;
        private String tag;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        /**
         * Compares app id and tag only, null-safe, ignoring initTimes, so two entries for the same
         * app and tag match whatever their init times.
         */
        public boolean matches(String appId, String tag) {
            return Objects.equals(this.appId, appId) && Objects.equals(this.tag, tag);
        }

        public String getInitTimes() {
            return initTimes;
        }

        public void setInitTimes(String initTimes) {
            this.initTimes = initTimes;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
