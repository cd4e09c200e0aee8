/*
 * Client side of the app-home-page bridge. It sends an AppHomePageRequest to the provider named by
 * getTargetClass, addressed to the AhpModule handler class with method id 0, and checks the type
 * of the value that comes back.
 */
package com.heytap.msp.opos.sv.interapi.ahp;

import android.content.Context;
import android.os.Bundle;

import com.heytap.msp.opos.sv.interapi.ahp.bean.AppHomePageRequest;
import com.heytap.msp.opos.sv.interapi.ahp.bean.AppHomePageResult;
import com.ixtavio.process.bridge.client.BaseProviderClient;
import com.ixtavio.process.bridge.provider.BridgeDispatchException;
import com.ixtavio.process.bridge.provider.BridgeExecuteException;

public final class AhpModule$Client extends BaseProviderClient implements AhpModule$Interface {
    public static final String TARGET_CLASS = "com.heytap.msp.opos.sv.interapi.ahp.AhpModule";

    @Override
    public String getTargetClass() {
        return "com.heytap.msp.opos.sv.interapi.MSPSvProvider";
    }


    /**
     * 执行应用首页请求。
     * <p>
     * 此方法接收一个应用首页请求对象，将其发送到服务端执行，并返回处理结果。
     *
     * @param sdkRequest 应用首页请求对象，包含了请求所需的参数信息。
     * @return 返回应用首页的请求结果，包含了服务端返回的数据和状态码。
     * @throws BridgeExecuteException  如果在执行请求时发生错误，抛出此异常。
     * @throws BridgeDispatchException 如果在分发请求时发生错误，抛出此异常。
     */
    @Override
    public final AppHomePageResult executeAppHomePage(AppHomePageRequest sdkRequest) throws BridgeExecuteException, BridgeDispatchException {
        this.checkMainThread();
        // Method id 0 matches the @BridgeMethod(methodId = 0) on AhpModule.executeAppHomePage, and
        // the class string equals TARGET_CLASS.
        Object result = this.callForResult(mContext, "com.heytap.msp.opos.sv.interapi.ahp.AhpModule", this.mTargetIdentify, 0, sdkRequest);
        this.checkNullResultType(result, AppHomePageResult.class);
        // A null result passes through and is returned as null. Any non-null value of another type
        // throws BridgeExecuteException with code 102004.
        if (result != null && !(result instanceof AppHomePageResult)) {
            throw new BridgeExecuteException("return value is not match:" + result, 102004);
        } else {
            return (AppHomePageResult) result;
        }
    }


    public AhpModule$Client(Context context) {
        this(context, (Bundle) null);
    }

    public AhpModule$Client(Context context, Bundle sdkInfo) {
        super(context, (String) null, sdkInfo);
        // Sets the default provider authority. The one-argument constructor delegates here with a
        // null sdk info bundle.
        this.defaultAuthorities = new String[]{"com.heytap.msp.opos.sv.MSP_SV_PROVIDER"};
    }
}
