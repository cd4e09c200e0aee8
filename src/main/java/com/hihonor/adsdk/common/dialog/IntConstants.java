/*
 * Named integer constants one, two and three.
 */
package com.hihonor.adsdk.common.dialog;

public interface IntConstants {

    /**
     * 1
     */
    int VALUE_ONE = 1;

    /**
     * 2
     */
    int VALUE_TWO = 2;

    /**
     * 3
     */
    int VALUE_THREE = 3;
}
