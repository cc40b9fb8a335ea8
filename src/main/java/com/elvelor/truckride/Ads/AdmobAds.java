/*
 * Wraps AdMob banner and interstitial loading. Ad unit ids and on/off switches come from
 * DataPreferences with MyConstants values as fallbacks, so settings saved by splash_screen
 * override the built-in ones. One static InterstitialAd is shared across the app: splash_screen
 * requests it, MainActivity shows it on creation, and closing or clicking it requests the next
 * one. RateDialog and ShowInterstitialAds also adjust MainActivity.LOADING_COUNTER, and
 * AdmobBanner reads MainActivity.activity, so that field must be set before a banner is built.
 */
package com.elvelor.truckride.Ads;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

import com.elvelor.truckride.Activitys.MainActivity;
import com.elvelor.truckride.MyConstants;
import com.elvelor.truckride.Utils.AppMet;
import com.elvelor.truckride.Utils.DataPreferences;
import com.elvelor.truckride.Utils.SharedMemory;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobAds {
    public static final String KEY_RATE = "KEY_RATE";
    public static final String KEY_RATE_CTRL = "KEY_RATE_CTRL";
    public static final String KEY_INT = "KEY_ADMOB";

    /**
     * Replaced by each AdmobInterstitialRequest call that runs with interstitials enabled; it
     * stays null until the first such call.
     */
    public static InterstitialAd interstitialAd;

    /**
     * Does nothing when the enableInterstitial preference (default MyConstants.SHOW_INTERSTITIAL)
     * is false, which leaves the previous ad in place. Otherwise it builds a new ad with the
     * stored or default unit id and starts loading it.
     */
    public static void AdmobInterstitialRequest(final Activity activity) {
        final DataPreferences dataPreferences = new DataPreferences(activity);

        if (dataPreferences.GetSharedPrefForbool(activity,"enableInterstitial", MyConstants.SHOW_INTERSTITIAL)){

            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(dataPreferences.GetSharedPrefForString(activity,"intersId", MyConstants.INTERSTITIAL_ID));

            AdRequest adRequest = new AdRequest.Builder().build();

            interstitialAd.loadAd(adRequest);

            final AdListener adListener = new AdListener() {
                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                // Requests a fresh ad once this one is dismissed, so the next ShowInterstitialAds
                // call can find a loaded one.
                @Override
                public void onAdClosed() {
                    AdmobInterstitialRequest(activity);
                    super.onAdClosed();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    Log.d("INTERSTITIAL_FAIL_ADMOB", AdmobErrorCode(i));
                    super.onAdFailedToLoad(i);
                }

                // A click also requests the next ad.
                @Override
                public void onAdClicked() {
                    AdmobInterstitialRequest(activity);
                    super.onAdClicked();
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }
            };

            interstitialAd.setAdListener(adListener);

        }
    }

    /**
     * Maps the four listed AdRequest error codes to a message that ends with the code number and
     * the constant name; any other code gives null.
     */
    public static String AdmobErrorCode(int errorCode) {
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                return "Reklam birimleriniz yeni olduğu için reklam gösterilemiyor. \n Hata Kodu: 0 - ERROR_CODE_INTERNAL_ERROR";
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                return "Reklam birimlerinizi hatalı girdiniz için reklam gösterilemiyor. \n Hata Kodu: 1 - ERROR_CODE_INVALID_REQUEST";
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                return "Ağ bağlantısı olmadığı için reklam gösterilemiyor. \n Hata Kodu: 2 - ERROR_CODE_NETWORK_ERROR";
            case AdRequest.ERROR_CODE_NO_FILL:
                return "Ads şuanda size reklam veremiyor. \n Hata Kodu: 3 - ERROR_CODE_NO_FILL";
        }
        return null;
    }
    /**
     * Does nothing unless the enableBanner preference (default MyConstants.SHOW_BANNER) is true.
     * Otherwise it sets the stored or default unit id and the smart banner size, adds the view to
     * the layout and loads it. It uses MainActivity.activity as the preferences context, so that
     * field must already be set.
     */
    public static void AdmobBanner(final AdView adview, RelativeLayout layout){
        final DataPreferences dataPreferences = new DataPreferences(MainActivity.activity);

        if (dataPreferences.GetSharedPrefForbool(MainActivity.activity,"enableBanner",MyConstants.SHOW_BANNER)){
            adview.setAdUnitId(dataPreferences.GetSharedPrefForString(MainActivity.activity,"bannerId", MyConstants.BANNER_ID));
            adview.setAdSize(AdSize.SMART_BANNER);
            layout.addView(adview);

            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            adview.loadAd(adRequest);

            AdListener listener = new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    Log.d("BANNER_FAIL_ADMOB", AdmobErrorCode(i));
                    super.onAdFailedToLoad(i);
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }
            };

            adview.setAdListener(listener);

        }
    }

    /**
     * Adds 1 to LOADING_COUNTER on every call. Only when the KEY_RATE_CTRL flag is true does it
     * update KEY_RATE and compare the stored value with MyConstants.INT_RATE_DIALOG.
     * AppMet.RateApp runs only on an exact match, 45 with the current constant, and not for any
     * value above it.
     */
    public static void RateDialog(Activity activity) {

        MainActivity.LOADING_COUNTER += 1;

        if (SharedMemory.ReadBooleanPreferences(activity,KEY_RATE_CTRL)) {
            SharedMemory.WritePrefernces(activity,KEY_RATE);
            if (SharedMemory.ReadIntPreferences(activity,KEY_RATE)== MyConstants.INT_RATE_DIALOG) {
                AppMet.RateApp(activity);
            }
        }
    }

    /**
     * Shows the shared interstitial only if it exists and has finished loading, resetting
     * LOADING_COUNTER to 0. Otherwise it subtracts 1 and requests a new ad for next time, which
     * replaces any earlier ad still loading.
     */
    public static void ShowInterstitialAds(Activity activity) {
        if (interstitialAd != null && interstitialAd.isLoaded()){
            MainActivity.LOADING_COUNTER = 0;
            interstitialAd.show();
        }else {
            MainActivity.LOADING_COUNTER -= 1;
            AdmobInterstitialRequest(activity);
        }
    }

}
