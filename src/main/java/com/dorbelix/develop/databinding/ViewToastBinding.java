/*
 * Holds an inflated view_toast layout and exposes its single MultipleTextView to callers. Every
 * static inflate and bind factory routes to the base class's inflateInternal or bind with that
 * layout id and casts the result to this type. When no binding component is given, the factory
 * passes the default one from DataBindingUtil.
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
import com.dorbelix.widget.MultipleTextView;

@SuppressWarnings("unchecked")
public abstract class ViewToastBinding extends ViewDataBinding {
  @NonNull
  public final MultipleTextView textViewToast;

  protected ViewToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultipleTextView textViewToast) {
    // _localFieldCount is handed to the base class as the number of observable fields the concrete
    // binding will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewToast = textViewToast;
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, filling in the default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewToastBinding)inflateInternal(inflater, R.layout.view_toast, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ViewToastBinding)inflateInternal(inflater, R.layout.view_toast, null, false, bindingComponent);
  }

  @NonNull
  public static ViewToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static ViewToastBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view is expected to be the root of an inflated view_toast layout; the returned binding
    // wraps that existing tree rather than inflating a new one.
    return (ViewToastBinding)bind(bindingComponent, view, R.layout.view_toast);
  }
}
