/*
 * Two static helpers: a permission check run against the application instance from
 * MApp.getInstance(), which is null until MApp.onCreate runs, and plain concatenation of a prefix
 * with a long.
 */
package androidx.constraintlayout.core.motion.utils;

import androidx.core.content.ContextCompat;

import com.weltario.getup.MApp;

/**
 * Checks whether the app holds a permission; join joins a prefix and a number.
 */
public class Outlines {
    public static int checkSelfPermission(String permission) {
        return ContextCompat.checkSelfPermission(MApp.getInstance(), permission);
    }

    public static String join(String prefix, long value) {
        return prefix + value;
    }
}
