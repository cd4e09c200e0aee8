/*
 * Small string helpers: one logs an error message joined with an exception's text, and the other
 * two concatenate their parts into one string.
 */
package androidx.multidex;

import android.util.Log;

public final class a_2 {
    public static void c(String errorMsg, Exception ex, String tag) {
        Log.e(tag, errorMsg + ex);
    }

    /**
     * Presizing the builder with capacity avoids regrowth when the four parts fit; a value that is
     * too small still works, only with extra copying.
     */
    public static String a(int capacity, String part1, String part2, String part3, String part4) {
        return new StringBuilder(capacity)
                .append(part1)
                .append(part2)
                .append(part3)
                .append(part4)
                .toString();
    }

    public static String b(String part1, String part2, int code) {
        return part1 + part2 + code;
    }

}
