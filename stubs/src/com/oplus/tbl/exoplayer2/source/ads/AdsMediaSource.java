// Stand-in for the TBL player fork's AdsMediaSource: j is its shared placeholder period id.
package com.oplus.tbl.exoplayer2.source.ads;

import com.oplus.tbl.exoplayer2.source.q_2;

public class AdsMediaSource {
    public static final q_2.a_2 j = new q_2.a_2();
}
