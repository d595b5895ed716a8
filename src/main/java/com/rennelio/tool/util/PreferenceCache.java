/*
 * Keeps one private SharedPreferences file, named after AppConfig.packageName, behind a lazily
 * created singleton. Every put goes through the one shared editor and commits at once. Getters
 * without a default return null, 0, 0f or false for an absent key.
 */
package com.rennelio.tool.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.rennelio.MyApplication;
import com.rennelio.api.AppConfig;

public class PreferenceCache {
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private static PreferenceCache instance;
    private static String prefsName = AppConfig.packageName;

    /**
     * synchronized so that only one instance is built; it uses the application object as its
     * context, so that object must already exist on the first call.
     */
    public static synchronized PreferenceCache getInstance() {
        if (instance == null) {
            instance = new PreferenceCache(MyApplication.getInstance());
        }
        return instance;
    }

    private PreferenceCache(Context context) {
        init(context);
    }

    private void init(Context context) {
        // With a null context prefs and editor stay null while the instance is still kept, so any
        // later get or put throws NullPointerException.
        if (context != null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            editor = prefs.edit();
        }
    }

    public void putString(String key, String value) {
        // commit writes synchronously on the calling thread before returning.
        editor.putString(key, value);
        editor.commit();
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defaultVal) {
        return prefs.getString(key, defaultVal);
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultVal) {
        return prefs.getInt(key, defaultVal);
    }

    public void putFloat(String key, float value) {
        editor.putFloat(key, value);
        editor.commit();
    }

    public float getFloat(String key) {
        return getFloat(key, 0f);
    }

    public float getFloat(String key, float defaultVal) {
        return prefs.getFloat(key, defaultVal);
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultVal) {
        return prefs.getBoolean(key, defaultVal);
    }

    /**
     * Removes the key and commits, after which the getters return their defaults for it.
     */
    public void remove(String key) {
        editor.remove(key);
        editor.commit();
    }
}
