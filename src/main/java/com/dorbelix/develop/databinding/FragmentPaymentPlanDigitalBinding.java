/*
 * Gives typed access to the twenty views of the fragment_payment_plan_digital layout and holds one
 * PaymentPlanDetailViewModel variable. setViewModel is abstract: the concrete subclass stores the
 * model in mViewModel and refreshes the views from it, and getViewModel returns that field. The
 * static inflate methods create the view tree from the layout, and bind wraps a tree already
 * inflated from it. Overloads without a component use DataBindingUtil.getDefaultComponent(). All
 * view fields are final and set once in the constructor, so they refer to the same views for the
 * binding's whole lifetime.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;
import com.dorbelix.develop.R;
import com.dorbelix.develop.ui.payment.controller.PaymentPlanDetailViewModel;
import com.dorbelix.develop.widget.RoundBorderImageView;
import com.dorbelix.widget.MultipleTextView;

public abstract class FragmentPaymentPlanDigitalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView imageViewPaymentPlanQrcode;

  @NonNull
  public final RoundBorderImageView imageViewUserSelfie;

  @NonNull
  public final ImageView imageViewVector1;

  @NonNull
  public final ImageView imageViewVector2;

  @NonNull
  public final ImageView imageViewVector3;

  @NonNull
  public final ImageView imageViewVector4;

  @NonNull
  public final RoundRectView paymentPlanInfo;

  @NonNull
  public final ImageView paymentPlanWechatIcon;

  @NonNull
  public final RoundRectView roundRectViewFinishPayment;

  @NonNull
  public final MultipleTextView textViewPaymentCaption;

  @NonNull
  public final MultipleTextView textViewPaymentPlanDigitalTitle;

  @NonNull
  public final MultipleTextView textViewProductDeadline;

  @NonNull
  public final MultipleTextView textViewProductDeadlineContent;

  @NonNull
  public final MultipleTextView textViewProductPrice;

  @NonNull
  public final MultipleTextView textViewProductPriceContent;

  @NonNull
  public final MultipleTextView textViewProductType;

  @NonNull
  public final MultipleTextView textViewProductTypeContent;

  @NonNull
  public final MultipleTextView textViewUserName;

  @NonNull
  public final MultipleTextView textViewVipPrice;

  /**
   * Kept protected so the subclass's setViewModel can write it; while it is null, the subclass
   * writes null values into the bound views.
   */
  @Bindable
  protected PaymentPlanDetailViewModel mViewModel;

  /**
   * The parameter order must match the argument order the subclass uses. It contains runs of
   * same-typed parameters, such as the four vector ImageViews and the ten trailing
   * MultipleTextViews, so a swap would still compile but wire the wrong view to a field.
   */
  protected FragmentPaymentPlanDigitalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewBackground, ImageView imageViewPaymentPlanQrcode,
      RoundBorderImageView imageViewUserSelfie, ImageView imageViewVector1,
      ImageView imageViewVector2, ImageView imageViewVector3, ImageView imageViewVector4,
      RoundRectView paymentPlanInfo, ImageView paymentPlanWechatIcon,
      RoundRectView roundRectViewFinishPayment, MultipleTextView textViewPaymentCaption,
      MultipleTextView textViewPaymentPlanDigitalTitle, MultipleTextView textViewProductDeadline,
      MultipleTextView textViewProductDeadlineContent, MultipleTextView textViewProductPrice,
      MultipleTextView textViewProductPriceContent, MultipleTextView textViewProductType,
      MultipleTextView textViewProductTypeContent, MultipleTextView textViewUserName,
      MultipleTextView textViewVipPrice) {
    // _localFieldCount is the number of observable slots ViewDataBinding tracks; the subclass
    // passes 1, for the view model's detailModel LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBackground = imageViewBackground;
    this.imageViewPaymentPlanQrcode = imageViewPaymentPlanQrcode;
    this.imageViewUserSelfie = imageViewUserSelfie;
    this.imageViewVector1 = imageViewVector1;
    this.imageViewVector2 = imageViewVector2;
    this.imageViewVector3 = imageViewVector3;
    this.imageViewVector4 = imageViewVector4;
    this.paymentPlanInfo = paymentPlanInfo;
    this.paymentPlanWechatIcon = paymentPlanWechatIcon;
    this.roundRectViewFinishPayment = roundRectViewFinishPayment;
    this.textViewPaymentCaption = textViewPaymentCaption;
    this.textViewPaymentPlanDigitalTitle = textViewPaymentPlanDigitalTitle;
    this.textViewProductDeadline = textViewProductDeadline;
    this.textViewProductDeadlineContent = textViewProductDeadlineContent;
    this.textViewProductPrice = textViewProductPrice;
    this.textViewProductPriceContent = textViewProductPriceContent;
    this.textViewProductType = textViewProductType;
    this.textViewProductTypeContent = textViewProductTypeContent;
    this.textViewUserName = textViewUserName;
    this.textViewVipPrice = textViewVipPrice;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and requests a rebind so the
   * new model's data reaches the views.
   */
  public abstract void setViewModel(@Nullable PaymentPlanDetailViewModel ViewModel);

  @Nullable
  public PaymentPlanDetailViewModel getViewModel() {
    // Returns the last model set, or null if none was.
    return mViewModel;
  }

  @NonNull
  public static FragmentPaymentPlanDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; when attachToRoot is true
    // the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentPlanDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentPlanDigitalBinding>inflateInternal(inflater, R.layout.fragment_payment_plan_digital, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentPlanDigitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentPlanDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller adds the returned
    // root itself.
    return ViewDataBinding.<FragmentPaymentPlanDigitalBinding>inflateInternal(inflater, R.layout.fragment_payment_plan_digital, null, false, component);
  }

  public static FragmentPaymentPlanDigitalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentPlanDigitalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for the view by the fragment_payment_plan_digital layout id and casts
    // it to this type.
    return (FragmentPaymentPlanDigitalBinding)bind(component, view, R.layout.fragment_payment_plan_digital);
  }
}
