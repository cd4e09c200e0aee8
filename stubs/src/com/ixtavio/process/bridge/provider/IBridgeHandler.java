// Stand-in for the ixtavio process-bridge handler type: an object the dispatchers obtain from a Factory.
package com.ixtavio.process.bridge.provider;

import android.content.Context;

import com.ixtavio.process.bridge.annotation.IBridgeTargetIdentify;

public interface IBridgeHandler {
    interface Factory {
        IBridgeHandler getInstance(Context context, IBridgeTargetIdentify targetIdentify);
    }
}
