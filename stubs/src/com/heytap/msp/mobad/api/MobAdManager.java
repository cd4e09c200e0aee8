// Stand-in for the HeyTap (OPPO) mobile ad SDK's MobAdManager: no SDK and no network, so exit has nothing to release.
package com.heytap.msp.mobad.api;

import android.content.Context;

public class MobAdManager {

    private static final MobAdManager INSTANCE = new MobAdManager();

    public static MobAdManager getInstance() {
        return INSTANCE;
    }

    public void exit(Context context) {
    }
}
