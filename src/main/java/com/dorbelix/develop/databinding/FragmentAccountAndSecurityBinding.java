/*
 * Abstract binding for the account and security layout with one bindable String, the mobile
 * number. The subclass implements setMobileNumber to store the value and schedule a rebind, while
 * getMobileNumber reads the stored field. The static factories inflate or bind
 * R.layout.fragment_account_and_security with DataBindingUtil's default component unless one is
 * passed in.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;

public abstract class FragmentAccountAndSecurityBinding extends ViewDataBinding {
  /**
   * Holds the last mobile number given to the setter and is returned as is by getMobileNumber.
   */
  @Bindable
  protected String mMobileNumber;

  protected FragmentAccountAndSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Declared here and implemented by the subclass, which stores the value and requests a rebind.
   */
  public abstract void setMobileNumber(@Nullable String MobileNumber);

  @Nullable
  public String getMobileNumber() {
    return mMobileNumber;
  }

  @NonNull
  public static FragmentAccountAndSecurityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountAndSecurityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentAccountAndSecurityBinding>inflateInternal(inflater, R.layout.fragment_account_and_security, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountAndSecurityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountAndSecurityBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching the view.
    return ViewDataBinding.<FragmentAccountAndSecurityBinding>inflateInternal(inflater, R.layout.fragment_account_and_security, null, false, component);
  }

  public static FragmentAccountAndSecurityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountAndSecurityBinding bind(View view, Object component) {
    // Narrows the superclass result; the view must come from this layout.
    return (FragmentAccountAndSecurityBinding)bind(component, view, R.layout.fragment_account_and_security);
  }
}
