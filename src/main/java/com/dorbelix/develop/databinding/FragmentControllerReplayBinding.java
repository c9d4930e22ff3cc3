/*
 * Gives typed access to the views of the fragment_controller_replay layout: the parent constraint
 * layout, a guideline, the replay and resume images and one title text. Creation goes through the
 * static factories, which hand the layout id to ViewDataBinding. That class builds or locates the
 * concrete binding and calls the protected constructor, which stores each view in its final field.
 * The short overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take a component.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;
import com.dorbelix.widget.MultipleTextView;

public abstract class FragmentControllerReplayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutParent;

  /**
   * A Guideline is an invisible anchor inside a ConstraintLayout, so this field serves positioning
   * rather than display.
   */
  @NonNull
  public final Guideline guildLine;

  @NonNull
  public final ImageView imageViewReplay;

  @NonNull
  public final ImageView imageViewResume;

  @NonNull
  public final MultipleTextView textViewTitle;

  /**
   * _localFieldCount is forwarded unchanged and tells ViewDataBinding how many observable fields
   * to track.
   */
  protected FragmentControllerReplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutParent, Guideline guildLine, ImageView imageViewReplay,
      ImageView imageViewResume, MultipleTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutParent = constraintLayoutParent;
    this.guildLine = guildLine;
    this.imageViewReplay = imageViewReplay;
    this.imageViewResume = imageViewResume;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static FragmentControllerReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControllerReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree joins root or only takes its layout parameters.
    return ViewDataBinding.<FragmentControllerReplayBinding>inflateInternal(inflater, R.layout.fragment_controller_replay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentControllerReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControllerReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentControllerReplayBinding>inflateInternal(inflater, R.layout.fragment_controller_replay, null, false, component);
  }

  public static FragmentControllerReplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentControllerReplayBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree, matched against the fragment_controller_replay layout id.
    return (FragmentControllerReplayBinding)bind(component, view, R.layout.fragment_controller_replay);
  }
}
