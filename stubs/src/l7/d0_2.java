// Stand-in for the player's obfuscated platform utility (l7.d0_2): a is the device's SDK level.
package l7;

import android.os.Build;

public final class d0_2 {
    public static final int a = Build.VERSION.SDK_INT;
}
