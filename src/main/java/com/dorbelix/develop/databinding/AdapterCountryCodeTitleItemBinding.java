/*
 * Declares the binding for a section-title row in the country-code list: one MultipleTextView
 * exposed as a public field, and a bindable title string whose setter is left to a concrete
 * subclass. The static factories supply the default binding component when none is given and
 * inflate or bind the adapter_country_code_title_item layout through ViewDataBinding.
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
import com.dorbelix.widget.MultipleTextView;

public abstract class AdapterCountryCodeTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final MultipleTextView textViewItemTitle;

  /**
   * Null until setTitle is called; getTitle returns whatever was last stored.
   */
  @Bindable
  protected String mTitle;

  protected AdapterCountryCodeTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultipleTextView textViewItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewItemTitle = textViewItemTitle;
  }

  /**
   * Abstract, so a concrete binding decides how the title reaches textViewItemTitle.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static AdapterCountryCodeTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCountryCodeTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; false still lets root supply layout
    // parameters.
    return ViewDataBinding.<AdapterCountryCodeTitleItemBinding>inflateInternal(inflater, R.layout.adapter_country_code_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCountryCodeTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCountryCodeTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout parameters apply.
    return ViewDataBinding.<AdapterCountryCodeTitleItemBinding>inflateInternal(inflater, R.layout.adapter_country_code_title_item, null, false, component);
  }

  public static AdapterCountryCodeTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCountryCodeTitleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from the title layout instead of creating one.
    return (AdapterCountryCodeTitleItemBinding)bind(component, view, R.layout.adapter_country_code_title_item);
  }
}
