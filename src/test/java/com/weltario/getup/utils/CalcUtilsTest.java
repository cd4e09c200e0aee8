/*
 * Pins the two-decimal money text: half-up rounding (2.675 gives 2.68), trailing zeros kept, and
 * null shown as 0.00.
 */
package com.weltario.getup.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CalcUtilsTest {

    @Test
    public void moneyIsRoundedHalfUpToTwoDecimals() {
        assertEquals("12.35", CalcUtils.getTwoPointMoney(12.345));
        assertEquals("2.68", CalcUtils.getTwoPointMoney(2.675));
        assertEquals("6.00", CalcUtils.getTwoPointMoney(6.0));
        assertEquals("0.00", CalcUtils.getTwoPointMoney(null));
    }
}
