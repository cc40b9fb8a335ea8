/*
 * A Robolectric test of MainActivity's WebView. It expects the start page to load with JavaScript
 * and DOM storage on, then checks through the shadow's WebViewClient which links stay in the view
 * and which leave as ACTION_VIEW intents. It ends with the RotateLoading spinner, shown when a
 * page starts and hidden when it finishes or on a touch.
 */
package com.elvelor.truckride;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elvelor.truckride.Activitys.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsTheGamePageAndSendsOutsideLinksAway() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        WebView webView = activity.findViewById(R.id.webview);
        ShadowWebView web = shadowOf(webView);
        assertEquals(MyConstants.START_URL, web.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());

        WebViewClient client = web.getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(webView, "file:///android_asset/other.html"));
        assertEquals("file:///android_asset/other.html", web.getLastLoadedUrl());
        // An outside site and an asset path that climbs out with .. are both expected to leave the
        // view. Each goes as one started ACTION_VIEW intent with the same URL, so the last loaded
        // page stays unchanged.
        for (String url : new String[] {"https://example.com/", "file:///android_asset/../secret.html"}) {
            assertTrue(client.shouldOverrideUrlLoading(webView, url));
            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, sent.getAction());
            assertEquals(url, sent.getDataString());
        }
        assertEquals("file:///android_asset/other.html", web.getLastLoadedUrl());
        // With checkActivities(true), Robolectric makes startActivity throw when no activity
        // matches. The client must still return true for a scheme that nothing handles.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(webView, "nohandler:page"));

        View spinner = activity.findViewById(R.id.rotateloading);
        client.onPageStarted(webView, MyConstants.START_URL, null);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        client.onPageFinished(webView, MyConstants.START_URL);
        assertEquals(View.GONE, spinner.getVisibility());
        client.onPageStarted(webView, MyConstants.START_URL, null);
        long now = SystemClock.uptimeMillis();
        // A touch on the page while it is loading is expected to hide the spinner before
        // onPageFinished runs.
        shadowOf(webView).getOnTouchListener().onTouch(webView, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(View.GONE, spinner.getVisibility());
    }
}
