/*
 * Robolectric tests of the splash screen. It is expected to read the ad settings under
 * html5/admobSettings from the Firebase database, hold them in DataPreferences, then start
 * MainActivity and finish. The FirebaseDatabase imitation reads its tree from the JSON file named
 * by the firebase.database.file property. Each test therefore writes its own file in a temporary
 * folder, and the property is cleared afterwards so that later tests fall back to the default
 * file.
 */
package com.elvelor.truckride;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.elvelor.truckride.Activitys.MainActivity;
import com.elvelor.truckride.Activitys.splash_screen;
import com.elvelor.truckride.Ads.AdmobAds;
import com.elvelor.truckride.Utils.DataPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void noAdYet() {
        // An interstitial left by an earlier test would make the check for one being created
        // meaningless.
        AdmobAds.interstitialAd = null;
    }

    @After
    public void defaultDatabase() {
        System.clearProperty("firebase.database.file");
    }

    /** Starts the splash on a database holding these ad settings and waits for MainActivity. */
    private splash_screen startOn(String settings) throws Exception {
        File file = folder.newFile("database.json");
        // The settings text becomes the body of admobSettings. For example, "appId":"x" gives
        // {"html5":{"admobSettings":{"appId":"x"}}}.
        Files.write(file.toPath(), ("{\"html5\":{\"admobSettings\":{" + settings + "}}}").getBytes("UTF-8"));
        System.setProperty("firebase.database.file", file.getPath());
        splash_screen splash = Robolectric.setupActivity(splash_screen.class);
        Intent next = null;
        // The database answer is posted to the main looper, so each try idles the looper, looks
        // for a started activity, then sleeps 100 ms. After 100 tries without a start, next stays
        // null and the line below fails with a NullPointerException.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            Thread.sleep(100);
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return splash;
    }

    @Test
    public void databaseSettingsAreHeldAndMainActivityStarts() throws Exception {
        // All five settings are present. Each is expected to be held as given, and because
        // enableInterstitial is true, an interstitial is expected to be created.
        splash_screen splash = startOn("\"appId\":\"ca-app-pub-1~2\",\"bannerId\":\"ca-app-pub-1/3\","
                + "\"intersId\":\"ca-app-pub-1/4\",\"enableBanner\":false,\"enableInterstitial\":true");
        DataPreferences held = new DataPreferences(splash);
        assertEquals("ca-app-pub-1~2", held.GetSharedPrefForString(splash, "appId", null));
        assertEquals("ca-app-pub-1/3", held.GetSharedPrefForString(splash, "bannerId", null));
        assertEquals("ca-app-pub-1/4", held.GetSharedPrefForString(splash, "intersId", null));
        assertFalse(held.GetSharedPrefForbool(splash, "enableBanner", true));
        assertTrue(held.GetSharedPrefForbool(splash, "enableInterstitial", false));
        assertNotNull(AdmobAds.interstitialAd);
    }

    @Test
    public void missingSettingKeepsTheDefaultsAndMainActivityStarts() throws Exception {
        // enableBanner is left out and enableInterstitial is false. The banner id is expected to
        // be held while enableBanner keeps its default of true, and neither an interstitial id nor
        // an interstitial is expected.
        splash_screen splash = startOn("\"appId\":\"ca-app-pub-1~2\",\"bannerId\":\"ca-app-pub-1/3\","
                + "\"intersId\":\"ca-app-pub-1/4\",\"enableInterstitial\":false");
        DataPreferences held = new DataPreferences(splash);
        assertEquals("ca-app-pub-1/3", held.GetSharedPrefForString(splash, "bannerId", null));
        assertTrue(held.GetSharedPrefForbool(splash, "enableBanner", true));
        assertNull(held.GetSharedPrefForString(splash, "intersId", null));
        assertNull(AdmobAds.interstitialAd);
    }
}
