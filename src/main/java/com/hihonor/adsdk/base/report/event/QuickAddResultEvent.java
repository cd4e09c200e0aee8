package com.hihonor.adsdk.base.report.event;

import com.hihonor.adsdk.base.report.track.params.DeeplinkParamsFactory;

/**
 * quick add result event.
 */
public class QuickAddResultEvent extends BaseEvent {

    /**
     * Constructor method.
     *
     * @param quickAddResultCode    quick add result code
     * @param cpPkgName             cp package name
     * @param channelInfo           channel info
     * @param extraJson             string of json
     * @param errorCode             error code
     * @param errorMsg              error msg
     */
    public QuickAddResultEvent(int quickAddResultCode, String cpPkgName, String channelInfo, String extraJson,
                               int errorCode, String errorMsg) {
        // This event has no deeplink context, so it uses an empty value and the default factory
        // params.
        super("", DeeplinkParamsFactory.create());
        // The int result code and error code are sent as decimal strings; the string fields are
        // stored as passed, with no null check.
        params.put("quick_add_result_code", String.valueOf(quickAddResultCode));
        params.put("cp_pkg_name", cpPkgName);
        params.put("channel_info", channelInfo);
        params.put("extra_json", extraJson);
        params.put("error_code", String.valueOf(errorCode));
        params.put("error_msg", errorMsg);
    }

    @Override
    public String getEventId() {
        return "8817000067";
    }

    @Override
    public int getReportType() {
        return 0;
    }

    @Override
    public int getPriority() {
        return 1;
    }
}
