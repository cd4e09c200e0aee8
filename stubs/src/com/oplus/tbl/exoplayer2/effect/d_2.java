// Stand-in for the TBL player fork's obfuscated frame processor (d_2): a holds the queue its frame tasks run on.
package com.oplus.tbl.exoplayer2.effect;

public class d_2 {
    public final TaskQueue a = new TaskQueue();

    public static final class TaskQueue {
        /** Runs the task at once: this stand-in has no processing thread. */
        public void c(Runnable task) {
            task.run();
        }
    }
}
