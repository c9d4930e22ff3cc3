// Stand-in for MPAndroidChart (not served): only the members this app calls, drawing plain bars and lines.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/** Phases from 0 to 1 that the renderers multiply the drawn values by. */
public class ChartAnimator {
    private final Runnable mInvalidate;
    private float mPhaseX = 1f;
    private float mPhaseY = 1f;

    public ChartAnimator(Runnable invalidate) {
        mInvalidate = invalidate;
    }

    public void animateXY(int durationX, int durationY, final Easing.EasingOption easingX, final Easing.EasingOption easingY) {
        ValueAnimator x = ValueAnimator.ofFloat(0f, 1f).setDuration(durationX);
        x.addUpdateListener(a -> {
            mPhaseX = Easing.value(easingX, (float) a.getAnimatedValue());
            mInvalidate.run();
        });
        ValueAnimator y = ValueAnimator.ofFloat(0f, 1f).setDuration(durationY);
        y.addUpdateListener(a -> {
            mPhaseY = Easing.value(easingY, (float) a.getAnimatedValue());
            mInvalidate.run();
        });
        x.start();
        y.start();
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
