// Stand-in for the device-id helpers' byte encoder (used by AdHelper2 and the HeyTap DeviceIdHelper): Base64 without
// line breaks.
package util;

import android.util.Base64;

public final class ByteEncoder {
    private ByteEncoder() {
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
