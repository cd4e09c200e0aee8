// Stand-in for the HeyTap MSP kit's deep-link module client: like the repo's AhpModule$Client, it sends the request as
// method 0 of the kit's DpModule through the MSP_SV provider bridge and checks the reply type.
package com.heytap.msp.opos.sv.interapi.dp;

import android.content.Context;
import android.os.Bundle;

import com.heytap.msp.opos.sv.interapi.dp.bean.DeepLinkRequest;
import com.heytap.msp.opos.sv.interapi.dp.bean.DeepLinkResult;
import com.ixtavio.process.bridge.client.BaseProviderClient;
import com.ixtavio.process.bridge.provider.BridgeDispatchException;
import com.ixtavio.process.bridge.provider.BridgeExecuteException;

public final class DpModule$Client extends BaseProviderClient implements DpModule$Interface {
    public static final String TARGET_CLASS = "com.heytap.msp.opos.sv.interapi.dp.DpModule";

    public DpModule$Client(Context context, Bundle sdkInfo) {
        super(context, null, sdkInfo);
        this.defaultAuthorities = new String[]{"com.heytap.msp.opos.sv.MSP_SV_PROVIDER"};
    }

    @Override
    public String getTargetClass() {
        return "com.heytap.msp.opos.sv.interapi.MSPSvProvider";
    }

    @Override
    public DeepLinkResult executeDeepLink(DeepLinkRequest request) throws BridgeExecuteException, BridgeDispatchException {
        checkMainThread();
        Object result = callForResult(mContext, TARGET_CLASS, mTargetIdentify, 0, request);
        checkNullResultType(result, DeepLinkResult.class);
        if (result != null && !(result instanceof DeepLinkResult)) {
            throw new BridgeExecuteException("return value is not match:" + result, 102004);
        }
        return (DeepLinkResult) result;
    }
}
