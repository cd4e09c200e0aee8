// Stand-in for an obfuscated Honor ad SDK download type (l_2); a(...) hands app status on, which no one else
// listens to here.
package com.hihonor.adsdk.base.download;

import java.util.List;

public class l_2 {
    public static void a(n_2 owner, int status, List list) {
    }
}
