/*
 * Wraps one of two deferred record calls as a Function1, keeping three untyped arguments and a
 * kind that selects which call apply makes. Kind 0 inserts a record through StatHelper, and any
 * other kind builds records through AppStatHelper.
 */
package com.hihonor.hianalytics.analytics;

import android.content.ContentValues;
import android.util.Pair;

import com.hihonor.hianalytics.threads.Function1;

import java.util.List;

public final class ResultSupplier
        implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ResultSupplier(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object apply() {
        switch (kind) {
            case 0:
                return StatHelper.insertRecord((StatHelper) this.first, (ContentValues) this.second, (Pair) this.third);
            // Every kind other than 0 lands here, so first, second and third must then be an
            // AppStatHelper, a String and a List, or the casts throw ClassCastException.
            default:
                return AppStatHelper.buildRecords((AppStatHelper) this.first, (String) this.second, (List) this.third);
        }
    }
}
