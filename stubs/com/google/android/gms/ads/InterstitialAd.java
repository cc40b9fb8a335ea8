package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' interstitial. It has no ad screen: showing a loaded ad reports
 * it opened, then closed, and the ad is used up.
 */
public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        AdRequest.answer(adUnitId, new AdRequest.Answer() {
            @Override
            public void filled(boolean filled) {
                loaded = filled;
                AdRequest.tell(adListener, filled);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (adListener != null) {
            // Closed comes at once; the real ad waits for the user.
            adListener.onAdOpened();
            adListener.onAdClosed();
        }
    }
}
