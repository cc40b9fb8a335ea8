package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: it fetches no ads.
 * Initialising it does nothing.
 */
public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
