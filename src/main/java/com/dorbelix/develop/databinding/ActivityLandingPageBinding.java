/*
 * Declares typed references to the views of the activity_landing_page layout and static entry
 * points that inflate or bind it. Each inflate overload ends in inflateInternal with that layout
 * id, and each bind ends in the base class bind with the same id. Overloads that take no component
 * supply DataBindingUtil's default. The five view fields are final and filled once by the
 * constructor, which a subclass must call with the views it found in the layout.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;
import com.dorbelix.develop.R;
import com.dorbelix.widget.MultipleTextView;

public abstract class ActivityLandingPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final RoundRectView roundRectViewLogin;

  @NonNull
  public final RoundRectView roundRectViewSignUp;

  @NonNull
  public final MultipleTextView textViewLogin;

  @NonNull
  public final MultipleTextView textViewSignUp;

  protected ActivityLandingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewBackground, RoundRectView roundRectViewLogin,
      RoundRectView roundRectViewSignUp, MultipleTextView textViewLogin,
      MultipleTextView textViewSignUp) {
    // _localFieldCount sets how many observable slots the base class reserves for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBackground = imageViewBackground;
    this.roundRectViewLogin = roundRectViewLogin;
    this.roundRectViewSignUp = roundRectViewSignUp;
    this.textViewLogin = textViewLogin;
    this.textViewSignUp = textViewSignUp;
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLandingPageBinding>inflateInternal(inflater, R.layout.activity_landing_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout's root gets no parent-derived layout params during inflation,
    // and the caller must attach the view itself.
    return ViewDataBinding.<ActivityLandingPageBinding>inflateInternal(inflater, R.layout.activity_landing_page, null, false, component);
  }

  public static ActivityLandingPageBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityLandingPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind resolving activity_landing_page to a subclass of this
    // type.
    return (ActivityLandingPageBinding)bind(component, view, R.layout.activity_landing_page);
  }
}
