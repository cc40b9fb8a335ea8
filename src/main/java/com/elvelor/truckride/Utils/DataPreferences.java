package com.elvelor.truckride.Utils;

import android.app.Activity;
import android.content.SharedPreferences;

/**
 * Wraps one preferences file whose name is the package name followed by "DataPreferences.xml",
 * kept apart from the default preferences used by SharedMemory.
 */
public class DataPreferences {
Activity activity;

    public DataPreferences(Activity activity) {
        this.activity = activity;
    }

    /**
     * Uses commit, so the value is on disk before this method returns.
     */
    public void PutSharedPrefbool(Activity activity, String FilterKey, boolean typeNormal) {
        SharedPreferences pref = activity.getSharedPreferences(activity.getPackageName() + "DataPreferences.xml", Activity.MODE_PRIVATE);
        SharedPreferences.Editor Ed = pref.edit();
        Ed.putBoolean(FilterKey, typeNormal);
        Ed.commit();
    }

    /**
     * Uses apply: memory is updated at once, the disk write happens later in the background.
     */
    public void PutSharedPrefString(Activity activity, String Key, String data) {
        SharedPreferences pref = activity.getSharedPreferences(activity.getPackageName() + "DataPreferences.xml", Activity.MODE_PRIVATE);
        SharedPreferences.Editor Ed = pref.edit();
        Ed.putString(Key, data);
        Ed.apply();
    }

    /**
     * Returns default_r when FilterKey has never been written.
     */
    public boolean GetSharedPrefForbool(Activity activity, String FilterKey, boolean default_r) {
        SharedPreferences pref = activity.getSharedPreferences(activity.getPackageName() + "DataPreferences.xml", Activity.MODE_PRIVATE);
        return pref.getBoolean(FilterKey, default_r);

    }

    public String GetSharedPrefForString(Activity activity, String Key, String default_r) {
        SharedPreferences pref = activity.getSharedPreferences(activity.getPackageName() + "DataPreferences.xml", Activity.MODE_PRIVATE);
        return pref.getString(Key, default_r);

    }
}
