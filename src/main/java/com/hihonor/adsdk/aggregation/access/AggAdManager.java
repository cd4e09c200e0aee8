/*
 * Coordinates third-party platform adapters for one ad unit. The constructor registers a holder
 * per configured platform, and setAdSlot gives each holder its load parameters. While a request is
 * being built, fillAggSdkPlatforms and forwardRequest let the platforms add tokens and handle the
 * outgoing request. After the response, loadAggAds starts one third-party request per chosen ad,
 * falls back to the remaining ads in the list when a request fails, and calls the AggAdCallback
 * when the count of outstanding slots drops to zero. Progress, failures and timings are reported
 * as MapEvent stats.
 */
package com.hihonor.adsdk.aggregation.access;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.AdSlot;
import com.hihonor.adsdk.base.agg.api.AggAdAdapter;
import com.hihonor.adsdk.base.agg.api.AggAdBaseExpressAd;
import com.hihonor.adsdk.base.agg.api.AggAdLoadParam;
import com.hihonor.adsdk.base.agg.api.AggAdRequestParam;
import com.hihonor.adsdk.base.agg.api.AggAdResultCallback;
import com.hihonor.adsdk.base.agg.bean.AggAdResult;
import com.hihonor.adsdk.base.agg.bean.AggSdkPlatform;
import com.hihonor.adsdk.base.api.BaseExpressAd;
import com.hihonor.adsdk.base.api.handler.RequestHandler;
import com.hihonor.adsdk.base.bean.BaseAdInfo;
import com.hihonor.adsdk.base.bean.BaseAdInfoResp;
import com.hihonor.adsdk.base.net.request.BaseRequest;
import com.hihonor.adsdk.base.net.request.MediaData;
import com.hihonor.adsdk.base.net.resp.AdUnitInfo;
import com.hihonor.adsdk.base.net.resp.AdUnitInfo.ThirdAdUnitInfo;
import com.hihonor.adsdk.base.platform.AggPlatformRegistry;
import com.hihonor.adsdk.base.platform.ThirdPlatformContext;
import com.hihonor.adsdk.base.referrer.TimeUtils;
import com.hihonor.adsdk.base.report.event.MapEvent;
import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;
import com.hihonor.adsdk.base.report.track.params.DeeplinkParamsFactory;
import com.hihonor.adsdk.base.report.stat.util.FoldStatusProvider;
import com.hihonor.adsdk.common.dialog.CollectionUtils;
import com.hihonor.adsdk.common.log.Logger2;
import com.hihonor.adsdk.common.safe.SafeHashMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public class AggAdManager {
    private static final String TAG = "AggAdManager";
    /**
     * Keyed by third platform id; a later unit with the same id replaces an earlier one.
     */
    private Map<String, PlatformHolder> adapters;
    private int adType;
    private AggAdCallback listener;
    /**
     * The whole ad list from the response; ads past the requested count serve as fallbacks.
     */
    private List<BaseAdInfo> aggAds;
    /**
     * Index of the next fallback ad in aggAds; it starts at the number of ads requested.
     */
    private AtomicInteger nextIndex;
    /**
     * Number of requested slots not yet finished; reaching zero fires the callback.
     */
    private AtomicInteger pendingCount;
    private AdSlot adSlot;

    public AggAdManager(@NonNull AdUnitInfo unitInfo, int adType) {
        // requestAggAds resets both counters, so these start values are not used by a load.
        this.pendingCount = new AtomicInteger(1);
        this.nextIndex = new AtomicInteger(0);
        this.adapters = new SafeHashMap<>();
        this.adType = adType;
        Logger2.info(TAG, "AggAdManager init:" + unitInfo.adUnitId);
        if (unitInfo.thirdSdkPlatformUnits == null) {
            Logger2.error(TAG, "AggAdManager init error: thirdSdkPlatformUnits is null");
        } else {
            Iterator units = unitInfo.thirdSdkPlatformUnits.iterator();

            while (units.hasNext()) {
                AdUnitInfo.ThirdAdUnitInfo thirdAdUnitInfo = (AdUnitInfo.ThirdAdUnitInfo) units.next();
                String thirdPlatformId = thirdAdUnitInfo.thirdPlatformId;
                AggPlatformRegistry.AdapterFactory adapterFactory = AggPlatformRegistry
                    .getAdapterFactory(
                        thirdPlatformId, adType);
                ThirdPlatformContext context = AggPlatformRegistry.getPlatformContext(thirdPlatformId);
                // Platforms with no adapter factory for this ad type are logged and left out, so
                // their ads later fall back to the next ad. The context may be null and is stored
                // as is.
                if (adapterFactory != null) {
                    this.adapters.put(thirdPlatformId,
                        new PlatformHolder(context, thirdAdUnitInfo, adapterFactory));
                } else {
                    Logger2.error(TAG, "get adapter null:" + thirdPlatformId + ", adtype:" + adType);
                }
            }
        }

    }

    /**
     * Builds the list of platforms sent with the request. Each holder that has a context, load
     * parameters and unit info contributes its id, unit id, token and SDK version.
     */
    public void fillAggSdkPlatforms(MediaData mediaData) {
        ArrayList<AggSdkPlatform> aggSdkPlatforms = new ArrayList();
        Iterator adapterIterator = this.adapters.entrySet().iterator();

        while (adapterIterator.hasNext()) {
            Entry<String, PlatformHolder> adapterEntry = (Entry) adapterIterator.next();
            PlatformHolder adapter = (PlatformHolder) adapterEntry.getValue();
            ThirdPlatformContext thirdPlatformContext = adapter.context;
            ThirdAdUnitInfo thirdAdUnitInfo = adapter.thirdAdUnitInfo;
            String thirdPlatformId = Objects.isNull(adapterEntry.getKey()) ? "" : adapterEntry.getKey();
            String token = null;
            // Holders without load parameters, that is before setAdSlot, are skipped.
            if (thirdPlatformContext != null && adapter.loadParam != null && thirdAdUnitInfo != null) {
                String thirdAdUnitId = thirdAdUnitInfo.thirdAdUnitId;
                token = thirdPlatformContext.getToken(thirdAdUnitId, this.adType, adapter.loadParam);
                String thirdSdkVersion = thirdPlatformContext.getSdkVersion();
                aggSdkPlatforms.add(new AggSdkPlatform(thirdPlatformId, thirdAdUnitId, token, thirdSdkVersion));
            }

            // A skipped holder or an empty token is reported as error 30171; an entry with an
            // empty token is still added.
            if (TextUtils.isEmpty(token)) {
                Logger2.error(TAG, "fillToken error, thirdPlatformContext is null?:" + (thirdPlatformContext == null));
                this.reportPlatformError(30171, thirdPlatformId, thirdAdUnitInfo);
            }
        }

        // The list is set even when it is empty.
        mediaData.setAggSdkPlatform(aggSdkPlatforms);
    }

    /**
     * Scene 0 is used for errors before any third-party request starts. The slot id is empty when
     * no slot is set, and brand_type is derived from the platform id.
     */
    private void reportPlatformError(int errorCode, String thirdPlatformId, ThirdAdUnitInfo thirdAdUnitInfo) {
        DeeplinkParams deeplinkParams = DeeplinkParamsFactory.create();
        if (Objects.isNull(thirdPlatformId)) {
            thirdPlatformId = "";
        }

        LinkedHashMap<String, String> params = new LinkedHashMap();
        if (thirdAdUnitInfo != null) {
            params.put("third_adunit_id", thirdAdUnitInfo.thirdAdUnitId);
        }

        params.put("scenes", "0");
        params.put("error_code", String.valueOf(errorCode));
        params.put("third_platform_id", thirdPlatformId);
        params.put("brand_type", TimeUtils.getBrandType(thirdPlatformId));
        ((MapEvent) (new MapEvent(params, this.adSlot != null
            ? this.adSlot.getSlotId() : "", deeplinkParams))).report();
    }

    /**
     * Example: five ads with adCount 2 request the first two and leave the other three as
     * fallbacks. An adCount of zero or less, or a list no longer than adCount, requests every ad.
     */
    public void loadAggAds(int adCount, @NonNull BaseAdInfoResp baseAdInfoResp) {
        this.aggAds = baseAdInfoResp.getList();
        if (adCount <= 0) {
            this.requestAggAds(this.aggAds);
        } else if (this.aggAds.size() > adCount) {
            this.requestAggAds(this.aggAds.subList(0, adCount));
        } else {
            this.requestAggAds(this.aggAds);
        }

    }

    private void requestAggAds(List<BaseAdInfo> aggAds) {
        // Each requested slot must count down once, and fallbacks start right after the requested
        // ads, so both counters take the sublist size.
        this.pendingCount.set(aggAds.size());
        this.nextIndex.set(aggAds.size());
        Logger2.info(TAG, "requestAggAds:" + aggAds);
        // With nothing to request the callback fires at once, so setListener must have been called
        // first.
        if (aggAds.isEmpty()) {
            this.listener.onAllDone();
            return;
        }
        Iterator iterator = aggAds.iterator();

        while (iterator.hasNext()) {
            BaseAdInfo baseAdInfo = (BaseAdInfo) iterator.next();
            this.startRequestThirdPlatform(baseAdInfo);
        }

    }

    /**
     * Returns the thirdPlatformAppId entry of the unit's ext map, or null when there is no map or
     * no such key. The unit info itself must be non-null.
     */
    public String getThirdPlatformAppId(ThirdAdUnitInfo thirdAdUnitInfo) {
        Map<String, String> extMap = thirdAdUnitInfo.extMap;
        return extMap != null && extMap.containsKey("thirdPlatformAppId") ? (String) extMap.get("thirdPlatformAppId") : null;
    }

    private void startRequestThirdPlatform(BaseAdInfo data) {
        Logger2.info(TAG, "startRequestThirdPlatform:" + data.getAdUnitId() + ", isThridAggAd:" + data.isThridAggAd());
        // The SDK's own ad needs no third-party request and finishes its slot at once.
        if (!data.isThridAggAd()) {
            this.countDownRequest();
        } else {
            String thirdPlatformId = data.getThirdAdExt().getThirdPlatformId();
            Logger2.info(TAG, "request third platFormId:" + thirdPlatformId);
            PlatformHolder adapter = (PlatformHolder) this.adapters.get(thirdPlatformId);
            // An unregistered platform uses up this slot's attempt and passes it to the next
            // fallback ad.
            if (adapter == null) {
                Logger2.error(TAG, "adAdapter is null");
                this.requestNextPlatform();
            } else {
                // A new adapter is made for each request. It is given the load parameters from
                // setAdSlot (null if setAdSlot was not called) and the platform's unit info.
                AggAdAdapter aggAdAdapter = adapter.adapterFactory.createAdapter();
                aggAdAdapter.setAggParam(adapter.loadParam);
                aggAdAdapter.setAggAdUnitInfo(adapter.thirdAdUnitInfo);
                AggAdRequestParam requestParam = new AggAdRequestParam();
                requestParam.setBaseAdInfo(data);
                AggAdRequester adRequester = new AggAdRequester(aggAdAdapter);
                // elapsedRealtime is monotonic, so the cost time is not affected by wall-clock
                // changes.
                long start = SystemClock.elapsedRealtime();
                ThirdAdUnitInfo thirdAdUnitInfo = aggAdAdapter.getThirdAdUnitInfo();
                // Stage 0 marks the request start, stage 1 a success and stage 2 a failure.
                this.reportRequestStage("0", (Integer) null, (String) null, data, (AggAdResult) null, thirdAdUnitInfo);
                adRequester.requestWith(new AggAdResultCallback() {
                    @Override
                    public void onSuccess(AggAdResult adResult) {
                        // A null result still finishes the slot but skips the success and cost
                        // reports.
                        if (adResult != null) {
                            AggAdManager.this.reportRequestStage("1", 0, "success", data, adResult, thirdAdUnitInfo);
                            long spend = SystemClock.elapsedRealtime() - start;
                            AggAdManager.this.reportCostTime(spend, data, adResult, thirdAdUnitInfo);
                        }

                        AggAdManager.this.countDownRequest();
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        AggAdManager.this.reportRequestStage("2", errorCode, msg, data, (AggAdResult) null, thirdAdUnitInfo);
                        // A failed request does not finish its slot; the next fallback ad is tried
                        // in its place.
                        AggAdManager.this.requestNextPlatform();
                    }
                }).start(requestParam);
            }
        }

    }

    /**
     * Fires the callback when the last outstanding slot finishes; the atomic decrement gives each
     * caller a distinct count.
     */
    private void countDownRequest() {
        Logger2.info(TAG, "check handleAggAdRequestResult:" + this.pendingCount.get());
        if (this.pendingCount.decrementAndGet() <= 0) {
            this.listener.onAllDone();
        }

    }

    /**
     * getAndIncrement lets each failing slot claim a distinct fallback index. Example with five
     * ads and adCount 2: ad 0 fails and takes ad 2, ad 1 fails and takes ad 3, and ad 2 fails and
     * takes ad 4. Once index 5 is reached, a further failure finishes its slot with no more tries.
     */
    private void requestNextPlatform() {
        int i = this.nextIndex.getAndIncrement();
        if (i < this.aggAds.size()) {
            Logger2.info(TAG, "handleError request next:" + i + " aggAds.size:" + this.aggAds);
            BaseAdInfo nextPlatform = this.aggAds.get(i);
            this.startRequestThirdPlatform(nextPlatform);
        } else {
            this.countDownRequest();
        }

    }

    /**
     * Reported only when there is ad data; the error code and message are added only when given.
     */
    private void reportRequestStage(String stage, Integer errorCode, String errorMsg,
        BaseAdInfo data, AggAdResult adResult, ThirdAdUnitInfo thirdAdUnitInfo) {
        LinkedHashMap<String, String> params = new LinkedHashMap();
        if (thirdAdUnitInfo != null) {
            params.put("third_adunit_id", thirdAdUnitInfo.thirdAdUnitId);
        }

        if (adResult != null) {
            params.put("third_request_id", this.getThirdRequestId(adResult));
        }

        if (data != null) {
            params.put("fold_status", FoldStatusProvider.getFoldStatus());
            params.put("scenes", "1");
            params.put("stage", stage);
            if (Objects.nonNull(errorCode)) {
                params.put("error_code", String.valueOf(errorCode));
            }

            if (!TextUtils.isEmpty(errorMsg)) {
                params.put("error_msg", errorMsg);
            }

            DeeplinkParams deeplinkParams = DeeplinkParamsFactory.fromAdInfo(data);
            ((MapEvent) (new MapEvent(params, data.getAdUnitId(), deeplinkParams))).report();
        }
    }

    /**
     * Scene 2 carries the time in milliseconds from the request start to a non-null success.
     */
    private void reportCostTime(long cost, BaseAdInfo data, AggAdResult adResult,
        ThirdAdUnitInfo thirdAdUnitInfo) {
        LinkedHashMap<String, String> params = new LinkedHashMap();
        if (thirdAdUnitInfo != null) {
            params.put("third_adunit_id", thirdAdUnitInfo.thirdAdUnitId);
        }

        if (adResult != null) {
            params.put("third_request_id", this.getThirdRequestId(adResult));
        }

        if (data != null) {
            params.put("fold_status", FoldStatusProvider.getFoldStatus());
            params.put("scenes", "2");
            params.put("cost_time", String.valueOf(cost));
            DeeplinkParams deeplinkParams = DeeplinkParamsFactory.fromAdInfo(data);
            ((MapEvent) (new MapEvent(params, data.getAdUnitId(), deeplinkParams))).report();
        }
    }

    /**
     * Returns null when the result has no express ad and an empty string when it holds no
     * third-party ads; otherwise it returns the first third-party ad's request id.
     */
    private String getThirdRequestId(AggAdResult adResult) {
        AggAdBaseExpressAd result = adResult.getAggAdBaseExpressAd();
        if (result == null) {
            return null;
        } else {
            List<BaseExpressAd> thirdExpressAds = result.getThirdExpressAds();
            return !CollectionUtils.isEmpty(thirdExpressAds)
                ? ((BaseExpressAd) thirdExpressAds.get(0)).getRequestId() : "";
        }
    }

    public void setListener(AggAdCallback listener) {
        this.listener = listener;
    }

    /**
     * Gives every registered platform that has a context and a request handler the chance to
     * handle the outgoing request.
     */
    public void forwardRequest(BaseRequest request) {
        Iterator adapterIterator = this.adapters.entrySet().iterator();

        while (adapterIterator.hasNext()) {
            Entry<String, PlatformHolder> adapterEntry = (Entry) adapterIterator.next();
            PlatformHolder adapter = (PlatformHolder) adapterEntry.getValue();
            ThirdPlatformContext thirdPlatformContext = adapter.context;
            if (thirdPlatformContext != null) {
                RequestHandler requestHandler = thirdPlatformContext.getRequestHandler();
                if (requestHandler != null) {
                    requestHandler.handleRequest(request);
                }
            }
        }

    }

    /**
     * Replaces each holder's load parameters with a fresh set copied from the slot, always asking
     * for one ad per platform. The slot is dereferenced for each holder, so it must not be null
     * when any platform is registered.
     */
    public void setAdSlot(AdSlot adSlot) {
        this.adSlot = adSlot;
        Iterator adapterIterator = this.adapters.entrySet().iterator();

        while (adapterIterator.hasNext()) {
            Entry<String, PlatformHolder> adapterEntry = (Entry) adapterIterator.next();
            String thirdPlatformId = (String) adapterEntry.getKey();
            PlatformHolder adapter = (PlatformHolder) adapterEntry.getValue();
            AggAdLoadParam aggAdLoadParam = new AggAdLoadParam();
            aggAdLoadParam.setThirdPlatformId(thirdPlatformId);
            aggAdLoadParam.setAdCount(1);
            aggAdLoadParam.setHeight(adSlot.getHeight());
            aggAdLoadParam.setWidth(adSlot.getWidth());
            aggAdLoadParam.setLoadType(adSlot.getLoadType());
            aggAdLoadParam.setOrientation(adSlot.getOrientation());
            aggAdLoadParam.setBackgroundColor(adSlot.getBackgroundColor());
            aggAdLoadParam.setPreCacheVideo(adSlot.isPreCacheVideo());
            aggAdLoadParam.setRewardAmount(adSlot.getRewardAmount());
            aggAdLoadParam.setRewardName(adSlot.getRewardName());
            aggAdLoadParam.setTimeOutMillis(adSlot.getTimeOutMillis());
            aggAdLoadParam.setRenderType(adSlot.getRenderType());
            aggAdLoadParam.setAdContext(adSlot.getAdContext());
            adapter.loadParam = aggAdLoadParam;
            Logger2.info(TAG, "set AggAdLoadParam for:" + thirdPlatformId);
        }

    }

    /**
     * Per-platform state: the context and unit info from the registry and the configuration, the
     * adapter factory, and load parameters that stay null until setAdSlot.
     */
    public static class PlatformHolder {
        public ThirdPlatformContext context;
        public AggPlatformRegistry.AdapterFactory adapterFactory;
        public ThirdAdUnitInfo thirdAdUnitInfo;
        public AggAdLoadParam loadParam;

        public PlatformHolder(ThirdPlatformContext context, ThirdAdUnitInfo thirdAdUnitInfo, AggPlatformRegistry.AdapterFactory adapterFactory) {
            this.context = context;
            this.thirdAdUnitInfo = thirdAdUnitInfo;
            this.adapterFactory = adapterFactory;
        }

    }
}
