/*
 * Declares the binding for the payment success layout, exposing its animation view and its message
 * text view as public final fields set once by the constructor. The static inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and bind attaches to a view that is
 * already inflated. Each overload without a component argument delegates to its counterpart using
 * DataBindingUtil's default component.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorbelix.develop.R;
import com.dorbelix.widget.MultipleTextView;

public abstract class FragmentPaymentSuccessBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView lottieViewPaymentSuccess;
    @NonNull
    public final MultipleTextView textViewPaymentSuccess;

    protected FragmentPaymentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView lottieViewPaymentSuccess, MultipleTextView textViewPaymentSuccess) {
        // _localFieldCount tells the base class how many observed fields the concrete subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieViewPaymentSuccess = lottieViewPaymentSuccess;
        this.textViewPaymentSuccess = textViewPaymentSuccess;
    }

    @NonNull
    public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPaymentSuccessBinding>inflateInternal(inflater, R.layout.fragment_payment_success, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return ViewDataBinding.<FragmentPaymentSuccessBinding>inflateInternal(inflater, R.layout.fragment_payment_success, null, false, component);
    }

    public static FragmentPaymentSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaymentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_payment_success layout.
        return (FragmentPaymentSuccessBinding)bind(component, view, R.layout.fragment_payment_success);
    }
}
