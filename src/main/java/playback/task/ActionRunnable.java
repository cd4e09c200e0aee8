/*
 * Runs a deferred job selected by the task type passed last to the constructor, and casts its two
 * untyped arguments inside run. Type 1 passes decoder counters to the l method of the object in
 * the owner's b field. Other nonzero types take a processor from the first argument and queue a
 * new Task on it.
 */
package playback.task;

import com.google.android.exoplayer2.decoder.DecoderCounters;

import com.google.android.exoplayer2.util.Util;
import com.oplus.tbl.exoplayer2.at;

import jobs.Task;


import m7.r_2;

import outline.StringBufferFactory;

import zc.l_2;

public final class ActionRunnable implements Runnable {
    public final int taskType;
    public final Object arg1;
    public final Object arg2;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                StringBufferFactory.create(this.arg1);
                throw null;
            case 1:
                r_2.a_2 owner = (r_2.a_2) this.arg1;
                DecoderCounters counters = (DecoderCounters) this.arg2;
                r_2 listener = owner.b;
                int sdkInt = Util.SDK_INT;
                listener.l(counters);
                return;
            default:
                l_2 holder = (l_2) this.arg1;
                at exception = (at) this.arg2;
                com.oplus.tbl.exoplayer2.video.a_2 processor = (com.oplus.tbl.exoplayer2.video.a_2) holder.a.d;
                he.a_2 processorListener = processor.m;
                // The work is submitted to the processor's executor rather than run inline, so it
                // runs on whichever thread that executor uses.
                processor.n.execute(new Task(processor, processorListener, exception, 1));
                return;
        }
    }

    public ActionRunnable(Object obj, Object obj2, int i) {
        this.taskType = i;
        this.arg1 = obj;
        this.arg2 = obj2;
    }
}
