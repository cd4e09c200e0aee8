// Stand-in for the tangram SDK's config states: 0 not loaded, 1 loaded from the local store, 2 fetched and saved from
// the network; negative states are failures.
package com.heytap.nearx.tangramconfig.bean;

public final class ConfigStateCodes {
    public static final int INIT = 0;
    public static final int LOCAL_LOADED = 1;
    public static final int NET_LOADED = 2;
    public static final int FAILED = -1;

    private ConfigStateCodes() {
    }

    public static boolean isSuccess(int state) {
        return state == NET_LOADED;
    }

    public static boolean isLocalReady(int state) {
        return state == LOCAL_LOADED;
    }

    public static boolean isLocalLoaded(int state) {
        return state == LOCAL_LOADED;
    }

    public static boolean isNetLoaded(int state) {
        return state == NET_LOADED;
    }

    public static boolean isFailed(int state) {
        return state < 0;
    }

    public static boolean isExecuteFileSaveSuccess(int state) {
        return state == NET_LOADED;
    }

    public static boolean isApiSaveSuccess(int state) {
        return state == LOCAL_LOADED;
    }
}
