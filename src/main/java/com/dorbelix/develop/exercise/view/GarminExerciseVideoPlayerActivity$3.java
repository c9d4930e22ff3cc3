/*
 * Animation listener bound to the video player activity: when the view animation it is attached to
 * ends, it starts the activity's low-battery fade-out animator, and it ignores start and repeat
 * events.
 */
package com.dorbelix.develop.exercise.view;

import android.view.animation.Animation;

class GarminExerciseVideoPlayerActivity$3 implements Animation.AnimationListener {
    final GarminExerciseVideoPlayerActivity activity;

    GarminExerciseVideoPlayerActivity$3(GarminExerciseVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override public void onAnimationStart(Animation animation) {

    }

    @Override public void onAnimationEnd(Animation animation) {
        activity.startFadeOutLowBatteryAnimator();
    }

    @Override public void onAnimationRepeat(Animation animation) {

    }
}
