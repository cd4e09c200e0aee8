// Stand-in for the Honor ad SDK ad record as the ad server returns it; the fields are the record,
// the getters are what the SDK reads.
package com.hihonor.adsdk.base.bean;

import com.hihonor.adsdk.base.bean.Style;
import com.hihonor.adsdk.base.bean.TrackUrl;
import com.hihonor.adsdk.base.bean.Video;

import java.util.ArrayList;
import java.util.List;

public class BaseAdInfo {
    public String requestId;
    public String adUnitId;
    public String adId;
    public int adType;
    public int subType;
    public int itemPosition;
    public String templateId;
    public int materialFormat;
    public String title;
    public String brand;
    public String logo;
    public List<String> images = new ArrayList<>();
    public TrackUrl trackUrl;
    public String developerName;
    public Style style;
    public String permissionsUrl;
    public Object couponInfo;
    public int promotionPurpose;
    public int btnMotion;
    public int adFlag;
    public int closeFlag;
    public String appVersion;
    public String appName;
    public String privacyAgreementUrl;
    public int actionType;
    public String introUrl;
    public int pkgType;
    public int graphicDownLoadModel;
    public String homePage;
    public int skipHotZoneSize;
    public Video video;
    public String interactionAchieve;
    public int promotionType;
    public int mediaBidMode;
    public boolean autoOpen;
    public boolean thirdAggAd;
    public boolean validAggResult;
    public ThirdAdExt thirdAdExt;

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAdId() {
        return adId;
    }

    public int getMediaBidMode() {
        return mediaBidMode;
    }

    public boolean isAutoOpen() {
        return autoOpen;
    }

    /** Whether a third-party platform serves this ad (the SDK's own spelling). */
    public boolean isThridAggAd() {
        return thirdAggAd;
    }

    public boolean isValidAggResult() {
        return validAggResult;
    }

    public ThirdAdExt getThirdAdExt() {
        return thirdAdExt;
    }

    /** The third-party part of an aggregated ad. */
    public static class ThirdAdExt {
        public String thirdPlatformId;
        public boolean inValid;

        public String getThirdPlatformId() {
            return thirdPlatformId;
        }

        public boolean isInValid() {
            return inValid;
        }
    }
}
