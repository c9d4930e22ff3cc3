/*
 * Declares the typed binding for the paired-device row layout: public background and border views,
 * plus two bindable values, a focus flag and a Device, stored through abstract setters a subclass
 * implements. The static inflate and bind methods resolve the layout id through ViewDataBinding
 * and cast the result. Overloads without a component use DataBindingUtil's default component, and
 * the ones that take a component are deprecated.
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

import com.garmin.health.Device;
import com.dorbelix.develop.R;

public abstract class AdapterGarminPairedDeviceBinding extends ViewDataBinding {
  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewBorder;

  /**
   * This is a Boolean rather than a primitive, so it can be null. getIsFocus returns it unchanged,
   * null included.
   */
  @Bindable
  protected Boolean mIsFocus;

  /**
   * Holds the device last set. It is null until a setter stores one.
   */
  @Bindable
  protected Device mDevice;

  protected AdapterGarminPairedDeviceBinding(Object _bindingComponent, View _root,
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

  public abstract void setDevice(@Nullable Device device);

  @Nullable
  public Device getDevice() {
    return mDevice;
  }

  @NonNull
  public static AdapterGarminPairedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGarminPairedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root or root only supplies layout
    // params.
    return ViewDataBinding.<AdapterGarminPairedDeviceBinding>inflateInternal(inflater, R.layout.adapter_garmin_paired_device, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterGarminPairedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGarminPairedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without parent layout params.
    return ViewDataBinding.<AdapterGarminPairedDeviceBinding>inflateInternal(inflater, R.layout.adapter_garmin_paired_device, null, false, component);
  }

  @NonNull
  public static AdapterGarminPairedDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGarminPairedDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views inflated from this same layout id.
    return (AdapterGarminPairedDeviceBinding)bind(component, view, R.layout.adapter_garmin_paired_device);
  }
}
