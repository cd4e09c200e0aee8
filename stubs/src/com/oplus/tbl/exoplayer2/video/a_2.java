// Stand-in for the TBL player fork's obfuscated video frame processor (video.a_2): m its listener, n the executor its
// follow-up tasks run on.
package com.oplus.tbl.exoplayer2.video;

import java.util.concurrent.Executor;

public class a_2 {
    public he.a_2 m;
    public Executor n = Runnable::run;
}
