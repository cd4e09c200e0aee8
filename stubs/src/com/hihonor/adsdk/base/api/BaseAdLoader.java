// Stand-in for the Honor ad SDK loader base. No ad server is reached here: a subclass is handed a
// response through onAdLoaded, which passes it to onAdResponse; a failure goes to the listener.
package com.hihonor.adsdk.base.api;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.AdSlot;
import com.hihonor.adsdk.base.bean.AdLoadConfig;
import com.hihonor.adsdk.base.bean.BaseAdInfo;
import com.hihonor.adsdk.base.bean.BaseAdInfoResp;
import com.hihonor.adsdk.base.callback.BaseListener;
import com.hihonor.adsdk.base.net.queue.RequestQueue;
import com.hihonor.adsdk.common.log.Logger2;
import com.hihonor.adsdk.common.video.cache2.CacheRegistry;
import com.hihonor.adsdk.common.AdSdkManager;

import java.util.List;

public class BaseAdLoader<L extends BaseListener> {
    private static final String TAG = "BaseAdLoader";
    public AdSlot adSlot;
    public L listener;
    /** The queue entry of the running load. */
    public final Object loadTask = new Object();

    public BaseAdLoader() {
    }

    public BaseAdLoader(ListenerHolder<L> holder) {
        this.listener = holder == null ? null : holder.listener;
    }

    public void setAdSlot(@NonNull AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    @NonNull
    public AdLoadConfig.Builder createConfigBuilder() {
        return new AdLoadConfig.Builder();
    }

    /** A response arrived: an empty one fails the load, any other goes to onAdResponse. */
    public void onAdLoaded(int code, String msg, @NonNull BaseAdInfoResp resp) {
        if (resp.getList() == null || resp.getList().isEmpty()) {
            onAdLoadFailed(String.valueOf(code), msg, true);
            return;
        }
        onAdResponse(code, msg, resp);
        afterAdLoaded();
    }

    public void onAdResponse(int code, String msg, BaseAdInfoResp resp) {
    }

    public void afterAdLoaded() {
    }

    public void onAdLoadFailed(String code, String msg, boolean report) {
        Logger2.warn(TAG, "load failed " + code + ": " + msg);
        RequestQueue.getInstance().onRequestFinished(loadTask);
        L current = listener;
        if (current != null) {
            current.onFailed(code, msg);
        }
    }

    public int getAdType() {
        return 0;
    }

    public int getAdCount() {
        return 1;
    }

    public boolean isSupportPreCache() {
        return false;
    }

    /** The first ad of the response. */
    public BaseAdInfo pickAdInfo(List<BaseAdInfo> list, BaseAdInfoResp resp) {
        return list.get(0);
    }

    public void preloadVideo(String url) {
        CacheRegistry.getInstance().getOperations().preload(AdSdkManager.getInstance().getContext(), url);
    }

    public void reportAdsLoaded(BaseAdInfoResp resp, List<String> adIds, List<Integer> bidModes,
            List<Boolean> autoOpens) {
        Logger2.info(TAG, "ads loaded " + resp.getRequestId() + ": " + adIds);
    }

    public void onLoadComplete() {
        Logger2.info(TAG, "load complete");
    }

    public void finishLoad(BaseAdInfoResp resp) {
        RequestQueue.getInstance().onRequestFinished(loadTask);
    }
}
