/*
 * Checks the result codes the deep-link manager and the app-home-page module return for invalid or
 * unhandled requests. It uses their shared singleton instances with the Robolectric application as
 * context.
 */
package com.heytap.msp.opos.sv.dp.deeplink;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.heytap.msp.opos.sv.dp.api.DpModuleManager;
import com.heytap.msp.opos.sv.interapi.ahp.AhpModule;
import com.heytap.msp.opos.sv.interapi.ahp.bean.AppHomePageRequest;
import com.heytap.msp.opos.sv.interapi.dp.bean.DeepLinkRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DpModuleManagerImplTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void invalidRequestsAndAMissingKitAreAnsweredWithTheirCodes() {
        DpModuleManager manager = DpModuleManager.getInstance();
        // A null request and a request with no url both give 10000001.
        assertEquals(10000001, manager.executeDeepLink(context, null).getCode());
        assertEquals(10000001, manager.executeDeepLink(context, new DeepLinkRequest()).getCode());

        DeepLinkRequest request = new DeepLinkRequest();
        request.setDeepLinkUrl("app://open");
        // With a url set, the request gets past that first check and is answered with 10001002
        // instead.
        assertEquals(10001002, manager.executeDeepLink(context, request).getCode());
    }

    @Test
    public void theHomePageModuleWithoutAnImplementationAnswersAClientError() {
        // The shared AhpModule instance answers even an empty request with a code rather than
        // throwing.
        assertEquals(70000000, AhpModule.getInstance().executeAppHomePage(new AppHomePageRequest()).getCode());
    }
}
