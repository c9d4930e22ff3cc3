/*
 * Typed handle for the activity_version_update layout, exposing its one FrameLayout child. Its
 * static factories either inflate that layout or attach to an already inflated view. Every path
 * ends in inflateInternal or bind with that layout id, using the default binding component unless
 * one is passed in.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;

public abstract class ActivityVersionUpdateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  protected ActivityVersionUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and assigned once here, so after inflation the field never changes.
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the binding built for R.layout.activity_version_update to this type.
    return (ActivityVersionUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_version_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return (ActivityVersionUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_version_update, null, false, component);
  }

  public static ActivityVersionUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVersionUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view rather than inflating one; the view must come from the
    // activity_version_update layout for the cast to hold.
    return (ActivityVersionUpdateBinding)bind(component, view, R.layout.activity_version_update);
  }
}
