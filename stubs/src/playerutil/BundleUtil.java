// Stand-in for the player's bundle helper: fromBundleList rebuilds each Bundle of a list with a creator.
package playerutil;

import android.os.Bundle;

import com.google.android.exoplayer2.f_2;

import java.util.ArrayList;
import java.util.List;

public final class BundleUtil {
    private BundleUtil() {
    }

    public static List fromBundleList(f_2.a_2 creator, List bundles) {
        // Collects into a mutable ArrayList, unlike ExoPlayer's BundleableUtil.fromBundleList,
        // which returns an ImmutableList.
        List list = new ArrayList();
        for (Object bundle : bundles) {
            list.add(creator.c((Bundle) bundle));
        }
        return list;
    }
}
