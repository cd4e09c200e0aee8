// Stand-in for the HiAnalytics report header: the ids and app info sent with a batch of events.
package com.hihonor.hianalytics.analytics;

public class EventReport {
    private String netId;
    private String uuid;
    private String imei;
    private String userId;
    private String serviceTag;
    private String udid;
    private String sn;
    private String identity;
    private String appInfo;
    private String processName;

    public void setNetId(String netId) {
        this.netId = netId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setServiceTag(String serviceTag) {
        this.serviceTag = serviceTag;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setAppInfo(String appInfo) {
        this.appInfo = appInfo;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }
}
