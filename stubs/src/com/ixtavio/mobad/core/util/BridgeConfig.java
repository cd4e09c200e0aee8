// Stand-in for the ixtavio mob SDK bridge settings: the SDK info Bundle sent with bridge calls and the server
// package filter (none: the target runs in this app).
package com.ixtavio.mobad.core.util;

import android.os.Bundle;

public final class BridgeConfig {
    private static final BridgeConfig INSTANCE = new BridgeConfig();
    private final Bundle bundle = new Bundle();
    private volatile String serverFilter;

    public static BridgeConfig getInstance() {
        return INSTANCE;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public String getServerFilter() {
        return serverFilter;
    }
}
