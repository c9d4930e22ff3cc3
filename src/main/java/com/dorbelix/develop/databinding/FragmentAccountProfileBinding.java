/*
 * Binding base type for the account profile layout: it holds final references to the layout's
 * views and the bound AccountProfileViewModel. The static inflate and bind methods pass
 * R.layout.fragment_account_profile to ViewDataBinding, which returns an instance of a concrete
 * subclass whose constructor fills every view field. setViewModel is abstract, so the subclass
 * decides how a new view model is observed and pushed into the views. Callers first obtain a
 * binding through inflate or bind, then call setViewModel. Until then, getViewModel returns null.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;
import com.dorbelix.develop.ui.account.control.AccountProfileViewModel;
import com.dorbelix.develop.widget.RoundBorderImageView;
import com.dorbelix.develop.widget.TVBirthRadioGroup;
import com.dorbelix.develop.widget.TVGenderRadioGroup;
import com.dorbelix.develop.widget.TVRadioButton;
import com.dorbelix.develop.widget.TVValueRadioGroup;
import com.dorbelix.widget.FocusableEditText;
import com.dorbelix.widget.MultipleTextView;

/**
 * The view fields cover the avatar images, the name field, the radio groups and buttons for
 * gender, birth date, height, weight and body fat, and their labels. The base type only stores
 * these views; all view model wiring lives in the subclass.
 */
public abstract class FragmentAccountProfileBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, from views the
   * subclass has already located and cast.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutAvatarName;

  @NonNull
  public final FocusableEditText editTextName;

  @NonNull
  public final RoundBorderImageView imageViewAvatar;

  @NonNull
  public final RoundBorderImageView imageViewAvatarResourceId;

  @NonNull
  public final TVRadioButton radioButtonBodyFat;

  @NonNull
  public final TVRadioButton radioButtonDay;

  @NonNull
  public final TVRadioButton radioButtonGender;

  @NonNull
  public final TVRadioButton radioButtonHeight;

  @NonNull
  public final TVRadioButton radioButtonMonth;

  @NonNull
  public final TVRadioButton radioButtonWeight;

  @NonNull
  public final TVRadioButton radioButtonYear;

  @NonNull
  public final TVBirthRadioGroup radioGroupBirth;

  @NonNull
  public final TVValueRadioGroup radioGroupBodyFat;

  @NonNull
  public final TVGenderRadioGroup radioGroupGender;

  @NonNull
  public final TVValueRadioGroup radioGroupHeight;

  @NonNull
  public final TVValueRadioGroup radioGroupWeight;

  @NonNull
  public final MultipleTextView textViewAccountProfileTitle;

  @NonNull
  public final MultipleTextView textViewBirth;

  @NonNull
  public final MultipleTextView textViewBodyFat;

  @NonNull
  public final MultipleTextView textViewGender;

  @NonNull
  public final MultipleTextView textViewHeight;

  @NonNull
  public final MultipleTextView textViewSave;

  @NonNull
  public final MultipleTextView textViewWeight;

  @Bindable
  protected AccountProfileViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the account profile
   * subclass passes 4, one per LiveData it registers. The first three arguments go straight to
   * ViewDataBinding, and the rest are stored without checks.
   */
  protected FragmentAccountProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutAvatarName, FocusableEditText editTextName,
      RoundBorderImageView imageViewAvatar, RoundBorderImageView imageViewAvatarResourceId,
      TVRadioButton radioButtonBodyFat, TVRadioButton radioButtonDay, TVRadioButton radioButtonGender,
      TVRadioButton radioButtonHeight, TVRadioButton radioButtonMonth, TVRadioButton radioButtonWeight,
      TVRadioButton radioButtonYear, TVBirthRadioGroup radioGroupBirth, TVValueRadioGroup radioGroupBodyFat,
      TVGenderRadioGroup radioGroupGender, TVValueRadioGroup radioGroupHeight, TVValueRadioGroup radioGroupWeight,
      MultipleTextView textViewAccountProfileTitle, MultipleTextView textViewBirth,
      MultipleTextView textViewBodyFat, MultipleTextView textViewGender, MultipleTextView textViewHeight,
      MultipleTextView textViewSave, MultipleTextView textViewWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutAvatarName = constraintLayoutAvatarName;
    this.editTextName = editTextName;
    this.imageViewAvatar = imageViewAvatar;
    this.imageViewAvatarResourceId = imageViewAvatarResourceId;
    this.radioButtonBodyFat = radioButtonBodyFat;
    this.radioButtonDay = radioButtonDay;
    this.radioButtonGender = radioButtonGender;
    this.radioButtonHeight = radioButtonHeight;
    this.radioButtonMonth = radioButtonMonth;
    this.radioButtonWeight = radioButtonWeight;
    this.radioButtonYear = radioButtonYear;
    this.radioGroupBirth = radioGroupBirth;
    this.radioGroupBodyFat = radioGroupBodyFat;
    this.radioGroupGender = radioGroupGender;
    this.radioGroupHeight = radioGroupHeight;
    this.radioGroupWeight = radioGroupWeight;
    this.textViewAccountProfileTitle = textViewAccountProfileTitle;
    this.textViewBirth = textViewBirth;
    this.textViewBodyFat = textViewBodyFat;
    this.textViewGender = textViewGender;
    this.textViewHeight = textViewHeight;
    this.textViewSave = textViewSave;
    this.textViewWeight = textViewWeight;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind so the views reflect
   * it.
   */
  public abstract void setViewModel(@Nullable AccountProfileViewModel viewModel);

  @Nullable
  public AccountProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with the app-wide default binding component, so
    // no custom component is involved.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding. Per LayoutInflater rules, root
    // supplies layout parameters, and the new view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentAccountProfileBinding>inflateInternal(inflater, R.layout.fragment_account_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root view gets no parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountProfileBinding>inflateInternal(inflater, R.layout.fragment_account_profile, null, false, component);
  }

  /**
   * This binds a view that is already inflated instead of creating one. The view must come from
   * fragment_account_profile.
   */
  public static FragmentAccountProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the given layout id. The cast assumes the
    // layout id resolves to a subclass of this type.
    return (FragmentAccountProfileBinding)bind(component, view, R.layout.fragment_account_profile);
  }
}
