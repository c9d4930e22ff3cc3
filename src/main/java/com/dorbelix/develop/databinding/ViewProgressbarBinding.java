/*
 * Gives typed access to the progress bar of the progressbar layout and holds the home view model
 * it shows. setViewModel is abstract; the subclass that implements it decides how the model drives
 * the bar. Callers obtain the binding with inflate, which inflates the layout, or bind, which
 * wraps one already inflated; each path passes this layout's resource id to the data binding
 * library and casts the result.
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

import com.dorbelix.develop.R;
import com.dorbelix.develop.home.HomeViewModel;

public abstract class ViewProgressbarBinding extends ViewDataBinding {
  /**
   * The single view the layout exposes, set once in the constructor.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Model last set; null until setViewModel is called, and getViewModel returns it unchanged.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The subclass passes the progress bar taken from its mapped views.
   */
  protected ViewProgressbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component from DataBindingUtil, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return ViewDataBinding.<ViewProgressbarBinding>inflateInternal(inflater, R.layout.view_progressbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach give a detached view without parent layout params.
    return ViewDataBinding.<ViewProgressbarBinding>inflateInternal(inflater, R.layout.view_progressbar, null, false, component);
  }

  @NonNull
  public static ViewProgressbarBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProgressbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is this layout's root.
    return (ViewProgressbarBinding) bind(component, view, R.layout.view_progressbar);
  }
}
