/*
 * Checks AdFrequencyController's exposure limit for each ad type. Also checks that
 * MenuBarController publishes a shown menu bar through a ConfigChangeManager log line.
 */
package com.ixtavio.cmn;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FrequencyControlTest {

    @Test
    public void eachAdTypeMayBeExposedUpToTheLimitPerCycle() {
        AdFrequencyController controller = AdFrequencyController.getInstance();
        controller.initStartTime();
        // With a limit of 2 and a cycle of 3600, two exposes of type 7 block that type while type
        // 8 is counted separately.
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
        MenuBarController.getInstance().updateConfig(0, 0, 0, false);

        assertTrue(MenuBarController.getInstance().shouldDisplayMenuBar());
        // The change shows up in the ConfigChangeManager log tag as key menuBarStatus with value
        // 1.
        assertTrue(ShadowLog.getLogsForTag("ConfigChangeManager").stream()
                .anyMatch(item -> item.msg.contains("key=menuBarStatus,value=1")));
    }
}
