package androidx.constraintlayout.core.motion.utils;

import androidx.core.content.ContextCompat;

import com.weltario.getup.MApp;

/**
 * Checks whether the app holds a permission; c joins a prefix and a number.
 */
public class a_2 {
    public static int b(String permission) {
        return ContextCompat.checkSelfPermission(MApp.getInstance(), permission);
    }

    public static String c(String prefix, long value) {
        return prefix + value;
    }
}
