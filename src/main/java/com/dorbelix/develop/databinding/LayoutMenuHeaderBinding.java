/*
 * Gives typed references to the three views of the menu header layout: a RelativeLayout parent, a
 * rounded border and a CheckedTextView title. It declares no bindable variable, so only callers
 * change these views. inflate creates the layout and bind wraps one already inflated; every
 * overload passes this layout's resource id to the data binding library and casts the result to
 * this type.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;
import com.dorbelix.develop.R;

public abstract class LayoutMenuHeaderBinding extends ViewDataBinding {
  /**
   * Parent RelativeLayout of the header.
   */
  @NonNull
  public final RelativeLayout relativeLayoutMenuHeaderParent;

  /**
   * Rounded shape drawing the border of the header.
   */
  @NonNull
  public final RoundRectView roundRectViewMenuHeaderBorder;

  /**
   * CheckedTextView, so the title keeps a checked state callers can set and read.
   */
  @NonNull
  public final CheckedTextView textViewMenuHeaderTitle;

  /**
   * Each final field is set once here from the views the subclass mapped.
   */
  protected LayoutMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeLayoutMenuHeaderParent, RoundRectView roundRectViewMenuHeaderBorder,
      CheckedTextView textViewMenuHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayoutMenuHeaderParent = relativeLayoutMenuHeaderParent;
    this.roundRectViewMenuHeaderBorder = roundRectViewMenuHeaderBorder;
    this.textViewMenuHeaderTitle = textViewMenuHeaderTitle;
  }

  @NonNull
  public static LayoutMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return ViewDataBinding.<LayoutMenuHeaderBinding>inflateInternal(inflater, R.layout.layout_menu_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that attach the view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach leave the view detached, without parent layout params.
    return ViewDataBinding.<LayoutMenuHeaderBinding>inflateInternal(inflater, R.layout.layout_menu_header, null, false, component);
  }

  @NonNull
  public static LayoutMenuHeaderBinding bind(@NonNull View view) {
    // Wraps an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from this layout for the cast to hold.
    return (LayoutMenuHeaderBinding) bind(component, view, R.layout.layout_menu_header);
  }
}
