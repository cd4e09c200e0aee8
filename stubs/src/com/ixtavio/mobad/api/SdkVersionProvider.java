// Stand-in for the ixtavio mob SDK server-side version: there is no ad kit (server) here, so it reads 0.
package com.ixtavio.mobad.api;

public final class SdkVersionProvider {
    private static final SdkVersionProvider INSTANCE = new SdkVersionProvider();

    public static SdkVersionProvider getInstance() {
        return INSTANCE;
    }

    public int getVersionCode() {
        return 0;
    }
}
