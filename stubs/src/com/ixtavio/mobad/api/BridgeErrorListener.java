// Stand-in for the ixtavio mob SDK listener of bridge errors and method reports.
package com.ixtavio.mobad.api;

import com.ixtavio.process.bridge.provider.BridgeException;

import org.json.JSONObject;

public interface BridgeErrorListener {
    void onError(BridgeException e);

    void report(JSONObject report);
}
