/*
 * Interface for running deep-link requests and reporting the SDK version code and name. The nested
 * Holder class is loaded on the first getInstance call, so DpModuleManagerImpl is built only then,
 * and once.
 */
package com.heytap.msp.opos.sv.dp.api;

import android.content.Context;

import com.heytap.msp.opos.sv.dp.deeplink.DpModuleManagerImpl;
import com.heytap.msp.opos.sv.interapi.dp.bean.DeepLinkRequest;
import com.heytap.msp.opos.sv.interapi.dp.bean.DeepLinkResult;

/**
 * Deep-link module of the MSP kit; getInstance hands out the one shared implementation.
 */
public interface DpModuleManager {

    DeepLinkResult executeDeepLink(Context context, DeepLinkRequest request);

    int getSDKVerCode();

    String getSDKVerName();

    static DpModuleManager getInstance() {
        return Holder.INSTANCE;
    }

    final class Holder {
        static final DpModuleManager INSTANCE = new DpModuleManagerImpl();
    }
}
