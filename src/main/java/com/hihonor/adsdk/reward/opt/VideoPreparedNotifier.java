/*
 * One shared instance acts as both an ElementAction and an ObjectConsumer whose accept tells an
 * OnVideoPlayListener its video is prepared.
 */
package com.hihonor.adsdk.reward.opt;

import com.hihonor.adsdk.common.dialog.ElementAction;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;

import callback.ObjectConsumer;

public final class VideoPreparedNotifier implements ElementAction, ObjectConsumer {
    public static final VideoPreparedNotifier INSTANCE = new VideoPreparedNotifier();

    @Override
    public final Object get() {
        // Returns a fixed message string, never a resolved value.
        return "get resolver failed.";
    }

    /**
     * obj must be an OnVideoPlayListener: another type throws ClassCastException and null throws
     * NullPointerException.
     */
    @Override
    public final void accept(Object obj) {
        ((OnVideoPlayListener)obj).onVideoPrepared();
    }
}
