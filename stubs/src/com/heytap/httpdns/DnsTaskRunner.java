// Stand-in for the HeyTap HTTP DNS task runner: runs the blocks and host lookups queued to it.
package com.heytap.httpdns;

import com.heytap.httpdns.handler.DnsHandler;

import kotlin.jvm.functions.Function0;

public final class DnsTaskRunner {
    private DnsTaskRunner() {
    }

    /** A host lookup handed to the handler; no lookup service runs here. */
    public static void handle(DnsHandler handler, String host) {
    }

    public static void runBlock(Function0 block) {
        block.invoke();
    }
}
