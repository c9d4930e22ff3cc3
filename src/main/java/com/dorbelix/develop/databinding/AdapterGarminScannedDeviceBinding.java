/*
 * Declares the typed binding for the scanned-device row layout, shaped like the paired-device one.
 * It has public background and border views, plus a bindable focus flag and a ScannedDevice whose
 * setters a subclass implements. The static inflate and bind methods pass the layout id to
 * ViewDataBinding and cast the result, using DataBindingUtil's default component when none is
 * given. The overloads that take a component are deprecated.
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

import com.garmin.health.ScannedDevice;
import com.dorbelix.develop.R;

public abstract class AdapterGarminScannedDeviceBinding extends ViewDataBinding {
  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewBorder;

  /**
   * This is a nullable Boolean. getIsFocus hands it back unchanged, null included.
   */
  @Bindable
  protected Boolean mIsFocus;

  /**
   * Holds the scanned device last set. It is null until a setter stores one, and getDevice returns
   * it as is.
   */
  @Bindable
  protected ScannedDevice mDevice;

  /**
   * The two views arrive already looked up from the inflated layout. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected AdapterGarminScannedDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View viewBackground, View viewBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBackground = viewBackground;
    this.viewBorder = viewBorder;
  }

  public abstract void setIsFocus(@Nullable Boolean isFocus);

  @Nullable
  public Boolean getIsFocus() {
    return mIsFocus;
  }

  public abstract void setDevice(@Nullable ScannedDevice device);

  @Nullable
  public ScannedDevice getDevice() {
    return mDevice;
  }

  @NonNull
  public static AdapterGarminScannedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGarminScannedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the row is added to root follows attachToRoot, and root may be null.
    return ViewDataBinding.<AdapterGarminScannedDeviceBinding>inflateInternal(inflater, R.layout.adapter_garmin_scanned_device, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterGarminScannedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGarminScannedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned row has no parent and no parent layout params.
    return ViewDataBinding.<AdapterGarminScannedDeviceBinding>inflateInternal(inflater, R.layout.adapter_garmin_scanned_device, null, false, component);
  }

  @NonNull
  public static AdapterGarminScannedDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGarminScannedDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from this same layout.
    return (AdapterGarminScannedDeviceBinding)bind(component, view, R.layout.adapter_garmin_scanned_device);
  }
}
