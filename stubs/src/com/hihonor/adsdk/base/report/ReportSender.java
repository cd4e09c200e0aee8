// Stand-in for the Honor ad SDK report sender base: records the outcome on the track entry and tells
// the callback.
package com.hihonor.adsdk.base.report;

import com.hihonor.adsdk.base.api.NetworkApi;
import com.hihonor.adsdk.base.bean.TrackResultCallback;
import com.hihonor.adsdk.base.dp.entity.AdTrack;
import com.hihonor.adsdk.common.log.Logger2;

public abstract class ReportSender extends ReportItem {
    public abstract void sendReport(AdTrack adItem, NetworkApi networkApi, TrackResultCallback<AdTrack> callback);

    public String getTag() {
        return "ReportSender";
    }

    public void onReportResult(AdTrack adItem, boolean success, String errorCode, String errorMsg,
            TrackResultCallback<AdTrack> callback) {
        if (success) {
            Logger2.info(getTag(), "report success");
            if (callback != null) {
                callback.onResult(adItem, true);
            }
        } else {
            onReportFailure(adItem, errorCode, errorMsg, callback);
        }
    }

    public void onReportFailure(AdTrack adItem, String errorCode, String errorMsg,
            TrackResultCallback<AdTrack> callback) {
        int code;
        try {
            code = Integer.parseInt(errorCode);
        } catch (NumberFormatException e) {
            code = -1;
        }
        setReportError(adItem, code, errorMsg);
        notifyFailure(adItem, callback);
    }

    public void setReportError(AdTrack adItem, int errorCode, String errorMsg) {
        if (adItem != null) {
            adItem.errorCode = errorCode;
            adItem.errorMsg = errorMsg;
        }
    }

    public void notifyFailure(AdTrack adItem, TrackResultCallback<AdTrack> callback) {
        Logger2.warn(getTag(), "report failed: " + (adItem == null ? "" : adItem.errorMsg));
        if (callback != null) {
            callback.onResult(adItem, false);
        }
    }
}
