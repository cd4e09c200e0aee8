// Stand-in for the HiAnalytics device profile of a report.
package com.hihonor.hianalytics.analytics;

public class DeviceInfoEntry {
    private String sdkVersion;
    private String model;
    private String country;
    private String region;
    private String osVersion;
    private String channel;
    private String appVersion;
    private String appName;
    private String oaid;
    private String upid;
    private String accountId;

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setUpid(String upid) {
        this.upid = upid;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
