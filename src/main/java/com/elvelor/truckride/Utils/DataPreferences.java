/*
 * Stores booleans and strings in one private preferences file whose name is the app's package name
 * followed by DataPreferences.xml. Each getter reads back what the matching putter wrote, and
 * every method opens that file through the Activity passed to that call.
 */
package com.elvelor.truckride.Utils;

import android.app.Activity;
import android.content.SharedPreferences;

public class DataPreferences {
Activity activity;

    public DataPreferences(Activity activity) {
        this.activity = activity;
    }

    public void PutSharedPrefbool(Activity activity, String key, boolean value) {
        SharedPreferences pref = activity.getSharedPreferences(activity.getPackageName() + "DataPreferences.xml", Activity.MODE_PRIVATE);
        SharedPreferences.Editor Ed = pref.edit();
        Ed.putBoolean(key, value);
        // commit blocks until the value is written to disk and returns whether it succeeded; that
        // result is ignored here.
        Ed.commit();
    }

    public void PutSharedPrefString(Activity activity, String key, String data) {
        SharedPreferences pref = activity.getSharedPreferences(activity.getPackageName() + "DataPreferences.xml", Activity.MODE_PRIVATE);
        SharedPreferences.Editor Ed = pref.edit();
        Ed.putString(key, data);
        // apply updates the in-memory copy at once and writes to disk in the background, so later
        // getters in the same process see the string immediately.
        Ed.apply();
    }

    /**
     * Returns defaultValue when key has never been written.
     */
    public boolean GetSharedPrefForbool(Activity activity, String key, boolean defaultValue) {
        SharedPreferences pref = activity.getSharedPreferences(activity.getPackageName() + "DataPreferences.xml", Activity.MODE_PRIVATE);
        return pref.getBoolean(key, defaultValue);

    }

    public String GetSharedPrefForString(Activity activity, String key, String defaultValue) {
        SharedPreferences pref = activity.getSharedPreferences(activity.getPackageName() + "DataPreferences.xml", Activity.MODE_PRIVATE);
        return pref.getString(key, defaultValue);

    }
}
