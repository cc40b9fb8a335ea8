/*
 * Reads and writes ints and booleans in the app's default SharedPreferences, used as a counter
 * under KEY_RATE and as boolean flags. ClearPreferences wipes every key in that default file, not
 * only the ones written here.
 */
package com.elvelor.truckride.Utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedMemory {

    /**
     * Always reads the counter under "KEY_RATE" and stores it plus one under key. If KEY_RATE
     * holds 2, key becomes 3; if it is absent, key becomes 1. Only key "KEY_RATE" really
     * increments.
     */
    public static void WritePrefernces(Activity act, String key) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(act);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int count = SharedMemory.ReadIntPreferences(act, "KEY_RATE");
        editor.putInt(key, count + 1);
        editor.commit();
    }

    /**
     * Always stores false, so within this class a flag can go back to true only by clearing, after
     * which ReadBooleanPreferences returns true again.
     */
    public static void WritePreferncesBoolean(Activity act, String key) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(act);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, false);
        editor.commit();
    }



    public static int ReadIntPreferences(Activity act, String key) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(act);
        // Absent keys read as 0, which is why the first WritePrefernces call stores 1.
        return sharedPreferences.getInt(key, 0);
    }

    public static boolean ReadBooleanPreferences(Activity act, String key) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(act);
        // Absent keys read as true, so a flag counts as set until WritePreferncesBoolean stores
        // false.
        return sharedPreferences.getBoolean(key, true);
    }




    public static void ClearPreferences(Activity act) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(act);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // clear removes every key in the default preferences, including the KEY_RATE counter and
        // all flags.
        editor.clear();
        editor.commit();
    }
}
