/*
 * Declares typed references to three views of the activity_login_base layout, a bindable
 * SignUpLoginBaseViewModel variable, and static entry points that inflate or bind the layout. The
 * view fields are set once by the constructor. The view model lives in mViewModel, which a
 * subclass writes through its own setViewModel and which getViewModel only reads. Overloads
 * without a component pass DataBindingUtil's default and end in inflateInternal or the base bind
 * with the activity_login_base layout id.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;
import com.dorbelix.develop.ui.signuplogin.control.SignUpLoginBaseViewModel;

public abstract class ActivityLoginBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentLayoutContainer;

  @NonNull
  public final ImageView imageViewBackground;

  @Bindable
  protected SignUpLoginBaseViewModel mViewModel;

  @NonNull
  public final View viewMask;

  protected ActivityLoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentLayoutContainer, ImageView imageViewBackground, View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLayoutContainer = fragmentLayoutContainer;
    this.imageViewBackground = imageViewBackground;
    this.viewMask = viewMask;
  }

  /**
   * The subclass decides which dirty bits and rebinds follow a new model.
   */
  public abstract void setViewModel(@Nullable SignUpLoginBaseViewModel viewModel);

  @Nullable
  public SignUpLoginBaseViewModel getViewModel() {
    // Returns whatever was last set, or null before any call; reading it triggers no rebind.
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then inflates through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBaseBinding>inflateInternal(inflater, R.layout.activity_login_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityLoginBaseBinding>inflateInternal(inflater, R.layout.activity_login_base, null, false, component);
  }

  public static ActivityLoginBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityLoginBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind mapping activity_login_base to a subclass of this type.
    return (ActivityLoginBaseBinding)bind(component, view, R.layout.activity_login_base);
  }
}
