// Stand-in for a queued video processor task carrying a processor, its listener and a frame error; the listener is a
// stand-in with nothing to be told, so running the task does nothing more.
package jobs;

import com.oplus.tbl.exoplayer2.at;
import com.oplus.tbl.exoplayer2.video.a_2;

public final class Task implements Runnable {
    public final a_2 processor;
    public final he.a_2 listener;
    public final at exception;
    public final int kind;

    public Task(a_2 processor, he.a_2 listener, at exception, int kind) {
        this.processor = processor;
        this.listener = listener;
        this.exception = exception;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
