/*
 * Checks that captureViewPosition, given a null view, takes its position from the root view. A
 * root view that was never laid out leaves viewX and viewY at zero.
 */
package com.ixtavio.mobad.core.entity.data;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CTransportInfoTest {

    @Test
    public void clickPositionFallsBackToTheRootView() {
        CTransportInfo info = new CTransportInfo();
        info.captureViewPosition(null, new View(RuntimeEnvironment.getApplication()));
        assertEquals(0f, info.viewX, 0f);
        assertEquals(0f, info.viewY, 0f);
    }
}
