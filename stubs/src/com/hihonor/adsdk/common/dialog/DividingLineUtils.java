// Stand-in for the Honor ad SDK divider helper: in a row text, line, text, line, ... a line is shown
// only when a visible text stands on each side of it.
package com.hihonor.adsdk.common.dialog;

import android.view.View;

public final class DividingLineUtils {
    private DividingLineUtils() {
    }

    public static void updateDividingLines(View text0, View line0, View text1, View line1, View text2,
            View line2, View text3, View line3, View text4) {
        View[] row = {text0, line0, text1, line1, text2, line2, text3, line3, text4};
        for (int i = 1; i < row.length; i += 2) {
            if (row[i] == null) {
                continue;
            }
            boolean before = false;
            for (int j = 0; j < i; j += 2) {
                before |= isShown(row[j]);
            }
            boolean after = false;
            for (int j = i + 1; j < row.length; j += 2) {
                after |= isShown(row[j]);
            }
            row[i].setVisibility(before && after ? View.VISIBLE : View.GONE);
        }
    }

    private static boolean isShown(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }
}
