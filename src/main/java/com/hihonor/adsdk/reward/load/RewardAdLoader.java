/*
 * Loads a single reward video ad and hands it to the listener. onAdResponse takes the entry chosen
 * by pickAdInfo and may preload its video. It wraps the entry either as an aggregated ad or as a
 * RewardExpressAdImpl carrying the slot's reward name and amount, then posts success through
 * TaskDispatcher. After that it reports the loaded ad and calls onLoadComplete and finishLoad from
 * the base loader. The listener is notified at most once, because it is cleared after the first
 * delivery.
 */
package com.hihonor.adsdk.reward.load;

import com.hihonor.adsdk.aggregation.access.AggAdCreator;
import com.hihonor.adsdk.base.AdSlot;
import com.hihonor.adsdk.base.api.BaseAdLoader;
import com.hihonor.adsdk.base.api.BaseAdImpl;
import com.hihonor.adsdk.base.api.reward.RewardAdLoadListener;
import com.hihonor.adsdk.base.api.reward.RewardExpressAd;
import com.hihonor.adsdk.base.bean.BaseAdInfo;
import com.hihonor.adsdk.base.bean.BaseAdInfoResp;
import com.hihonor.adsdk.base.bean.Video;
import com.hihonor.adsdk.common.log.Logger2;
import com.hihonor.adsdk.common.thread.TaskDispatcher;
import com.hihonor.adsdk.reward.RewardExpressAdImpl;

import java.util.ArrayList;

public class RewardAdLoader extends BaseAdLoader<RewardAdLoadListener> {
    private static final String TAG = "RewardAdLoadImpl";

    /**
     * Calls onLoadSuccess and then nulls the listener, so any later success on this loader is
     * dropped. If no listener is set, the ad is discarded without notice.
     */
    private void notifyLoadSuccess(RewardExpressAd rewardExpressAd) {
        RewardAdLoadListener rewardAdLoadListener = this.listener;
        if (rewardAdLoadListener != null) {
            rewardAdLoadListener.onLoadSuccess(rewardExpressAd);
            this.listener = null;
        }
    }

    /**
     * Hands the notification to TaskDispatcher.execute instead of calling the listener inline.
     */
    private void postLoadSuccess(RewardExpressAd rewardExpressAd) {
        TaskDispatcher.execute(() -> dispatchLoadSuccess(this, rewardExpressAd));
    }

    // Delivers the loaded ad to the listener; used by the dispatched task.
    public static void dispatchLoadSuccess(RewardAdLoader loader, RewardExpressAd rewardExpressAd) {
        loader.notifyLoadSuccess(rewardExpressAd);
    }

    @Override
    public void onAdResponse(int code, String message, BaseAdInfoResp baseAdInfoResp) {
        // A missing or empty list ends the method without calling the listener, reporting, or
        // running finishLoad.
        if (baseAdInfoResp == null || baseAdInfoResp.getList() == null || baseAdInfoResp.getList().size() < 1) {
            return;
        }
        BaseAdInfo baseAdInfo = pickAdInfo(baseAdInfoResp.getList(), baseAdInfoResp);
        BaseAdImpl baseAdImpl = new BaseAdImpl(baseAdInfo);
        // Preloads only when the ad is not a third-party aggregated ad and its sub-type is 13.
        // Other ads, or a null Video, skip preloading.
        if (!baseAdInfo.isThridAggAd() && baseAdImpl.getSubType() == 13) {
            Video video = baseAdImpl.getVideo();
            if (video != null) {
                preloadVideo(video.getVideoUrl());
            }
        }
        ArrayList<String> adIds = new ArrayList<>();
        ArrayList<Integer> bidModes = new ArrayList<>();
        ArrayList<Boolean> autoOpens = new ArrayList<>();
        AdSlot adSlot = this.adSlot;
        String rewardName = "";
        // Without an ad slot, the express ad gets an empty reward name and an amount of 0.0.
        double rewardAmount = 0.0d;
        if (adSlot != null) {
            String slotRewardName = adSlot.getRewardName();
            rewardAmount = this.adSlot.getRewardAmount();
            rewardName = slotRewardName;
        }
        // When isValidAggResult is true, AggAdCreator builds the RewardExpressAd and the slot's
        // reward values are not passed to it.
        postLoadSuccess(baseAdInfo.isValidAggResult() ? AggAdCreator.create(baseAdInfo, RewardExpressAd.class) : new RewardExpressAdImpl(null, baseAdInfo, rewardAmount, rewardName));
        // The three report lists each get the one built ad's id, bid mode and auto-open flag, at
        // matching positions.
        adIds.add(baseAdInfo.getAdId());
        bidModes.add(Integer.valueOf(baseAdInfo.getMediaBidMode()));
        autoOpens.add(Boolean.valueOf(baseAdInfo.isAutoOpen()));
        reportAdsLoaded(baseAdInfoResp, adIds, bidModes, autoOpens);
        onLoadComplete();
        finishLoad(baseAdInfoResp);
    }

    @Override
    public int getAdType() {
        return 4;
    }

    @Override
    public int getAdCount() {
        return 1;
    }

    @Override
    public boolean isSupportPreCache() {
        Logger2.info(TAG, "isSupportPreCache: false");
        return false;
    }
}
