/*
 * Collects ten views of the fragment_controller_resume layout: a lower constraint layout, six
 * image views, two MultipleTextView texts and a plain View named viewBackgroundMask. The inflate
 * and bind factories both pass the fragment_controller_resume layout id to ViewDataBinding, which
 * builds the concrete binding. The constructor of that binding then stores each view once in a
 * final field. The short overloads forward DataBindingUtil.getDefaultComponent() to the deprecated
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;
import com.dorbelix.widget.MultipleTextView;

public abstract class FragmentControllerResumeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutLower;

  @NonNull
  public final ImageView imageViewAudio;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView imageViewLeave;

  @NonNull
  public final ImageView imageViewReplay;

  @NonNull
  public final ImageView imageViewResume;

  @NonNull
  public final ImageView imageViewResumeTemp;

  @NonNull
  public final MultipleTextView textViewTime;

  @NonNull
  public final MultipleTextView textViewTitle;

  @NonNull
  public final View viewBackgroundMask;

  /**
   * Parameters come in the same alphabetical order as the fields. Six of them are ImageView, so
   * swapping two of those arguments would compile and silently mix up the views.
   */
  protected FragmentControllerResumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutLower, ImageView imageViewAudio,
      ImageView imageViewBackground, ImageView imageViewLeave, ImageView imageViewReplay,
      ImageView imageViewResume, ImageView imageViewResumeTemp, MultipleTextView textViewTime,
      MultipleTextView textViewTitle, View viewBackgroundMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutLower = constraintLayoutLower;
    this.imageViewAudio = imageViewAudio;
    this.imageViewBackground = imageViewBackground;
    this.imageViewLeave = imageViewLeave;
    this.imageViewReplay = imageViewReplay;
    this.imageViewResume = imageViewResume;
    this.imageViewResumeTemp = imageViewResumeTemp;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
    this.viewBackgroundMask = viewBackgroundMask;
  }

  @NonNull
  public static FragmentControllerResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControllerResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentControllerResumeBinding>inflateInternal(inflater, R.layout.fragment_controller_resume, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentControllerResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControllerResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false build a detached tree without parent layout parameters.
    return ViewDataBinding.<FragmentControllerResumeBinding>inflateInternal(inflater, R.layout.fragment_controller_resume, null, false, component);
  }

  public static FragmentControllerResumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentControllerResumeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view tree that already exists, matched by the fragment_controller_resume
    // layout id.
    return (FragmentControllerResumeBinding)bind(component, view, R.layout.fragment_controller_resume);
  }
}
