// Stand-in for the Honor app installer IPC callback. No installer service runs here: callbacks go to the log.
package com.hihonor.dlinstall.ipc;

import com.hihonor.adsdk.common.log.Logger2;

public class IpcCallbackHandler {
    public void handleCallback(String name, int code, int extra) {
        Logger2.info("IpcCallbackHandler", name + " -> " + code + "/" + extra);
    }
}
