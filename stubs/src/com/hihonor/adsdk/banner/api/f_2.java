// Stand-in for an obfuscated Honor ad SDK banner view type (f_2); l(view, params) applies its margins, which here
// leaves them as they are.
package com.hihonor.adsdk.banner.api;

import android.view.ViewGroup;

public class f_2 {
    public static void l(f_2 view, ViewGroup.MarginLayoutParams params) {
    }
}
