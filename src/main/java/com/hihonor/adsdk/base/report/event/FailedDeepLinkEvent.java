/*
 * Reports a failed deep link under ID 8817000032, with priority 1 and mode 1, and isPersistent
 * returns false. The error code is written first, then putItemFields adds the item fields taken
 * from the extras.
 */
package com.hihonor.adsdk.base.report.event;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.base.report.track.event.model.DeeplinkParams;
import com.hihonor.adsdk.base.report.track.event.model.EventExtras;

public class FailedDeepLinkEvent extends ItemInfoReportEvent {

    public FailedDeepLinkEvent(int errorCode, EventExtras extras, String positionId, @NonNull DeeplinkParams params) {
        super(positionId, params);

        // The code is stored as decimal text, for example -3 becomes "-3"; putItemFields runs only
        // after this put.
        this.params.put("error_code", String.valueOf(errorCode));
        putItemFields(extras);
    }

    @Override
    public String getEventId() {
        return "8817000032";
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public int getMode() {
        return 1;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }
}
