// Stand-in for the Honor updater install SDK's app status callback.
package com.hihonor.updater.installsdk.api;

import java.util.List;

public interface AppStatusCallback {
    void onStatusLoaded(int status, List list);
}
