/*
 * Carries out a deep-link request for the caller in a fixed order: it validates the request,
 * checks the installed kit version, initialises the SDK, builds a cross-process proxy on
 * DpModule$Client and makes the remote call. Each outcome, including any thrown Throwable, is
 * reduced to an error code and a message. A new DeepLinkResult is built from those two values at
 * the end, so executeDeepLink never lets an exception escape.
 */
package com.heytap.msp.opos.sv.dp.deeplink;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.heytap.msp.opos.sv.api.innerapi.KitUtils;
import com.heytap.msp.opos.sv.api.innerapi.MSPSDKManager;
import com.heytap.msp.opos.sv.dp.api.DpModuleManager;
import com.heytap.msp.opos.sv.interapi.dp.DpModule$Client;
import com.heytap.msp.opos.sv.interapi.dp.DpModule$Interface;
import com.heytap.msp.opos.sv.interapi.dp.bean.DeepLinkRequest;
import com.heytap.msp.opos.sv.interapi.dp.bean.DeepLinkResult;
import com.heytap.mspsdk.MspSdk;
import com.heytap.mspsdk.exception.MspSdkException;
import com.ixtavio.cmn.an.log.LogTool;
import com.ixtavio.process.bridge.provider.BridgeException;

public class DpModuleManagerImpl implements DpModuleManager {

    /**
     * 执行深度链接请求。
     * 此方法接收一个深度链接请求对象，并处理它以启动目标应用或内容。
     *
     * @param context 上下文对象，用于与系统和其他应用组件通信。
     * @param request 深度链接请求对象，包含深度链接的相关信息。
     * @return 返回深度链接操作的结果，包括成功或失败信息。
     */
    @Override
    public DeepLinkResult executeDeepLink(Context context, DeepLinkRequest request) {
        LogTool.debug("DpModuleManagerImpl", "executeDeepLink() request=", request);
        String errorMsg;
        int errorCode;
        try {
            // This call is inside the try, so a null context ends in the Throwable branch with
            // code 10000000 rather than propagating.
            final Context appContext = context.getApplicationContext();
            errorMsg = checkDeepLinkRequest(request);
            // An empty string from checkDeepLinkRequest means the request is valid. For example,
            // an empty URL yields code 10000001 and the message "dp error: checkDeepLinkRequest()
            // deepLinkUrl is invalid.".
            if (!TextUtils.isEmpty(errorMsg)) {
                errorCode = 10000001;
                errorMsg = "dp error: " + errorMsg;
            } else if (!isKitVersionSupported(appContext)) {
                errorCode = 10001002;
                errorMsg = "dp error: kit version not supported";
            } else {
                MSPSDKManager.getInstance().initIfNeed(appContext);

                Bundle mspSdkInfo = new Bundle();
                KitUtils.assembleBundle(mspSdkInfo);
                // The bundle filled by KitUtils is passed to the client as its sdk info. The
                // remote call on the returned proxy can throw MspSdkException or BridgeException,
                // and each is mapped to its own code below.
                DpModule$Interface remoteProxy = (DpModule$Interface) MspSdk.apiProxy(new DpModule$Client(appContext, mspSdkInfo));
                DeepLinkResult result = remoteProxy.executeDeepLink(request);
                LogTool.info("DpModuleManagerImpl", "executeDeeplink() kit return remoteResult:" + result);
                // Only the code and message of the remote result are kept, because a new
                // DeepLinkResult is built from them below.
                if (result == null) {
                    errorCode = 10001008;
                    errorMsg = "10000000 result is null";
                } else {
                    errorCode = result.getCode();
                    errorMsg = result.getMsg();
                }
            }
        } catch (MspSdkException e) {
            LogTool.error("DpModuleManagerImpl", "executeDeeplink() fail", e);
            errorCode = 10001004;
            errorMsg = "dp error: " + e;
        } catch (BridgeException e2) {
            LogTool.error("DpModuleManagerImpl", "executeDeeplink() fail", e2);
            errorCode = 10001005;
            errorMsg = "dp error: " + e2;
        } catch (Throwable deeplinkOnFail) {
            LogTool.error("DpModuleManagerImpl", "executeDeeplink() fail", deeplinkOnFail);
            errorCode = 10000000;
            errorMsg = "dp error: " + deeplinkOnFail;
        }
        DeepLinkResult deeplinkResult = new DeepLinkResult(errorCode, errorMsg);
        LogTool.debug("DpModuleManagerImpl", "executeDeeplink() result=", deeplinkResult);
        return deeplinkResult;
    }

    /**
     * 获取当前SDK的版本码。
     *
     * @return int 返回SDK的版本码，用于标识SDK的版本信息。
     */
    @Override
    public int getSDKVerCode() {
        // This is the same value that isKitVersionSupported requires of the installed kit.
        return 1004000;
    }

    /**
     * 获取SDK版本名称。
     * 该方法不接受参数,返回一个字符串，表示当前SDK的版本名称。
     *
     * @return String 返回SDK的版本名称。
     */
    @Override
    public String getSDKVerName() {
        return "1.4.0";
    }

    /**
     * 检查深链请求的有效性
     *
     * @param request 深链请求对象，包含需要检查的URL等信息
     * @return 如果请求有效，返回空字符串；如果请求无效，返回具体的错误信息
     */
    private String checkDeepLinkRequest(DeepLinkRequest request) {
        String errorMsg = "";
        if (request == null) {
            errorMsg = "checkDeepLinkRequest() request is null.";
        } else if (TextUtils.isEmpty(request.getDeepLinkUrl())) {
            errorMsg = "checkDeepLinkRequest() deepLinkUrl is invalid.";
        }
        return errorMsg;
    }

    /**
     * 判断当前Kit版本是否满足要求
     *
     * @param context 上下文对象
     * @return 如果当前Kit版本大于或等于目标版本1004000，则返回true；否则返回false
     */
    private boolean isKitVersionSupported(Context context) {
        return KitUtils.getKitVersion(context) >= 1004000;
    }

}
