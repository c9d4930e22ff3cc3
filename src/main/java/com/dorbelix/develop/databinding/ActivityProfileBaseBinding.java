/*
 * Abstract binding for activity_profile_base that holds its fragment container, a progress bar and
 * a @Bindable ProfileBaseViewModel. The implementations in this package implement setViewModel to
 * store the model in mViewModel and schedule a rebind; getViewModel just reads that field. The
 * static inflate and bind overloads resolve to inflateInternal or bind with
 * R.layout.activity_profile_base, using the default binding component when none is passed.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dorbelix.develop.R;
import com.dorbelix.develop.ui.beginnerguide.control.ProfileBaseViewModel;

public abstract class ActivityProfileBaseBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ProgressBar progressBarBeginnerGuide;

  /**
   * Written by the subclass setViewModel; it stays null until a model is set, and null is allowed.
   */
  @Bindable
  protected ProfileBaseViewModel mViewModel;

  protected ActivityProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerView, ProgressBar progressBarBeginnerGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
    this.progressBarBeginnerGuide = progressBarBeginnerGuide;
  }

  /**
   * The implementations here mark the model dirty and request a rebind, so the next binding pass
   * reads its profile step.
   */
  public abstract void setViewModel(@Nullable ProfileBaseViewModel viewModel);

  @Nullable
  public ProfileBaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProfileBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBaseBinding>inflateInternal(inflater, R.layout.activity_profile_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, leaving the inflated root detached.
    return ViewDataBinding.<ActivityProfileBaseBinding>inflateInternal(inflater, R.layout.activity_profile_base, null, false, component);
  }

  public static ActivityProfileBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_profile_base.
    return (ActivityProfileBaseBinding)bind(component, view, R.layout.activity_profile_base);
  }
}
