/*
 * Binds the activity_training_result layout to a TrainingResultViewModel and exposes each bound
 * view of that layout as a final field. The static inflate and bind methods are the entry points.
 * They inflate the layout, or attach to an existing view, through ViewDataBinding and return an
 * instance of this type, whose constructor receives views that are already looked up. A caller
 * then hands a view model to the abstract setViewModel, and getViewModel reads it back from the
 * shared mViewModel field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.dorbelix.develop.R;
import com.dorbelix.develop.ui.trainingHistory.control.TrainingResultViewModel;
import com.dorbelix.develop.widget.LevelPointView;
import com.dorbelix.widget.MultipleTextView;

/**
 * Abstract with a protected constructor, so callers outside the package and its subclasses get
 * instances only from the static inflate and bind methods at the end.
 */
public abstract class ActivityTrainingResultBinding extends ViewDataBinding {

  /**
   * Each view field is final and marked non-null, so it is assigned once in the constructor and
   * points at the same view for the life of the binding.
   */
  @NonNull
  public final BarChart barChartRateTimeline;

  @NonNull
  public final CircularProgressBar circularProgressBarReachRate;

  @NonNull
  public final ImageView imageViewAvatar;

  @NonNull
  public final ImageView imageViewCalories;

  @NonNull
  public final ImageView imageViewScoreTrophy;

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
  public final MultipleTextView textViewScoreDescription;

  @NonNull
  public final MultipleTextView textViewScoreValue;

  @NonNull
  public final MultipleTextView textViewTrainingRateChartTitle;

  @NonNull
  public final MultipleTextView textViewVideoTime;

  @NonNull
  public final MultipleTextView textViewVideoTimeUnit;

  @Bindable
  protected TrainingResultViewModel mViewModel;

  /**
   * Takes every view already resolved from the inflated layout and stores each one unchanged in
   * the field of the same name. Only the first three arguments go to the ViewDataBinding base.
   */
  protected ActivityTrainingResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart barChartRateTimeline,
      CircularProgressBar circularProgressBarReachRate, ImageView imageViewAvatar,
      ImageView imageViewCalories, ImageView imageViewScoreTrophy, ImageView imageViewTime,
      ImageView imageViewTrophy, LevelPointView levelPointViewLevel, LineChart lineChartHeartRate,
      ProgressBar progressBar, RelativeLayout relativeLayoutProgressing,
      RoundRectView roundRectViewCalories, RoundRectView roundRectViewDone,
      RoundRectView roundRectViewHeartRate, RoundRectView roundRectViewInformation,
      RoundRectView roundRectViewReachRate, RoundRectView roundRectViewScore,
      RoundRectView roundRectViewTime, MultipleTextView textViewAverage,
      MultipleTextView textViewCourseName, MultipleTextView textViewDone,
      MultipleTextView textViewHeartRateTitle, MultipleTextView textViewHeartRateZone,
      MultipleTextView textViewHighest, MultipleTextView textViewLevel,
      MultipleTextView textViewLowest, MultipleTextView textViewScoreDescription,
      MultipleTextView textViewScoreValue, MultipleTextView textViewTrainingRateChartTitle,
      MultipleTextView textViewVideoTime, MultipleTextView textViewVideoTimeUnit) {
    // The Java language requires the base constructor to run before any field assignment.
    // _localFieldCount tells the base how many observable local fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChartRateTimeline = barChartRateTimeline;
    this.circularProgressBarReachRate = circularProgressBarReachRate;
    this.imageViewAvatar = imageViewAvatar;
    this.imageViewCalories = imageViewCalories;
    this.imageViewScoreTrophy = imageViewScoreTrophy;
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
    this.textViewScoreDescription = textViewScoreDescription;
    this.textViewScoreValue = textViewScoreValue;
    this.textViewTrainingRateChartTitle = textViewTrainingRateChartTitle;
    this.textViewVideoTime = textViewVideoTime;
    this.textViewVideoTimeUnit = textViewVideoTimeUnit;
  }

  /**
   * The body lives in a concrete subclass. The annotation allows null, which clears the model.
   */
  public abstract void setViewModel(@Nullable TrainingResultViewModel viewModel);

  /**
   * Returns whatever was last stored in mViewModel, or null if nothing has been stored yet.
   */
  @Nullable
  public TrainingResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies DataBindingUtil's default binding component, which stays null unless the app has set
   * one, and otherwise behaves exactly like the four-argument overload. attachToRoot decides
   * whether the inflated view is added to root.
   */
  @NonNull
  public static ActivityTrainingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_training_result under root and returns its
    // binding. The explicit type argument lets the result come back as this type without a cast.
    return ViewDataBinding.<ActivityTrainingResultBinding>inflateInternal(inflater, R.layout.activity_training_result, root, attachToRoot, component);
  }

  /**
   * For inflating without a parent, this delegates to the two-argument overload with the default
   * component.
   */
  @NonNull
  public static ActivityTrainingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the view detached. The root element's layout_
    // attributes are then not turned into layout params, and the caller must place binding's root
    // view itself.
    return ViewDataBinding.<ActivityTrainingResultBinding>inflateInternal(inflater, R.layout.activity_training_result, null, false, component);
  }

  /**
   * Binds to a view that is already inflated instead of creating a new one, using the default
   * component.
   */
  public static ActivityTrainingResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainingResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by this layout's id and returns a general
    // ViewDataBinding, so the cast narrows it. The view should therefore come from
    // activity_training_result.
    return (ActivityTrainingResultBinding)bind(component, view, R.layout.activity_training_result);
  }
}
