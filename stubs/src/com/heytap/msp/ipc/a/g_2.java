// Stand-in for the HeyTap MSP SDK's obfuscated log printer type (ipc.a.g_2): println writes one log line.
package com.heytap.msp.ipc.a;

public interface g_2 {
    int println(int priority, String tag, String msg);
}
