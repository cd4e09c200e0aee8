// Stand-in for the HeyTap log SDK's string decoder of hidden int tables. The project decodes no hidden strings, so
// this refuses every call.
package com.heytap.log.nx.encry;

public final class DecryptUtils {
    private DecryptUtils() {
    }

    public static String tostring(int[][] table) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
