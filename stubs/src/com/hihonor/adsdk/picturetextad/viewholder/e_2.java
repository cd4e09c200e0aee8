// Stand-in for an obfuscated Honor ad SDK picture-text view type (e_2); h(view, params) applies its margins, which
// here leaves them as they are.
package com.hihonor.adsdk.picturetextad.viewholder;

import android.view.ViewGroup;

public class e_2 {
    public static void h(e_2 view, ViewGroup.MarginLayoutParams params) {
    }
}
