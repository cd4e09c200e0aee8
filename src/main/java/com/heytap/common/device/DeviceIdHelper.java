/*
 * Builds an identifier from an app id: bytes that are not ASCII letters or digits are replaced
 * with '0', the device model is put in front, that string is hashed with CommonUtils.md5, and the
 * result is the prefix, the hash, a comma, then the ByteEncoder form of the hash bytes.
 */
package com.heytap.common.device;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import com.galbetec.CommonUtils;

import util.ByteEncoder;

public class DeviceIdHelper {
    private static String prefix = "G0";

    @SuppressLint({"DefaultLocale"})
    public static String encode(String appId) {
        // Null or whitespace-only ids are returned as given, so null stays null.
        if (isBlank(appId)) {
            return appId;
        }
        byte[] bytes = appId.getBytes();
        // Replace every non-alphanumeric byte with '0'
        for (int i = 0; i < bytes.length; i++) {
            if (!isAlphanumeric(bytes[i])) {
                bytes[i] = 48;
            }
        }
        String md5s = CommonUtils.md5(Build.MODEL + new String(bytes));
        // A null or empty hash becomes "", so the output still has the prefix and the comma.
        if (TextUtils.isEmpty(md5s)) {
            md5s = "";
        }
        return prefix + md5s + "," + ByteEncoder.encode(md5s.getBytes());
    }

    private static boolean isAlphanumeric(byte c) {
        return (c >= 48 && c <= 57) || (c >= 97 && c <= 122) || (c >= 65 && c <= 90);
    }

    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        return "".equals(str.trim());
    }
}
