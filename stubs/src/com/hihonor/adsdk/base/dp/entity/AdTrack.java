// Stand-in for the Honor ad SDK stored track entry: its report body and last error.
package com.hihonor.adsdk.base.dp.entity;

public class AdTrack {
    public String body;
    public int errorCode;
    public String errorMsg;

    public String getBody() {
        return body;
    }
}
