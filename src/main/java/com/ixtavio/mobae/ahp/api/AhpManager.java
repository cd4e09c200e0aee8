/*
 * Process-wide facade for the app home page feature: getInstance() lazily builds one instance, and
 * each of its three methods forwards its arguments straight to a single IAhpManager delegate. That
 * delegate comes from AhpManagerFactory.create() once, when the instance is built. Both forms of
 * openAppHomePage therefore reach the same delegate, which decides validation and threading.
 */
package com.ixtavio.mobae.ahp.api;

import com.ixtavio.mobae.ahp.impl.AhpManagerFactory;
import com.ixtavio.mobae.ahp.impl.IAhpManager;
import com.ixtavio.mobae.ahp.api.params.IOpenAppHomePageListener;
import com.ixtavio.mobae.ahp.api.params.OpenAppHomePageRequest;
import com.ixtavio.mobae.ahp.api.params.OpenAppHomePageResult;

import java.util.Map;

import org.json.JSONObject;

public class AhpManager implements IAhpManager {

    private static volatile AhpManager sInstance;

    private final IAhpManager mIAhpManager = AhpManagerFactory.create();

    private AhpManager() {}

    public static AhpManager getInstance() {
        // Double-checked locking: the outer check keeps later calls lock-free, and the inner check
        // stops two racing threads from each building an instance.
        if (sInstance == null) {
            synchronized (AhpManager.class) {
                if (sInstance == null) {
                    sInstance = new AhpManager();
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
    public OpenAppHomePageResult openAppHomePage(OpenAppHomePageRequest request) {
        return mIAhpManager.openAppHomePage(request);
    }

    @Override
    public void openAppHomePage(OpenAppHomePageRequest request, IOpenAppHomePageListener listener) {
        mIAhpManager.openAppHomePage(request, listener);
    }
}
