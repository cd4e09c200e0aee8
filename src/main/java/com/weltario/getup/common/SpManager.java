/*
 * Wraps one private SharedPreferences file in a process-wide instance built on the application
 * context when one exists. The typed get and put overloads choose the SharedPreferences call by
 * the type of the default or value. Writes use apply(), which updates memory at once and writes to
 * disk in the background, so a read right after a put sees the new value.
 */
package com.weltario.getup.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences file, read and written one key at a time.
 */
public class SpManager {

    private static final String SP_NAME = "getup_sp";

    private static SpManager instance;

    private final Context context;
    private final SharedPreferences sp;

    private SpManager(Context context) {
        this.context = context;
        this.sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * synchronized so two threads that call this at the same time get one instance.
     */
    public static synchronized SpManager getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A new application object (a new process) gets a new file handle.
        if (instance == null || instance.context != app) {
            instance = new SpManager(app);
        }
        return instance;
    }

    public String get(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public boolean get(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    /**
     * The overload follows the default's type: a key stored as long must be read with a long
     * default such as 0L, not 0, because SharedPreferences throws ClassCastException on a type
     * mismatch.
     */
    public int get(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public long get(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
