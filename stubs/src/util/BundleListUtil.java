// Stand-in for the player's bundle list helper: fromBundleList rebuilds each Bundle of a list with a creator.
package util;

import android.os.Bundle;

import com.google.android.exoplayer2.f_2;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class BundleListUtil {
    private BundleListUtil() {
    }

    public static ImmutableList fromBundleList(f_2.a_2 creator, List bundles) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Object bundle : bundles) {
            builder.add(creator.c((Bundle) bundle));
        }
        return builder.build();
    }
}
