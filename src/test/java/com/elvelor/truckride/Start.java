package com.elvelor.truckride;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start on Robolectric, as Android starts it: the manifest's launcher activity is created
 * and resumed, and the activity it hands over to is started the same way; then what is on screen is
 * printed. Run by the README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The manifest must name a launcher activity; otherwise the intent is null and launch
        // throws.
        Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        System.out.println("Started " + splash.getClass().getSimpleName() + ", waiting for its hand-over");
        Intent next = null;
        // Same wait as in SplashScreenTest: up to 100 rounds of 100 ms for the splash to start its
        // successor.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        // If the splash handed over nothing, next is null and launch throws.
        Activity main = launch(next);
        System.out.println("Splash finished: " + splash.isFinishing());
        System.out.println("On screen: " + main.getClass().getSimpleName());
        System.out.println("Page: " + shadowOf((WebView) main.findViewById(R.id.webview)).getLastLoadedUrl());
        System.out.println("Banner added: " + (((ViewGroup) main.findViewById(R.id.adView)).getChildCount() > 0));
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent must name its component, as an explicit one does; an implicit intent throws
        // here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
