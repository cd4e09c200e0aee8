// Stand-in for the Honor ad SDK item extras of click and landing events (the SDK names it twice:
// here and as EventTypes.EventExtras).
package com.hihonor.adsdk.base.report.track.event.model;

public class EventExtras {
    public String itemPos;
    public String type;
    public String costTime;
    public String loadUrl;
    public String landingPageType;
    public Integer interactionPageType;
    public String newLandingPageType;
    public Integer mainPage;
    public Integer clickTimes;
    public Integer jumpTimes;
    public String wechatVersion;
    public String wechatSdkVersion;

    public String getItemPos() {
        return itemPos;
    }

    public String getType() {
        return type;
    }

    public String getCostTime() {
        return costTime;
    }

    public String getLoadUrl() {
        return loadUrl;
    }

    public String getLandingPageType() {
        return landingPageType;
    }

    public Integer getInteractionPageType() {
        return interactionPageType;
    }

    public String getNewLandingPageType() {
        return newLandingPageType;
    }

    public Integer getMainPage() {
        return mainPage;
    }

    public Integer getClickTimes() {
        return clickTimes;
    }

    public Integer getJumpTimes() {
        return jumpTimes;
    }

    public String getWechatVersion() {
        return wechatVersion;
    }

    public String getWechatSdkVersion() {
        return wechatSdkVersion;
    }
}
