/*
 * Declares the binding for the mobile sign-up and login layout: final references to the number
 * edit text, two linear layouts, the rounded next frame and six text views, plus a bindable
 * SignUpLoginBaseViewModel whose setter an implementation supplies. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_sign_up_login_mobile. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so a caller normally uses inflate with a parent and
 * attach flag, or bind with a view.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;
import com.dorbelix.develop.R;
import com.dorbelix.develop.ui.signuplogin.control.SignUpLoginBaseViewModel;
import com.dorbelix.widget.FocusableEditText;
import com.dorbelix.widget.MultipleTextView;

public abstract class FragmentSignUpLoginMobileBinding extends ViewDataBinding {
  @NonNull
  public final FocusableEditText editTextMobileNumber;

  @NonNull
  public final LinearLayout linearLayoutMobileBlock;

  @NonNull
  public final LinearLayout linearLayoutMobileCallingCode;

  @NonNull
  public final RoundRectView roundRectViewNext;

  @NonNull
  public final MultipleTextView textViewAccountFieldname;

  @NonNull
  public final MultipleTextView textViewMobileCallingCode;

  @NonNull
  public final MultipleTextView textViewNext;

  @NonNull
  public final MultipleTextView textViewPolicy;

  @NonNull
  public final MultipleTextView textViewTerms;

  @NonNull
  public final MultipleTextView textViewTermsAndPolicy;

  /**
   * Holds the model last passed to setViewModel; getViewModel returns it as is, and it is null
   * until one is set.
   */
  @Bindable
  protected SignUpLoginBaseViewModel mViewModel;

  /**
   * The views arrive in the parameter order shown and are stored once; the local field count tells
   * the base class how many observable fields the implementation watches.
   */
  protected FragmentSignUpLoginMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FocusableEditText editTextMobileNumber,
      LinearLayout linearLayoutMobileBlock, LinearLayout linearLayoutMobileCallingCode,
      RoundRectView roundRectViewNext, MultipleTextView textViewAccountFieldname,
      MultipleTextView textViewMobileCallingCode, MultipleTextView textViewNext,
      MultipleTextView textViewPolicy, MultipleTextView textViewTerms,
      MultipleTextView textViewTermsAndPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextMobileNumber = editTextMobileNumber;
    this.linearLayoutMobileBlock = linearLayoutMobileBlock;
    this.linearLayoutMobileCallingCode = linearLayoutMobileCallingCode;
    this.roundRectViewNext = roundRectViewNext;
    this.textViewAccountFieldname = textViewAccountFieldname;
    this.textViewMobileCallingCode = textViewMobileCallingCode;
    this.textViewNext = textViewNext;
    this.textViewPolicy = textViewPolicy;
    this.textViewTerms = textViewTerms;
    this.textViewTermsAndPolicy = textViewTermsAndPolicy;
  }

  /**
   * The concrete binding implements this and decides how the new model is stored and which views
   * it refreshes.
   */
  public abstract void setViewModel(@Nullable SignUpLoginBaseViewModel viewModel);

  @Nullable
  public SignUpLoginBaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignUpLoginMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpLoginMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated forms take the component as an Object and pass it through unchanged, while
    // the non-deprecated ones fill in the default component.
    return ViewDataBinding.<FragmentSignUpLoginMobileBinding>inflateInternal(inflater, R.layout.fragment_sign_up_login_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpLoginMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpLoginMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentSignUpLoginMobileBinding>inflateInternal(inflater, R.layout.fragment_sign_up_login_mobile, null, false, component);
  }

  public static FragmentSignUpLoginMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpLoginMobileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result to this binding type for a view inflated from this layout.
    return (FragmentSignUpLoginMobileBinding)bind(component, view, R.layout.fragment_sign_up_login_mobile);
  }
}
