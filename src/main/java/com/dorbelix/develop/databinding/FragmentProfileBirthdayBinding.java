/*
 * Abstract binding type for the birthday-selection layout. It holds the year, month and day radio
 * buttons, their radio group, and the title and next text views as final fields, together with a
 * bindable ProfileBaseViewModel. Static factories either inflate fragment_profile_birthday or bind
 * an existing view of that layout, and both routes return the concrete subclass through
 * ViewDataBinding. The overloads without a component pass DataBindingUtil's default component.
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
import com.dorbelix.develop.widget.TVBirthRadioGroup;
import com.dorbelix.widget.MultipleTextView;

public abstract class FragmentProfileBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButtonDay;

  @NonNull
  public final RadioButton radioButtonMonth;

  @NonNull
  public final RadioButton radioButtonYear;

  @NonNull
  public final TVBirthRadioGroup radioGroupBirthday;

  @NonNull
  public final MultipleTextView textViewBirthTitle;

  @NonNull
  public final MultipleTextView textViewNext;

  /**
   * Written only through the subclass's setViewModel and read by getViewModel. Null until a view
   * model is set.
   */
  @Bindable
  protected ProfileBaseViewModel mViewModel;

  /**
   * Each view is assigned once here. The subclass passes its array slots in exactly this parameter
   * order, so reordering the parameters would wire the wrong view to each field.
   */
  protected FragmentProfileBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButtonDay, RadioButton radioButtonMonth, RadioButton radioButtonYear,
      TVBirthRadioGroup radioGroupBirthday, MultipleTextView textViewBirthTitle,
      MultipleTextView textViewNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButtonDay = radioButtonDay;
    this.radioButtonMonth = radioButtonMonth;
    this.radioButtonYear = radioButtonYear;
    this.radioGroupBirthday = radioGroupBirthday;
    this.textViewBirthTitle = textViewBirthTitle;
    this.textViewNext = textViewNext;
  }

  /**
   * Implemented by the subclass, which decides whether setting the view model also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ProfileBaseViewModel viewModel);

  @Nullable
  public ProfileBaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent for layout parameters; attachToRoot decides whether the inflated
    // tree is added to it.
    return ViewDataBinding.<FragmentProfileBirthdayBinding>inflateInternal(inflater, R.layout.fragment_profile_birthday, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is inflated detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<FragmentProfileBirthdayBinding>inflateInternal(inflater, R.layout.fragment_profile_birthday, null, false, component);
  }

  @NonNull
  public static FragmentProfileBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBirthdayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in is expected to be the root of fragment_profile_birthday; the result of
    // the library bind is cast to this type.
    return (FragmentProfileBirthdayBinding)bind(component, view, R.layout.fragment_profile_birthday);
  }
}
