// Stand-in for the Honor ad SDK click info carried into click and error events.
package com.hihonor.adsdk.base.report.event;

public class ClickInfo {
    public String loadType;
    public String clickType;
    public String message;
    public String itemPos;
    public String errorCode;
    public String errorMsg;

    public String getLoadType() {
        return loadType;
    }

    public String getClickType() {
        return clickType;
    }

    public String getMessage() {
        return message;
    }

    public String getItemPos() {
        return itemPos;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
