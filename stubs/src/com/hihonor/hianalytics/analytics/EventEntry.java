// Stand-in for the HiAnalytics event header of a report.
package com.hihonor.hianalytics.analytics;

import org.json.JSONObject;

public class EventEntry {
    private String packageName;
    private String appIdTag;
    private String appId;
    private String identifier;
    private JSONObject param;
    private String key;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setAppIdTag(String appIdTag) {
        this.appIdTag = appIdTag;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setParam(JSONObject param) {
        this.param = param;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
