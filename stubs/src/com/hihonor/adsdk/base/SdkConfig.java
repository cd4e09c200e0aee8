// Stand-in for the Honor ad SDK switches: the workflow track report switch, off by default.
package com.hihonor.adsdk.base;

public final class SdkConfig {
    public static final Switch TRACK_REPORT_WORKFLOW = new Switch(false);

    private SdkConfig() {
    }

    public static final class Switch {
        private volatile boolean value;

        Switch(boolean value) {
            this.value = value;
        }

        public boolean getValue() {
            return value;
        }
    }
}
