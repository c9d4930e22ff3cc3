/*
 * Typed handle for the activity_video_description layout. It exposes an ImageView, a
 * LevelPointView and five MultipleTextView fields, holds a bindable TrainingVideo, and offers
 * inflate and bind factories keyed to that layout. Subclasses supply setTrainingVideo, while
 * getTrainingVideo returns whatever was last stored in mTrainingVideo, which is null until a video
 * is set. Factories without a component argument pass DataBindingUtil's default component.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;
import com.dorbelix.develop.ui.workout.model.TrainingVideo;
import com.dorbelix.develop.widget.LevelPointView;
import com.dorbelix.widget.MultipleTextView;

public abstract class ActivityVideoDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final LevelPointView levelPointViewLevel;

  @NonNull
  public final MultipleTextView textViewDescription;

  @NonNull
  public final MultipleTextView textViewLevel;

  @NonNull
  public final MultipleTextView textViewVideoName;

  @NonNull
  public final MultipleTextView textViewVideoTime;

  @NonNull
  public final MultipleTextView textViewVideoTimeUnit;

  @Bindable
  protected TrainingVideo mTrainingVideo;

  /**
   * Each view argument lands in the field of the same name, and _localFieldCount goes to the base
   * class as the number of observer slots.
   */
  protected ActivityVideoDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewBackground, LevelPointView levelPointViewLevel,
      MultipleTextView textViewDescription, MultipleTextView textViewLevel,
      MultipleTextView textViewVideoName, MultipleTextView textViewVideoTime,
      MultipleTextView textViewVideoTimeUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBackground = imageViewBackground;
    this.levelPointViewLevel = levelPointViewLevel;
    this.textViewDescription = textViewDescription;
    this.textViewLevel = textViewLevel;
    this.textViewVideoName = textViewVideoName;
    this.textViewVideoTime = textViewVideoTime;
    this.textViewVideoTimeUnit = textViewVideoTimeUnit;
  }

  public abstract void setTrainingVideo(@Nullable TrainingVideo trainingVideo);

  @Nullable
  public TrainingVideo getTrainingVideo() {
    // Returns the stored reference as it is, with no fallback when nothing has been set.
    return mTrainingVideo;
  }

  @NonNull
  public static ActivityVideoDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the binding built for R.layout.activity_video_description to this type, with
    // attachToRoot deciding whether the inflated root joins the given parent.
    return (ActivityVideoDescriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_description, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return (ActivityVideoDescriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_description, null, false, component);
  }

  public static ActivityVideoDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating; the view must come from the
    // activity_video_description layout for the cast to succeed.
    return (ActivityVideoDescriptionBinding)bind(component, view, R.layout.activity_video_description);
  }
}
