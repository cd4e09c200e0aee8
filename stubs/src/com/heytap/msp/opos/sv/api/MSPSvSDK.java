// Stand-in for the HeyTap MSP SDK entry point (used by the mob_ae deep-link manager): the auth version codes the
// installed kit supports, as a JSON array holding the kit's version (empty when no kit is installed).
package com.heytap.msp.opos.sv.api;

import android.content.Context;

import com.heytap.msp.opos.sv.api.innerapi.KitUtils;

import org.json.JSONArray;

public final class MSPSvSDK {
    private static final MSPSvSDK INSTANCE = new MSPSvSDK();

    public static MSPSvSDK getInstance() {
        return INSTANCE;
    }

    public Object getSupportAuthVerCodeList(Context context) {
        JSONArray codes = new JSONArray();
        int kitVersion = KitUtils.getKitVersion(context);
        if (kitVersion > 0) {
            codes.put(kitVersion);
        }
        return codes;
    }
}
