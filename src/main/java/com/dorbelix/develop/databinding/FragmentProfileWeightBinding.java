/*
 * Declares the binding for the weight layout: final references to a radio button, the weight radio
 * group and two text views, plus a bindable ProfileBaseViewModel whose setter an implementation
 * supplies. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_profile_weight. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;
import com.dorbelix.develop.ui.beginnerguide.control.ProfileBaseViewModel;
import com.dorbelix.develop.widget.TVValueRadioGroup;
import com.dorbelix.widget.MultipleTextView;

public abstract class FragmentProfileWeightBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButtonValue;

  @NonNull
  public final TVValueRadioGroup radioGroupWeight;

  @NonNull
  public final MultipleTextView textViewHeightTitle;

  @NonNull
  public final MultipleTextView textViewNext;

  /**
   * Holds the model last passed to setViewModel; getViewModel returns it as is, and it is null
   * until one is set.
   */
  @Bindable
  protected ProfileBaseViewModel mViewModel;

  /**
   * The subclass passes the views pulled from the inflated layout and the number of observable
   * fields it watches, which the base class uses to size its observer slots.
   */
  protected FragmentProfileWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButtonValue, TVValueRadioGroup radioGroupWeight,
      MultipleTextView textViewHeightTitle, MultipleTextView textViewNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButtonValue = radioButtonValue;
    this.radioGroupWeight = radioGroupWeight;
    this.textViewHeightTitle = textViewHeightTitle;
    this.textViewNext = textViewNext;
  }

  public abstract void setViewModel(@Nullable ProfileBaseViewModel viewModel);

  @Nullable
  public ProfileBaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileWeightBinding>inflateInternal(inflater, R.layout.fragment_profile_weight, root, attachToRoot, component);
  }

  /**
   * With no parent given, the root is inflated detached (null parent, attachToRoot false), so the
   * caller must attach it.
   */
  @NonNull
  public static FragmentProfileWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileWeightBinding>inflateInternal(inflater, R.layout.fragment_profile_weight, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, and casts the
   * result to this type.
   */
  public static FragmentProfileWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileWeightBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileWeightBinding)bind(component, view, R.layout.fragment_profile_weight);
  }
}
