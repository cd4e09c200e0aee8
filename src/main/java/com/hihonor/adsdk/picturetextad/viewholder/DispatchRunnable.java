/*
 * Runs work chosen by kind. Kind 0 casts target to AppDownloadViewHolder and arg to BaseAd and
 * loads that holder's image; any other kind casts arg to Exception, applies at.a to it and passes
 * the result to a on target's d. A target or arg that does not fit the chosen branch's casts
 * throws ClassCastException.
 */
package com.hihonor.adsdk.picturetextad.viewholder;

import com.hihonor.adsdk.base.api.BaseAd;
import com.oplus.tbl.exoplayer2.at;

/**
 * 按 kind 分发执行的任务
 */
public final class DispatchRunnable implements Runnable{
    public final int kind;
    public final Object target;
    public final Object arg;

    public DispatchRunnable(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppDownloadViewHolder.loadImageAsync((AppDownloadViewHolder) this.target, (BaseAd) this.arg);
                return;
            default:
                com.oplus.tbl.exoplayer2.effect.a_2 effectTarget = (com.oplus.tbl.exoplayer2.effect.a_2) this.target;
                Exception exception = (Exception) this.arg;
                effectTarget.d.a(at.a(exception));
                return;
        }
    }
}
