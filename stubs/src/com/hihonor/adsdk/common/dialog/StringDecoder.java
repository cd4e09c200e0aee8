// Stand-in for the Honor ad SDK string decoder. The strings the SDK hides stay hidden: this decodes
// nothing and hands its argument back unchanged.
package com.hihonor.adsdk.common.dialog;

public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String text) {
        return text;
    }
}
