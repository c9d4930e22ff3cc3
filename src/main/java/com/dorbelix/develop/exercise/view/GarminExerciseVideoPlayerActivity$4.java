/*
 * Animator listener tied to the video player activity that chains two animations: once the
 * animator it is attached to ends, the activity's fever middle animator starts, and start, cancel
 * and repeat events do nothing.
 */
package com.dorbelix.develop.exercise.view;

import android.animation.Animator;

class GarminExerciseVideoPlayerActivity$4 implements Animator.AnimatorListener {
    final GarminExerciseVideoPlayerActivity activity;

    GarminExerciseVideoPlayerActivity$4(GarminExerciseVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override public void onAnimationStart(Animator animation) {

    }

    @Override public void onAnimationEnd(Animator animation) {
        activity.startFeverMiddleAnimator();
    }

    @Override public void onAnimationCancel(Animator animation) {

    }

    @Override public void onAnimationRepeat(Animator animation) {

    }
}
