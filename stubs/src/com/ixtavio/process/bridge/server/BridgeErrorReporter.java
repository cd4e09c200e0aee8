// Stand-in for the ixtavio process-bridge error reporter: bridge failures go to the log (nothing is uploaded).
package com.ixtavio.process.bridge.server;

import com.ixtavio.cmn.an.log.LogTool;

public final class BridgeErrorReporter {
    private static final BridgeErrorReporter INSTANCE = new BridgeErrorReporter();

    public static BridgeErrorReporter getInstance() {
        return INSTANCE;
    }

    public void report(String targetClass, String processId, int code, String msg) {
        LogTool.w("BridgeErrorReporter", targetClass, processId, code, msg);
    }
}
