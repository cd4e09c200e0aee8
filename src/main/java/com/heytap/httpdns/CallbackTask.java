/*
 * A Runnable that defers one of three calls, picked by the type code given at construction. The
 * two stored objects are cast to the argument types that branch needs, so a mismatched pair throws
 * ClassCastException when run.
 */
package com.heytap.httpdns;

import android.content.Context;

import com.heytap.httpdns.handler.DnsHandler;
import com.oplus.tbl.exoplayer2.VideoFrameProcessor;
import com.oplus.tbl.exoplayer2.at;
import com.oplus.tbl.exoplayer2.effect.DefaultVideoFrameProcessor;

import videoframe.FrameListener;

public final class CallbackTask implements Runnable {
    public final int type;

    public final Object first;

    public final Object second;

    public CallbackTask(Object first, Object second, int type) {
        super();
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Type 0 passes a DnsHandler and a String to DnsTaskRunner.handle. Type 1 passes an
        // AdSdkInitializer and a Context to AdSdkInitializer.initialize. Any other code takes the
        // default branch.
        switch (this.type) {
            case 0:
                DnsTaskRunner.handle((DnsHandler) this.first, (String) this.second);
                break;
            case 1:
                com.hihonor.adsdk.base.init.AdSdkInitializer.initialize((com.hihonor.adsdk.base.init.AdSdkInitializer) this.first, (Context) this.second);
                break;
            // Expects a DefaultVideoFrameProcessor and an InterruptedException. The exception goes
            // through at.a, and the result is given to onError of the processor's g field, which
            // must be a FrameListener.
            default:
                DefaultVideoFrameProcessor processor = (DefaultVideoFrameProcessor) this.first;
                InterruptedException exception = (InterruptedException) this.second;
                VideoFrameProcessor.b videoFrameProcessorListener = processor.g;
                at frameException = at.a(exception);
                ((FrameListener) videoFrameProcessorListener).onError(frameException);
                break;
        }
    }
}
