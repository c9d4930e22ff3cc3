/*
 * Gives callers the views of the name step (the edit text, its container, the hint and the next
 * control) as public final fields, together with the ProfileBaseViewModel stored by a concrete
 * subclass. An instance is made by inflating R.layout.fragment_profile_name through an inflate
 * overload, or by wrapping an inflated view with bind. The overloads without a component argument
 * forward DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;
import com.dorbelix.develop.ui.beginnerguide.control.ProfileBaseViewModel;
import com.dorbelix.widget.FocusableEditText;
import com.dorbelix.widget.MultipleTextView;

public abstract class FragmentProfileNameBinding extends ViewDataBinding {
  @NonNull
  public final FocusableEditText editTextName;

  @NonNull
  public final RelativeLayout relativeLayoutName;

  @NonNull
  public final MultipleTextView textViewNameHint;

  @NonNull
  public final MultipleTextView textViewNext;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null before a model is
   * set.
   */
  @Bindable
  protected ProfileBaseViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks for this
   * layout.
   */
  protected FragmentProfileNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FocusableEditText editTextName, RelativeLayout relativeLayoutName,
      MultipleTextView textViewNameHint, MultipleTextView textViewNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextName = editTextName;
    this.relativeLayoutName = relativeLayoutName;
    this.textViewNameHint = textViewNameHint;
    this.textViewNext = textViewNext;
  }

  public abstract void setViewModel(@Nullable ProfileBaseViewModel viewModel);

  @Nullable
  public ProfileBaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the layout is returned unattached even when attachToRoot is true.
    return ViewDataBinding.<FragmentProfileNameBinding>inflateInternal(inflater, R.layout.fragment_profile_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<FragmentProfileNameBinding>inflateInternal(inflater, R.layout.fragment_profile_name, null, false, component);
  }

  public static FragmentProfileNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_profile_name layout; the base bind resolves
    // the binding from that layout id.
    return (FragmentProfileNameBinding)bind(component, view, R.layout.fragment_profile_name);
  }
}
