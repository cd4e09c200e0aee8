/*
 * Singleton facade over the inner interface, whose open call takes a needReport flag instead of a
 * listener. It gets its delegate from its own AhpManagerFactory.create() call, made once when the
 * singleton is built, and passes every call and argument through unchanged.
 */
package com.ixtavio.mobae.ahp.api;

import com.ixtavio.mobae.ahp.impl.AhpManagerFactory;
import com.ixtavio.mobae.ahp.api.params.OpenAppHomePageRequest;
import com.ixtavio.mobae.ahp.api.params.OpenAppHomePageResult;

import java.util.Map;

import org.json.JSONObject;

public class InterAhpManger implements com.ixtavio.mobae.ahp.impl.IInterAhpManager {

    private static volatile InterAhpManger sInstance;
    private final com.ixtavio.mobae.ahp.impl.IInterAhpManager mIAhpManager = AhpManagerFactory.create();

    private InterAhpManger() {}

    public static InterAhpManger getInstance() {
        if (sInstance == null) {
            synchronized (InterAhpManger.class) {
                if (sInstance == null) {
                    sInstance = new InterAhpManger();
                }
            }
        }
        return sInstance;
    }

    @Override
    public Map<String, JSONObject> getClientTokenSupportInfo() {
        return mIAhpManager.getClientTokenSupportInfo();
    }

    @Override
    public OpenAppHomePageResult openAppHomePage(final OpenAppHomePageRequest request, boolean needReport) {
        return mIAhpManager.openAppHomePage(request, needReport);
    }
}
