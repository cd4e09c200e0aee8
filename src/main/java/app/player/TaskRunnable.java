/*
 * Runs one of two deferred jobs, chosen by the task type given to the constructor, and casts up to
 * three untyped arguments inside run. Type 0 builds the collected list and hands it, with a period
 * id, to the queue's c field. Any other type dispatches a download with two strings.
 */
package app.player;

import com.google.android.exoplayer2.MediaPeriodQueue;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.common.collect.ImmutableList;
import com.hihonor.adsdk.base.download.DownloadDispatcher;

public final class TaskRunnable implements Runnable {
    public final int taskType;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                MediaPeriodQueue queue = (MediaPeriodQueue) this.arg1;
                ImmutableList.Builder builder = (ImmutableList.Builder) this.arg2;
                MediaSource.MediaPeriodId periodId = (MediaSource.MediaPeriodId) this.arg3;
                queue.c.H(builder.f(), periodId);
                return;
            default:
                DownloadDispatcher.dispatch((DownloadDispatcher) this.arg1, (String) this.arg2, (String) this.arg3);
                return;
        }
    }

    /**
     * The argument order differs from the field order, because the type comes last here.
     */
    public TaskRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.taskType = i;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }
}
