/*
 * A Runnable with one target and a type code. Code 0 runs the target as a Kotlin Function0 through
 * DnsTaskRunner.runBlock. Any other code casts it to ExoVideoPlayer and calls runTask.
 */
package com.heytap.httpdns;

import kotlin.jvm.functions.Function0;

public final class DispatchTask implements Runnable {
    public final int type;

    public final Object target;

    public DispatchTask(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                DnsTaskRunner.runBlock((Function0) this.target);
                return;
            // Any type code other than 0 lands here, so the target must be an ExoVideoPlayer or
            // the cast throws ClassCastException.
            default:
                com.hihonor.adsdk.common.video.VideoPlayer targetObj = (com.hihonor.adsdk.common.video.exo.ExoVideoPlayer) this.target;
                int i = com.hihonor.adsdk.common.video.exo.ExoVideoPlayer.sState;
                targetObj.runTask();
                return;
        }

    }
}
