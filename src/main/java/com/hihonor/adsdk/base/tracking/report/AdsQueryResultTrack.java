package com.hihonor.adsdk.base.tracking.report;

import com.hihonor.adsdk.base.net.request.TrackAdRequest;

/**
 * when query adsdk, the result
 *
 */
public class AdsQueryResultTrack extends WorkFlowTrack {

    /**
     * constructor is result of fail
     *
     * @param code              code
     * @param msg               msg
     * @param mediaRequestId    mediaRequestId
     * @param extRequestId      extRequestId
     */
    public AdsQueryResultTrack(String code, String msg, String mediaRequestId,
            String extRequestId) {

        this.adReq.setScene("ADS-QRY-RESULT");
        // A null id becomes "" so the serialized body never holds null for it.
        this.adReq.setRequestId(extRequestId == null ? "" : extRequestId);

        TrackAdRequest trackAdRequest = new TrackAdRequest();
        // The same id goes on both the envelope and the inner request.
        trackAdRequest.setRequestId(extRequestId == null ? "" : extRequestId);
        trackAdRequest.setMediaRequestId(mediaRequestId);
        trackAdRequest.setCode(code);
        trackAdRequest.setMsg(msg);
        // The data type is sent as the string "0".
        trackAdRequest.setDataType(String.valueOf(0));

        super.fillRequest(trackAdRequest);
    }

    @Override
    public int getEventId() {
        return 14;
    }
}
