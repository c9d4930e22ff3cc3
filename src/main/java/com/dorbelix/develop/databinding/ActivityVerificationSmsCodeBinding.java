/*
 * Binding for the SMS verification layout, R.layout.activity_verification_sms_code. It holds
 * non-null references to the layout's views and a bindable VerificationSMSCodeViewModel. The
 * static inflate and bind factories build an instance through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. A subclass implements setViewModel and does the actual view updates. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(); the overloads
 * that take one are deprecated.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;
import com.dorbelix.develop.R;
import com.dorbelix.develop.ui.signuplogin.control.VerificationSMSCodeViewModel;
import com.dorbelix.widget.FocusableEditText;
import com.dorbelix.widget.MultipleTextView;

/**
 * Each view field is final and set exactly once in the constructor. Callers can reach any view
 * directly, and the subclass updates a subset of them from view model data.
 */
public abstract class ActivityVerificationSmsCodeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayoutVerificationCode;

    @NonNull
    public final FocusableEditText editTextVerificationCode;

    @NonNull
    public final FrameLayout frameLayoutDialogContainer;

    @NonNull
    public final ImageView imageViewBackground;

    @NonNull
    public final RoundRectView roundRectViewNext;

    @NonNull
    public final MultipleTextView textViewMobileNumber;

    @NonNull
    public final MultipleTextView textViewNext;

    @NonNull
    public final MultipleTextView textViewNotReceive;

    @NonNull
    public final MultipleTextView textViewResend;

    @NonNull
    public final MultipleTextView textViewTitle;

    @NonNull
    public final MultipleTextView textViewVerificationCodeFieldname;

    @NonNull
    public final View viewContainer;

    /**
     * Stays null until setViewModel stores a value. The getter returns it unchanged, so callers
     * must handle null.
     */
    @Bindable
    protected VerificationSMSCodeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks, and it is handed to
     * the base class unchanged. The view arguments must arrive in this exact order, because each
     * is assigned to the field of the same name.
     */
    protected ActivityVerificationSmsCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraintLayoutVerificationCode, FocusableEditText editTextVerificationCode,
        FrameLayout frameLayoutDialogContainer, ImageView imageViewBackground, RoundRectView roundRectViewNext,
        MultipleTextView textViewMobileNumber, MultipleTextView textViewNext, MultipleTextView textViewNotReceive,
        MultipleTextView textViewResend, MultipleTextView textViewTitle,
        MultipleTextView textViewVerificationCodeFieldname, View viewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayoutVerificationCode = constraintLayoutVerificationCode;
        this.editTextVerificationCode = editTextVerificationCode;
        this.frameLayoutDialogContainer = frameLayoutDialogContainer;
        this.imageViewBackground = imageViewBackground;
        this.roundRectViewNext = roundRectViewNext;
        this.textViewMobileNumber = textViewMobileNumber;
        this.textViewNext = textViewNext;
        this.textViewNotReceive = textViewNotReceive;
        this.textViewResend = textViewResend;
        this.textViewTitle = textViewTitle;
        this.textViewVerificationCodeFieldname = textViewVerificationCodeFieldname;
        this.viewContainer = viewContainer;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind, so views update
     * on the next binding pass rather than immediately.
     */
    public abstract void setViewModel(@Nullable VerificationSMSCodeViewModel viewModel);

    @Nullable
    public VerificationSMSCodeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityVerificationSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerificationSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout and returns the binding attached to its root view. A null component
        // is accepted.
        return ViewDataBinding.<ActivityVerificationSmsCodeBinding>inflateInternal(inflater, R.layout.activity_verification_sms_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVerificationSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerificationSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null root and false, so the inflated views have no parent yet and the caller
        // must add the binding's root view to one.
        return ViewDataBinding.<ActivityVerificationSmsCodeBinding>inflateInternal(inflater, R.layout.activity_verification_sms_code, null, false, component);
    }

    public static ActivityVerificationSmsCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVerificationSmsCodeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind creating the binding type registered for this
        // layout id.
        return (ActivityVerificationSmsCodeBinding)bind(component, view, R.layout.activity_verification_sms_code);
    }
}
