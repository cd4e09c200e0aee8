/*
 * Static helpers for media-format setup, screen width, map parsing and device identifiers, plus
 * static flags that other classes read and set. getDeviceId tries two system properties and then a
 * reflective call, and falls back to a freshly generated 16-byte value. getDeviceIds validates the
 * count, checks the initialized, debugMode and isReady flags and the calling thread, and only then
 * runs IdQuery; otherwise it returns placeholder values. classLoadable is filled lazily by
 * CommonUtils.shouldUsePlugin under this class's lock.
 */
package com.galbetec;

import android.content.Context;
import android.media.MediaFormat;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import codec.ByteConverter;
import device.SystemProps;
import idsdk.IdConfig;
import idsdk.IdFlags;
import idsdk.query.IdQuery;
import util.ByteEncoder;
import util.StringUtils;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ThreadPoolExecutor;

public final class AdHelper2 {

    /**
     * Null until CommonUtils.shouldUsePlugin first checks whether the plugin interface class can
     * be loaded; volatile so the unlocked first read there sees the stored result.
     */
    public static volatile Boolean classLoadable;
    public static Context appContext;
    public static boolean debugMode;
    public static boolean initialized;
    public static boolean isReady;

    /**
     * Each byte array in configs is wrapped without copying and set under a key built from "csd-"
     * and its list index, so list order decides which key each buffer gets; an element that is not
     * a byte[] throws ClassCastException.
     */
    public static void setCodecSpecificData(MediaFormat mediaformat, List configs) {
        for (int i = 0; i < configs.size(); i++) {
            mediaformat.setByteBuffer(android.support.v4.media.d_2.b("csd-", i), ByteBuffer.wrap((byte[]) configs.get(i)));
        }

    }

    /**
     * Returns the sentinel 0x8000000000000001L both when the key is absent or maps to null and
     * when the text is not a valid long, so callers cannot tell those cases apart; a non-String
     * value throws ClassCastException, which is not caught.
     */
    public static long getLongValue(Map map, String key) {
        try {
            String s = (String) map.get(key);
            if (s != null)
                return Long.parseLong(s);
            else
                return 0x8000000000000001L;
        } catch (NumberFormatException numberformatexception) {
            return 0x8000000000000001L;
        }

    }

    /**
     * Real metrics include system decoration such as navigation bars; returns 0 when no window
     * service is available.
     */
    public static int getScreenWidth(Context context) {
        WindowManager windowmanager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowmanager != null) {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            windowmanager.getDefaultDisplay().getRealMetrics(displaymetrics);
            return displaymetrics.widthPixels;
        } else {
            return 0;
        }
    }

    /**
     * -1 marks an unset value, so the key is left out of the format instead of being set to -1.
     */
    public static void setIntegerIfValid(MediaFormat mediaformat, String s, int i) {
        if (i != -1)
            mediaformat.setInteger(s, i);
    }

    public static String getDeviceId() {
        String occ4 = null;
        if (StringUtils.isEmpty(null)) {
            // Tries the two system properties in turn, then the reflective lookup; any exception
            // from the reflective call leaves occ4 as the empty string.
            occ4 = SystemProps.get("ro.aliyun.clouduuid");
            if (TextUtils.isEmpty(occ4)) {
                occ4 = SystemProps.get("ro.sys.aliyun.clouduuid");
            }
            if (TextUtils.isEmpty(occ4)) {
                occ4 = "";
                try {
                    occ4 = (String) Class.forName("com.yunos.baseservice.clouduuid.CloudUUID").getMethod("getCloudUUID")
                            .invoke(null);
                } catch (Exception e) {
                }
            }
        }
        // 取不到云 UUID 时，用时间和随机数拼成 16 字节 ID
        if (StringUtils.isEmpty(occ4)) {
            // Layout of the fallback ID: bytes 0-3 hold the seconds since the epoch, 4-7 the low
            // 32 bits of nanoTime, 8-15 two random ints. Nothing stores it, so each call that
            // reaches here returns a different ID.
            int i = (int) (System.currentTimeMillis() / 1000L);
            int j = (int) System.nanoTime();
            int k = (new Random()).nextInt();
            int l = (new Random()).nextInt();
            byte abyte2[] = ByteConverter.intToBytes(i);
            byte abyte3[] = ByteConverter.intToBytes(j);
            byte abyte4[] = ByteConverter.intToBytes(k);
            byte abyte5[] = ByteConverter.intToBytes(l);
            byte abyte6[] = new byte[16];
            System.arraycopy(abyte2, 0, abyte6, 0, 4);
            System.arraycopy(abyte3, 0, abyte6, 4, 4);
            System.arraycopy(abyte4, 0, abyte6, 8, 4);
            System.arraycopy(abyte5, 0, abyte6, 12, 4);
            occ4 = ByteEncoder.encode(abyte6);
        }
        return occ4;
    }

    /**
     * Throws RuntimeException when count is outside 1..IdFlags.maxValue; otherwise it never throws
     * from its own checks and returns either the query result or placeholders.
     */
    public static HashMap getDeviceIds(int count) {
        int code = 10000;
        ThreadPoolExecutor threadpoolexecutor = IdConfig.executor;
        // Example: count 0 sets code to 10001, so the call throws before any ID names are
        // resolved.
        if (count <= IdFlags.maxValue && count > 0)
            code = 10000;
        else
            code = 10001;
        if (code != 10000)
            throw new RuntimeException(androidx.appcompat.view.menu.a_2.c(code, ""));
        List<String> list = IdConfig.resolveIdNames(count);
        boolean flag = false;
        String s;
        String v;
        // Checks run in order and the first failing one decides: not initialized logs 1001, not
        // ready outside debug mode logs 1002, and a call on the main thread logs 1003. debugMode
        // lets an unready helper query anyway.
        if (!initialized) {
            s = "1001";
            v = (new StringBuilder()).append(s).append("").toString();
            String s1 = "IDHelper";
            Log.e(s1, v);
        } else if (!debugMode && !isReady) {
            s = "1002";
            v = (new StringBuilder()).append(s).append("").toString();
            String s2 = "IDHelper";
            Log.e(s2, v);
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            s = "1003";
            v = (new StringBuilder()).append(s).append("").toString();
            String s3 = "IDHelper";
            Log.e(s3, v);
        } else {
            flag = true;
        }

        if (flag)
            return IdQuery.INSTANCE.query(appContext, list);
        // 不能查询时每个 ID 返回空值，OUID_STATUS 返回 FALSE
        HashMap map = new HashMap();
        for (String name : list) {
            map.put(name, "OUID_STATUS".equals(name) ? "FALSE" : "");
        }
        return map;
    }


}
