// Stand-in for the TBL player fork's Player type.
package com.oplus.tbl.exoplayer2;

public interface Player {
}
