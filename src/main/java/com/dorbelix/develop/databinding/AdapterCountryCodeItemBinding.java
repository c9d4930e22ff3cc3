/*
 * Declares the binding for a country calling-code list row: the viewSelected view as a public
 * field and three bindable values (country name, calling code and a hovered flag). Their getters
 * are here; their setters are left to the concrete subclass. The static factories add the default
 * binding component when none is passed and inflate or bind the adapter_country_code_item layout
 * through ViewDataBinding.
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

public abstract class AdapterCountryCodeItemBinding extends ViewDataBinding {
  @NonNull
  public final View viewSelected;

  @Bindable
  protected String mCountryName;

  @Bindable
  protected String mCallingCode;

  /**
   * Boxed, so it may be null; the subclass unboxes null as false and styles the row as not
   * hovered.
   */
  @Bindable
  protected Boolean mHovered;

  protected AdapterCountryCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass's binding code writes nothing to viewSelected; it is only held here for
    // callers.
    this.viewSelected = viewSelected;
  }

  public abstract void setCountryName(@Nullable String countryName);

  @Nullable
  public String getCountryName() {
    return mCountryName;
  }

  public abstract void setCallingCode(@Nullable String callingCode);

  @Nullable
  public String getCallingCode() {
    return mCallingCode;
  }

  /**
   * Implemented in the subclass, which stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setHovered(@Nullable Boolean hovered);

  @Nullable
  public Boolean getHovered() {
    return mHovered;
  }

  @NonNull
  public static AdapterCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<AdapterCountryCodeItemBinding>inflateInternal(inflater, R.layout.adapter_country_code_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCountryCodeItemBinding>inflateInternal(inflater, R.layout.adapter_country_code_item, null, false, component);
  }

  public static AdapterCountryCodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCountryCodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view of this layout instead of inflating one.
    return (AdapterCountryCodeItemBinding)bind(component, view, R.layout.adapter_country_code_item);
  }
}
