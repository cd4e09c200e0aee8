// Stand-in for the HeyTap MSP SDK manager: initIfNeed keeps the application context once; nothing else to start.
package com.heytap.msp.opos.sv.api.innerapi;

import android.content.Context;

public final class MSPSDKManager {

    private static final MSPSDKManager INSTANCE = new MSPSDKManager();

    private volatile Context context;

    public static MSPSDKManager getInstance() {
        return INSTANCE;
    }

    public void initIfNeed(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
    }
}
