// Stand-in for the player's SDK-level helper (package compat): the running Android API level.
package compat;

import android.os.Build;

public final class SdkCompat {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private SdkCompat() {
    }
}
