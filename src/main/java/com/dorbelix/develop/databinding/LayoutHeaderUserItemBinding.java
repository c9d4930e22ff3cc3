/*
 * Gives typed references to five views of a user item in a header: the parent ConstraintLayout,
 * the user's picture, a rounded border, the user name and a tag view. No bindable variable is
 * declared, so the binding never changes these views; callers set them. inflate builds the layout
 * and bind wraps an already inflated root, both by passing this layout's resource id to the data
 * binding library. The overloads without a component pass the default one from DataBindingUtil.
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

public abstract class LayoutHeaderUserItemBinding extends ViewDataBinding {
  /**
   * Parent ConstraintLayout holding the user item's views.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutParent;

  /**
   * Image view for the user's picture; the binding never loads it, so callers supply the image.
   */
  @NonNull
  public final ImageView imageViewUserSelfie;

  /**
   * Rounded shape drawing the border around the item.
   */
  @NonNull
  public final RoundRectView roundRectViewBorder;

  @NonNull
  public final MultipleTextView textViewUserName;

  /**
   * Typed only as View, so it exposes View methods alone.
   */
  @NonNull
  public final View viewTag;

  /**
   * Each field is final and set once here from views the subclass mapped.
   */
  protected LayoutHeaderUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutParent, ImageView imageViewUserSelfie,
      RoundRectView roundRectViewBorder, MultipleTextView textViewUserName, View viewTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutParent = constraintLayoutParent;
    this.imageViewUserSelfie = imageViewUserSelfie;
    this.roundRectViewBorder = roundRectViewBorder;
    this.textViewUserName = textViewUserName;
    this.viewTag = viewTag;
  }

  @NonNull
  public static LayoutHeaderUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true inserts the view into root; false uses root only for layout params.
    return ViewDataBinding.<LayoutHeaderUserItemBinding>inflateInternal(inflater, R.layout.layout_header_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a root the inflated view gets no parent layout params.
    return ViewDataBinding.<LayoutHeaderUserItemBinding>inflateInternal(inflater, R.layout.layout_header_user_item, null, false, component);
  }

  @NonNull
  public static LayoutHeaderUserItemBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting holds only when the view is the root of this layout.
    return (LayoutHeaderUserItemBinding) bind(component, view, R.layout.layout_header_user_item);
  }
}
