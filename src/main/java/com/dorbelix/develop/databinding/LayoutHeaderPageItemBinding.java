/*
 * Gives typed references to five views of a page item in a header: the parent ConstraintLayout, an
 * icon, a rounded border, a name label and a tag view. It declares no bindable variable, so
 * callers fill these views themselves. inflate creates the layout and bind wraps one already
 * inflated. Every overload reaches the data binding library with this layout's resource id and
 * casts the result to this type.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;
import com.dorbelix.develop.R;
import com.dorbelix.widget.MultipleTextView;

public abstract class LayoutHeaderPageItemBinding extends ViewDataBinding {
  /**
   * Parent ConstraintLayout that holds the other views.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutParent;

  @NonNull
  public final ImageView imageViewIcon;

  /**
   * Rounded shape that draws the item's border.
   */
  @NonNull
  public final RoundRectView roundRectViewBorder;

  @NonNull
  public final MultipleTextView textViewName;

  /**
   * Plain View, typed only as View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View viewTag;

  /**
   * Assigns each view once; fields are final and annotated non-null, so the subclass must pass
   * every view.
   */
  protected LayoutHeaderPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutParent, ImageView imageViewIcon,
      RoundRectView roundRectViewBorder, MultipleTextView textViewName, View viewTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutParent = constraintLayoutParent;
    this.imageViewIcon = imageViewIcon;
    this.roundRectViewBorder = roundRectViewBorder;
    this.textViewName = textViewName;
    this.viewTag = viewTag;
  }

  @NonNull
  public static LayoutHeaderPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is already inside root; with false it is only sized for
    // it.
    return ViewDataBinding.<LayoutHeaderPageItemBinding>inflateInternal(inflater, R.layout.layout_header_page_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent, as when the caller adds the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach give a detached view with no parent layout params.
    return ViewDataBinding.<LayoutHeaderPageItemBinding>inflateInternal(inflater, R.layout.layout_header_page_item, null, false, component);
  }

  @NonNull
  public static LayoutHeaderPageItemBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderPageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from this layout for the cast to hold.
    return (LayoutHeaderPageItemBinding) bind(component, view, R.layout.layout_header_page_item);
  }
}
