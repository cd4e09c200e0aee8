package com.hihonor.adsdk.base.tracking.report;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.net.request.TrackAdRequest;

/**
 * when ads fail for the media
 *
 */
public class AdsFailedTrack extends WorkFlowTrack {

    /**
     * constructor
     *
     * @param request req
     */
    public AdsFailedTrack(@NonNull TrackAdRequest request) {
        // Only the scene is set; the request id stays at its default in adReq.
        this.adReq.setScene("MEDIA-ADS-FAILED");
        super.fillRequest(request);
    }

    @Override
    public int getEventId() {
        return 35;
    }
}
