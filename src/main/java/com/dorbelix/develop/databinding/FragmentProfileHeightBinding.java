/*
 * Gives callers the views of the height step as public final fields and keeps the
 * ProfileBaseViewModel that a concrete subclass stores. An instance comes from inflating
 * R.layout.fragment_profile_height through an inflate overload, or from wrapping an existing view
 * with bind. The overloads without a component argument forward DataBindingUtil's default
 * component to the deprecated overloads that take one.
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

public abstract class FragmentProfileHeightBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButtonValue;

  @NonNull
  public final TVValueRadioGroup radioGroupHeight;

  @NonNull
  public final MultipleTextView textViewHeightTitle;

  @NonNull
  public final MultipleTextView textViewNext;

  /**
   * Assigned by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected ProfileBaseViewModel mViewModel;

  /**
   * The height subclass passes 0 for _localFieldCount, so the base class observes no fields for
   * this layout.
   */
  protected FragmentProfileHeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButtonValue, TVValueRadioGroup radioGroupHeight,
      MultipleTextView textViewHeightTitle, MultipleTextView textViewNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButtonValue = radioButtonValue;
    this.radioGroupHeight = radioGroupHeight;
    this.textViewHeightTitle = textViewHeightTitle;
    this.textViewNext = textViewNext;
  }

  public abstract void setViewModel(@Nullable ProfileBaseViewModel viewModel);

  @Nullable
  public ProfileBaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null, in which case the layout is not attached regardless of attachToRoot.
    return ViewDataBinding.<FragmentProfileHeightBinding>inflateInternal(inflater, R.layout.fragment_profile_height, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent; the caller must place it in a container.
    return ViewDataBinding.<FragmentProfileHeightBinding>inflateInternal(inflater, R.layout.fragment_profile_height, null, false, component);
  }

  public static FragmentProfileHeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileHeightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_profile_height layout.
    return (FragmentProfileHeightBinding)bind(component, view, R.layout.fragment_profile_height);
  }
}
