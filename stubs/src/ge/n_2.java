// Stand-in for the TBL player fork's obfuscated platform utility (ge.n_2): a is the device's SDK level.
package ge;

import android.os.Build;

public final class n_2 {
    public static final int a = Build.VERSION.SDK_INT;
}
