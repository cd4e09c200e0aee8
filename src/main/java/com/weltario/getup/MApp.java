/*
 * Application subclass that stores itself in a static field and keeps per-process state, which the
 * rest of the app reads through getInstance. onCreate runs initAllConfig only when the user-data
 * cache says this is not the first run. Values set through the setters live only in memory and are
 * lost with the process, except that getAeskey falls back to a cached key. The ad checks combine
 * the member info with the stored remove-ad time.
 */
package com.weltario.getup;

import android.app.Application;
import android.text.TextUtils;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.config.TTAdManagerHolder;
import com.weltario.getup.entity.ConfigureItem;
import com.weltario.getup.entity.UserMemberInfo;
import com.weltario.getup.entity.zhaocha.UserQuestionInfo;

import java.util.ArrayList;

/**
 * The application: holds what the server sent this run (member and question info, configure
 * items, request key and clock difference) and the ad eCPM values.
 */
public class MApp extends Application {

    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /** Configure item names of the two customer codes. */
    private static final String CONFIGURE_CUSTOMER_VERSION_CODE = "customerVersionCode";
    private static final String CONFIGURE_CUSTOMER_MINI_APP_VERSION_CODE = "customerMiniAppVersionCode";

    /** How long "remove ads" lasts (ms). */
    private static final long REMOVE_AD_DURATION = 24 * 60 * 60 * 1000L;

    /**
     * This field is set in onCreate and is null before that, so static callers such as Outlines
     * must run after the application is created.
     */
    private static MApp instance;

    private IWXAPI wxapi;

    private UserMemberInfo userMemberInfo;
    private UserQuestionInfo userQuestionInfo;
    private ArrayList<ConfigureItem> configureItems;

    private String aeskey;
    /** Client seconds minus server seconds. */
    private long diffTime;

    private int adECPM;
    private int adECPM2;

    private String huaweiToken;

    public static MApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Before consent SplashActivity runs initAllConfig itself once the user agreed.
        if (!UserDataCacheManager.getInstance().isFirst()) {
            initAllConfig();
        }
    }

    /**
     * What may only run once the user agreed to the privacy terms.
     */
    public void initAllConfig() {
        getWxapi();
        TTAdManagerHolder.init(this);
    }

    public IWXAPI getWxapi() {
        if (wxapi == null) {
            // The API is created and registered on first use and then reused. Because
            // initAllConfig calls this, registration happens at startup whenever consent already
            // exists.
            wxapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
            wxapi.registerApp(WX_APP_ID);
        }
        return wxapi;
    }

    /**
     * Ads, and the member-only features gated on this, are on unless the server's member info
     * names a membership. Both forms of the flag make the same member check.
     */
    public boolean isCanAd(boolean b) {
        // A null member info, for example before the server has replied, counts as no membership,
        // so ads stay on.
        return userMemberInfo == null || TextUtils.isEmpty(userMemberInfo.memberTag);
    }

    /**
     * Extra ads (interstitials, fallbacks, floating ad): as isCanAd, and with checkRemoveAd also
     * off for a day after the user removed ads.
     */
    public boolean isCanHAd(boolean checkRemoveAd) {
        if (!isCanAd(checkRemoveAd)) {
            return false;
        }
        // For example, if ads were removed 10 hours ago, the elapsed time is below
        // REMOVE_AD_DURATION (86,400,000 ms), so with checkRemoveAd true this returns false. Once
        // 24 hours have passed it returns true again. With checkRemoveAd false the time is never
        // read.
        return !checkRemoveAd
                || System.currentTimeMillis() - UserDataCacheManager.getInstance().getRemoveAdTime() >= REMOVE_AD_DURATION;
    }

    public UserMemberInfo getUserMemberInfo() {
        return userMemberInfo;
    }

    public void setUserMemberInfo(UserMemberInfo userMemberInfo) {
        this.userMemberInfo = userMemberInfo;
    }

    public UserQuestionInfo getUserQuestionInfo() {
        return userQuestionInfo;
    }

    public void setUserQuestionInfo(UserQuestionInfo userQuestionInfo) {
        this.userQuestionInfo = userQuestionInfo;
    }

    public void setConfigureItems(ArrayList<ConfigureItem> configureItems) {
        this.configureItems = configureItems;
    }

    /**
     * This is a linear search by exact name that returns the first match's value. It returns an
     * empty string when the list is null, the name is absent or the value is null, so callers
     * never get null.
     */
    private String getConfigure(String name) {
        if (configureItems != null) {
            for (ConfigureItem item : configureItems) {
                if (item != null && name.equals(item.name)) {
                    return item.value == null ? "" : item.value;
                }
            }
        }
        return "";
    }

    public String getCustomerVersionCode() {
        return getConfigure(CONFIGURE_CUSTOMER_VERSION_CODE);
    }

    public String getCustomerMiniAppVersionCode() {
        return getConfigure(CONFIGURE_CUSTOMER_MINI_APP_VERSION_CODE);
    }

    /** The request key; after a restart it is the one stored with its fetch time. */
    public String getAeskey() {
        // TextUtils.isEmpty treats null and an empty string alike, so either one falls back to the
        // cached temporary key.
        return TextUtils.isEmpty(aeskey) ? UserDataCacheManager.getInstance().getTempAesKey() : aeskey;
    }

    public void setAeskey(String aeskey) {
        this.aeskey = aeskey;
    }

    public long getDiffTime() {
        return diffTime;
    }

    public void setDiffTime(long diffTime) {
        this.diffTime = diffTime;
    }

    public int getAdECPM() {
        return adECPM;
    }

    public void setAdECPM(int adECPM) {
        this.adECPM = adECPM;
    }

    public int getAdECPM2() {
        return adECPM2;
    }

    public void setAdECPM2(int adECPM2) {
        this.adECPM2 = adECPM2;
    }

    public String getHuaweiToken() {
        return huaweiToken;
    }
}
