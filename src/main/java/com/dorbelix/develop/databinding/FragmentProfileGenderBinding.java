/*
 * Gives callers the views of the gender step as public final fields and holds the
 * ProfileBaseViewModel bound to them, with a concrete subclass supplying both. An instance comes
 * either from inflating R.layout.fragment_profile_gender through an inflate overload or from
 * wrapping an already inflated view with bind. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads that take one. How model
 * values reach the views is left to the abstract setViewModel.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;
import com.dorbelix.develop.ui.beginnerguide.control.ProfileBaseViewModel;
import com.dorbelix.develop.widget.TVRadioButton;
import com.dorbelix.widget.MultipleTextView;

public abstract class FragmentProfileGenderBinding extends ViewDataBinding {
  @NonNull
  public final TVRadioButton radioButtonFemale;

  @NonNull
  public final TVRadioButton radioButtonMale;

  @NonNull
  public final RadioGroup radioGroupGender;

  @NonNull
  public final MultipleTextView textViewGenderTitle;

  @NonNull
  public final MultipleTextView textViewNext;

  /**
   * Protected so the subclass's setViewModel can assign it; getViewModel returns null until a
   * model has been set.
   */
  @Bindable
  protected ProfileBaseViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this binding;
   * the gender subclass passes 1.
   */
  protected FragmentProfileGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TVRadioButton radioButtonFemale, TVRadioButton radioButtonMale, RadioGroup radioGroupGender,
      MultipleTextView textViewGenderTitle, MultipleTextView textViewNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButtonFemale = radioButtonFemale;
    this.radioButtonMale = radioButtonMale;
    this.radioGroupGender = radioGroupGender;
    this.textViewGenderTitle = textViewGenderTitle;
    this.textViewNext = textViewNext;
  }

  public abstract void setViewModel(@Nullable ProfileBaseViewModel viewModel);

  @Nullable
  public ProfileBaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with a null root nothing is
    // attached whatever the flag says.
    return ViewDataBinding.<FragmentProfileGenderBinding>inflateInternal(inflater, R.layout.fragment_profile_gender, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<FragmentProfileGenderBinding>inflateInternal(inflater, R.layout.fragment_profile_gender, null, false, component);
  }

  public static FragmentProfileGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_profile_gender layout; the base bind
    // looks the binding up by that layout id.
    return (FragmentProfileGenderBinding)bind(component, view, R.layout.fragment_profile_gender);
  }
}
