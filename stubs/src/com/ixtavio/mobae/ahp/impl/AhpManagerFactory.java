// Stand-in for the ixtavio mob_ae app-home-page manager factory. Its manager checks the request as the deep-link
// manager does (codes of ErrorCode: 1 SDK not initialised, 2 no request, 3 no package) and opens the app's home
// page through AppHomePageLauncher (0 done, 4 failed, 99 on an exception); no ad kit, so no client tokens.
package com.ixtavio.mobae.ahp.impl;

import android.text.TextUtils;

import com.ixtavio.cmn.an.thread.ThreadPools;
import com.ixtavio.mobae.ahp.api.params.ErrorCode;
import com.ixtavio.mobae.ahp.api.params.IOpenAppHomePageListener;
import com.ixtavio.mobae.ahp.api.params.OpenAppHomePageRequest;
import com.ixtavio.mobae.ahp.api.params.OpenAppHomePageResult;
import com.ixtavio.mobae.ahp.launch.AppHomePageLauncher;
import com.ixtavio.mobae.base.util.data.IdGenerator;
import com.ixtavio.mobae.base.util.data.SdkContext;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class AhpManagerFactory {
    private static final Manager INSTANCE = new Manager();

    private AhpManagerFactory() {
    }

    public static Manager create() {
        return INSTANCE;
    }

    public static final class Manager implements IAhpManager, IInterAhpManager {
        @Override
        public Map<String, JSONObject> getClientTokenSupportInfo() {
            return new HashMap<>();
        }

        @Override
        public OpenAppHomePageResult openAppHomePage(OpenAppHomePageRequest request) {
            return openAppHomePage(request, true);
        }

        @Override
        public void openAppHomePage(final OpenAppHomePageRequest request, final IOpenAppHomePageListener listener) {
            ThreadPools.getExecutor().execute(() -> {
                OpenAppHomePageResult result = openAppHomePage(request);
                if (listener != null) {
                    listener.onResult(result);
                }
            });
        }

        @Override
        public OpenAppHomePageResult openAppHomePage(OpenAppHomePageRequest request, boolean needReport) {
            OpenAppHomePageResult result = new OpenAppHomePageResult();
            try {
                if (!SdkContext.getInstance().isInitialized()) {
                    result.setCode(ErrorCode.ERROR_CODE_SDK_NOT_INIT);
                    result.setMsg("SDK not init");
                } else if (request == null) {
                    result.setCode(ErrorCode.ERROR_CODE_REQUEST_PARAMS_IS_NULL);
                    result.setMsg("request cannot be null");
                } else if (TextUtils.isEmpty(request.pkgName)) {
                    result.setCode(ErrorCode.ERROR_CODE_PKG_NAME_IS_EMPTY);
                    result.setMsg("pkgName cannot be null");
                } else {
                    result.setAhpReqId(IdGenerator.nextAhpRequestId());
                    boolean launched = AppHomePageLauncher.launchAppHomePage(SdkContext.getInstance().getContext(), request.pkgName);
                    result.setCode(launched ? ErrorCode.SUCCESS : ErrorCode.ERROR_CODE_EXECUTE_FAILED);
                    result.setMsg(launched ? "success" : "execute failed");
                }
            } catch (Throwable e) {
                result.setCode(ErrorCode.ERROR_CODE_UNKNOWN);
                result.setMsg(e.getMessage());
            }
            return result;
        }
    }
}
