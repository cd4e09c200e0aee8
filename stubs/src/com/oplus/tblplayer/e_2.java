// Stand-in for an obfuscated TBL player type (e_2) that reports player info codes; c is its inner holder
// (this$0 is the outer player). No info listener is registered here.
package com.oplus.tblplayer;

public class e_2 {
    public void notifyOnInfo(int what, Object extra) {
    }

    public class c {
        public final e_2 this$0 = e_2.this;
    }
}
