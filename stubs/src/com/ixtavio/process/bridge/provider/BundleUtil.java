// Stand-in for the ixtavio process-bridge reply packer: a reply Bundle holds "code" (0 = done), "msg" and the
// "result" value; call arguments travel as "param0".."paramN" with "paramCount".
package com.ixtavio.process.bridge.provider;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;

import java.io.Serializable;

public final class BundleUtil {
    public static final String KEY_CODE = "code";
    public static final String KEY_MSG = "msg";
    public static final String KEY_RESULT = "result";

    private BundleUtil() {
    }

    public static Bundle makeBundle(int code, String msg) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_CODE, code);
        bundle.putString(KEY_MSG, msg);
        return bundle;
    }

    public static Bundle packageBundle(Object result, Class<?> type) {
        Bundle bundle = makeBundle(0, "");
        putValue(bundle, KEY_RESULT, result);
        return bundle;
    }

    public static Bundle packageParams(Object[] params) {
        Bundle bundle = new Bundle();
        int count = params == null ? 0 : params.length;
        bundle.putInt("paramCount", count);
        for (int i = 0; i < count; i++) {
            putValue(bundle, "param" + i, params[i]);
        }
        return bundle;
    }

    public static Object[] unpackParams(Bundle bundle) {
        int count = bundle == null ? 0 : bundle.getInt("paramCount");
        Object[] params = new Object[count];
        for (int i = 0; i < count; i++) {
            params[i] = bundle.get("param" + i);
        }
        return params;
    }

    private static void putValue(Bundle bundle, String key, Object value) {
        if (value instanceof IBinder) {
            bundle.putBinder(key, (IBinder) value);
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        }
    }
}
