// Stand-in for the TBL player fork's subtitle cue (only held by CueList).
package com.oplus.tbl.exoplayer2.text;

public final class Cue {
}
