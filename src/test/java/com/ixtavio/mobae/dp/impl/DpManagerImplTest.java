/*
 * Walks one deep link through each result code that openDeepLink returns, in the order its checks
 * run. First the SDK context is not initialised, then the request is null, then the URL is empty,
 * then no activity can handle the URL. After that an activity with a matching filter is
 * registered, the link opens, and the started intent carries the same URL. The order matters: the
 * first call must come before SdkContext.init, and the activity must be registered only after the
 * no-handler case has been checked.
 */
package com.ixtavio.mobae.dp.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.ixtavio.mobae.base.api.params.InitConfig;
import com.ixtavio.mobae.base.util.data.SdkContext;
import com.ixtavio.mobae.dp.api.params.OpenDpRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DpManagerImplTest {

    @Test
    public void aDeepLinkIsCheckedThenOpenedDirectlyWhenTheKitCannotOpenIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DpManagerImpl manager = DpManagerImpl.getInstance();
        OpenDpRequest request = new OpenDpRequest.Builder().setDeepLinkUrl("shop://item/7").setReqId("r1").build();

        // SdkContext has not been initialised yet, so this call returns 1 before any check on the
        // request.
        assertEquals(1, manager.openDeepLink(request).getCode());
        SdkContext.getInstance().init(app, new InitConfig());
        // Once the context exists, a null request returns 2 and an empty URL returns 3.
        assertEquals(2, manager.openDeepLink(null).getCode());
        assertEquals(3, manager.openDeepLink(new OpenDpRequest.Builder().setDeepLinkUrl("").build()).getCode());
        // The package manager has no activity for the "shop" scheme yet, so a well-formed link
        // still returns 4.
        assertEquals(4, manager.openDeepLink(request).getCode());

        ComponentName shop = new ComponentName("com.example.shop", "com.example.shop.ItemActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("shop");
        // Registers an activity with a BROWSABLE VIEW filter for the "shop" scheme, so the link
        // now resolves on the shadow package manager.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(shop);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(shop, filter);

        // With false as the second argument the call still returns 4 even though a handler exists.
        // The one-argument form below opens the link and returns 0.
        assertEquals(4, manager.openDeepLink(request, false).getCode());
        assertEquals(0, manager.openDeepLink(request).getCode());
        assertEquals("shop://item/7", shadowOf(app).getNextStartedActivity().getDataString());
    }
}
