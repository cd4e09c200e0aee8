// Stand-in for the TBL player fork's DefaultVideoFrameProcessor: g is its listener.
package com.oplus.tbl.exoplayer2.effect;

import com.oplus.tbl.exoplayer2.VideoFrameProcessor;

public class DefaultVideoFrameProcessor implements VideoFrameProcessor {
    public VideoFrameProcessor.b g;
}
