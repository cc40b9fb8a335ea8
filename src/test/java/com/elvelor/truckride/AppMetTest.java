/*
 * Robolectric tests of the AppMet dialogs as MainActivity reaches them, and of the preference
 * rules in SharedMemory and DataPreferences. click() presses a button on the latest dialog and
 * idles the main looper so that its handler and dismissal run. The rate test drives the launch
 * count stored under AdmobAds.KEY_RATE. preferenceRules checks the counting, the rate switch, and
 * that ClearPreferences leaves DataPreferences values in place.
 */
package com.elvelor.truckride;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AlertDialog;

import com.elvelor.truckride.Activitys.MainActivity;
import com.elvelor.truckride.Ads.AdmobAds;
import com.elvelor.truckride.Utils.DataPreferences;
import com.elvelor.truckride.Utils.SharedMemory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppMetTest {

    private static AlertDialog click(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Asserting that the dialog is showing makes a missing or dismissed dialog fail here, not
        // at the click.
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void ratePromptAtTheMarkOpensTheStoreAndStopsCounting() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // A first start with a fresh count is expected to show no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // commit() writes synchronously, so the next start reads 44.
        preferences.edit().putInt(AdmobAds.KEY_RATE, 44).commit();

        // Starting from a stored 44, this start is expected to show the rate prompt, and the
        // positive button opens the store page for this package.
        activity = Robolectric.setupActivity(MainActivity.class);
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.elvelor.truckride",
                shadowOf(activity).getNextStartedActivity().getDataString());
        // The positive button set KEY_RATE_CTRL to false, so this further start must leave the
        // count at 45 rather than raise it to 46.
        Robolectric.setupActivity(MainActivity.class);
        assertEquals(45, preferences.getInt(AdmobAds.KEY_RATE, 0));
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The back press is expected to open exitDialog. The "no" button only dismisses it, so the
        // activity keeps running; the "yes" button calls finish().
        activity.onBackPressed();
        assertFalse(click(DialogInterface.BUTTON_NEGATIVE).isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void preferenceRules() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // KEY_RATE goes from unset to 2 after two writes, while "other" reads 3 after a single
        // write, so the test expects the two keys to follow different rules.
        SharedMemory.WritePrefernces(activity, AdmobAds.KEY_RATE);
        SharedMemory.WritePrefernces(activity, AdmobAds.KEY_RATE);
        SharedMemory.WritePrefernces(activity, "other");
        assertEquals(2, SharedMemory.ReadIntPreferences(activity, AdmobAds.KEY_RATE));
        assertEquals(3, SharedMemory.ReadIntPreferences(activity, "other"));

        // Unset, the rate switch reads true. WritePreferncesBoolean turns it false, as the rate
        // prompt's positive button does.
        assertTrue(SharedMemory.ReadBooleanPreferences(activity, AdmobAds.KEY_RATE_CTRL));
        SharedMemory.WritePreferncesBoolean(activity, AdmobAds.KEY_RATE_CTRL);
        assertFalse(SharedMemory.ReadBooleanPreferences(activity, AdmobAds.KEY_RATE_CTRL));

        DataPreferences data = new DataPreferences(activity);
        data.PutSharedPrefString(activity, "bannerId", "held");
        // ClearPreferences is expected to reset the count to 0 and the switch to true while the
        // DataPreferences value survives. DataPreferences keys that were never set give back the
        // caller's default.
        SharedMemory.ClearPreferences(activity);
        assertEquals(0, SharedMemory.ReadIntPreferences(activity, AdmobAds.KEY_RATE));
        assertTrue(SharedMemory.ReadBooleanPreferences(activity, AdmobAds.KEY_RATE_CTRL));
        assertEquals("held", data.GetSharedPrefForString(activity, "bannerId", "default"));
        assertEquals("default", data.GetSharedPrefForString(activity, "intersId", "default"));
        assertFalse(data.GetSharedPrefForbool(activity, "enableBanner", false));
    }
}
