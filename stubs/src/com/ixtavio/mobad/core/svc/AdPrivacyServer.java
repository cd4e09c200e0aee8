// Stand-in for the ixtavio mob ad kit's privacy server: keeps the compliance record applied last; update needs an
// applied record, check tells whether the given record is the applied one.
package com.ixtavio.mobad.core.svc;

import com.ixtavio.mobad.ad.privacy.ComplianceInfo;
import com.ixtavio.mobad.core.callback.AdPrivacyCallback;
import com.ixtavio.process.bridge.provider.IBridgeHandler;

public class AdPrivacyServer implements IBridgeHandler {
    private static final AdPrivacyServer INSTANCE = new AdPrivacyServer();

    public static final Factory FACTORY = (context, targetIdentify) -> INSTANCE;

    private ComplianceInfo applied;

    public synchronized boolean applyCompliance(ComplianceInfo info, AdPrivacyCallback callback) {
        if (info == null) {
            return false;
        }
        applied = info;
        return true;
    }

    public synchronized boolean updateCompliance(ComplianceInfo info, AdPrivacyCallback callback) {
        if (info == null || applied == null) {
            return false;
        }
        applied = info;
        return true;
    }

    public synchronized boolean checkCompliance(ComplianceInfo info, AdPrivacyCallback callback) {
        return info != null && info == applied;
    }
}
