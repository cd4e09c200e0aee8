// Stand-in for the TBL player fork's obfuscated media source type (source.q_2) and its a_2 record type.
package com.oplus.tbl.exoplayer2.source;

public class q_2 {
    public static class a_2 {
    }
}
