// Stand-in for the ixtavio common intent helper: whether some activity can handle an intent.
package com.ixtavio.cmn.an.sys.intent;

import android.content.Context;
import android.content.Intent;

public final class IntentTool {
    private IntentTool() {
    }

    public static boolean hasActivity(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
