// Stand-in for the HeyTap MSP SDK entry: apiProxy hands back the module client itself, whose calls go to the kit's
// provider through the process bridge; there is no kit binding to set up first. a(priority, tag, msg) writes a log line.
package com.heytap.mspsdk;

import com.heytap.mspsdk.exception.MspSdkException;

public final class MspSdk {

    private MspSdk() {
    }

    public static <T> T apiProxy(T client) throws MspSdkException {
        if (client == null) {
            throw new MspSdkException("client is null");
        }
        return client;
    }

    public static int a(int priority, String tag, String msg) {
        return android.util.Log.println(priority, tag, msg);
    }
}
