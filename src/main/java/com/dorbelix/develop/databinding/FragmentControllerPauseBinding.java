/*
 * Exposes the three views of the fragment_controller_pause layout: a constraint layout parent, the
 * pause image and a plain View field named viewMask. Instances come only from the static inflate
 * and bind overloads, which resolve the layout through ViewDataBinding and then fill these final
 * fields through the protected constructor. The short overloads forward
 * DataBindingUtil.getDefaultComponent() to the longer overloads that are marked deprecated.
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

public abstract class FragmentControllerPauseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutParent;

  @NonNull
  public final ImageView imageViewPause;

  /**
   * Typed as View rather than a subclass, so only the generic View API is available through it.
   */
  @NonNull
  public final View viewMask;

  protected FragmentControllerPauseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutParent, ImageView imageViewPause, View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutParent = constraintLayoutParent;
    this.imageViewPause = imageViewPause;
    this.viewMask = viewMask;
  }

  @NonNull
  public static FragmentControllerPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControllerPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentControllerPauseBinding>inflateInternal(inflater, R.layout.fragment_controller_pause, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentControllerPauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControllerPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<FragmentControllerPauseBinding>inflateInternal(inflater, R.layout.fragment_controller_pause, null, false, component);
  }

  public static FragmentControllerPauseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentControllerPauseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree that is already inflated, using the fragment_controller_pause layout
    // id.
    return (FragmentControllerPauseBinding)bind(component, view, R.layout.fragment_controller_pause);
  }
}
