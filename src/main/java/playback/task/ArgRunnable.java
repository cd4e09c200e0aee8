/*
 * Runs a deferred job selected by the task type given last to the constructor, and casts three
 * untyped arguments inside run. Any type other than 0 forwards the handler, the AppStatusInfo and
 * the DIInfo to the handler's static status-change method.
 */
package playback.task;

import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.hihonor.adsdk.base.download.InstallStatusHandler;
import com.hihonor.updater.installsdk.api.AppStatusInfo;
import com.hihonor.updater.installsdk.api.DIInfo;

import java.util.Objects;

public final class ArgRunnable implements Runnable {
    public final int taskType;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                Objects.requireNonNull(this.arg1);
                throw null;
            default:
                InstallStatusHandler.onStatusChanged(
                        (InstallStatusHandler) this.arg1, (AppStatusInfo) this.arg2, (DIInfo) this.arg3);
                return;
        }
    }

    /**
     * The fields are final, so each instance holds exactly one job.
     */
    public ArgRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.taskType = i;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }
}
