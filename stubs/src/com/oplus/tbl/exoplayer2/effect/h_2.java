// Stand-in for the TBL player fork's obfuscated default frame processor (h_2); t is the static its callers read first.
package com.oplus.tbl.exoplayer2.effect;

public final class h_2 extends d_2 {
    public static int t;
}
