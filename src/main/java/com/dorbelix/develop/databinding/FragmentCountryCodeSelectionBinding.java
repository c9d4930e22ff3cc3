/*
 * Binds the fragment_country_code_selection layout, whose only named view is a leanback
 * VerticalGridView, to a SignUpLoginBaseViewModel. The view model is a bindable property.
 * getViewModel reads mViewModel directly, while setViewModel is abstract, so the concrete subclass
 * decides how the value is stored and which views rebind. The static inflate and bind factories
 * pass the layout id to ViewDataBinding, which creates that subclass and fills the final grid
 * field through the protected constructor.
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
import androidx.leanback.widget.VerticalGridView;

import com.dorbelix.develop.R;
import com.dorbelix.develop.ui.signuplogin.control.SignUpLoginBaseViewModel;

public abstract class FragmentCountryCodeSelectionBinding extends ViewDataBinding {
  @Bindable
  protected SignUpLoginBaseViewModel mViewModel;

  @NonNull
  public final VerticalGridView verticalGridViewCountryCodeAdapter;

  protected FragmentCountryCodeSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerticalGridView verticalGridViewCountryCodeAdapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verticalGridViewCountryCodeAdapter = verticalGridViewCountryCodeAdapter;
  }

  public abstract void setViewModel(@Nullable SignUpLoginBaseViewModel viewModel);

  @Nullable
  public SignUpLoginBaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCountryCodeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountryCodeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentCountryCodeSelectionBinding>inflateInternal(inflater, R.layout.fragment_country_code_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCountryCodeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountryCodeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false build the grid's tree detached, with no parent layout parameters.
    return ViewDataBinding.<FragmentCountryCodeSelectionBinding>inflateInternal(inflater, R.layout.fragment_country_code_selection, null, false, component);
  }

  public static FragmentCountryCodeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCountryCodeSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a tree of this layout that is already inflated.
    return (FragmentCountryCodeSelectionBinding)bind(component, view, R.layout.fragment_country_code_selection);
  }
}
