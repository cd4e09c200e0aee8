/*
 * A Runnable that defers one of four calls, picked by the type code given at construction. It
 * casts its two stored objects to the argument types of the chosen branch; a wrong pairing throws
 * ClassCastException only when run, not when built.
 */
package com.heytap.httpdns.allnet;

import com.heytap.nearx.tangramconfig.bean.ConfigVersionInfo;
import com.heytap.nearx.tangramconfig.converter.UpdateNotifier;
import com.oplus.tbl.exoplayer2.effect.h_2;

import media.MediaConstants;
import videoframe.FrameTask;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class WorkTask implements Runnable {
    public final int type;

    public final Object first;

    public final Object second;

    public WorkTask(Object first, Object second, int type) {
        super();
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Type 0 saves a List through AllnetDnsResolver.saveToDb. Type 1 passes a
        // ConfigVersionInfo to UpdateNotifier.relayState. Type 2 passes a String message to b on
        // the dispatcher's b field. Every other code takes the default branch.
        switch (this.type) {
            case 0:
                AllnetDnsResolver.saveToDb((AllnetDnsResolver) this.first, (List) this.second);
                break;
            case 1:
                UpdateNotifier.relayState((UpdateNotifier) this.first, (ConfigVersionInfo) this.second);
                break;
            case 2:
                com.oplus.tbl.exoplayer2.audio.a_2.a_3 dispatcher = (com.oplus.tbl.exoplayer2.audio.a_2.a_3) this.first;
                String mMessage = (String) this.second;
                com.oplus.tbl.exoplayer2.audio.a_2 listener = dispatcher.b;
                int i = MediaConstants.VERSION;
                listener.b(mMessage);
                break;
            // Expects an h_2 and a CountDownLatch. Both are wrapped in a FrameTask with code 1,
            // which is passed to c on the processor's a field.
            default:
                com.oplus.tbl.exoplayer2.effect.d_2 effectProcessor = (h_2) this.first;
                CountDownLatch latch = (CountDownLatch) this.second;
                int i1 = h_2.t;
                effectProcessor.a.c(new FrameTask(effectProcessor, latch, 1));
                break;
        }
    }
}
