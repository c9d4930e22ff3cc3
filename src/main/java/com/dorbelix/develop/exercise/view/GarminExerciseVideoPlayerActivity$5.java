/*
 * View-animation listener for the video player activity that sets the score timeline container to
 * GONE when its animation ends, so the container stops taking layout space once the animation
 * finishes; start and repeat events are ignored.
 */
package com.dorbelix.develop.exercise.view;

import android.view.View;
import android.view.animation.Animation;

class GarminExerciseVideoPlayerActivity$5 implements Animation.AnimationListener {
    final GarminExerciseVideoPlayerActivity activity;

    GarminExerciseVideoPlayerActivity$5(GarminExerciseVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override public void onAnimationStart(Animation animation) {

    }

    @Override public void onAnimationEnd(Animation animation) {
        activity.mViewDataBinding.constraintLayoutScoreTimeline.setVisibility(View.GONE);
    }

    @Override public void onAnimationRepeat(Animation animation) {

    }
}
