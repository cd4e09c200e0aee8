// Stand-in for the Honor ad SDK deeplink start result (activate.result and activate.deeplink
// DeeplinkResult joined): code 0 is success.
package com.hihonor.adsdk.base.activate.result;

public class DeeplinkResult {
    private final int code;
    private final String msg;

    public DeeplinkResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
