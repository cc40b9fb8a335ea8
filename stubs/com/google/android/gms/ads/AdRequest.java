package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Mobile Ads' ad request. It fills a load whose ad unit id has the form
 * ca-app-pub-digits/digits and fails any other with code 1, invalid request.
 */
public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    /** Answers a load later on the main looper, as the service does: the listener is set after loadAd. */
    static void answer(final String adUnitId, final Answer answer) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Decided by the id's form alone; the real service can still answer no fill.
                answer.filled(adUnitId != null && adUnitId.matches("ca-app-pub-\\d+/\\d+"));
            }
        });
    }

    interface Answer {
        void filled(boolean filled);
    }

    /** Tells the listener, if one is set, how a load ended. */
    static void tell(AdListener listener, boolean filled) {
        if (listener == null) {
            return;
        }
        if (filled) {
            listener.onAdLoaded();
        } else {
            listener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
        }
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
