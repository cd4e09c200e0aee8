/*
 * Runs one of several deferred callbacks selected by the task type passed last to the constructor,
 * and casts its two untyped arguments inside run. Type 1 delivers a string to the a method of the
 * object in the owner's b field. Type 2 binds a view through the reward view binder. Any type
 * above 2 hands the request to the listener in the first argument.
 */
package playback.task;

import android.view.View;

import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.util.Util;
import com.hihonor.adsdk.reward.opt.RewardViewBinder;

import requests.Request2;

import java.util.Objects;


import m7.r_2;

public final class CallbackRunnable implements Runnable {
    public final int taskType;
    public final Object arg1;
    public final Object arg2;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                Objects.requireNonNull(this.arg1);
                throw null;
            case 1:
                r_2.a_2 owner = (r_2.a_2) this.arg1;
                String str = (String) this.arg2;
                r_2 listener = owner.b;
                int sdkInt = Util.SDK_INT;
                listener.a(str);
                return;
            case 2:
                // Delegates to the static bind method, with the binder itself passed as the first
                // argument.
                RewardViewBinder.bindView((RewardViewBinder) this.arg1, (View) this.arg2);
                return;
            default:
                Request2.Listener requestListener = (Request2.Listener) this.arg1;
                Request2 request2 = (Request2) this.arg2;
                Request2.Listener instance = Request2.Listener.INSTANCE;
                requestListener.onRequest(request2);
                return;
        }
    }

    public CallbackRunnable(Object obj, Object obj2, int i) {
        this.taskType = i;
        this.arg1 = obj;
        this.arg2 = obj2;
    }
}
