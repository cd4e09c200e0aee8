// Stand-in for the player's bundle helper: get(bundle, key) reads a binder stored in a Bundle.
package util;

import android.os.Bundle;
import android.os.IBinder;

public final class BundleUtil {
    private BundleUtil() {
    }

    public static IBinder get(Bundle bundle, String key) {
        // Calls Bundle.getBinder directly, which needs API 18; ExoPlayer's BundleUtil.getBinder
        // reads the binder by reflection on older releases.
        return bundle.getBinder(key);
    }
}
