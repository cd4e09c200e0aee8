// Stand-in for the Honor ad SDK init settings. The DNS fallback host is a setting: system property
// "hihonor.dns.backupHost", 127.0.0.1 (this machine) when unset, so the SDK's fixed fallback address
// is never used.
package com.hihonor.adsdk.base.init;

public final class InitConfig {
    private InitConfig() {
    }

    public static String getBackupHost() {
        return System.getProperty("hihonor.dns.backupHost", "127.0.0.1");
    }
}
