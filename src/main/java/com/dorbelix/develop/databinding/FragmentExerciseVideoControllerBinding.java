/*
 * Holds typed references to the views of the fragment_exercise_video_controller layout and offers
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Each factory ends in ViewDataBinding.inflateInternal or bind with this layout id, and those
 * calls choose and build the concrete binding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The layout declares no bindable variables, so the class
 * only exposes views, and each field is set once in the constructor and never reassigned.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;

public abstract class FragmentExerciseVideoControllerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutParent;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ProgressBar progressbarTimeBar;

  @NonNull
  public final ConstraintLayout relativeLayoutBackground;

  @NonNull
  public final RelativeLayout relativeLayoutLowerContainer;

  @NonNull
  public final RelativeLayout relativeLayoutUpperContainer;

  @NonNull
  public final View viewMask;

  /**
   * Receives the views that the concrete binding has already located. _localFieldCount goes to the
   * base class, which sizes its table of observed fields from it. Each view is stored in its final
   * field without checks.
   */
  protected FragmentExerciseVideoControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutParent, ImageView imageViewBackground,
      ProgressBar progressbarTimeBar, ConstraintLayout relativeLayoutBackground,
      RelativeLayout relativeLayoutLowerContainer, RelativeLayout relativeLayoutUpperContainer,
      View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutParent = constraintLayoutParent;
    this.imageViewBackground = imageViewBackground;
    this.progressbarTimeBar = progressbarTimeBar;
    this.relativeLayoutBackground = relativeLayoutBackground;
    this.relativeLayoutLowerContainer = relativeLayoutLowerContainer;
    this.relativeLayoutUpperContainer = relativeLayoutUpperContainer;
    this.viewMask = viewMask;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself; with true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentExerciseVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExerciseVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExerciseVideoControllerBinding>inflateInternal(inflater, R.layout.fragment_exercise_video_controller, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout parameters until the caller
   * adds it somewhere.
   */
  @NonNull
  public static FragmentExerciseVideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExerciseVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so nothing is attached here and the caller owns placing the returned
    // root view.
    return ViewDataBinding.<FragmentExerciseVideoControllerBinding>inflateInternal(inflater, R.layout.fragment_exercise_video_controller, null, false, component);
  }

  @NonNull
  public static FragmentExerciseVideoControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExerciseVideoControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of fragment_exercise_video_controller, since bind
    // resolves the concrete binding from this layout id.
    return (FragmentExerciseVideoControllerBinding)bind(component, view, R.layout.fragment_exercise_video_controller);
  }
}
