/*
 * Reports a quick app add tracking event for an AdTrack by posting its body through
 * NetworkApi.report and queuing the call. The asynchronous reply is routed back through the static
 * helpers into the inherited onReportResult or onReportFailure, which also receive the caller's
 * callback. Errors raised while building or queuing the request are recorded on the AdTrack with
 * code 100002 and passed to notifyFailure instead.
 */
package com.hihonor.adsdk.base.report.model;

import com.hihonor.adsdk.base.dp.entity.AdTrack;
import com.hihonor.adsdk.base.api.NetworkApi;
import com.hihonor.adsdk.base.bean.TrackResultCallback;
import com.hihonor.adsdk.base.net.ApiResult;
import com.hihonor.adsdk.base.net.ResponseCallback;
import com.hihonor.adsdk.base.net.request.ReportRequestBuilder;
import com.hihonor.adsdk.base.report.ReportSender;
import com.hihonor.adsdk.common.log.Logger2;

/**
 * Sends the quick app add tracking report of an advertisement.
 *
 */
public class QuickAppReportSender extends ReportSender {

    @Override
    public void sendReport(AdTrack adItem, NetworkApi networkApi,
        final TrackResultCallback<AdTrack> callback) {
        try {
            Logger2.info(getTag(), "reportUrl, QuickAppAddReport");
            // Enqueuing returns at once and the callback below runs when the network reply
            // arrives, so sendReport finishes before the result is known.
            networkApi.report(ReportRequestBuilder.build(adItem.getBody())).enqueue(new ResponseCallback<String>() {
                @Override
                public void onResponse(ApiResult<String> result) {
                    // Any delivered response, including an unsuccessful one, is passed on with its
                    // own error code and message.
                    sendResult(QuickAppReportSender.this, adItem, result.isSuccess(), result.errorCode,
                            result.errorMessage, callback);
                }

                @Override
                public void onFailure(String errorCode, Throwable e) {
                    sendFailure(QuickAppReportSender.this, adItem, errorCode, e.getMessage(), callback);
                }
            });
        } catch (Exception e) {
            Logger2.error(getTag(), "reportTrackerUrl#start report track url error " + e.getMessage());
            StringBuilder message = new StringBuilder("report before fail. ");
            message.append(e.getMessage());
            // For an exception message "bad body", the stored error reads "report before fail. bad
            // body".
            setReportError(adItem, 100002, message.toString());
            notifyFailure(adItem, callback);
        }
    }

    public static void sendResult(QuickAppReportSender track, AdTrack adItem, boolean isSuccess,
            String errorCode, String errorMsg, TrackResultCallback callback) {
        track.onReportResult(adItem, isSuccess, errorCode, errorMsg, callback);
    }

    public static void sendFailure(QuickAppReportSender track, AdTrack adItem, String errorCode, String errorMsg,
            TrackResultCallback callback) {
        track.onReportFailure(adItem, errorCode, errorMsg, callback);
    }

    @Override
    public String getTag() {
        return "QuickAppAddReport";
    }
}
