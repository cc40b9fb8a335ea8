package com.elvelor.truckride.Utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedMemory {

    /**
     * Always reads the counter under "KEY_RATE" and stores it plus one under value. If KEY_RATE
     * holds 2, value becomes 3; if it is absent, value becomes 1. Only value "KEY_RATE" really
     * increments.
     */
    public static void WritePrefernces(Activity act, String value) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(act);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int username = SharedMemory.ReadStringPreferences(act, "KEY_RATE");
        editor.putInt(value, username + 1);
        editor.commit();
    }

    /**
     * Only ever stores false, so with the true default of ReadBooleanPreferences a key means "set
     * once".
     */
    public static void WritePreferncesBoolean(Activity act, String value) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(act);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(value, false);
        editor.commit();
    }



    public static int ReadStringPreferences(Activity act, String key) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(act);
        int username = sharedPreferences.getInt(key, 0);
        return username;
    }

    public static boolean ReadBooleanPreferences(Activity act, String key) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(act);
        boolean isMale = sharedPreferences.getBoolean(key, true);
        return isMale;
    }




    /**
     * Empties the whole default preferences file, not the DataPreferences file.
     */
    public static void ClearPreferences(Activity act) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(act);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
    }
}
