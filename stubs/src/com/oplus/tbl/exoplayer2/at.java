// Stand-in for the TBL player fork's frame processing exception (obfuscated name at): a(e) wraps a cause.
package com.oplus.tbl.exoplayer2;

public class at extends Exception {
    public at(Throwable cause) {
        super(cause);
    }

    public static at a(Exception cause) {
        return new at(cause);
    }
}
