/*
 * Declares the binding for the setting page layout: final references to a BrowseFrameLayout
 * parent, a ConstraintLayout, the fragment container, the menu header, a VerticalGridView menu and
 * a divider view. It has no bindable variables, so callers use it only to reach those views. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_setting_page. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.leanback.widget.VerticalGridView;

import com.dorbelix.develop.R;

public abstract class FragmentSettingPageBinding extends ViewDataBinding {
  @NonNull
  public final BrowseFrameLayout browseFrameLayoutSettingParent;

  @NonNull
  public final ConstraintLayout constraintLayoutSettingParent;

  @NonNull
  public final FrameLayout fragmentLayoutSettingContainer;

  @NonNull
  public final RelativeLayout relativeLayoutMenuHeaderParent;

  @NonNull
  public final VerticalGridView verticalGridViewSettingMenu;

  @NonNull
  public final View viewSettingDivider;

  /**
   * The subclass supplies each view from the mapped layout; the fields are final and set once
   * here, so they point at these same views for the life of the binding.
   */
  protected FragmentSettingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BrowseFrameLayout browseFrameLayoutSettingParent,
      ConstraintLayout constraintLayoutSettingParent,
      FrameLayout fragmentLayoutSettingContainer, RelativeLayout relativeLayoutMenuHeaderParent,
      VerticalGridView verticalGridViewSettingMenu, View viewSettingDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseFrameLayoutSettingParent = browseFrameLayoutSettingParent;
    this.constraintLayoutSettingParent = constraintLayoutSettingParent;
    this.fragmentLayoutSettingContainer = fragmentLayoutSettingContainer;
    this.relativeLayoutMenuHeaderParent = relativeLayoutMenuHeaderParent;
    this.verticalGridViewSettingMenu = verticalGridViewSettingMenu;
    this.viewSettingDivider = viewSettingDivider;
  }

  /**
   * Inflates against the given parent; attachToRoot decides whether the new root is added to it or
   * only takes layout parameters from it.
   */
  @NonNull
  public static FragmentSettingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingPageBinding>inflateInternal(inflater, R.layout.fragment_setting_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false, so the root comes
   * back detached.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingPageBinding>inflateInternal(inflater, R.layout.fragment_setting_page, null, false, component);
  }

  /**
   * Binds an existing view that was inflated from fragment_setting_page, using the default
   * component.
   */
  public static FragmentSettingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingPageBinding)bind(component, view, R.layout.fragment_setting_page);
  }
}
