// Stand-in for the TBL player fork's obfuscated progressive media period (source.t_2): A its seek map, t its ICY
// headers, B its duration, J its length, C_2 whether it is live, E its data type, i its callback, x whether it is
// prepared, o() its preparation step (there is nothing to load here).
package com.oplus.tbl.exoplayer2.source;

import tblextractor.SeekMap;

public class t_2 {
    public SeekMap A;
    public Object t;
    public long B;
    public long J = -1;
    public boolean C_2;
    public int E;
    public Object i;
    public boolean x;

    public void o() {
    }
}
