// Stand-in for the HeyTap MSP kit's deep-link module contract (named with a literal '$' as the repo's AhpModule$Interface).
package com.heytap.msp.opos.sv.interapi.dp;

import com.heytap.msp.opos.sv.interapi.dp.bean.DeepLinkRequest;
import com.heytap.msp.opos.sv.interapi.dp.bean.DeepLinkResult;
import com.ixtavio.process.bridge.provider.BridgeDispatchException;
import com.ixtavio.process.bridge.provider.BridgeExecuteException;

public interface DpModule$Interface {
    DeepLinkResult executeDeepLink(DeepLinkRequest request) throws BridgeExecuteException, BridgeDispatchException;
}
