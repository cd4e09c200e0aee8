// Stand-in for the TBL player fork's decoder input buffer, under the obfuscated names its callers use: e is the data
// buffer, a() tells whether the buffer is flagged decode-only (flag bit 0x80000000).
package com.oplus.tbl.exoplayer2.decoder;

import java.nio.ByteBuffer;

public class DecoderInputBuffer {
    public final int bufferReplacementMode;
    public ByteBuffer e;
    public int flags;

    public DecoderInputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }

    public final boolean a() {
        return (flags & 0x80000000) != 0;
    }
}
