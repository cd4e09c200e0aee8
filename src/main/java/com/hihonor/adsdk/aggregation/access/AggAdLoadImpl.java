/*
 * Loads ads for a unit whose response may mix the SDK's own ads with ads served through
 * third-party platforms. Before each request goes out, an interceptor lets the AggAdManager add
 * per-platform tokens and forward the request. The response then either goes straight to the base
 * loader or, when aggregation is needed, waits until the manager has fetched the third-party ads.
 * A TimeoutGuard shared with the load config decides whether that later result is still delivered
 * or dropped.
 */
package com.hihonor.adsdk.aggregation.access;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.AdSlot;
import com.hihonor.adsdk.base.api.BaseAdLoader;
import com.hihonor.adsdk.base.api.ListenerHolder;
import com.hihonor.adsdk.base.bean.AdLoadConfig;
import com.hihonor.adsdk.base.bean.BaseAdInfo;
import com.hihonor.adsdk.base.bean.BaseAdInfoResp;
import com.hihonor.adsdk.base.callback.BaseListener;
import com.hihonor.adsdk.base.net.queue.RequestQueue;
import com.hihonor.adsdk.base.net.request.BaseRequest;
import com.hihonor.adsdk.base.net.resp.AdUnitInfo;
import com.hihonor.adsdk.base.referrer.TimeUtils;
import com.hihonor.adsdk.base.timeout.TimeoutChecker;
import com.hihonor.adsdk.common.dialog.CollectionUtils;
import com.hihonor.adsdk.common.log.Logger2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class AggAdLoadImpl<LISTENER extends BaseListener> extends BaseAdLoader<LISTENER> {
    private static final String TAG = "AggAdLoadImpl";
    @NonNull
    private AggAdManager adManager;
    /**
     * Given to the load config as its timeout checker. dispatchAggResult drops the aggregation
     * result when the guard reports a timeout, and otherwise marks it done.
     */
    private TimeoutGuard timeoutGuard = new TimeoutGuard();

    public AggAdLoadImpl(@NonNull AdUnitInfo adUnitInfo, ListenerHolder<LISTENER> listenerHolder) {
        super(listenerHolder);
        this.adManager = new AggAdManager(adUnitInfo, getAdType());
    }

    @Override
    public void afterAdLoaded() {
        Logger2.info(TAG, "afterAdLoaded");
    }

    @Override
    public void setAdSlot(@NonNull AdSlot adSlot) {
        // The manager builds each platform's load parameters from the slot here, and
        // fillAggSdkPlatforms skips platforms that have none, so the slot must be set before a
        // request is prepared.
        super.setAdSlot(adSlot);
        adManager.setAdSlot(adSlot);
    }

    // Hooks the third-party token filling and the aggregation timeout into the load config.
    @Override
    @NonNull
    public AdLoadConfig.Builder createConfigBuilder() {
        return super.createConfigBuilder()
            .setRequestInterceptor(this::prepareRequest)
            .setTimeoutProvider(this::getTimeoutGuard);
    }

    private void prepareRequest(BaseRequest request) {
        // Requests with load type 1, or made when no slot is set, get no platform data and are not
        // forwarded.
        if (this.adSlot != null && this.adSlot.getLoadType() != 1) {
            this.adManager.fillAggSdkPlatforms(request.getMediaData());
            this.adManager.forwardRequest(request);
        }
    }

    @Override
    public void onAdLoaded(int code, String msg, @NonNull BaseAdInfoResp baseAdInfoResp) {
        Logger2.info(TAG, "onAdLoaded");
        // Invalid third-party extensions are reported before the branch, so both paths report
        // them.
        reportInvalidExt(baseAdInfoResp);
        if (!AggReportUtils.needsAggregation(baseAdInfoResp)) {
            super.onAdLoaded(code, msg, baseAdInfoResp);
            // The queued load task is finished only after the result has been handed on.
            RequestQueue.getInstance().onRequestFinished(loadTask);
        } else {
            // The listener is set before loading because the manager calls it at once when there
            // is nothing to request.
            this.adManager.setListener(() -> {
                dispatchAggResult(baseAdInfoResp, code, msg);
            });
            this.adManager.loadAggAds(getAdCount(), baseAdInfoResp);
        }

    }

    private void dispatchAggResult(BaseAdInfoResp originalAdInfoRes, int code, String msg) {
        // A result arriving after the timeout is dropped here, with no success or failure
        // callback.
        if (this.timeoutGuard.isTimeout()) {
            Logger2.info(TAG, "handleAggAdResult: agg ad is timeout");
        } else {
            this.timeoutGuard.markDone();
            List<BaseAdInfo> validAdList = this.filterValidAds(originalAdInfoRes.getList());
            Logger2.info(TAG, "on agg result: valid ad list:" + validAdList);
            // Example: three ads, two of them third-party ads with invalid results, leave one ad,
            // which is delivered. If every ad is dropped, the load fails with code 30005.
            if (!validAdList.isEmpty()) {
                originalAdInfoRes.setList(validAdList);
                super.onAdLoaded(code, msg, originalAdInfoRes);
                RequestQueue.getInstance().onRequestFinished(loadTask);
            } else {
                String errorMsg = "Ad loaded,but response or ad data is empty, and reqId is : " + TimeUtils.getRequestId(originalAdInfoRes);
                this.onAdLoadFailed(String.valueOf(30005), errorMsg, true);
            }
        }
    }

    private TimeoutChecker getTimeoutGuard() {
        return this.timeoutGuard;
    }

    private void reportInvalidExt(@NonNull BaseAdInfoResp baseAdInfoResp) {
        List<BaseAdInfo> adList = baseAdInfoResp.getList();
        if (!CollectionUtils.isEmpty(adList)) {
            Iterator<BaseAdInfo> listIterator = adList.iterator();

            BaseAdInfo baseAdInfo;

            // Stops at the first ad whose third-party extension exists and is invalid, so at most
            // one stat is sent per response, however many ads are invalid. If none match, the
            // iterator runs out and the method returns.
            do {
                if (!listIterator.hasNext()) {
                    return;
                }

                baseAdInfo = listIterator.next();
            } while (baseAdInfo.getThirdAdExt() == null || !baseAdInfo.getThirdAdExt().isInValid());

            LinkedHashMap<String, String> params = new LinkedHashMap();
            params.put("scenes", "1");
            params.put("error_code", String.valueOf(30201));
            AggReportUtils.reportStat(baseAdInfoResp.getRequestId(), baseAdInfoResp.getAdUnitId(), params);
        }
    }

    private List<BaseAdInfo> filterValidAds(List<BaseAdInfo> adInfos) {
        ArrayList<BaseAdInfo> validAdInfoList = new ArrayList();
        Iterator ads = adInfos.iterator();

        while (ads.hasNext()) {
            BaseAdInfo adInfo = (BaseAdInfo) ads.next();
            // The SDK's own ads are always kept; only third-party aggregated ads without a valid
            // result are dropped.
            if (adInfo.isThridAggAd() && !adInfo.isValidAggResult()) {
                Logger2.info(TAG, "getValidAdInfoList: 三方聚合广告结果无效，不加入结果集");
            } else {
                validAdInfoList.add(adInfo);
            }
        }

        return validAdInfoList;
    }
}
