/*
 * Gives typed access to the views of the fragment_payment_plan_selection layout, and holds one
 * PaymentPlanSelectionViewModel variable. The views are three RoundRectView items, three
 * LinearLayouts, a ConstraintLayout and nine MultipleTextViews. setViewModel is abstract and left
 * to the concrete subclass, while getViewModel returns the stored field. The static inflate
 * methods create the view tree from the layout, and bind wraps a tree already inflated from it.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;
import com.dorbelix.develop.R;
import com.dorbelix.develop.ui.payment.controller.PaymentPlanSelectionViewModel;
import com.dorbelix.widget.MultipleTextView;

public abstract class FragmentPaymentPlanSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RoundRectView itemVip12month;

  @NonNull
  public final RoundRectView itemVip1month;

  @NonNull
  public final RoundRectView itemVip3month;

  @NonNull
  public final LinearLayout paymentPlanPrice1;

  @NonNull
  public final LinearLayout paymentPlanPrice2;

  @NonNull
  public final LinearLayout paymentPlanPrice3;

  @NonNull
  public final ConstraintLayout paymentPlanSelection;

  @NonNull
  public final MultipleTextView textViewRedeemMembership;

  @NonNull
  public final MultipleTextView textViewTermsVip;

  @NonNull
  public final MultipleTextView textViewVip;

  @NonNull
  public final MultipleTextView textViewVipMonthPrice;

  @NonNull
  public final MultipleTextView textViewVipMonthPrice2;

  @NonNull
  public final MultipleTextView textViewVipMonthPrice3;

  @NonNull
  public final MultipleTextView textViewVipPrice;

  @NonNull
  public final MultipleTextView textViewVipPrice2;

  @NonNull
  public final MultipleTextView textViewVipPrice3;

  /**
   * Written by the subclass's setViewModel; stays null until that is called.
   */
  @Bindable
  protected PaymentPlanSelectionViewModel mViewModel;

  /**
   * Parameter order must match the subclass's argument order. Many neighbouring parameters share a
   * type, such as the three RoundRectViews and the nine MultipleTextViews, so a swap would compile
   * yet bind the wrong view. The order is alphabetical by name, so itemVip12month comes before
   * itemVip1month.
   */
  protected FragmentPaymentPlanSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundRectView itemVip12month, RoundRectView itemVip1month,
      RoundRectView itemVip3month, LinearLayout paymentPlanPrice1, LinearLayout paymentPlanPrice2,
      LinearLayout paymentPlanPrice3, ConstraintLayout paymentPlanSelection,
      MultipleTextView textViewRedeemMembership, MultipleTextView textViewTermsVip,
      MultipleTextView textViewVip, MultipleTextView textViewVipMonthPrice,
      MultipleTextView textViewVipMonthPrice2, MultipleTextView textViewVipMonthPrice3,
      MultipleTextView textViewVipPrice, MultipleTextView textViewVipPrice2,
      MultipleTextView textViewVipPrice3) {
    // _localFieldCount sets how many observable slots ViewDataBinding tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemVip12month = itemVip12month;
    this.itemVip1month = itemVip1month;
    this.itemVip3month = itemVip3month;
    this.paymentPlanPrice1 = paymentPlanPrice1;
    this.paymentPlanPrice2 = paymentPlanPrice2;
    this.paymentPlanPrice3 = paymentPlanPrice3;
    this.paymentPlanSelection = paymentPlanSelection;
    this.textViewRedeemMembership = textViewRedeemMembership;
    this.textViewTermsVip = textViewTermsVip;
    this.textViewVip = textViewVip;
    this.textViewVipMonthPrice = textViewVipMonthPrice;
    this.textViewVipMonthPrice2 = textViewVipMonthPrice2;
    this.textViewVipMonthPrice3 = textViewVipMonthPrice3;
    this.textViewVipPrice = textViewVipPrice;
    this.textViewVipPrice2 = textViewVipPrice2;
    this.textViewVipPrice3 = textViewVipPrice3;
  }

  /**
   * The subclass decides how the model reaches the views; null is allowed.
   */
  public abstract void setViewModel(@Nullable PaymentPlanSelectionViewModel ViewModel);

  @Nullable
  public PaymentPlanSelectionViewModel getViewModel() {
    // Returns the last model set, or null if none was.
    return mViewModel;
  }

  @NonNull
  public static FragmentPaymentPlanSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentPlanSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fragment_payment_plan_selection picks both the tree to inflate and the binding
    // type returned.
    return ViewDataBinding.<FragmentPaymentPlanSelectionBinding>inflateInternal(inflater, R.layout.fragment_payment_plan_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentPlanSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentPlanSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentPaymentPlanSelectionBinding>inflateInternal(inflater, R.layout.fragment_payment_plan_selection, null, false, component);
  }

  public static FragmentPaymentPlanSelectionBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one has been set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentPlanSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by the fragment_payment_plan_selection layout id and cast to this
    // type.
    return (FragmentPaymentPlanSelectionBinding)bind(component, view, R.layout.fragment_payment_plan_selection);
  }
}
