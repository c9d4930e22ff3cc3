/*
 * When a view Animation ends, tells the player activity to start its low-battery fade-out
 * animator, chaining the second step after the first. The start and repeat callbacks are empty.
 */
package com.dorbelix.develop.exercise.view;

import android.view.animation.Animation;

class LowBatteryAnimationListener implements Animation.AnimationListener {
    final ExerciseVideoPlayerActivity activity;

    LowBatteryAnimationListener(final ExerciseVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(final Animation animation) {

    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        activity.startFadeOutLowBatteryAnimator();
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {

    }
}
