/*
 * Declares the public shape of the binding for R.layout.activity_exercise_video_player: one final
 * field per view, a bindable view model slot and static factories. The inflate overloads create
 * the views from that layout, and bind wraps a root that is already inflated. Both go through the
 * base class, which builds the concrete subclass that fills these fields through the protected
 * constructor. Overloads without a component delegate to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dorbelix.develop.R;
import com.dorbelix.develop.exercise.control.ExerciseVideoPlayerViewModel;
import com.dorbelix.develop.exercise.view.ScoreTimelineView;
import com.dorbelix.widget.MultipleTextView;

/**
 * Callers hold this type; the subclass returned by inflate and bind supplies setViewModel and the
 * view updates.
 */
public abstract class ActivityExerciseVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonConnecting;

  @NonNull
  public final ConstraintLayout constraintLayoutExerciseVideoPlayerActivityMask;

  @NonNull
  public final ConstraintLayout constraintLayoutScoreTimeline;

  @NonNull
  public final RelativeLayout exerciseVideoPlayerActivityConnectedOperationLayout;

  @NonNull
  public final RelativeLayout exerciseVideoPlayerActivityConnectingOperationLayout;

  @NonNull
  public final RelativeLayout exerciseVideoPlayerActivityHeartRateLayout;

  @NonNull
  public final MultipleTextView exerciseVideoPlayerActivityHeartRateText;

  @NonNull
  public final LinearLayout exerciseVideoPlayerActivityProgressLayout;

  @NonNull
  public final LinearLayout exerciseVideoPlayerActivityReconnectOperationLayout;

  @NonNull
  public final ImageView imageViewConnected;

  @NonNull
  public final ImageView imageViewExerciseVideoPlayerActivityMaskBackground;

  @NonNull
  public final ImageView imageViewHeart;

  @NonNull
  public final ImageView imageViewVideoBufferingLeave;

  @NonNull
  public final LinearLayout linearLayoutDeviceDisconnected;

  @NonNull
  public final LinearLayout linearLayoutDeviceReady;

  @NonNull
  public final LinearLayout linearLayoutLowBattery;

  @NonNull
  public final LinearLayout linearLayoutLowSignal;

  /**
   * Only the reference is held here; no player is attached to this view in this class.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBarConnecting;

  @NonNull
  public final ProgressBar progressBarVideoBuffering;

  @NonNull
  public final RelativeLayout relativeLayoutScoreTimelineGroup;

  @NonNull
  public final RelativeLayout relativeLayoutTimeWarpCountDown;

  @NonNull
  public final RelativeLayout relativeLayoutTimeWarpScore;

  @NonNull
  public final RelativeLayout relativeLayoutVideoBuffering;

  @NonNull
  public final RelativeLayout relativeLayoutVideoController;

  @NonNull
  public final ScoreTimelineView scoreTimelineView;

  @NonNull
  public final MultipleTextView textViewConnecting;

  @NonNull
  public final MultipleTextView textViewScoreTimelineScore;

  @NonNull
  public final MultipleTextView textViewScoreTimelineTitle;

  @NonNull
  public final MultipleTextView textViewSubtitle;

  @NonNull
  public final ConstraintLayout videoSurfaceContainer;

  @NonNull
  public final View viewScoreTimelineFever;

  @NonNull
  public final View viewScoreTimelineMask;

  @Bindable
  protected ExerciseVideoPlayerViewModel mViewModel;

  /**
   * Arguments come in the same order as the fields are listed. _localFieldCount is forwarded
   * untouched and sets how many observable slots the base class tracks for the subclass's
   * expressions.
   */
  protected ActivityExerciseVideoPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonConnecting,
      ConstraintLayout constraintLayoutExerciseVideoPlayerActivityMask,
      ConstraintLayout constraintLayoutScoreTimeline,
      RelativeLayout exerciseVideoPlayerActivityConnectedOperationLayout,
      RelativeLayout exerciseVideoPlayerActivityConnectingOperationLayout,
      RelativeLayout exerciseVideoPlayerActivityHeartRateLayout,
      MultipleTextView exerciseVideoPlayerActivityHeartRateText,
      LinearLayout exerciseVideoPlayerActivityProgressLayout,
      LinearLayout exerciseVideoPlayerActivityReconnectOperationLayout,
      ImageView imageViewConnected,
      ImageView imageViewExerciseVideoPlayerActivityMaskBackground, ImageView imageViewHeart,
      ImageView imageViewVideoBufferingLeave, LinearLayout linearLayoutDeviceDisconnected,
      LinearLayout linearLayoutDeviceReady, LinearLayout linearLayoutLowBattery,
      LinearLayout linearLayoutLowSignal, PlayerView playerView,
      ProgressBar progressBarConnecting, ProgressBar progressBarVideoBuffering,
      RelativeLayout relativeLayoutScoreTimelineGroup,
      RelativeLayout relativeLayoutTimeWarpCountDown,
      RelativeLayout relativeLayoutTimeWarpScore,
      RelativeLayout relativeLayoutVideoBuffering,
      RelativeLayout relativeLayoutVideoController, ScoreTimelineView scoreTimelineView,
      MultipleTextView textViewConnecting, MultipleTextView textViewScoreTimelineScore,
      MultipleTextView textViewScoreTimelineTitle, MultipleTextView textViewSubtitle,
      ConstraintLayout videoSurfaceContainer, View viewScoreTimelineFever,
      View viewScoreTimelineMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConnecting = buttonConnecting;
    this.constraintLayoutExerciseVideoPlayerActivityMask = constraintLayoutExerciseVideoPlayerActivityMask;
    this.constraintLayoutScoreTimeline = constraintLayoutScoreTimeline;
    this.exerciseVideoPlayerActivityConnectedOperationLayout = exerciseVideoPlayerActivityConnectedOperationLayout;
    this.exerciseVideoPlayerActivityConnectingOperationLayout = exerciseVideoPlayerActivityConnectingOperationLayout;
    this.exerciseVideoPlayerActivityHeartRateLayout = exerciseVideoPlayerActivityHeartRateLayout;
    this.exerciseVideoPlayerActivityHeartRateText = exerciseVideoPlayerActivityHeartRateText;
    this.exerciseVideoPlayerActivityProgressLayout = exerciseVideoPlayerActivityProgressLayout;
    this.exerciseVideoPlayerActivityReconnectOperationLayout = exerciseVideoPlayerActivityReconnectOperationLayout;
    this.imageViewConnected = imageViewConnected;
    this.imageViewExerciseVideoPlayerActivityMaskBackground = imageViewExerciseVideoPlayerActivityMaskBackground;
    this.imageViewHeart = imageViewHeart;
    this.imageViewVideoBufferingLeave = imageViewVideoBufferingLeave;
    this.linearLayoutDeviceDisconnected = linearLayoutDeviceDisconnected;
    this.linearLayoutDeviceReady = linearLayoutDeviceReady;
    this.linearLayoutLowBattery = linearLayoutLowBattery;
    this.linearLayoutLowSignal = linearLayoutLowSignal;
    this.playerView = playerView;
    this.progressBarConnecting = progressBarConnecting;
    this.progressBarVideoBuffering = progressBarVideoBuffering;
    this.relativeLayoutScoreTimelineGroup = relativeLayoutScoreTimelineGroup;
    this.relativeLayoutTimeWarpCountDown = relativeLayoutTimeWarpCountDown;
    this.relativeLayoutTimeWarpScore = relativeLayoutTimeWarpScore;
    this.relativeLayoutVideoBuffering = relativeLayoutVideoBuffering;
    this.relativeLayoutVideoController = relativeLayoutVideoController;
    this.scoreTimelineView = scoreTimelineView;
    this.textViewConnecting = textViewConnecting;
    this.textViewScoreTimelineScore = textViewScoreTimelineScore;
    this.textViewScoreTimelineTitle = textViewScoreTimelineTitle;
    this.textViewSubtitle = textViewSubtitle;
    this.videoSurfaceContainer = videoSurfaceContainer;
    this.viewScoreTimelineFever = viewScoreTimelineFever;
    this.viewScoreTimelineMask = viewScoreTimelineMask;
  }

  /**
   * The subclass stores the model and schedules a rebind; null is accepted and clears the model.
   */
  public abstract void setViewModel(@Nullable ExerciseVideoPlayerViewModel viewModel);

  @Nullable
  public ExerciseVideoPlayerViewModel getViewModel() {
    // Returns whatever was last set, or null before any set.
    return mViewModel;
  }

  @NonNull
  public static ActivityExerciseVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExerciseVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every binding from these overloads wraps views of the same
    // layout.
    return inflateInternal(inflater, R.layout.activity_exercise_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExerciseVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from a container until
    // it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExerciseVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload with a parent, with root null and attachToRoot false.
    return inflateInternal(inflater, R.layout.activity_exercise_video_player, null, false, component);
  }

  @NonNull
  public static ActivityExerciseVideoPlayerBinding bind(@NonNull View view) {
    // view must be the root of a layout already inflated from activity_exercise_video_player.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExerciseVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning a binding created for the layout id passed here.
    return (ActivityExerciseVideoPlayerBinding)bind(component, view, R.layout.activity_exercise_video_player);
  }
}
