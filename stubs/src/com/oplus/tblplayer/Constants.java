// Stand-in for the TBL player's constants, under the obfuscated name its callers use: n2 is the default HTTP user agent.
package com.oplus.tblplayer;

public final class Constants {
    public static final String n2 = "TBLPlayer";

    private Constants() {
    }
}
