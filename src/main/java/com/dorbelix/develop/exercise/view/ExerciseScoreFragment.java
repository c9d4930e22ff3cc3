/*
 * Shows an animated exercise score screen over a background image loaded with Glide, then reports
 * back to the host when the screen closes itself. newInstance packs the score and ids into
 * arguments. onCreateView reads them and starts the image load. Whether the load succeeds or
 * fails, the layout fades in, and at the end of the fade three sequences start: the score
 * animation, the rotating light and a delayed exit. Animators kept in mAnimators are cancelled in
 * onDestroyView. The exit's end calls OnExerciseScoreListener with the two training ids.
 */
package com.dorbelix.develop.exercise.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import at.grabner.circleprogress.AnimationState;
import at.grabner.circleprogress.AnimationStateChangedListener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dorbelix.develop.GlideApp;
import com.dorbelix.develop.R;
import com.dorbelix.develop.base.BaseFragment;
import com.dorbelix.develop.databinding.FragmentExerciseSourceBinding;
import com.dorbelix.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Expects its host context to implement OnExerciseScoreListener so that it can be told when the
 * screen finishes. Otherwise the screen fades out and nothing is notified.
 */
public class ExerciseScoreFragment extends BaseFragment {
    private static final String ARG_EXERCISE_BACKGROUND_URI = "arg.exercise.background.uri";
    private static final String ARG_EXERCISE_TRAINING_HISTORY_ID = "arg.exercise.training.history.id";
    private static final String ARG_EXERCISE_TRAINING_MAIN_ID = "arg.exercise.training.main.id";
    private static final String ARG_EXERCISE_SCORE = "arg.exercise.score";
    private String mTrainingHistoryId = null;
    private String mTrainingMainId = null;
    /**
     * Read from arguments in onCreateView. It is used for the progress arc, the count-up, the
     * comment text and the trophy choice.
     */
    private int mScore = 0;
    /**
     * Becomes true only once the circle progress reports ANIMATING. It lets an IDLE state seen
     * before the arc starts be ignored instead of showing the final score early.
     */
    private boolean isShowCircleProgressAnim = false;
    private Context mContext;
    private OnExerciseScoreListener mListener;
    /**
     * Holds property animators so that onDestroyView can strip their listeners and cancel them.
     * The rotating light and the bounce animations are view Animations and are not kept here.
     */
    private final List<Animator> mAnimators = new ArrayList<>();
    FragmentExerciseSourceBinding mBinding;

    /**
     * Arguments written here are read back in onCreateView under the same keys.
     */
    public static ExerciseScoreFragment newInstance(String backgroundUri, String trainingHistoryId, String trainingMainId, int score) {
        Bundle args = new Bundle();
        ExerciseScoreFragment fragment = new ExerciseScoreFragment();
        args.putString(ARG_EXERCISE_BACKGROUND_URI, backgroundUri);
        args.putString(ARG_EXERCISE_TRAINING_HISTORY_ID, trainingHistoryId);
        args.putString(ARG_EXERCISE_TRAINING_MAIN_ID, trainingMainId);
        args.putInt(ARG_EXERCISE_SCORE, score);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // mListener stays null when the host does not implement the interface, and the exit
        // callback then skips the notification.
        if (context instanceof OnExerciseScoreListener) {
            mListener = (OnExerciseScoreListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_exercise_source, container, false);

        if (getArguments() != null) {
            // getString with a default returns "" when the key is missing or holds null, so
            // Uri.parse never receives null.
            String backgroundUri = getArguments().getString(ARG_EXERCISE_BACKGROUND_URI, "");
            mTrainingHistoryId = getArguments().getString(ARG_EXERCISE_TRAINING_HISTORY_ID);
            mTrainingMainId = getArguments().getString(ARG_EXERCISE_TRAINING_MAIN_ID);
            mScore = getArguments().getInt(ARG_EXERCISE_SCORE, 0);

            // Both listener callbacks run the same fade-in, so the score screen appears even when
            // the background fails to load.
            GlideApp.with(requireContext())
                    .load(Uri.parse(backgroundUri))
                    .thumbnail(0.8f)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Undoes the INVISIBLE set below before the fragment's view is
                            // returned.
                            mBinding.getRoot().setVisibility(View.VISIBLE);
                            ObjectAnimator animatorFadeIn = ObjectAnimator.ofFloat(mBinding.constraintLayoutParent, "alpha", 0f, 1f);
                            animatorFadeIn.setDuration(500);
                            animatorFadeIn.addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // Score, light and exit sequences all begin together once the
                                    // 500 ms fade-in ends. The exit waits its own 9000 ms start
                                    // delay, so it begins about 9.5 s after the image result.
                                    startScoreAnimation(mScore);
                                    startLightAnimation();
                                    startCancelAnimation();
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {
                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {
                                }
                            });
                            // Tracked so that a fade-in still running when the view is destroyed
                            // is cancelled without firing onAnimationEnd.
                            mAnimators.add(animatorFadeIn);
                            animatorFadeIn.start();
                            // Returning false leaves Glide's own handling in place: the error
                            // drawable on failure, or the loaded drawable set into
                            // imageViewBackground.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            mBinding.getRoot().setVisibility(View.VISIBLE);
                            ObjectAnimator animatorFadeIn = ObjectAnimator.ofFloat(mBinding.constraintLayoutParent, "alpha", 0f, 1f);
                            animatorFadeIn.setDuration(500);
                            animatorFadeIn.addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    startScoreAnimation(mScore);
                                    startLightAnimation();
                                    startCancelAnimation();
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {
                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {
                                }
                            });
                            mAnimators.add(animatorFadeIn);
                            animatorFadeIn.start();
                            return false;
                        }
                    }).into(mBinding.imageViewBackground);
        }

        // Hides the whole view until one of the Glide callbacks reveals it.
        mBinding.getRoot().setVisibility(View.INVISIBLE);

        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Making the parent clickable lets it take touches on the score screen itself.
        mBinding.constraintLayoutParent.setClickable(true);
    }

    @Override
    public void onDestroyView() {
        // Uses the application context stored from onAttach to clear the pending or finished
        // background request for this image view.
        GlideApp.with(mContext.getApplicationContext()).clear(mBinding.imageViewBackground);
        // Listeners are removed before cancel, because cancel would otherwise fire onAnimationEnd.
        // That would start the score sequences from a fade-in, or notify the host from the exit
        // set, after the view is gone.
        for (Animator animator : mAnimators) {
            animator.removeAllListeners();
            animator.cancel();
        }
        // Emptied so a later view of the same fragment starts with a fresh list.
        mAnimators.clear();
        super.onDestroyView();
    }

    /**
     * The progress arc and the number count-up both run for 4000 ms. When the arc returns to IDLE,
     * the exact score and trophy are shown and the trophy bounces. When the trophy bounce ends,
     * the comment text bounces in and becomes visible as it starts.
     */
    private void startScoreAnimation(int score) {
        // 텍스트
        if (getScoreComment(score) != -1) {
            mBinding.textViewSourceResult.setText(getScoreComment(score));
        }

        // 점수 결과 텍스트뷰 bounce 애니메이션
        final Animation resultBounceAnim = AnimationUtils.loadAnimation(mContext, R.anim.bounce);
        // One interpolator instance is shared by the comment bounce and the trophy bounce.
        BounceInterpolator interpolator = new BounceInterpolator(0.1, 30);
        resultBounceAnim.setInterpolator(interpolator);
        resultBounceAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mBinding.textViewSourceResult.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // 트로피 그림, 점수 motion leveling
        final Animation scoreBounceAnim = AnimationUtils.loadAnimation(mContext, R.anim.bounce);
        scoreBounceAnim.setInterpolator(interpolator);
        scoreBounceAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mBinding.textViewSourceResult.startAnimation(resultBounceAnim);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // CircularProgress Bar 동작 정의
        // 점수 만큼의 progress 그래프
        float scaledValue = (float) ((score * 3140) / 100);
        int count = (int) scaledValue;
        // Animates the arc from 0 to count over 4000 ms, the same length as the count-up below.
        mBinding.circleProgressView.setValueAnimated(0, count, 4000);
        mBinding.circleProgressView.setOnAnimationStateChangedListener(new AnimationStateChangedListener() {
            @Override
            public void onAnimationStateChanged(AnimationState animationState) {
                LogUtil.dd(animationState);
                switch (animationState) {
                    case IDLE:
                        // IDLE acts only after ANIMATING has been seen, that is, when the arc has
                        // finished.
                        if (isShowCircleProgressAnim) {
                            // Replaces the last count-up frame with the exact score, since both
                            // run separately and may not end together.
                            mBinding.textViewScore.setText(String.valueOf(score));
                            mBinding.imageViewScore.startAnimation(scoreBounceAnim);
                            // Scores 50..100 get a copper, silver or gold trophy. Anything else,
                            // including scores below 50, gets the muscle image.
                            if (getTrophyScoreResourceId(score) != -1) {
                                mBinding.imageViewScore.setImageResource(getTrophyScoreResourceId(score));
                            } else {
                                mBinding.imageViewScore.setImageResource(R.drawable.ic_video_score_muscle);
                            }
                        }
                        break;
                    case ANIMATING:
                        isShowCircleProgressAnim = true;
                        break;
                }
            }
        });

        // 디테일 점수 카운팅 애니메이션
        ValueAnimator valueAnimator = ValueAnimator.ofInt(1, score);
        valueAnimator.setDuration(4000);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator){
                mBinding.textViewScore.setText(String.valueOf(valueAnimator.getAnimatedValue()));
            }
        });
        mAnimators.add(valueAnimator);
        valueAnimator.start();
    }

    /**
     * Sets the light image and spins it with a rotation that repeats without end. It is started on
     * the view and not tracked in mAnimators.
     */
    private void startLightAnimation() {
        mBinding.imageViewLight.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.img_video_light));
        final Animation rotateLightAnim = AnimationUtils.loadAnimation(mContext, R.anim.rotate_center);
        rotateLightAnim.setRepeatMode(Animation.RESTART);
        rotateLightAnim.setRepeatCount(Animation.INFINITE);
        rotateLightAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mBinding.imageViewLight.startAnimation(rotateLightAnim);
    }

    /**
     * After a 9000 ms delay it fades the whole parent to transparent while shrinking the score
     * block to 30% on both axes, all over 500 ms. When the set ends it hands both training ids to
     * the listener.
     */
    private void startCancelAnimation() {
        final ObjectAnimator objectAnimatorFadeOut = ObjectAnimator.ofFloat(mBinding.constraintLayoutParent, "alpha", 1f, 0f);
        objectAnimatorFadeOut.setDuration(500);
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(mBinding.relativeLayoutScore, "scaleX", 1f, 0.3f);
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(mBinding.relativeLayoutScore, "scaleY", 1f, 0.3f);
        scaleDownX.setDuration(500);
        scaleDownY.setDuration(500);
        AnimatorSet animatorSet = new AnimatorSet();
        List<Animator> list = new ArrayList<>();
        list.add(objectAnimatorFadeOut);
        list.add(scaleDownX);
        list.add(scaleDownY);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mListener != null) {
                    mListener.onExerciseScoreCancel(mTrainingHistoryId, mTrainingMainId);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        // The delay is counted from the end of the fade-in, which gives the score animations time
        // to finish before the screen leaves.
        animatorSet.setStartDelay(9000);
        animatorSet.playTogether(list);
        mAnimators.add(animatorSet);
        animatorSet.start();
    }

    /**
     * Maps the score to a comment string: 1–25 fair, 26–49 average, 50–60 good, 61–80 very good,
     * 81–100 excellent. For example, 49 is average and 50 is good. Zero, negatives and values over
     * 100 return -1.
     */
    private int getScoreComment(int score) {
        int stringId;
        if (score > 0 && score < 26) {
            stringId = R.string.wonderciselargesize_common_trainingscore_fair;
        } else if (score > 25 && score < 50) {
            stringId = R.string.wonderciselargesize_common_trainingscore_average;
        } else if (score > 49 && score < 61) {
            stringId = R.string.wonderciselargesize_common_trainingscore_good;
        } else if (score > 60 && score < 81) {
            stringId = R.string.wonderciselargesize_common_trainingscore_verygood;
        } else if (score > 80 && score < 101) {
            stringId = R.string.wonderciselargesize_common_trainingscore_excellent;
        } else {
            stringId = -1;
        }
        return stringId;
    }

    /**
     * Maps the score to a trophy drawable: 50–60 copper, 61–80 silver, 81–100 gold. Any other
     * value returns -1, which the caller replaces with the muscle image.
     */
    private int getTrophyScoreResourceId(int rate) {
        int resourceId;
        if (rate >= 50 && rate <= 60) {
            resourceId = R.drawable.ic_video_score_copper;
        } else if (rate >= 61 && rate <= 80) {
            resourceId = R.drawable.ic_video_score_silver;
        } else if (rate >= 81 && rate <= 100) {
            resourceId = R.drawable.ic_video_score_gold;
        } else {
            resourceId = -1;
        }
        return resourceId;
    }

    /**
     * Called once the exit animation set ends, with the ids received in newInstance. Either id may
     * be null if it was passed as null.
     */
    public interface OnExerciseScoreListener {
        void onExerciseScoreCancel(String trainingHistoryId, String trainingMainId);
    }
}
