/*
 * Gives typed access to the views of the fragment_general_setting layout: two RoundRectViews and
 * one MultipleTextView. The static inflate methods build the view tree from that layout and return
 * the binding, while bind attaches to a view tree that already exists. Overloads without a
 * component argument fall back to DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies the view instances through the protected constructor.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;
import com.dorbelix.develop.R;
import com.dorbelix.widget.MultipleTextView;

public abstract class FragmentGeneralSettingBinding extends ViewDataBinding {
  @NonNull
  public final RoundRectView roundRectViewBrightness;

  @NonNull
  public final RoundRectView roundRectViewNetwork;

  @NonNull
  public final MultipleTextView textViewGeneralSetting;

  /**
   * Subclasses pass in the views they resolved from the inflated tree; _localFieldCount tells
   * ViewDataBinding how many observable slots to track for this layout.
   */
  protected FragmentGeneralSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundRectView roundRectViewBrightness, RoundRectView roundRectViewNetwork,
      MultipleTextView textViewGeneralSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundRectViewBrightness = roundRectViewBrightness;
    this.roundRectViewNetwork = roundRectViewNetwork;
    this.textViewGeneralSetting = textViewGeneralSetting;
  }

  @NonNull
  public static FragmentGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one has been set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentGeneralSettingBinding>inflateInternal(inflater, R.layout.fragment_general_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeneralSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root carries no parent layout params and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentGeneralSettingBinding>inflateInternal(inflater, R.layout.fragment_general_setting, null, false, component);
  }

  public static FragmentGeneralSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeneralSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by the fragment_general_setting layout id, and the result is cast to
    // this type.
    return (FragmentGeneralSettingBinding)bind(component, view, R.layout.fragment_general_setting);
  }
}
