/*
 * Gives typed references to six views of the free membership layout: a background image, two
 * rounded containers and three text views. It declares no bindable variable, so it carries view
 * references only and never writes to them itself. Callers obtain it with inflate, which inflates
 * the layout, or bind, which wraps a view already inflated from it. Both paths pass this layout's
 * resource id to the data binding library, which returns the concrete binding for it.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;
import com.dorbelix.develop.R;
import com.dorbelix.widget.MultipleTextView;

public abstract class LayoutAccountMembershipFreeBinding extends ViewDataBinding {
  /**
   * Background image of the layout; callers set its content, as the binding never does.
   */
  @NonNull
  public final ImageView imageViewBackground;

  /**
   * Rounded container around the promotion text.
   */
  @NonNull
  public final RoundRectView roundRectViewPromotionParent;

  @NonNull
  public final MultipleTextView textViewAccountMembershipFreeTitle;

  @NonNull
  public final MultipleTextView textViewPromotion;

  @NonNull
  public final MultipleTextView textViewRedeemMembership;

  /**
   * Second rounded container, separate from the promotion one.
   */
  @NonNull
  public final RoundRectView vipContent;

  /**
   * Each view is assigned once here from the subclass's mapped views; the fields are final, so
   * they cannot be replaced later.
   */
  protected LayoutAccountMembershipFreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewBackground,
      RoundRectView roundRectViewPromotionParent,
      MultipleTextView textViewAccountMembershipFreeTitle, MultipleTextView textViewPromotion,
      MultipleTextView textViewRedeemMembership, RoundRectView vipContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBackground = imageViewBackground;
    this.roundRectViewPromotionParent = roundRectViewPromotionParent;
    this.textViewAccountMembershipFreeTitle = textViewAccountMembershipFreeTitle;
    this.textViewPromotion = textViewPromotion;
    this.textViewRedeemMembership = textViewRedeemMembership;
    this.vipContent = vipContent;
  }

  @NonNull
  public static LayoutAccountMembershipFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountMembershipFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root and returns the binding for it; false uses root
    // only for layout params.
    return ViewDataBinding.<LayoutAccountMembershipFreeBinding>inflateInternal(inflater, R.layout.layout_account_membership_free, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAccountMembershipFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountMembershipFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root means the inflated root gets no layout params from a parent.
    return ViewDataBinding.<LayoutAccountMembershipFreeBinding>inflateInternal(inflater, R.layout.layout_account_membership_free, null, false, component);
  }

  @NonNull
  public static LayoutAccountMembershipFreeBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountMembershipFreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from this layout; any other view is not matched to this
    // binding class.
    return (LayoutAccountMembershipFreeBinding) bind(component, view, R.layout.layout_account_membership_free);
  }
}
