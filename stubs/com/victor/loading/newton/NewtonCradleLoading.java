/*
 * Imitates the loader with five drawn balls. The step cycles from 0 to 59, swinging the left ball
 * for steps 0 to 29 and the right ball for 30 to 59.
 */
package com.victor.loading.newton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the NewtonCradleLoading view of a loading-views library that no registry serves:
 * a row of five balls whose end balls swing out in turn, hidden until start().
 */
public class NewtonCradleLoading extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean started;
    private int step;

    public NewtonCradleLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        setVisibility(GONE);
    }

    public void start() {
        started = true;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void setLoadingColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth() / 14f, getHeight() / 2f);
        float swing = radius * 1.5f * (float) Math.abs(Math.sin(step * Math.PI / 30));
        for (int i = 0; i < 5; i++) {
            float x = getWidth() / 2f + (i - 2) * 2 * radius;
            if (i == 0 && step < 30) {
                x -= swing;
            } else if (i == 4 && step >= 30) {
                x += swing;
            }
            canvas.drawCircle(x, getHeight() / 2f, radius * 0.9f, paint);
        }
        if (started) {
            step = (step + 1) % 60;
            postInvalidateDelayed(16);
        }
    }
}
