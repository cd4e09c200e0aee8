/*
 * Records where the host app was launched from and reports it as a visit-source event. One
 * process-wide instance holds two volatile strings: a visit source that callers set, and an SDK
 * referrer that onActivityCreate derives from the launching activity. The referrer is read first
 * from Activity's private mReferrer field by reflection. If that is empty or fails, it comes from
 * the referrer_package_name query parameter of Activity.getReferrer(), or else that URI's host.
 * Each setVisitSource call and each accepted activity referrer sends a report carrying both
 * current values, with call type 1 and 0 respectively.
 */
package com.hihonor.adsdk.base.referrer;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.hihonor.adsdk.base.report.event.ErrorReportEvent;
import com.hihonor.adsdk.base.report.event.VisitSourceEvent;
import com.hihonor.adsdk.base.report.track.params.DeeplinkParamsFactory;
import com.hihonor.adsdk.common.log.Logger2;

import java.lang.reflect.Field;
import java.util.Objects;

public final class AppStartSource {

    private static final String TAG = "AppStartSource";

    private static final String FIELD_M_REFERRER = "mReferrer";

    private static final String PARAM_REFERRER_PACKAGE_NAME = "referrer_package_name";

    /**
     * May stay null until setVisitSource runs; the getter maps null to "", but reportReferrer
     * sends the raw field.
     */
    private volatile String visitSource;

    private volatile String sdkReferrer;

    /**
     * The holder defers creating the instance until the first getInstance call, and JVM class
     * initialization ensures it is built once.
     */
    public static class SingletonHolder {
        private static final AppStartSource INSTANCE = new AppStartSource();

        private SingletonHolder() {
        }

        public static AppStartSource getInstance() {
            return INSTANCE;
        }
    }

    private AppStartSource() {
    }

    /**
     * 设置SDK referrer
     *
     * @param sdkVisitSrc sdkVisitSrc
     */
    public void setSdkReferrer(String sdkVisitSrc) {
        Logger2.i(TAG, "set SDK referrer. sdkVisitSrc=" + sdkVisitSrc);
        // Null or empty input is ignored, so a blank value never clears a referrer stored earlier.
        if (TextUtils.isEmpty(sdkVisitSrc)) {
            Logger2.w(TAG, "set SDK referrer is empty.");
            return;
        }
        this.sdkReferrer = sdkVisitSrc;
    }

    public String getSdkReferrer() {
        if (sdkReferrer == null) {
            return "";
        }
        return sdkReferrer;
    }

    /**
     * 设置访问来源并上报
     *
     * @param visitSource visitSource
     */
    public void setVisitSource(String visitSource) {
        Logger2.d(TAG, ("setVisitSource: " + visitSource));
        this.visitSource = visitSource;
        // Reports even when the new value is null or empty; call type 1 marks an explicit
        // caller-set source.
        reportReferrer(1);
    }

    public String getVisitSource() {
        if (visitSource == null) {
            return "";
        }
        return visitSource;
    }

    public void onActivityCreate(Activity activity) {
        if (Objects.isNull(activity)) {
            Logger2.w(TAG, "onActivityCreate#activity is null.");
            return;
        }

        String refer = getActivityReferrer(activity);
        String activityPackage = activity.getPackageName();
        Logger2.i(TAG, "onActivityCreate#referrer: " + refer + ", activityPackage:" + activityPackage);
        // For example, referrer "com.example.launcher" with package "com.example.app" is stored
        // and reported with call type 0; a referrer equal to the app's own package, or an empty
        // one, is not.
        if (shouldUpdateReferrer(refer, activityPackage)) {
            setSdkReferrer(refer);
            reportReferrer(0);
        } else {
            Logger2.i(TAG, "onActivityCreate#isUpdateReferrer is false");
        }
    }

    private String getActivityReferrer(Activity activity) {
        String referrer;
        try {
            // getDeclaredField throws if this Activity class has no such field; any Throwable
            // lands in the catch, which reports error 30153 and falls back.
            Field field = Activity.class.getDeclaredField(FIELD_M_REFERRER);
            field.setAccessible(true);
            referrer = (String) field.get(activity);
            Logger2.i(TAG, "getActivityReferrer#Referrer:" + referrer);
            // Covers both null and "" from the field before trying the public referrer URI.
            if (TextUtils.isEmpty(referrer)) {
                Logger2.i(TAG, "getActivityReferrer#Activity mReferrer is empty, call defaultReferrer");
                referrer = getDefaultReferrer(activity);
            }
        } catch (Throwable tr) {
            String error = "getActivityReferrer#Get activity referrer error. info:" + tr.getMessage();
            ErrorReportEvent errorEvent = new ErrorReportEvent("", DeeplinkParamsFactory.create(),
                30153, error);
            errorEvent.report();
            Logger2.e(TAG, error);
            referrer = getDefaultReferrer(activity);
        }
        return referrer;
    }

    private String getDefaultReferrer(Activity activity) {
        String refererPkgName;
        try {
            Uri referrerUri = activity.getReferrer();
            if (referrerUri == null) {
                Logger2.i(TAG, "getDefaultReferrer#No referrer URI found.");
                return "";
            }
            // The query parameter takes priority over the host. With the parameter, its value is
            // used; without it, a URI with host com.a.b yields com.a.b.
            refererPkgName = referrerUri.getQueryParameter(PARAM_REFERRER_PACKAGE_NAME);

            if (TextUtils.isEmpty(refererPkgName)) {
                refererPkgName = referrerUri.getHost();
            }

            if (TextUtils.isEmpty(refererPkgName)) {
                Logger2.i(TAG, "getDefaultReferrer#No referrer package name found.");
                return "";
            }

            Logger2.d(TAG, "getDefaultReferrer#Referrer Package Name: " + refererPkgName);
            return refererPkgName;
        } catch (Throwable tr) {
            String error = "getDefaultReferrer#Get activity default referrer error. info:" + tr.getMessage();
            ErrorReportEvent errorEvent =  new ErrorReportEvent("", DeeplinkParamsFactory.create(),
                30154, error);
            errorEvent.report();
            Logger2.e(TAG, error);
        }
        return "";
    }

    public static AppStartSource getInstance() {
        return SingletonHolder.getInstance();
    }

    private void reportReferrer(int callType) {
        Logger2.i(TAG, "Report referrer to HA");
        // Passes the raw fields, so either value can be null here, unlike the getters' "".
        new VisitSourceEvent("", DeeplinkParamsFactory.create())
            .setVisitSource(visitSource)
            .setSdkVisitSrc(sdkReferrer)
            .setCallType(callType).report();
    }

    /**
     * 是否更新 Referrer
     *
     * @param referrer 推荐者包名
     * @param activityPkgName 当前应用包名
     * @return true 是否更新
     */
    public boolean shouldUpdateReferrer(String referrer, String activityPkgName) {
        if (TextUtils.isEmpty(referrer)) {
            Logger2.w(TAG, "referrer is empty.activityPkgName= " + activityPkgName + ", referrer= " + referrer);
            return false;
        }
        // TextUtils.equals is null-safe; only a non-empty referrer that differs from the
        // activity's package returns true.
        return !TextUtils.equals(referrer, activityPkgName);
    }
}
