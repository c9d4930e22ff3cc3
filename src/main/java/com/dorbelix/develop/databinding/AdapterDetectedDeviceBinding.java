/*
 * Declares the typed binding for the adapter_detected_device layout: four public view fields
 * filled by a subclass constructor, plus a nullable DeviceUIModel that the abstract setDeviceModel
 * stores. Callers get an instance through the static inflate or bind methods. These hand the
 * layout id to ViewDataBinding and cast the result back to this type. Overloads without a
 * component argument fill in DataBindingUtil's default component, and the overloads that take one
 * are deprecated.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;
import com.dorbelix.develop.ui.trainingDevice.model.DeviceUIModel;
import com.dorbelix.widget.MultipleTextView;

public abstract class AdapterDetectedDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutRoot;

  @NonNull
  public final ImageView imageViewDetectedDevice;

  @NonNull
  public final MultipleTextView textViewDetectedDeviceAddress;

  @NonNull
  public final MultipleTextView textViewDetectedDeviceName;

  /**
   * Holds the model last passed to setDeviceModel. It is null until one is set, and getDeviceModel
   * returns it without checks.
   */
  @Bindable
  protected DeviceUIModel mDeviceModel;

  /**
   * The views arrive already looked up from the inflated layout. _localFieldCount is passed
   * straight through to ViewDataBinding.
   */
  protected AdapterDetectedDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutRoot, ImageView imageViewDetectedDevice,
      MultipleTextView textViewDetectedDeviceAddress, MultipleTextView textViewDetectedDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.imageViewDetectedDevice = imageViewDetectedDevice;
    this.textViewDetectedDeviceAddress = textViewDetectedDeviceAddress;
    this.textViewDetectedDeviceName = textViewDetectedDeviceName;
  }

  public abstract void setDeviceModel(@Nullable DeviceUIModel deviceModel);

  @Nullable
  public DeviceUIModel getDeviceModel() {
    return mDeviceModel;
  }

  @NonNull
  public static AdapterDetectedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it.
    // root may also be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDetectedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterDetectedDeviceBinding>inflateInternal(inflater, R.layout.adapter_detected_device, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDetectedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDetectedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned row gets no layout params from a
    // container.
    return ViewDataBinding.<AdapterDetectedDeviceBinding>inflateInternal(inflater, R.layout.adapter_detected_device, null, false, component);
  }

  @NonNull
  public static AdapterDetectedDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDetectedDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view of this layout. The cast relies on the layout id passed here
    // being adapter_detected_device.
    return (AdapterDetectedDeviceBinding)bind(component, view, R.layout.adapter_detected_device);
  }
}
