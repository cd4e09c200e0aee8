/*
 * Exposes three fixed strings; each is produced on every call by passing an encoded literal to
 * StringDecoder.decode.
 */
package com.hihonor.adsdk.base.referrer;

import com.hihonor.adsdk.common.dialog.StringDecoder;

public class PlatformKeys {
    public static String getPrimaryKey() {
        return StringDecoder.decode("aHVhd2Vp");
    }


    public static String getSecondaryKey() {
        return StringDecoder.decode("ZW11aQ");
    }


    public static String getTertiaryKey() {
        return StringDecoder.decode("RW11aQ");
    }

}
