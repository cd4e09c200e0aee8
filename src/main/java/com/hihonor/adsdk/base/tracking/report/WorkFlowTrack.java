/*
 * Base for workflow tracks that wrap a payload in a shared envelope and send it as a JSON POST
 * body. Subclass constructors first set scene and request id on adReq, then call fillRequest,
 * which adds media id and SDK version, serializes a one-element list holding the envelope, and
 * stores it as the request body. Reporting then runs only while the workflow switch is on.
 */
package com.hihonor.adsdk.base.tracking.report;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.SdkConfig;
import com.hihonor.adsdk.base.net.request.TrackAdReqBase;
import com.hihonor.adsdk.base.net.request.TrackAdRequest;
import com.hihonor.adsdk.base.referrer.JsonUtils;
import com.hihonor.adsdk.common.log.Logger2;

import java.util.ArrayList;

public abstract class WorkFlowTrack extends BaseTrack {

    private static final String TAG = "WorkFlowTrack";

    /**
     * Envelope shared with subclasses; it must be filled before fillRequest, which serializes it.
     */
    public TrackAdReqBase<TrackAdRequest> adReq = new TrackAdReqBase<>();

    public void fillRequest(@NonNull TrackAdRequest request) {
        this.adReq.setMediaId(HnAds.get().getCfg().getAppId());
        this.adReq.setSdkVersion("1.0.41.300");
        this.adReq.setData(request);
        // The body is a JSON array, even though it holds only this one envelope.
        ArrayList<TrackAdReqBase<TrackAdRequest>> dataList = new ArrayList<>(1);
        dataList.add(this.adReq);
        this.params.put("__REQ_BODY__", JsonUtils.toJson(dataList));
        this.params.put("__TRACK_METHOD__", "POST");
    }

    @Override
    public void track(String action, String cpp) {
        // Workflow tracks are only reported while the workflow switch is on
        boolean trackReportEnable = SdkConfig.TRACK_REPORT_WORKFLOW.getValue();
        Logger2.i(TAG, "enableTrackReportWorkflow: " + trackReportEnable);
        if (!trackReportEnable) {
            return;
        }
        super.track(action, cpp);
    }

    @Override
    public int getPriority() {
        // Returns 1, while EventBatchTrack returns 2.
        return 1;
    }
}
