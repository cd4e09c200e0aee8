/*
 * Checks the format of DeviceIdHelper.encode's output. An app id containing '-', '_' or '0' at the
 * same spot gives the same id, but dropping that character changes it; a blank input comes back
 * unchanged.
 */
package com.heytap.common.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdHelperTest {

    @Test
    public void idsHashTheModelWithTheAppIdWhoseSymbolsBecomeZeros() {
        String id = DeviceIdHelper.encode("a-b");
        // The expected form is a G0 prefix, 32 hex digits, a comma, then a suffix with no
        // whitespace.
        assertTrue(id.matches("G0[0-9A-Fa-f]{32},\\S+"));
        assertEquals(id, DeviceIdHelper.encode("a_b"));
        assertEquals(id, DeviceIdHelper.encode("a0b"));
        assertNotEquals(id, DeviceIdHelper.encode("ab"));
        assertEquals(" ", DeviceIdHelper.encode(" "));
    }
}
