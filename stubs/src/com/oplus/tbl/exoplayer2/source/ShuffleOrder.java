// Stand-in for the OPLUS TBL player fork's shuffle order of a playlist's children.
package com.oplus.tbl.exoplayer2.source;

public interface ShuffleOrder {
    int getLength();

    int getFirstIndex();

    int getLastIndex();

    int getNextIndex(int index);

    int getPreviousIndex(int index);
}
