// Stand-in for the GroMore mediation manager of one ad: the shown ad's eCPM info (eCPM "0"); destroy stops the
// ad's callbacks.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {

    private final MediationAdEcpmInfo showEcpm;
    private boolean destroyed;

    public MediationBaseManager(String slotId) {
        this.showEcpm = new MediationAdEcpmInfo(slotId);
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
