/*
 * Formats money values as fixed two-decimal text.
 */
package com.weltario.getup.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money formatting.
 */
public class CalcUtils {

    /** The amount with two decimals, rounded half up: 12.345 gives "12.35", null "0.00". */
    public static String getTwoPointMoney(Double money) {
        if (money == null) {
            return "0.00";
        }
        // BigDecimal.valueOf starts from the double's shortest decimal text, so 2.675 rounds to
        // 2.68, not 2.67.
        return BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
