/*
 * Reads and writes boolean flags in one private preferences file, reached through a single shared
 * instance.
 */
package com.elrozo.zixue.baodian.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.elrozo.zixue.baodian.ad.application.App;

/**
 * Flags kept across app starts in SharedPreferences.
 */
public class SharedPreUtils {

    private static final String NAME = "baodian";
    private static final SharedPreUtils INSTANCE = new SharedPreUtils();

    public static SharedPreUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up through App's context on every call, so it works only after App.onCreate has run.
     */
    private SharedPreferences preferences() {
        return App.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates the in-memory value at once and writes to disk in the background.
        preferences().edit().putBoolean(key, value).apply();
    }
}
