package com.heytap.msp.opos.sv.interapi.ahp;

import com.heytap.msp.opos.sv.interapi.ahp.bean.AppHomePageRequest;
import com.heytap.msp.opos.sv.interapi.ahp.bean.AppHomePageResult;
import com.ixtavio.process.bridge.provider.BridgeDispatchException;
import com.ixtavio.process.bridge.provider.BridgeExecuteException;

/**
 * Both the client proxy and the implementation plugged into AhpModule share this contract, so any
 * change has to be made on both sides.
 */
public interface AhpModule$Interface {
    /**
     * 执行应用首页请求。
     *
     * @param sdkRequest 应用首页请求对象
     * @return AppHomePageResult 返回一个表示请求执行结果的 AppHomePageResult 对象，包含请求的执行状态和结果。
     * @throws BridgeExecuteException 如果执行请求过程中发生错误，则抛出此异常。
     * @throws BridgeDispatchException 如果请求无法被分发到正确的处理程序，则抛出此异常。
     */
    AppHomePageResult executeAppHomePage(AppHomePageRequest sdkRequest) throws BridgeExecuteException, BridgeDispatchException;

}
