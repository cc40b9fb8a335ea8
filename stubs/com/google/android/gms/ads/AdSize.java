package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' banner size: the smart banner is the screen's width and 50dp high. */
public class AdSize {
    /**
     * Fixed at 50dp here, while real smart banners are 32, 50 or 90dp high depending on the
     * screen.
     */
    public static final AdSize SMART_BANNER = new AdSize(50);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
