/*
 * Typed holder for the progress dialog layout, exposing only its loading ProgressBar and binding
 * no variables. The inflate and bind factories all reach the superclass with
 * R.layout.dialog_fragment_progress, falling back to DataBindingUtil's default component.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;

public abstract class DialogFragmentProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarLoading;

  protected DialogFragmentProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBarLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once; the subclass passes in the bar found in the inflated layout.
    this.progressBarLoading = progressBarLoading;
  }

  @NonNull
  public static DialogFragmentProgressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentProgressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogFragmentProgressBinding>inflateInternal(inflater, R.layout.dialog_fragment_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentProgressBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and a false attach flag mean the view comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<DialogFragmentProgressBinding>inflateInternal(inflater, R.layout.dialog_fragment_progress, null, false, component);
  }

  public static DialogFragmentProgressBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentProgressBinding bind(View view, Object component) {
    // Binds a view already inflated from this layout; the cast narrows the superclass result.
    return (DialogFragmentProgressBinding)bind(component, view, R.layout.dialog_fragment_progress);
  }
}
