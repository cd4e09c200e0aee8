/*
 * Provider-side handler for app-home-page requests. FACTORY always returns the one shared
 * instance, whose executeAppHomePage forwards to the implementation installed through
 * setModuleImpl. Any Throwable from that call is logged and turned into a result with
 * ERROR_CODE_CLIENT_ERROR and the exception message.
 */
package com.heytap.msp.opos.sv.interapi.ahp;

import android.content.Context;

import com.heytap.msp.opos.sv.interapi.ahp.bean.AppHomePageRequest;
import com.heytap.msp.opos.sv.interapi.ahp.bean.AppHomePageResult;
import com.heytap.msp.opos.sv.interapi.ahp.utils.AhpErrorCode;
import com.ixtavio.cmn.an.log.LogTool;
import com.ixtavio.process.bridge.annotation.BridgeMethod;
import com.ixtavio.process.bridge.annotation.IBridgeTargetIdentify;
import com.ixtavio.process.bridge.provider.IBridgeHandler;

public class AhpModule implements IBridgeHandler {

    private static final String TAG = "AhpModule";

    private static AhpModule singleInstance = new AhpModule();

    public static Factory FACTORY = new Factory() {
        @Override
        public IBridgeHandler getInstance(Context context, IBridgeTargetIdentify targetIdentify) {
            return AhpModule.getInstance();
        }
    };

    public static AhpModule getInstance(){
        return singleInstance;
    }

    /**
     * This field is shared across all calls because the factory returns one instance. If it is
     * still null, the call fails inside the try and comes back as ERROR_CODE_CLIENT_ERROR.
     */
    private AhpModule$Interface mModuleImpl;

    /**
     * 执行应用程序首页的页面请求
     * 此方法负责处理一个应用程序首页的页面请求，并返回处理结果
     *
     * @param sdkRequest 用于携带页面请求参数的对象
     * @return 返回页面请求的处理结果，包含相关信息和状态码
     */
    @BridgeMethod(methodId = 0)
    public AppHomePageResult executeAppHomePage(AppHomePageRequest sdkRequest) {
        try {
            return mModuleImpl.executeAppHomePage(sdkRequest);
        } catch (Throwable e) {
            LogTool.error(TAG, "executeAppHomePage() fail", e);
            return new AppHomePageResult(AhpErrorCode.ERROR_CODE_CLIENT_ERROR, e.getMessage());
        }
    }

    /**
     * Replaces the implementation for every later call on the shared instance.
     */
    public void setModuleImpl(AhpModule$Interface impl){
        mModuleImpl = impl;
    }
}
