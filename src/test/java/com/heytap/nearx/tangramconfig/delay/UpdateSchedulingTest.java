/*
 * Tests DelayScheduler and DataSourceFilter against a CloudConfigCtrl for product p1, built fresh
 * before each test. The scheduler reads a comma-separated list of interval parameters, records the
 * last check time and hands out bounded delays. The filter lets a key through and holds it as
 * pending until removeMatchingTasks is called for it.
 */
package com.heytap.nearx.tangramconfig.delay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.heytap.nearx.tangramconfig.CloudConfigCtrl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class UpdateSchedulingTest {

    private CloudConfigCtrl ctrl;

    @Before
    public void setUp() {
        ctrl = new CloudConfigCtrl.Builder().setProductId("p1").build(RuntimeEnvironment.getApplication());
    }

    @Test
    public void delaysFollowTheServersIntervalParameters() {
        DelayScheduler scheduler = new DelayScheduler(ctrl);
        // Six parameters with non-zero values make the scheduler decentralized; the last value,
        // 10, caps each delay at 10 minutes in the checks below.
        scheduler.loadParams(true, "p1-interval", "p1-last", "1,1,1,2,3,10");
        assertTrue(scheduler.isDecentralized());
        assertTrue(scheduler.isIntervalElapsed());
        // Saving the current time as the last check means the interval has not elapsed yet.
        scheduler.saveLastCheckTime("p1-last", System.currentTimeMillis());
        assertFalse(scheduler.isIntervalElapsed());
        // Three delays in a row, each between zero and ten minutes.
        for (int i = 0; i < 3; i++) {
            long delay = scheduler.calculateDelay();
            assertTrue(delay >= 0 && delay <= 10 * 60_000L);
        }
        // After those three delays shouldSkipDelay turns true, the next delay is exactly 1, and
        // the skip flag then clears.
        assertTrue(scheduler.shouldSkipDelay());
        assertEquals(1L, scheduler.calculateDelay());
        assertFalse(scheduler.shouldSkipDelay());

        // All zeros, or a list shorter than six values, turns decentralization off.
        scheduler.saveIntervalParams("p1-interval", "0,0,0,0,0,0");
        assertFalse(scheduler.isDecentralized());
        scheduler.saveIntervalParams("p1-interval", "1,2");
        assertFalse(scheduler.isDecentralized());
        assertTrue(new DelayScheduler(ctrl).isIntervalElapsed());
    }

    @Test
    public void pendingKeysAreFilteredUntilTheirTaskIsRemoved() {
        DataSourceFilter filter = new DataSourceFilter(ctrl);
        // An empty list gives null, not an empty list.
        assertNull(filter.filter(Collections.emptyList()));
        // Empty keys are dropped; a and b pass and become pending.
        assertEquals(Arrays.asList("a", "b"), filter.filter(Arrays.asList("a", "", "b")));
        // When every key is pending the result is null, as for an empty list.
        assertNull(filter.filter(Arrays.asList("b", "a")));
        assertEquals(Arrays.asList("a", "c"), filter.filter(Arrays.asList("a", "c")));
        assertEquals(Arrays.asList("c", "d"), filter.filter(Arrays.asList("a", "c", "d")));
        // Removing the tasks for a and b lets both through again.
        filter.removeMatchingTasks(Arrays.asList("a", "b"));
        assertEquals(Arrays.asList("a", "b"), filter.filter(Arrays.asList("a", "b")));
    }
}
