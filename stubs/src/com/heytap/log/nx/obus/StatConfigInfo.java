// Stand-in for the HeyTap log SDK's statistics configuration: the application context reports are made from.
package com.heytap.log.nx.obus;

import android.content.Context;

public class StatConfigInfo {
    private final Context appContext;

    public StatConfigInfo(Context appContext) {
        this.appContext = appContext;
    }

    public Context getAppContext() {
        return appContext;
    }
}
