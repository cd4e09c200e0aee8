/*
 * Groups shared constants: three event-kind codes 0, 1 and 2, and two parameter-key strings.
 */
package com.hihonor.adsdk.base.report;

public interface ReportConstants {

    interface EventType2 {

        int KIND_FIRST = 0;

        int KIND_SECOND = 1;

        int KIND_THIRD = 2;
    }

    interface ParamKeys {
        String KEY_TYPE = "type";
        String KEY_CLICK_SUB_TYPE = "clickSubType";
    }
}
