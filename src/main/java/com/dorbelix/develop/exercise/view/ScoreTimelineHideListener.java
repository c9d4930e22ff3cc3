/*
 * When a view Animation ends, sets the activity's score timeline layout to GONE, so it is removed
 * from the layout only after the hide animation finishes.
 */
package com.dorbelix.develop.exercise.view;

import android.view.View;
import android.view.animation.Animation;

class ScoreTimelineHideListener implements Animation.AnimationListener {
    final ExerciseVideoPlayerActivity activity;

    ScoreTimelineHideListener(final ExerciseVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(final Animation animation) {

    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        // GONE, unlike INVISIBLE, also frees the layout space the timeline used.
        activity.mViewDataBinding.constraintLayoutScoreTimeline.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {

    }
}
