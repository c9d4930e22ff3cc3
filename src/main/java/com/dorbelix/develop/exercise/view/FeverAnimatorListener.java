/*
 * Listens to an Animator and, when it ends, asks the player activity to start its fever middle
 * animator. The other callbacks do nothing.
 */
package com.dorbelix.develop.exercise.view;

import android.animation.Animator;

class FeverAnimatorListener implements Animator.AnimatorListener {
    final ExerciseVideoPlayerActivity activity;

    FeverAnimatorListener(final ExerciseVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(final Animator animation) {

    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        // This chains the next fever step so it starts only after the current animation ends.
        activity.startFeverMiddleAnimator();
    }

    @Override
    public void onAnimationCancel(final Animator animation) {

    }

    @Override
    public void onAnimationRepeat(final Animator animation) {

    }
}
