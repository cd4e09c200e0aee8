// Stand-in for the Honor ad SDK video error texts.
package com.hihonor.adsdk.common.video;

public final class VideoErrors {
    private VideoErrors() {
    }

    /**
     * Other codes give "video error " plus the code.
     */
    public static String getMessage(int code) {
        switch (code) {
            case 30052:
                return "player init failed";
            case 30053:
                return "video url is empty or player is null";
            case 30054:
                return "set data source error";
            default:
                return "video error " + code;
        }
    }
}
