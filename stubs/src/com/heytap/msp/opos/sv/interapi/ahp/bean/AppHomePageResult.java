// Stand-in for the HeyTap MSP kit's app-home-page result bean: a code (0 = success) and a message, Serializable so it
// can travel in a bridge reply Bundle.
package com.heytap.msp.opos.sv.interapi.ahp.bean;

import java.io.Serializable;

public class AppHomePageResult implements Serializable {
    private final int code;
    private final String msg;

    public AppHomePageResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "AppHomePageResult{code=" + code + ", msg=" + msg + "}";
    }
}
