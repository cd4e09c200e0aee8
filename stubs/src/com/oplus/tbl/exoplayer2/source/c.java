// Stand-in for the TBL player fork's obfuscated media period callback (source.c): p is told a period's duration,
// whether it can seek and whether it is live.
package com.oplus.tbl.exoplayer2.source;

public interface c {
    void p(long durationUs, boolean isSeekable, boolean isLive);
}
