/*
 * Utilities for creating the plugin bridge object, replacing spans, MD5 hex digests and dp
 * conversion. createPluginInstance asks shouldUsePlugin whether to load the implementation class
 * through the LightApp plugin loader, and falls back to reflective instantiation by name when that
 * yields no class. shouldUsePlugin caches a class-loadability check in AdHelper2.classLoadable, so
 * that lookup runs once per process. The a() override returns a new ConcurrentHashMap on every
 * call.
 */
package com.galbetec;

import android.app.Application;
import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;

import com.google.gson2.a.j_2;
import com.vivo.adloadsdk.LightApp;
import com.vivo.mobilead.util.VADLog;
import com.vivo.mobilead.utils.ReflectUtils;

import java.security.MessageDigest;
import java.util.concurrent.ConcurrentHashMap;

public final class CommonUtils implements j_2 {

    public static final char[] hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    // 默认
    public static long noValue = -1;
    public static MessageDigest md5Digest = null;

    /**
     * Clearing this makes shouldUsePlugin return false, so createPluginInstance skips the plugin
     * loader.
     */
    public static volatile boolean pluginEnabled = true;

    // 创建委托对象
    public static Object createPluginInstance(Application application) {
        // Any Throwable, including linkage errors, is logged and turned into a null result, so
        // callers must handle null.
        try {
            Class<?> clazz = null;
            if (shouldUsePlugin()) {
                clazz = LightApp.getInstance().loadPluginClass(application, "com.vivo.mobilead.adinterface.PluginInterfaceImpl");
            }
            if (clazz == null) {
                return ReflectUtils.newInstance("com.vivo.mobilead.adinterface.PluginInterfaceImpl");
            }
            return clazz.newInstance();
        } catch (Throwable e) {
            VADLog.print(e);
            return null;
        }
    }

    /**
     * The cheap flag is checked first, then the cached class lookup, and the plugin-mode query
     * runs only when the class was found.
     */
    public static boolean shouldUsePlugin() {
        if (!pluginEnabled) {
            return false;
        }

        if (AdHelper2.classLoadable == null) {
            // Double-checked locking on AdHelper2.class, so concurrent first callers run
            // Class.forName only once.
            synchronized (AdHelper2.class) {
                if (AdHelper2.classLoadable == null) {
                    try {
                        Class.forName("com.vivo.mobilead.adinterface.PluginInterfaceImpl");
                        AdHelper2.classLoadable = true;
                    } catch (ClassNotFoundException e) {
                        AdHelper2.classLoadable = false;
                    }
                }
            }
        }

        if (!AdHelper2.classLoadable) {
            return false;
        }

        return LightApp.getInstance().isPluginMode();
    }

    /**
     * 设置span
     */
    public static void setExclusiveSpan(Spannable spannable, Object span, int start, int end) {
        Object[] prevSpans;
        // Only existing spans of the same class that cover exactly start..end with
        // exclusive-exclusive flags are removed, so repeated calls do not stack identical spans;
        // spans with other ranges or flags are kept.
        prevSpans = spannable.getSpans(start, end, span.getClass());
        for (Object prevSpan : prevSpans) {
            if (spannable.getSpanStart(prevSpan) == start && spannable.getSpanEnd(prevSpan)
                    == end && spannable.getSpanFlags(prevSpan) == Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) {
                spannable.removeSpan(prevSpan);
            }
        }

        spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

    public static String toHexString(byte[] byteArr) {
        StringBuffer stringbuffer = new StringBuffer();
        // Reads exactly the first 16 bytes, the length of an MD5 digest; a shorter array throws
        // ArrayIndexOutOfBoundsException. Example: byte -1 becomes 255, giving "F" then "F".
        for (int i = 0; i < 16; i++) {
            int j = byteArr[i];
            if (j < 0) {
                j += 256;
            }
            stringbuffer.append(hexDigits[j >>> 4]);
            stringbuffer.append(hexDigits[j % 16]);
        }
        return stringbuffer.toString();
    }

    /**
     * 取字符串MD5
     */
    public static String md5(String str) {
        // Null or empty input returns "", while a digest or encoding failure returns null.
        if (TextUtils.isEmpty(str)) {
            return "";
        } else {
            String s = null;
            try {
                // The algorithm name can be overridden with the MD5.algorithm system property and
                // defaults to MD5.
                MessageDigest digest = MessageDigest.getInstance(System.getProperty("MD5.algorithm", "MD5"));
                byte[] bs = digest.digest(str.getBytes("UTF-8"));
                s = toHexString(bs);
            } catch (Exception e) {

            }
            return s;
        }
    }

    /**
     * 检查Boolean
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * dp换算为px
     */
    public static int dp2px(final Context context, final double dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public Object a() {
        return new ConcurrentHashMap<>();
    }

}
