/*
 * Robolectric tests of the ad code as MainActivity drives it. One test covers the banner built
 * from the unit id held in DataPreferences, which the AdRequest imitation fails when the id is
 * malformed. The other covers the interstitial kept in the static AdmobAds.interstitialAd, whose
 * showing is tied to MainActivity.LOADING_COUNTER. Both statics outlive each activity, so noAdYet
 * resets them before every test.
 */
package com.elvelor.truckride;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.elvelor.truckride.Activitys.MainActivity;
import com.elvelor.truckride.Ads.AdmobAds;
import com.elvelor.truckride.Utils.DataPreferences;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdmobAdsTest {

    @Before
    public void noAdYet() {
        // Clearing both statics keeps an ad or a count left by an earlier test from changing what
        // the next start does.
        AdmobAds.interstitialAd = null;
        MainActivity.LOADING_COUNTER = 0;
    }

    @Test
    public void bannerUsesTheHeldUnitIdUnlessTurnedOff() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = controller.get();
        DataPreferences preferences = new DataPreferences(activity);
        // The id is stored before setup() runs onCreate, so the banner is built with it. It fails
        // the ca-app-pub-digits/digits check, so the load ends with code 1, and the test expects
        // the text of AdmobErrorCode(1) to be logged under BANNER_FAIL_ADMOB.
        preferences.PutSharedPrefString(activity, "bannerId", "not-a-unit-id");
        controller.setup();
        // Load answers are posted to the main looper, and idling runs them so that the failure is
        // reported before the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup box = activity.findViewById(R.id.adView);
        assertTrue(box.getChildAt(0) instanceof AdView);
        assertEquals(AdmobAds.AdmobErrorCode(1), ShadowLog.getLogsForTag("BANNER_FAIL_ADMOB").get(0).msg);

        // With enableBanner false, a fresh MainActivity is expected to add no view to the banner
        // box.
        preferences.PutSharedPrefbool(activity, "enableBanner", false);
        box = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.adView);
        assertEquals(0, box.getChildCount());
    }

    @Test
    public void loadedInterstitialIsShownAtStartAndMissingOneRequested() {
        Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAd loaded = AdmobAds.interstitialAd;
        assertTrue(loaded.isLoaded());

        // With the count at 5, the next start is expected to show the loaded ad, which the
        // imitation then marks as no longer loaded, and to leave LOADING_COUNTER at 1.
        MainActivity.LOADING_COUNTER = 5;
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertFalse(loaded.isLoaded());
        assertEquals(1, MainActivity.LOADING_COUNTER);

        // No idle has run since that start, so the new interstitial has not loaded yet.
        // ShowInterstitialAds is expected to reset the count to 0 and put a different ad object in
        // place.
        InterstitialAd missing = AdmobAds.interstitialAd;
        AdmobAds.ShowInterstitialAds(activity);
        assertEquals(0, MainActivity.LOADING_COUNTER);
        assertNotSame(missing, AdmobAds.interstitialAd);
    }
}
