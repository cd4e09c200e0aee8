// Stand-in for an obfuscated Honor ad SDK market download type (marketdownload.b); a(...) hands a list on, which no one
// else listens to here.
package com.hihonor.adsdk.base.download.marketdownload;

import java.util.List;

public class b {
    public static void a(b owner, List list) {
    }
}
