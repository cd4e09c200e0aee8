// Stand-in for the ixtavio process-bridge failure: a message and a numeric bridge code.
package com.ixtavio.process.bridge.provider;

public class BridgeException extends Exception {
    private final int code;

    public BridgeException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
