/*
 * Exposes the progress bar and pairing text view of the fragment_garmin_loading layout, with
 * static factories that inflate or bind it. The layout has no bindable variables. Each factory
 * ends in ViewDataBinding with this layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;
import com.dorbelix.widget.MultipleTextView;

public abstract class FragmentGarminLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MultipleTextView textViewPairing;

  /**
   * Takes views that the concrete binding has already found and keeps them in final fields;
   * _localFieldCount goes to the base class.
   */
  protected FragmentGarminLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, MultipleTextView textViewPairing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.textViewPairing = textViewPairing;
  }

  @NonNull
  public static FragmentGarminLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or whether root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGarminLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGarminLoadingBinding>inflateInternal(inflater, R.layout.fragment_garmin_loading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGarminLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGarminLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentGarminLoadingBinding>inflateInternal(inflater, R.layout.fragment_garmin_loading, null, false, component);
  }

  @NonNull
  public static FragmentGarminLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGarminLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_garmin_loading.
    return (FragmentGarminLoadingBinding)bind(component, view, R.layout.fragment_garmin_loading);
  }
}
