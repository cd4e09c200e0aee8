// Stand-in for the HeyTap MSP SDK's failure type: the kit could not be reached.
package com.heytap.mspsdk.exception;

public class MspSdkException extends Exception {
    public MspSdkException(String message) {
        super(message);
    }
}
