/*
 * Builds a CoreAdRequest from identifiers plus session state read through AdStatusUtils. A null
 * session still yields a request: disabled, expiry -1, unavailable and status 0.
 */
package com.ixtavio.mobad.core.util;

import com.ixtavio.mobad.AdSession;
import com.ixtavio.mobad.core.entity.data.CoreAdRequest;

public class CoreAdRequestFactory {
    public static CoreAdRequest createRequest(String posId, String requestId, int adType, int width, AdSession session) {
        return new CoreAdRequest(requestId, posId, adType, width, AdStatusUtils.isEnabled(session)
                , AdStatusUtils.getExpireTime(session), AdStatusUtils.isUnavailable(session)
                , AdStatusUtils.getStatusByType(session, adType), AppInfoManager.getInstance().buildExtraInfo());
    }
}
