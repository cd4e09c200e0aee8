/*
 * Reports a successful ad query as a workflow track with event id 13, sending code "0" and message
 * "success".
 */
package com.hihonor.adsdk.base.tracking.report;

import com.hihonor.adsdk.base.net.request.TrackAdRequest;

/**
 * when query adsdk success, the result
 *
 */
public class AdsQuerySuccessTrack extends WorkFlowTrack {

    /**
     * constructor is result of success
     *
     * @param mediaRequestId    mediaRequestId
     * @param extRequestId      extRequestId
     */
    public AdsQuerySuccessTrack(String mediaRequestId, String extRequestId) {
        // A null external request id becomes an empty string, both here on the envelope and on the
        // inner request payload.
        this.adReq.setRequestId(extRequestId == null ? "" : extRequestId);
        this.adReq.setScene("ADS-QRY-RESULT");

        TrackAdRequest trackAdRequest = new TrackAdRequest();
        trackAdRequest.setRequestId(extRequestId == null ? "" : extRequestId);
        trackAdRequest.setMediaRequestId(mediaRequestId);
        trackAdRequest.setCode(String.valueOf(0));
        trackAdRequest.setMsg("success");
        trackAdRequest.setDataType(String.valueOf(0));

        // Scene and request id must be set before this call, because it serializes adReq into the
        // request body.
        super.fillRequest(trackAdRequest);
    }

    @Override
    public int getEventId() {
        return 13;
    }
}
