/*
 * Builds an AdDataContext from tracking info. Ad type and request id come from its position data,
 * and material data is converted through AdModelUtils. App extra info is attached, and it is null
 * when no provider is set. trackInfo must be non-null because it is dereferenced directly.
 */
package com.ixtavio.mobad.core.util;

import com.ixtavio.mobad.core.entity.AdDataContext;
import com.ixtavio.mobad.core.entity.tracking.AdTrackInfo;
import com.ixtavio.mobad.data.PosData;
import com.ixtavio.mobad.model.utils.AdModelUtils;

public class AdDataContextFactory {
    public static AdDataContext createContext(AdTrackInfo trackInfo) {
        int adType = PosData.getAdType(trackInfo.posData);
        String requestId = PosData.getRequestId(trackInfo.posData);
        AdDataContext adDataContext = new AdDataContext(requestId, AdModelUtils.convert(trackInfo.materialData), AppInfoManager.getInstance().buildExtraInfo());
        adDataContext.setAdType(adType);
        return adDataContext;
    }
}
