/*
 * Compares the cpPackageName inside an ad slot's adContext JSON with the one in the SDK config,
 * and reports a MediaRequestEvent when they differ.
 */
package com.hihonor.adsdk.base.util.context;

import android.text.TextUtils;

import com.hihonor.adsdk.base.AdSlot;
import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.init.HnAdConfig;
import com.hihonor.adsdk.base.report.event.MediaRequestEvent;
import com.hihonor.adsdk.common.log.Logger2;

import org.json.JSONObject;

/**
 * CpPackage检查
 */
public class CpPackageChecker {
    private static final String TAG = "CpPackageControl";
    private static final String CP_PACKAGE_KEY ="cpPackageName";

    /**
     *  校验 adContext 中的 cpPackageName 和 hnAdConfig 中的 cpPackageName 是否一致
     */
    public static void checkCpPackage(AdSlot adSlot, String sessionId){
        if (adSlot == null){
            Logger2.w(TAG,"checkCpPackageName adSlot is null");
            return;
        }
        String adContextCpPackageName = parseCpPackageName(adSlot.getAdContext());
        if (TextUtils.isEmpty(adContextCpPackageName)){
            Logger2.i(TAG,"checkCpPackageName adContextCpPackageName is null");
            return;
        }
        String initCpPackageName = getInitCpPackageName();
        if (!TextUtils.equals(adContextCpPackageName,initCpPackageName)){
            Logger2.i(TAG,"checkCpPackageName adContextCpPackageName and initCpPackageName is inconsistent "
                + "adContextCpPackageName: "+adContextCpPackageName +",initCpPackageName: "+initCpPackageName);
            // 上报不一致的事件
            MediaRequestEvent mediaRequestEvent = new MediaRequestEvent(adSlot.getSlotId(),sessionId,initCpPackageName,adContextCpPackageName);
            mediaRequestEvent.report();
        }
    }

    private static String parseCpPackageName(String adContext){
        // The raw contains check skips JSON parsing for contexts that cannot hold the key. A
        // string that mentions the key only in a nested object still parses, and optString then
        // gives "".
        if (TextUtils.isEmpty(adContext) || !adContext.contains(CP_PACKAGE_KEY)){
            return "";
        }
        String cpPackageName = "";
        try {
            JSONObject jsonObject = new JSONObject(adContext);
            cpPackageName = jsonObject.optString(CP_PACKAGE_KEY);
        } catch (Exception e){
            Logger2.w(TAG, "checkCpPackageName json parse "+ adContext+ "   error  = " + e.getClass().getSimpleName());
        }
        return cpPackageName;
    }

    /**
     * Gives "" when HnAds has no config or the configured name is empty.
     */
    private static String getInitCpPackageName(){
        String cpPackageName = "";
        HnAdConfig hnAdConfig = HnAds.get().getCfg();
        if (hnAdConfig != null  && !TextUtils.isEmpty(hnAdConfig.getCpPackageName())){
            cpPackageName = hnAdConfig.getCpPackageName();
        }
        return cpPackageName;
    }

}
