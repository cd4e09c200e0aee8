/*
 * Exercises two singletons that share state across calls through getInstance. The ad frequency
 * controller counts exposures for each ad type against a limit. The menu bar controller publishes
 * its state through the config change manager, which both logs it and hands it to a registered
 * listener.
 */
package com.ixtavio.cmn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FrequencyControlTest {

    @Test
    public void eachAdTypeMayBeExposedUpToTheLimitPerCycle() {
        AdFrequencyController controller = AdFrequencyController.getInstance();
        controller.initStartTime();
        // With a limit of 2, type 7 passes twice and fails after its second exposure. Type 8 was
        // never exposed and still passes, because counts are kept per type.
        controller.updateConfig(3600, 2);
        assertTrue(controller.checkFrequency(7));
        controller.incrementExpose(7);
        assertTrue(controller.checkFrequency(7));
        controller.incrementExpose(7);
        assertFalse(controller.checkFrequency(7));
        assertTrue(controller.checkFrequency(8));
    }

    @Test
    public void aShownMenuBarIsPublishedAsShown() {
        Map<String, String> heard = new HashMap<>();
        // The listener copies every published key into the map, so the value seen by the app's
        // listeners can be checked next to the log line.
        ConfigChangeManager.getInstance().setConfigChangeListener(heard::putAll);
        MenuBarController.getInstance().updateConfig(0, 0, 0, false);

        assertTrue(MenuBarController.getInstance().shouldDisplayMenuBar());
        assertTrue(ShadowLog.getLogsForTag("ConfigChangeManager").stream()
                .anyMatch(item -> item.msg.contains("key=menuBarStatus,value=1")));
        assertEquals("1", heard.get("menuBarStatus"));
    }
}
