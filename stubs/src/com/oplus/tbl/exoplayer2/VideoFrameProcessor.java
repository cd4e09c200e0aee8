// Stand-in for the TBL player fork's VideoFrameProcessor, with its listener type (obfuscated name b).
package com.oplus.tbl.exoplayer2;

public interface VideoFrameProcessor {
    interface b {
    }
}
