// Stand-in for a frame processor's queued task: releasing the processor signals the waiting latch.
package videoframe;

import com.oplus.tbl.exoplayer2.effect.d_2;

import java.util.concurrent.CountDownLatch;

public final class FrameTask implements Runnable {
    private final CountDownLatch latch;

    public FrameTask(d_2 processor, CountDownLatch latch, int kind) {
        this.latch = latch;
    }

    @Override
    public void run() {
        latch.countDown();
    }
}
