/*
 * A Runnable that hands a captured parser error message, prefixed with "parser error:", to the
 * context's error listener.
 */
package com.zk.adengine.lk_sdk;

import com.zk.adengine.lk_interfaces.ErrorListener;

public final  class ParserErrorNotifier implements Runnable {
    public final AdContext layer;
    public final String error;

    public ParserErrorNotifier(AdContext layer, String error) {
        this.layer = layer;
        this.error = error;
    }

    @Override
    public void run() {
        ErrorListener listener = layer.errorListener;
        // With no listener registered, the error is dropped.
        if (listener != null) {
            listener.onError("parser error:" + error);
        }
    }
}
