/*
 * Inflates or wraps the home title layout. The class exposes no view fields and no bindable
 * variable, so its only use is the root view the library gives back. Each inflate and bind
 * overload passes this layout's resource id to the data binding library and casts the result.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;

public abstract class ViewHomeTitleBinding extends ViewDataBinding {
  /**
   * Passes only the root and observed-value count; there are no view references to keep.
   */
  protected ViewHomeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is already inside root; with false root only supplies
    // layout params.
    return ViewDataBinding.<ViewHomeTitleBinding>inflateInternal(inflater, R.layout.view_home_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHomeTitleBinding>inflateInternal(inflater, R.layout.view_home_title, null, false, component);
  }

  @NonNull
  public static ViewHomeTitleBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from this layout.
    return (ViewHomeTitleBinding) bind(component, view, R.layout.view_home_title);
  }
}
