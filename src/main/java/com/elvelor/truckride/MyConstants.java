package com.elvelor.truckride;

/**
 * App settings. START_URL is loaded directly, and links from it stay in the WebView only if they
 * pass isAssetUrl. The ad ids and SHOW_ flags are defaults used when preferences hold no Firebase
 * values. INT_RATE_DIALOG is compared for equality. DATABASES_SUB_FOLDER must start with "/"
 * because it is appended to a path without a trailing slash.
 */
public class MyConstants {

    /**
     * Set START URL
     */
    public static String START_URL = "file:///android_asset/index.html";

    /**
     * Set MORE APP LINK
     */
    public static final String MORE_APP_LINK = "https://play.google.com/store/apps/developer?id=Sample+Studio";

    /**
     * More Apps User Mail Link
     */
    public static final String MAIL = "support@mail.example";

    /**
     * App PRivacy Policy Link
     */
    public static final String PRIVACY_POLICY = "https://docs.google.com/document/d/DOCUMENT_ID/edit?usp=sharing";

    /**
     * Admob Id Set for Test
     */
    public static final String APP_ID = "ca-app-pub-3940256099942544~3347511713";

    /**
     *  Can Set False
     */
    public static final boolean FULL_SCREEN = true;

    /**
     *  Enable Onesignal Push Notification Set True if Open
     */
    public static final boolean ONESIGNAL = true;

    /**
     *  Interstitial Ads Setting
     */

    public static Boolean SHOW_INTERSTITIAL = true;

    /**
     *  Banner Ads Setting
     *  Remove or Add Banner
     */

    public static Boolean SHOW_BANNER = true;

    /**
     *  Banner Admob Id Setting
     */

    public static final String BANNER_ID = "ca-app-pub-3940256099942544/6300978111";

    /**
     *  Interstitial Admob Id Setting
     */

    public static final String INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";

    /**
     * Firebase Database Usage is Here You can Set Change Banner or Interstitian  Without Change code
     */
    public static boolean ENABLED_DATABASE = true;

    /**
     * Show the action bar
     */
    public static boolean SHOW_ACTIONBAR = false;

    /**
     *  Launch count at which the rating dialog is shown
     */

    public static int INT_RATE_DIALOG =  45;

    /**
     * Sub folder of the app data dir used as WebView database path
     */
    public static  String DATABASES_SUB_FOLDER = "/databases";

}
