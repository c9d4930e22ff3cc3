/*
 * Binds the activity_training_result_without_device layout to a
 * TrainingResultWithoutDeviceViewModel and exposes its bound views as final fields. Unlike
 * ActivityTrainingResultBinding, it adds a ConstraintLayout, constraintLayoutProgressBar, and
 * three lock image views. It has no score trophy, score value or score description views. The
 * static inflate and bind methods create instances through ViewDataBinding using this layout's id,
 * and the protected constructor stores each view once. The view model goes in through the abstract
 * setViewModel and comes back from the shared mViewModel field via getViewModel.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.dorbelix.develop.R;
import com.dorbelix.develop.ui.trainingHistory.control.TrainingResultWithoutDeviceViewModel;
import com.dorbelix.develop.widget.LevelPointView;
import com.dorbelix.widget.MultipleTextView;

/**
 * Abstract with a protected constructor, so callers outside the package and its subclasses obtain
 * instances only through the static inflate and bind methods below.
 */
public abstract class ActivityTrainingResultWithoutDeviceBinding extends ViewDataBinding {

  /**
   * Every view field is final and non-null. The constructor sets it once, so replacing a view
   * means building a new binding.
   */
  @NonNull
  public final BarChart barChartRateTimeline;

  @NonNull
  public final CircularProgressBar circularProgressBarReachRate;

  /**
   * Exists only in this binding, not in ActivityTrainingResultBinding, which has only progressBar
   * and relativeLayoutProgressing for progress.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutProgressBar;

  @NonNull
  public final ImageView imageViewAvatar;

  @NonNull
  public final ImageView imageViewCalories;

  /**
   * imageViewLock, imageViewLockHeartRate and imageViewLockReachRate are found only in this
   * binding. Code shared with ActivityTrainingResultBinding cannot reference them.
   */
  @NonNull
  public final ImageView imageViewLock;

  @NonNull
  public final ImageView imageViewLockHeartRate;

  @NonNull
  public final ImageView imageViewLockReachRate;

  @NonNull
  public final ImageView imageViewTime;

  @NonNull
  public final ImageView imageViewTrophy;

  @NonNull
  public final LevelPointView levelPointViewLevel;

  @NonNull
  public final LineChart lineChartHeartRate;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayoutProgressing;

  @NonNull
  public final RoundRectView roundRectViewCalories;

  @NonNull
  public final RoundRectView roundRectViewDone;

  @NonNull
  public final RoundRectView roundRectViewHeartRate;

  @NonNull
  public final RoundRectView roundRectViewInformation;

  @NonNull
  public final RoundRectView roundRectViewReachRate;

  @NonNull
  public final RoundRectView roundRectViewScore;

  @NonNull
  public final RoundRectView roundRectViewTime;

  @NonNull
  public final MultipleTextView textViewAverage;

  @NonNull
  public final MultipleTextView textViewCourseName;

  @NonNull
  public final MultipleTextView textViewDone;

  @NonNull
  public final MultipleTextView textViewHeartRateTitle;

  @NonNull
  public final MultipleTextView textViewHeartRateZone;

  @NonNull
  public final MultipleTextView textViewHighest;

  @NonNull
  public final MultipleTextView textViewLevel;

  @NonNull
  public final MultipleTextView textViewLowest;

  @NonNull
  public final MultipleTextView textViewTrainingRateChartTitle;

  @NonNull
  public final MultipleTextView textViewVideoTime;

  @NonNull
  public final MultipleTextView textViewVideoTimeUnit;

  @Bindable
  protected TrainingResultWithoutDeviceViewModel mViewModel;

  /**
   * The parameter order must match the field list used by the caller that looks up the views. Each
   * argument is stored as-is, and the first three are handed to the base.
   */
  protected ActivityTrainingResultWithoutDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart barChartRateTimeline,
      CircularProgressBar circularProgressBarReachRate,
      ConstraintLayout constraintLayoutProgressBar, ImageView imageViewAvatar,
      ImageView imageViewCalories, ImageView imageViewLock, ImageView imageViewLockHeartRate,
      ImageView imageViewLockReachRate, ImageView imageViewTime, ImageView imageViewTrophy,
      LevelPointView levelPointViewLevel, LineChart lineChartHeartRate, ProgressBar progressBar,
      RelativeLayout relativeLayoutProgressing, RoundRectView roundRectViewCalories,
      RoundRectView roundRectViewDone, RoundRectView roundRectViewHeartRate,
      RoundRectView roundRectViewInformation, RoundRectView roundRectViewReachRate,
      RoundRectView roundRectViewScore, RoundRectView roundRectViewTime,
      MultipleTextView textViewAverage, MultipleTextView textViewCourseName,
      MultipleTextView textViewDone, MultipleTextView textViewHeartRateTitle,
      MultipleTextView textViewHeartRateZone, MultipleTextView textViewHighest,
      MultipleTextView textViewLevel, MultipleTextView textViewLowest,
      MultipleTextView textViewTrainingRateChartTitle, MultipleTextView textViewVideoTime,
      MultipleTextView textViewVideoTimeUnit) {
    // Runs the ViewDataBinding constructor first, as Java requires. The base uses _localFieldCount
    // to size its tracking of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChartRateTimeline = barChartRateTimeline;
    this.circularProgressBarReachRate = circularProgressBarReachRate;
    this.constraintLayoutProgressBar = constraintLayoutProgressBar;
    this.imageViewAvatar = imageViewAvatar;
    this.imageViewCalories = imageViewCalories;
    this.imageViewLock = imageViewLock;
    this.imageViewLockHeartRate = imageViewLockHeartRate;
    this.imageViewLockReachRate = imageViewLockReachRate;
    this.imageViewTime = imageViewTime;
    this.imageViewTrophy = imageViewTrophy;
    this.levelPointViewLevel = levelPointViewLevel;
    this.lineChartHeartRate = lineChartHeartRate;
    this.progressBar = progressBar;
    this.relativeLayoutProgressing = relativeLayoutProgressing;
    this.roundRectViewCalories = roundRectViewCalories;
    this.roundRectViewDone = roundRectViewDone;
    this.roundRectViewHeartRate = roundRectViewHeartRate;
    this.roundRectViewInformation = roundRectViewInformation;
    this.roundRectViewReachRate = roundRectViewReachRate;
    this.roundRectViewScore = roundRectViewScore;
    this.roundRectViewTime = roundRectViewTime;
    this.textViewAverage = textViewAverage;
    this.textViewCourseName = textViewCourseName;
    this.textViewDone = textViewDone;
    this.textViewHeartRateTitle = textViewHeartRateTitle;
    this.textViewHeartRateZone = textViewHeartRateZone;
    this.textViewHighest = textViewHighest;
    this.textViewLevel = textViewLevel;
    this.textViewLowest = textViewLowest;
    this.textViewTrainingRateChartTitle = textViewTrainingRateChartTitle;
    this.textViewVideoTime = textViewVideoTime;
    this.textViewVideoTimeUnit = textViewVideoTimeUnit;
  }

  /**
   * Implemented by a concrete subclass. A null argument is permitted by the annotation.
   */
  public abstract void setViewModel(@Nullable TrainingResultWithoutDeviceViewModel viewModel);

  /**
   * Returns mViewModel directly, which is null when no model has been stored.
   */
  @Nullable
  public TrainingResultWithoutDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in DataBindingUtil's default component, which is null unless the app set one, and
   * forwards to the four-argument overload. With attachToRoot true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ActivityTrainingResultWithoutDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingResultWithoutDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_training_result_without_device under root and
    // returns the binding tied to that layout id. The type argument avoids a cast.
    return ViewDataBinding.<ActivityTrainingResultWithoutDeviceBinding>inflateInternal(inflater, R.layout.activity_training_result_without_device, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view by delegating to the two-argument overload with the default
   * component.
   */
  @NonNull
  public static ActivityTrainingResultWithoutDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingResultWithoutDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back detached and its root layout_
    // attributes yield no layout params. The caller has to add it to a parent.
    return ViewDataBinding.<ActivityTrainingResultWithoutDeviceBinding>inflateInternal(inflater, R.layout.activity_training_result_without_device, null, false, component);
  }

  /**
   * Attaches a binding to an already inflated view rather than inflating again, using the default
   * component.
   */
  public static ActivityTrainingResultWithoutDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainingResultWithoutDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding from this layout's id and returns a general
    // ViewDataBinding, which the cast narrows. The view must come from
    // activity_training_result_without_device.
    return (ActivityTrainingResultWithoutDeviceBinding)bind(component, view, R.layout.activity_training_result_without_device);
  }
}
