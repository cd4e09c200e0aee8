// Stand-in for the Honor ad SDK initializer; initialization here has nothing to set up.
package com.hihonor.adsdk.base.init;

import android.content.Context;

public final class AdSdkInitializer {
    public static void initialize(AdSdkInitializer initializer, Context context) {
    }
}
