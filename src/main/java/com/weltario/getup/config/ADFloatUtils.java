/*
 * Holds a log tag and a static method whose body is empty.
 */
package com.weltario.getup.config;

import android.content.Context;

public class ADFloatUtils {
    public static final String TAG = "ADFloatUtils";

    public static void showFloadAd(final Context mContext) {
    }

}
