/*
 * Opens deep links and reports the outcome as an OpenDpResult. openDeepLink first requires
 * SdkContext to be initialized, then a request with a non-empty deepLinkUrl. It then tries the kit
 * path through DpModuleManager and may fall back to DeepLinkLauncher. The listener form runs the
 * same sequence on a ThreadPools worker. getClientTokenSupportInfo reports the kit's supported
 * auth version codes under the key cm.dp.
 */
package com.ixtavio.mobae.dp.impl;

import android.text.TextUtils;

import com.heytap.msp.opos.sv.api.MSPSvSDK;
import com.heytap.msp.opos.sv.dp.api.DpModuleManager;
import com.heytap.msp.opos.sv.interapi.dp.bean.DeepLinkRequest;
import com.heytap.msp.opos.sv.interapi.dp.bean.DeepLinkResult;
import com.ixtavio.cmn.an.log.LogTool;
import com.ixtavio.cmn.an.thread.ThreadPools;
import com.ixtavio.mobae.base.util.data.DpPreparer;
import com.ixtavio.mobae.base.util.data.IdGenerator;
import com.ixtavio.mobae.base.util.data.SdkContext;
import com.ixtavio.mobae.dp.api.params.IOpenDpListener;
import com.ixtavio.mobae.dp.api.params.OpenDpRequest;
import com.ixtavio.mobae.dp.api.params.OpenDpResult;
import com.ixtavio.mobae.dp.deeplink.DeepLinkLauncher;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DpManagerImpl implements IDpManager, IInterDpManager {

    private static final String TAG = "DpManagerImpl";

    /**
     * Cost is the current time minus l: with l = 1000 and a current time of 1250 the last part
     * reads costTime250, with no separator.
     */
    private void logOpenDeepLinkCost(final OpenDpRequest openDpRequest, final OpenDpResult openDpResult, long l) {
        LogTool.debug(TAG, "openDeepLink openDpRequest", openDpRequest, "openDpResult", openDpResult, "costTime" + (System.currentTimeMillis() - l));
    }

    public static DpManagerImpl getInstance() {
        if (sInstance == null) {
            synchronized (DpManagerImpl.class) {
                if (sInstance == null) {
                    sInstance = new DpManagerImpl();
                }
            }
        }
        return sInstance;
    }

    /**
     * 校验请求是否有效
     */
    private boolean checkRequest(OpenDpRequest openDpRequest, final OpenDpResult openDpResult) {
        // Writes to openDpResult only on failure: code 2 for a null request, code 3 for an empty
        // deepLinkUrl; a valid request leaves the result untouched.
        boolean result = true;
        if (openDpRequest == null) {
            openDpResult.setCode(2);
            openDpResult.setMsg("openDpRequest cannot be null");
            result = false;
        } else if (TextUtils.isEmpty(openDpRequest.deepLinkUrl)) {
            openDpResult.setCode(3);
            openDpResult.setMsg("deepLinkUrl cannot be null");
            result = false;
        }
        return result;
    }

    /**
     * 校验sdk是否已初始化
     */
    private boolean checkSdkReady(final OpenDpResult openDpResult) {
        if (!SdkContext.getInstance().isInitialized()) {
            openDpResult.setCode(1);
            openDpResult.setMsg("SDK not init");
            return false;
        }
        return true;
    }

    /**
     * 尝试使用kit跳转深链
     *
     * @return 返回是否跳转成功
     */
    private boolean tryOpenByKit(OpenDpRequest openDpRequest, final OpenDpResult openDpResult) {
        try {
            // Runs DpPreparer before every kit attempt; anything it or the kit throws is caught
            // below and counts as a failed attempt.
            DpPreparer.getInstance().prepare();
            DeepLinkRequest deepLinkRequest = new DeepLinkRequest();
            deepLinkRequest.setDeepLinkUrl(openDpRequest.deepLinkUrl);
            deepLinkRequest.setReqId(openDpRequest.reqId);
            deepLinkRequest.setTokenInfo(openDpRequest.tokenInfo);
            deepLinkRequest.setClickTraceId(openDpRequest.clickTraceId);
            String dpRequestId = IdGenerator.nextDpRequestId();
            deepLinkRequest.setDpRequestId(dpRequestId);
            // The id is stored on the result before the kit runs, so the caller still sees it when
            // the kit attempt fails.
            openDpResult.setDpRequestId(dpRequestId);
            DeepLinkResult deepLinkResult = DpModuleManager.getInstance().executeDeepLink(SdkContext.getInstance().getContext(), deepLinkRequest);
            LogTool.debug(TAG, "tryOpenDpByKit deepLinkResult", deepLinkResult);
            // Only a non-null result with code 0 counts as success; anything else sends
            // openDeepLink to its fallback branch.
            if (deepLinkResult != null && deepLinkResult.getCode() == 0) {
                return true;
            }
        } catch (Throwable e) {
            LogTool.warn(TAG, "tryOpenDpByKit", e);
        }
        return false;
    }

    @Override
    public Map<String, JSONObject> getClientTokenSupportInfo() {
        Map<String, JSONObject> map = new HashMap<>();
        // Without initialization the map comes back empty, never null; it also stays empty if the
        // kit query throws.
        if (!SdkContext.getInstance().isInitialized()) {
            LogTool.warn(TAG, "please init first");
            return map;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("versionCode", MSPSvSDK.getInstance().getSupportAuthVerCodeList(SdkContext.getInstance().getContext()));
            map.put("cm.dp", jsonObject);
        } catch (Throwable e) {
            LogTool.warn(TAG, "getClientTokenSupportInfo", e);
        }
        LogTool.debug(TAG, "getClientTokenSupportInfo", map);
        return map;
    }

    @Override
    public OpenDpResult openDeepLink(OpenDpRequest openDpRequest) {
        // The single-argument form always passes needReport as true, so the fallback launch is
        // allowed.
        return openDeepLink(openDpRequest, true);
    }

    @Override
    public OpenDpResult openDeepLink(final OpenDpRequest openDpRequest, final boolean needReport) {
        final long startTime = System.currentTimeMillis();
        OpenDpResult openDpResult = new OpenDpResult();
        // Each path overwrites this: 1, 2 or 3 from the checks, 0 or 4 after the launch attempts,
        // or 99 again from the catch.
        openDpResult.setCode(99);
        try {
            // The SDK check runs first, so a null request on an uninitialized SDK reports code 1,
            // not 2.
            if (!checkSdkReady(openDpResult)) {
                logOpenDeepLinkCost(openDpRequest, openDpResult, startTime);
                return openDpResult;
            }
            if (!checkRequest(openDpRequest, openDpResult)) {
                logOpenDeepLinkCost(openDpRequest, openDpResult, startTime);
                return openDpResult;
            }
            boolean result = false;
            // Example: the kit fails and needReport is false, so result stays false and the
            // request ends with code 4.
            if (!tryOpenByKit(openDpRequest, openDpResult)) {
                // kit 跳转失败时，按参数决定是否直接拉起深链
                if (needReport) {
                    result = DeepLinkLauncher.executeDeepLink(SdkContext.getInstance().getContext(), openDpRequest.deepLinkUrl);
                }
            } else {
                result = true;
                LogTool.info(TAG, "openDeepLink success By Kit");
            }
            if (result) {
                openDpResult.setCode(0);
                openDpResult.setMsg("success");
            } else {
                openDpResult.setCode(4);
                openDpResult.setMsg("execute failed");
            }
        } catch (Throwable e) {
            LogTool.warn(TAG, "openDeepLink", e);
            // Any Throwable, errors included, becomes code 99 with the exception's message, which
            // may be null.
            openDpResult.setCode(99);
            openDpResult.setMsg(e.getMessage());
        }
        logOpenDeepLinkCost(openDpRequest, openDpResult, startTime);
        return openDpResult;
    }

    @Override
    public void openDeepLink(final OpenDpRequest openDpRequest, final IOpenDpListener listener) {
        // Returns at once; the request runs on a ThreadPools executor thread, and the listener is
        // called on that thread, not on the caller's.
        ThreadPools.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Uses the single-argument form, so needReport is always true here; with a null
                // listener the result is discarded.
                OpenDpResult openDpResult = openDeepLink(openDpRequest);
                if (listener != null) {
                    listener.onResult(openDpResult);
                }
            }
        });
    }

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile DpManagerImpl sInstance;
}
