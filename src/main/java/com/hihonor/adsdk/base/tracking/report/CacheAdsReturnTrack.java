/*
 * Reports that cached ads were returned, as a workflow track with event id 37.
 */
package com.hihonor.adsdk.base.tracking.report;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.net.request.TrackAdRequest;

/**
 * when cached ads are returned
 *
 */
public class CacheAdsReturnTrack extends WorkFlowTrack {

    /**
     * constructor
     *
     * @param request req
     */
    public CacheAdsReturnTrack(@NonNull TrackAdRequest request) {
        this.adReq.setScene("SDK-RETRUN-CACHEADS");
        // The envelope takes its request id from the given payload, so both carry the same id.
        this.adReq.setRequestId(request.getRequestId());
        super.fillRequest(request);
    }

    @Override
    public int getEventId() {
        return 37;
    }
}
