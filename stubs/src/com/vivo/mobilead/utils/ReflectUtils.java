// Stand-in for the vivo ad SDK reflection helper: creates objects and calls methods by name; a failure is logged and
// gives null.
package com.vivo.mobilead.utils;

import com.vivo.mobilead.util.VADLog;

public final class ReflectUtils {
    private ReflectUtils() {
    }

    public static Object newInstance(String className) {
        try {
            return Class.forName(className).getConstructor().newInstance();
        } catch (Throwable t) {
            VADLog.print("ReflectUtils", t);
            return null;
        }
    }

    public static Object newInstance(Class cls, Class[] paramTypes, Object[] args) {
        try {
            return cls.getConstructor(paramTypes).newInstance(args);
        } catch (Throwable t) {
            VADLog.print("ReflectUtils", t);
            return null;
        }
    }

    public static Object invokeStaticMethod(Class cls, String name, Class[] paramTypes, Object[] args) {
        try {
            return cls.getMethod(name, paramTypes).invoke(null, args);
        } catch (Throwable t) {
            VADLog.print("ReflectUtils", t);
            return null;
        }
    }

    public static Object invokeMethod(Object target, String name, Class[] paramTypes, Object[] args) {
        try {
            return target.getClass().getMethod(name, paramTypes).invoke(target, args);
        } catch (Throwable t) {
            VADLog.print("ReflectUtils", t);
            return null;
        }
    }
}
