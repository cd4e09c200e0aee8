// Stand-in for the ixtavio process-bridge failure raised when a call cannot reach its target.
package com.ixtavio.process.bridge.provider;

public class BridgeDispatchException extends BridgeException {
    public BridgeDispatchException(String message, int code) {
        super(message, code);
    }
}
