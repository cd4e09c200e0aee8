// Stand-in for the Honor ad SDK advertising-id manager. No OAID provider runs here: the id info is null.
package com.hihonor.adsdk.base.init;

public final class AdsIdManager {
    private static final AdsIdManager INSTANCE = new AdsIdManager();

    private AdsIdManager() {
    }

    public static AdsIdManager getInstance() {
        return INSTANCE;
    }

    /** Null until an id provider has answered; none does here. */
    public IdInfo getIdInfo() {
        return null;
    }

    public static class IdInfo {
        private final String oaid;

        public IdInfo(String oaid) {
            this.oaid = oaid;
        }

        public String getOaid() {
            return oaid;
        }
    }
}
