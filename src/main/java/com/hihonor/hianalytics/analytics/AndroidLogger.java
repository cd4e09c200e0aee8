/*
 * Sends a message to Android's log at a level chosen from an integer code, then passes the same
 * call on to the next logger in the chain.
 */
package com.hihonor.hianalytics.analytics;

import android.util.Log;

public final class AndroidLogger extends BaseLogger {
    private AndroidLogger() {
    }

    public static Logger2 create() {
        return new AndroidLogger();
    }

    @Override // com.hihonor.hianalytics.analytics.BaseLogger, com.hihonor.hianalytics.analytics.Logger2
    public Logger2 withTag(String str) {
        return this;
    }

    @Override // com.hihonor.hianalytics.analytics.BaseLogger, com.hihonor.hianalytics.analytics.Logger2
    public void log(String str, int i, String str2, String str3) {
        // A null message is dropped here, so the next logger never sees it either.
        if (str == null) {
            return;
        }
        // Code 3 logs as debug, 5 as warning, 6 as error, and anything else, such as 4, as info.
        if (i == 3) {
            Log.d(str2, str);
        } else if (i != 5) {
            if (i != 6) {
                Log.i(str2, str);
            } else {
                Log.e(str2, str);
            }
        } else {
            Log.w(str2, str);
        }
        Logger2 logger2 = this.next;
        if (logger2 != null) {
            logger2.log(str, i, str2, str3);
        }
    }
}
