// Stand-in for the Honor ad SDK ad interface: what a loaded ad tells its views and reports.
package com.hihonor.adsdk.base.api;

import com.hihonor.adsdk.base.bean.Style;
import com.hihonor.adsdk.base.bean.TrackUrl;
import com.hihonor.adsdk.base.bean.Video;
import com.hihonor.adsdk.base.callback.AdListener;

import java.util.List;

public interface BaseAd {
    int getAdType();

    String getRequestId();

    String getAdUnitId();

    String getAdId();

    int getItemPosition();

    String getTemplateId();

    int getMaterialFormat();

    String getTitle();

    String getBrand();

    String getLogo();

    List<String> getImages();

    TrackUrl getTrackUrl();

    String getDeveloperName();

    Style getStyle();

    String getPermissionsUrl();

    Object getCouponInfo();

    int getPromotionPurpose();

    int getBtnMotion();

    int getAdFlag();

    int getCloseFlag();

    String getAppVersion();

    String getAppName();

    String getPrivacyAgreementUrl();

    int getActionType();

    String getIntroUrl();

    int getPkgType();

    int getGraphicDownLoadModel();

    String getHomePage();

    /** Extra tap area around the close button, in dp. */
    int getSkipHotZoneSize();

    Video getVideo();

    String getInteractionAchieve();

    void setAdListener(AdListener listener);
}
