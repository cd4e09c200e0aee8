// Stand-in for the HeyTap log SDK's level logger: lines go to android.util.Log; there are no log files, so a line
// meant for the file only (saveOnly) is dropped.
package com.heytap.log.log;

import android.util.Log;

import com.heytap.log.Settings;

public class SimpleLog {
    private final Settings settings;

    public SimpleLog(Settings settings) {
        this.settings = settings;
    }

    public void d(String tag, String message) {
        d(tag, message, false);
    }

    public void e(String tag, String message) {
        e(tag, message, false);
    }

    public void i(String tag, String message) {
        i(tag, message, false);
    }

    public void v(String tag, String message) {
        v(tag, message, false);
    }

    public void w(String tag, String message) {
        w(tag, message, false);
    }

    public void d(String tag, String message, boolean saveOnly) {
        print(Log.DEBUG, tag, message, saveOnly);
    }

    public void e(String tag, String message, boolean saveOnly) {
        print(Log.ERROR, tag, message, saveOnly);
    }

    public void i(String tag, String message, boolean saveOnly) {
        print(Log.INFO, tag, message, saveOnly);
    }

    public void v(String tag, String message, boolean saveOnly) {
        print(Log.VERBOSE, tag, message, saveOnly);
    }

    public void w(String tag, String message, boolean saveOnly) {
        print(Log.WARN, tag, message, saveOnly);
    }

    private void print(int priority, String tag, String message, boolean saveOnly) {
        if (!saveOnly) {
            Log.println(priority, tag, String.valueOf(message));
        }
    }
}
