/*
 * Abstract binding for the account membership layout. It exposes a selfie image view, a nested
 * binding for the included free-membership layout and a redeem text view, and it holds one
 * bindable AccountMembershipViewModel. The subclass implements setViewModel and supplies the
 * views. The static factories inflate or bind R.layout.fragment_account_membership, using
 * DataBindingUtil's default component unless one is passed in.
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
import com.dorbelix.develop.ui.account.control.AccountMembershipViewModel;
import com.dorbelix.widget.MultipleTextView;

public abstract class FragmentAccountMembershipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewUserSelfie;

  @NonNull
  public final LayoutAccountMembershipFreeBinding includeAccountMembershipFree;

  @NonNull
  public final MultipleTextView textViewRedeemMembership;

  /**
   * Returned as is by getViewModel.
   */
  @Bindable
  protected AccountMembershipViewModel mViewModel;

  protected FragmentAccountMembershipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewUserSelfie,
      LayoutAccountMembershipFreeBinding includeAccountMembershipFree,
      MultipleTextView textViewRedeemMembership) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewUserSelfie = imageViewUserSelfie;
    this.includeAccountMembershipFree = includeAccountMembershipFree;
    // Registers this binding as the container of the included one, so the included layout's rebind
    // requests go through this parent rather than running on their own.
    setContainedBinding(this.includeAccountMembershipFree);
    this.textViewRedeemMembership = textViewRedeemMembership;
  }

  public abstract void setViewModel(@Nullable AccountMembershipViewModel viewModel);

  @Nullable
  public AccountMembershipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountMembershipBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountMembershipBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentAccountMembershipBinding>inflateInternal(inflater, R.layout.fragment_account_membership, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountMembershipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountMembershipBinding inflate(LayoutInflater inflater, Object component) {
    // Creates the view detached, with no parent layout parameters.
    return ViewDataBinding.<FragmentAccountMembershipBinding>inflateInternal(inflater, R.layout.fragment_account_membership, null, false, component);
  }

  public static FragmentAccountMembershipBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountMembershipBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentAccountMembershipBinding)bind(component, view, R.layout.fragment_account_membership);
  }
}
