/*
 * Declares the binding for a connected-device list row: four views from the
 * adapter_connected_device layout as public fields, and a bindable DeviceUIModel whose setter the
 * concrete subclass provides. Each static inflate or bind factory fills in the default binding
 * component when none is given and hands the layout id to the ViewDataBinding base class, which
 * builds the concrete binding.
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

public abstract class AdapterConnectedDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutRoot;

  @NonNull
  public final ImageView imageViewConnectedDevice;

  @NonNull
  public final MultipleTextView textViewConnectedDeviceAddress;

  @NonNull
  public final MultipleTextView textViewConnectedDeviceName;

  /**
   * Read by the subclass's executeBindings to fill the image, name and address; when null, those
   * views get null text and image resource 0.
   */
  @Bindable
  protected DeviceUIModel mDeviceModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the view references
   * arrive already resolved from the subclass's mapped array.
   */
  protected AdapterConnectedDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutRoot, ImageView imageViewConnectedDevice,
      MultipleTextView textViewConnectedDeviceAddress, MultipleTextView textViewConnectedDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.imageViewConnectedDevice = imageViewConnectedDevice;
    this.textViewConnectedDeviceAddress = textViewConnectedDeviceAddress;
    this.textViewConnectedDeviceName = textViewConnectedDeviceName;
  }

  /**
   * Implemented in the subclass, which stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setDeviceModel(@Nullable DeviceUIModel deviceModel);

  @Nullable
  public DeviceUIModel getDeviceModel() {
    return mDeviceModel;
  }

  @NonNull
  public static AdapterConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<AdapterConnectedDeviceBinding>inflateInternal(inflater, R.layout.adapter_connected_device, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<AdapterConnectedDeviceBinding>inflateInternal(inflater, R.layout.adapter_connected_device, null, false, component);
  }

  public static AdapterConnectedDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterConnectedDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from adapter_connected_device instead of inflating a new one.
    return (AdapterConnectedDeviceBinding)bind(component, view, R.layout.adapter_connected_device);
  }
}
