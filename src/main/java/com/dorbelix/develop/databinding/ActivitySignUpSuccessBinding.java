/*
 * Gives typed access to the three views of the sign-up success layout: a background image, a
 * rounded-rectangle container and the text inside it. The static inflate overloads build the view
 * tree from R.layout.activity_sign_up_success, and the bind overloads wrap a view tree already
 * inflated from it. The overloads without a component argument pass DataBindingUtil's default
 * component and forward to the deprecated ones, which call into ViewDataBinding.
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

public abstract class ActivitySignUpSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final RoundRectView roundRectViewNext;

  @NonNull
  public final MultipleTextView textViewNext;

  /**
   * The view references arrive already resolved, so each public field stays fixed for the life of
   * the binding; the first three arguments go unchanged to ViewDataBinding.
   */
  protected ActivitySignUpSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewBackground, RoundRectView roundRectViewNext, MultipleTextView textViewNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBackground = imageViewBackground;
    this.roundRectViewNext = roundRectViewNext;
    this.textViewNext = textViewNext;
  }

  @NonNull
  public static ActivitySignUpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpSuccessBinding>inflateInternal(inflater, R.layout.activity_sign_up_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpSuccessBinding>inflateInternal(inflater, R.layout.activity_sign_up_success, null, false, component);
  }

  public static ActivitySignUpSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignUpSuccessBinding)bind(component, view, R.layout.activity_sign_up_success);
  }
}
