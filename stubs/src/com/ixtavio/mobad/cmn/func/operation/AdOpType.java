// Stand-in for the ixtavio mob SDK kinds of user operation on an ad.
package com.ixtavio.mobad.cmn.func.operation;

public enum AdOpType {
    NON_CLICK_BT, FORWARD, TILT, LIGHT_INTERACTIVE, SHAKE, CLICK_BT, VIDEO, FLOAT_LAYER_NON_CLICK_BT,
    FLOAT_LAYER_CLICK_BT, FLOAT_LAYER_SHAKE
}
