/*
 * Binding base type for the audio controller layout: it holds final references to the parent
 * ConstraintLayout, a TrackSelectionView, a drawer LinearLayout, an outer RelativeLayout and a
 * cancel text view. The static inflate and bind methods pass R.layout.fragment_controller_audio to
 * ViewDataBinding, which returns the concrete binding. The type declares no bindable variables, so
 * callers only use it to inflate or bind and then read the view fields.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;
import com.dorbelix.develop.exercise.view.TrackSelectionView;
import com.dorbelix.widget.MultipleTextView;

/**
 * The type has no view model field or setter; every member is either a view reference or a static
 * factory.
 */
public abstract class FragmentControllerAudioBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutParent;

  @NonNull
  public final TrackSelectionView exoTrackSelectionView;

  @NonNull
  public final LinearLayout linearLayoutDrawer;

  @NonNull
  public final RelativeLayout relativeLayoutOutside;

  @NonNull
  public final MultipleTextView textViewCancel;

  /**
   * The view fields are final and assigned once here. _localFieldCount and the first two arguments
   * go straight to ViewDataBinding.
   */
  protected FragmentControllerAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutParent, TrackSelectionView exoTrackSelectionView,
      LinearLayout linearLayoutDrawer, RelativeLayout relativeLayoutOutside,
      MultipleTextView textViewCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutParent = constraintLayoutParent;
    this.exoTrackSelectionView = exoTrackSelectionView;
    this.linearLayoutDrawer = linearLayoutDrawer;
    this.relativeLayoutOutside = relativeLayoutOutside;
    this.textViewCancel = textViewCancel;
  }

  @NonNull
  public static FragmentControllerAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default binding component. root provides layout parameters, and the view is
    // added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControllerAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentControllerAudioBinding>inflateInternal(inflater, R.layout.fragment_controller_audio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentControllerAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching, so the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControllerAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentControllerAudioBinding>inflateInternal(inflater, R.layout.fragment_controller_audio, null, false, component);
  }

  public static FragmentControllerAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentControllerAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_controller_audio; the cast assumes the binding found for it
    // is this type.
    return (FragmentControllerAudioBinding)bind(component, view, R.layout.fragment_controller_audio);
  }
}
