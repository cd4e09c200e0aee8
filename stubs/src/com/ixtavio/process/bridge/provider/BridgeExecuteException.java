// Stand-in for the ixtavio process-bridge failure raised when the target ran but its answer is unusable.
package com.ixtavio.process.bridge.provider;

public class BridgeExecuteException extends BridgeException {
    public BridgeExecuteException(String message, int code) {
        super(message, code);
    }
}
