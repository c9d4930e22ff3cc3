/*
 * Holds ten views of the fragment_exercise_source layout: two CircleProgressView rings from the
 * at.grabner circleprogress library, a parent constraint layout, three images, a relative layout
 * and three MultipleTextView texts. The static factories pass R.layout.fragment_exercise_source to
 * ViewDataBinding, which builds or finds the concrete binding. That binding's constructor hands
 * every view to the protected constructor here, which stores each one in a final field. The class
 * declares no bindable variables. The short overloads forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a component.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import at.grabner.circleprogress.CircleProgressView;

import com.dorbelix.develop.R;
import com.dorbelix.widget.MultipleTextView;

public abstract class FragmentExerciseSourceBinding extends ViewDataBinding {
  /**
   * circleProgressView and circleProgressViewBackground share a type, so they are told apart only
   * by name and by constructor position.
   */
  @NonNull
  public final CircleProgressView circleProgressView;

  @NonNull
  public final CircleProgressView circleProgressViewBackground;

  @NonNull
  public final ConstraintLayout constraintLayoutParent;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView imageViewLight;

  @NonNull
  public final ImageView imageViewScore;

  @NonNull
  public final RelativeLayout relativeLayoutScore;

  @NonNull
  public final MultipleTextView textViewScore;

  @NonNull
  public final MultipleTextView textViewScoreTitle;

  @NonNull
  public final MultipleTextView textViewSourceResult;

  /**
   * Arguments follow the alphabetical field order. Three ImageView and three MultipleTextView
   * parameters share types, so a swapped argument would compile yet store the wrong view.
   */
  protected FragmentExerciseSourceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleProgressView circleProgressView,
      CircleProgressView circleProgressViewBackground, ConstraintLayout constraintLayoutParent,
      ImageView imageViewBackground, ImageView imageViewLight, ImageView imageViewScore,
      RelativeLayout relativeLayoutScore, MultipleTextView textViewScore,
      MultipleTextView textViewScoreTitle, MultipleTextView textViewSourceResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgressView = circleProgressView;
    this.circleProgressViewBackground = circleProgressViewBackground;
    this.constraintLayoutParent = constraintLayoutParent;
    this.imageViewBackground = imageViewBackground;
    this.imageViewLight = imageViewLight;
    this.imageViewScore = imageViewScore;
    this.relativeLayoutScore = relativeLayoutScore;
    this.textViewScore = textViewScore;
    this.textViewScoreTitle = textViewScoreTitle;
    this.textViewSourceResult = textViewSourceResult;
  }

  @NonNull
  public static FragmentExerciseSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExerciseSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentExerciseSourceBinding>inflateInternal(inflater, R.layout.fragment_exercise_source, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExerciseSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExerciseSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree.
    return ViewDataBinding.<FragmentExerciseSourceBinding>inflateInternal(inflater, R.layout.fragment_exercise_source, null, false, component);
  }

  public static FragmentExerciseSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExerciseSourceBinding bind(@NonNull View view, @Nullable Object component) {
    // Matches an existing view tree against this layout id.
    return (FragmentExerciseSourceBinding)bind(component, view, R.layout.fragment_exercise_source);
  }
}
