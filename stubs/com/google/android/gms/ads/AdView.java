/*
 * Imitates the banner without a network: loadAd is answered on the main looper by AdRequest's id
 * check, and a filled banner draws a grey "Ad" box.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Stand-in for Google Mobile Ads' banner. A filled banner shows a plain placeholder, a grey box
 * of the banner's size with the word "Ad"; until then it takes no room.
 */
public class AdView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String adUnitId;
    private AdSize adSize = AdSize.SMART_BANNER;
    private AdListener adListener;
    private boolean filled;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        AdRequest.answer(adUnitId, new AdRequest.Answer() {
            @Override
            public void filled(boolean filled) {
                AdView.this.filled = filled;
                requestLayout();
                AdRequest.tell(adListener, filled);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(adSize.heightDp * getResources().getDisplayMetrics().density);
        setMeasuredDimension(filled ? MeasureSpec.getSize(widthMeasureSpec) : 0, filled ? height : 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(getHeight() / 2f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("Ad", getWidth() / 2f, getHeight() * 0.68f, paint);
    }
}
