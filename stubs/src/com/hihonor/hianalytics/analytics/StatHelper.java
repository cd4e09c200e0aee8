// Stand-in for the HiAnalytics stat store helper: the log line of a record insert.
package com.hihonor.hianalytics.analytics;

import android.content.ContentValues;
import android.util.Pair;

public class StatHelper {
    public static String insertRecord(StatHelper helper, ContentValues values, Pair<?, ?> key) {
        return "insert stat record " + (key == null ? "" : key.first + "/" + key.second) + " " + values;
    }
}
