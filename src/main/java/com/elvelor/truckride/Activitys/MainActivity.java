/*
 * Hosts the app's bundled HTML5 content in a full-screen WebView, with an AdMob banner in adLayout
 * and an interstitial shown on launch. onCreate shows any preloaded interstitial and counts the
 * launch for the rating prompt. It then stores itself in the static activity field that
 * AdmobAds.AdmobBanner reads, configures the WebView through setWebSettings and loads
 * MyConstants.START_URL. Link clicks are routed by isAssetUrl: bundled asset pages stay in the
 * WebView and every other URL is handed to the system as a view intent. A spinner runs while a
 * page loads and stops when the page finishes or on any touch.
 */
package com.elvelor.truckride.Activitys;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.elvelor.truckride.Ads.AdmobAds;
import com.elvelor.truckride.MyConstants;
import com.elvelor.truckride.R;
import com.elvelor.truckride.Utils.AppMet;
import com.elvelor.truckride.Utils.DataPreferences;
import com.elvelor.truckride.Utils.ExampleNotificationOpenedHandler;
import com.google.android.gms.ads.AdView;
import com.onesignal.OneSignal;
import com.victor.loading.rotate.RotateLoading;

public class MainActivity extends AppCompatActivity {

    RelativeLayout adLayout;

     /**
      * Shared with AdmobAds: ShowInterstitialAds resets it to 0 or subtracts 1, and RateDialog
      * adds 1; being a byte, it wraps from 127 to -128.
      */
     public static byte LOADING_COUNTER;
    WebView webview;
    WebChromeClient webChromeClient;
    WebSettings webSettings;
    /**
     * Static reference that AdmobAds.AdmobBanner uses as its preferences context, so it must be
     * assigned before the banner is built.
     */
    public static Activity activity;
    DataPreferences dataPreferences;

    RotateLoading rotateLoading;

    /**
     * Raised to at least 1 when a page starts loading; nothing in this class lowers it.
     */
    public static int running = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Runs before the layout is set and shows the interstitial that splash_screen may have
        // preloaded into AdmobAds.interstitialAd, or requests one if none is ready. Together with
        // RateDialog below, this leaves LOADING_COUNTER at 1 after a shown ad (0 then +1), or
        // unchanged when no ad was ready (-1 then +1).
        AdmobAds.ShowInterstitialAds(this);

        setContentView(R.layout.activity_main);

        AdmobAds.RateDialog(this);

        dataPreferences = new DataPreferences(this);

        // Must come before AdmobBanner below, which reads this static field.
        activity = this;

        AppMet.SHOW_ACTION_BAR(getSupportActionBar(),this);

        OneSignal.startInit(this)
                .setNotificationOpenedHandler(new ExampleNotificationOpenedHandler())
                .init();

        webview = findViewById(R.id.webview);
        rotateLoading = findViewById(R.id.rotateloading);
        webSettings = webview.getSettings();
        adLayout = findViewById(R.id.adView);

        // Raises the spinner to the top of its parent's drawing order so it is drawn over its
        // sibling views.
        rotateLoading.bringToFront();

        // Needs webview assigned above, because setWebSettings sets its layer type and its
        // third-party cookie policy.
        setWebSettings(webSettings);

        AdmobAds.AdmobBanner(new AdView(this),adLayout);

        AdmobAds.AdmobInterstitialRequest(this);

        // Any touch hides the spinner; returning false lets the WebView still handle the touch.
        webview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                rotateLoading.stop();
                return false;
            }
        });

        // Each JavaScript dialog is cancelled and reported as handled, so no dialog is shown:
        // alert just returns, confirm yields false and prompt yields null to the page.
        webChromeClient = new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     JsResult result) {
                result.cancel();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message,
                                       JsResult result) {

                result.cancel();
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message,
                                      String defaultValue, JsPromptResult result) {

                result.cancel();
                return true;
            }
        };


        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("MARDUK URL" , url);
                // Bundled asset pages load in this WebView. Every branch returns true, so the
                // WebView never navigates on its own.
                if (isAssetUrl(url)){
                    webview.loadUrl(url);
                    return true;
                }
                // Any other URL opens in whatever app handles it; if none does, the exception is
                // swallowed and the click does nothing.
                try {
                 startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                rotateLoading.start();

                running = Math.max(running, 1);
                webview.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                rotateLoading.stop();
                super.onPageFinished(view, url);

            }
        });

        webview.setWebChromeClient(webChromeClient);

        webview.loadUrl(MyConstants.START_URL);
    }



    private static boolean isAssetUrl(String url) {
        Uri uri = Uri.parse(url);
        if (!"file".equalsIgnoreCase(uri.getScheme())) {
            return false;
        }
        String authority = uri.getAuthority();
        if (authority != null && !authority.isEmpty()) {
            return false;
        }
        String path = uri.getPath();
        if (path == null || !path.startsWith("/android_asset/")) {
            return false;
        }
        return !uri.getPathSegments().contains("..");
    }

    /**
     * Turns on cookies, JavaScript, DOM storage, file and content access, geolocation and a
     * database store, turns off caching and zoom controls, and picks the layer type; several
     * settings depend on the running API level.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void setWebSettings(WebSettings mWebSettings) {
        this.webSettings = mWebSettings;

        // KITKAT_WATCH is API 20, so third-party cookies are enabled from API 21 on; older levels
        // only get setAcceptCookie.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            CookieManager.getInstance().setAcceptCookie(true);
            CookieManager.getInstance().setAcceptThirdPartyCookies(webview, true);
        } else {
            CookieManager.getInstance().setAcceptCookie(true);
        }

        String databasePath;
        // Drops the last segment of the files directory and appends the sub folder, so
        // /data/user/0/pkg/files becomes /data/user/0/pkg/databases; the result is only applied
        // below KitKat.
        String path = this.getFilesDir().getPath();
        databasePath = path.substring(0, path.lastIndexOf("/"))
                + MyConstants.DATABASES_SUB_FOLDER;


        this.webSettings.setBuiltInZoomControls(false);
        this.webSettings.setJavaScriptEnabled(true);
        this.webSettings.setDomStorageEnabled(true);
        this.webSettings.setPluginState(WebSettings.PluginState.OFF);
        this.webSettings.setLoadWithOverviewMode(true);
        // Pages are always fetched fresh instead of from the HTTP cache.
        this.webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.webSettings.setAllowFileAccess(true);
        this.webSettings.setAllowContentAccess(true);
        this.webSettings.supportZoom();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            this.webSettings.setMediaPlaybackRequiresUserGesture(false);
        }
        this.webSettings.setGeolocationEnabled(true);
        this.webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        this.webSettings.setDatabaseEnabled(true);
        this.webSettings.setAppCacheEnabled(true);
        this.webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        this.webSettings.setSaveFormData(true);
        this.webSettings.setSavePassword(true);


        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // Uses a hardware layer from KitKat on and a software layer on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            this.webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Lets pages loaded from file URLs, such as the start page, read other files and reach
            // content from any origin.
            this.webSettings.setAllowFileAccessFromFileURLs(true);
            this.webSettings.setAllowUniversalAccessFromFileURLs(true);
        }
        
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            this.webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        }
        
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            this.webSettings.setDatabasePath(databasePath);
        }
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webview, true);
        }
        
    }

    /**
     * super is not called, so Back never closes this activity directly; leaving goes through
     * AppMet.exitDialog.
     */
    @Override
    public void onBackPressed() {

        AppMet.exitDialog(this);

    }
}
