/*
 * Declares the views of the fragment_garmin_detail layout and its three bindable variables
 * (device, heart rate and sensor data), plus static factories that inflate or bind the layout. The
 * getters return the stored values. The setters are left abstract so the concrete binding can flag
 * the changed variable and schedule a rebind; that rebind decides card and progress bar visibility
 * from whether a device is set. All factories reach ViewDataBinding with this layout id, and use
 * the default component when none is passed.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.health.Device;
import com.dorbelix.develop.R;

public abstract class FragmentGarminDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardDevice;

  @NonNull
  public final CardView cardHeart;

  @NonNull
  public final CardView cardSensor;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Null until setDevice is called; while it is null, the concrete binding shows progressBar and
   * hides the cards.
   */
  @Bindable
  protected Device mDevice;

  /**
   * Boxed, so it can be null; it is passed as-is into the heart rate format string.
   */
  @Bindable
  protected Integer mHeartRate;

  /**
   * Raw sensor text, which the concrete binding places into the sensor data format string.
   */
  @Bindable
  protected String mSensorData;

  protected FragmentGarminDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardDevice, CardView cardHeart, CardView cardSensor, CardView cardView,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDevice = cardDevice;
    this.cardHeart = cardHeart;
    this.cardSensor = cardSensor;
    this.cardView = cardView;
    this.progressBar = progressBar;
  }

  /**
   * Implementations store the device and request a rebind; the views change only when the pending
   * bindings run.
   */
  public abstract void setDevice(@Nullable Device device);

  @Nullable
  public Device getDevice() {
    return mDevice;
  }

  /**
   * Implementations store the value and flag only the heart rate view for the next rebind.
   */
  public abstract void setHeartRate(@Nullable Integer heartRate);

  @Nullable
  public Integer getHeartRate() {
    return mHeartRate;
  }

  /**
   * Implementations store the value and flag only the sensor data view for the next rebind.
   */
  public abstract void setSensorData(@Nullable String sensorData);

  @Nullable
  public String getSensorData() {
    return mSensorData;
  }

  @NonNull
  public static FragmentGarminDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGarminDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the explicit component through to inflateInternal; with attachToRoot true, the root
    // view is added to root.
    return ViewDataBinding.<FragmentGarminDetailBinding>inflateInternal(inflater, R.layout.fragment_garmin_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGarminDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGarminDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<FragmentGarminDetailBinding>inflateInternal(inflater, R.layout.fragment_garmin_detail, null, false, component);
  }

  @NonNull
  public static FragmentGarminDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGarminDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_garmin_detail.
    return (FragmentGarminDetailBinding)bind(component, view, R.layout.fragment_garmin_detail);
  }
}
