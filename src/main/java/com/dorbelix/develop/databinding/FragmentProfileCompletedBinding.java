/*
 * Abstract binding type for the profile-completed layout. It holds the selected-avatar image, a
 * title text view and a next text view, along with a bindable ProfileBaseViewModel. Static
 * factories inflate fragment_profile_completed or bind an existing root view of that layout,
 * returning the concrete subclass through ViewDataBinding.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;
import com.dorbelix.develop.ui.beginnerguide.control.ProfileBaseViewModel;
import com.dorbelix.widget.MultipleTextView;

public abstract class FragmentProfileCompletedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewSelectedAvatar;

  @NonNull
  public final MultipleTextView textViewHeightTitle;

  @NonNull
  public final MultipleTextView textViewNext;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it as is, and it may be
   * null.
   */
  @Bindable
  protected ProfileBaseViewModel mViewModel;

  /**
   * The subclass passes array slots 1, 2 and 3 in this parameter order, so the order fixes which
   * view becomes which field.
   */
  protected FragmentProfileCompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewSelectedAvatar, MultipleTextView textViewHeightTitle,
      MultipleTextView textViewNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewSelectedAvatar = imageViewSelectedAvatar;
    this.textViewHeightTitle = textViewHeightTitle;
    this.textViewNext = textViewNext;
  }

  public abstract void setViewModel(@Nullable ProfileBaseViewModel viewModel);

  @Nullable
  public ProfileBaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; root also supplies layout
    // parameters.
    return ViewDataBinding.<FragmentProfileCompletedBinding>inflateInternal(inflater, R.layout.fragment_profile_completed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<FragmentProfileCompletedBinding>inflateInternal(inflater, R.layout.fragment_profile_completed, null, false, component);
  }

  @NonNull
  public static FragmentProfileCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileCompletedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_profile_completed for the cast to this type to hold.
    return (FragmentProfileCompletedBinding)bind(component, view, R.layout.fragment_profile_completed);
  }
}
