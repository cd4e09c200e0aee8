// Stand-in for the Honor ad SDK ad object: a BaseAd that reads its ad record.
package com.hihonor.adsdk.base.api;

import com.hihonor.adsdk.base.bean.BaseAdInfo;
import com.hihonor.adsdk.base.bean.Style;
import com.hihonor.adsdk.base.bean.TrackUrl;
import com.hihonor.adsdk.base.bean.Video;
import com.hihonor.adsdk.base.callback.AdListener;

import java.util.List;

public class BaseAdImpl implements BaseAd {
    private final BaseAdInfo info;
    private AdListener adListener;

    public BaseAdImpl(BaseAdInfo info) {
        this.info = info;
    }

    public int getSubType() {
        return info.subType;
    }

    @Override
    public int getAdType() {
        return info.adType;
    }

    @Override
    public String getRequestId() {
        return info.requestId;
    }

    @Override
    public String getAdUnitId() {
        return info.adUnitId;
    }

    @Override
    public String getAdId() {
        return info.adId;
    }

    @Override
    public int getItemPosition() {
        return info.itemPosition;
    }

    @Override
    public String getTemplateId() {
        return info.templateId;
    }

    @Override
    public int getMaterialFormat() {
        return info.materialFormat;
    }

    @Override
    public String getTitle() {
        return info.title;
    }

    @Override
    public String getBrand() {
        return info.brand;
    }

    @Override
    public String getLogo() {
        return info.logo;
    }

    @Override
    public List<String> getImages() {
        return info.images;
    }

    @Override
    public TrackUrl getTrackUrl() {
        return info.trackUrl;
    }

    @Override
    public String getDeveloperName() {
        return info.developerName;
    }

    @Override
    public Style getStyle() {
        return info.style;
    }

    @Override
    public String getPermissionsUrl() {
        return info.permissionsUrl;
    }

    @Override
    public Object getCouponInfo() {
        return info.couponInfo;
    }

    @Override
    public int getPromotionPurpose() {
        return info.promotionPurpose;
    }

    @Override
    public int getBtnMotion() {
        return info.btnMotion;
    }

    @Override
    public int getAdFlag() {
        return info.adFlag;
    }

    @Override
    public int getCloseFlag() {
        return info.closeFlag;
    }

    @Override
    public String getAppVersion() {
        return info.appVersion;
    }

    @Override
    public String getAppName() {
        return info.appName;
    }

    @Override
    public String getPrivacyAgreementUrl() {
        return info.privacyAgreementUrl;
    }

    @Override
    public int getActionType() {
        return info.actionType;
    }

    @Override
    public String getIntroUrl() {
        return info.introUrl;
    }

    @Override
    public int getPkgType() {
        return info.pkgType;
    }

    @Override
    public int getGraphicDownLoadModel() {
        return info.graphicDownLoadModel;
    }

    @Override
    public String getHomePage() {
        return info.homePage;
    }

    @Override
    public int getSkipHotZoneSize() {
        return info.skipHotZoneSize;
    }

    @Override
    public Video getVideo() {
        return info.video;
    }

    @Override
    public String getInteractionAchieve() {
        return info.interactionAchieve;
    }

    @Override
    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }
}
