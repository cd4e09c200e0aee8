/*
 * Builds a report event that carries a numeric type and a developer-supplied JSON string, with an
 * empty deeplink value and newly created deeplink params.
 */
package com.hihonor.adsdk.base.report.event;

import com.hihonor.adsdk.base.report.track.params.DeeplinkParamsFactory;

/**
 * developer extra info report.
 */
public class DeveloperExtraEvent extends BaseEvent {

    /**
     * Constructor method.
     *
     * @param type                 type
     * @param developersExtraJson  developers extra json
     */
    public DeveloperExtraEvent(int type, String developersExtraJson) {
        super("", DeeplinkParamsFactory.create());
        // The int type is stored as its decimal string, so a type of 3 is reported as "3".
        params.put("type", String.valueOf(type));
        params.put("developers_extra_json", developersExtraJson);
    }

    @Override
    public String getEventId() {
        return "8817000068";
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
