/*
 * Holds typed references to the views of the activity_redeem_membership layout and the bindable
 * view model, and offers static factories that inflate or bind that layout. The factory overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 * Those overloads hand R.layout.activity_redeem_membership to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Subclasses supply setViewModel and must give every view to the protected
 * constructor, because the view fields are final and cannot be set later.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;
import com.dorbelix.develop.ui.common.control.RedeemMembershipViewModel;
import com.dorbelix.widget.MultipleTextView;

public abstract class ActivityRedeemMembershipBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayoutDialogContainer;

    @NonNull
    public final MultipleTextView textViewInstructionSubtitle;

    @NonNull
    public final MultipleTextView textViewInstructionTitle;

    @NonNull
    public final MultipleTextView textViewRedeem;

    @NonNull
    public final MultipleTextView textViewTerms;

    @NonNull
    public final MultipleTextView textViewTitle;

    @NonNull
    public final View viewInstructionBackground;

    /**
     * Written only by subclass setViewModel implementations; getViewModel returns it as is, so it
     * is null until a view model has been set.
     */
    @Bindable
    protected RedeemMembershipViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass registers; the
     * views are passed in already resolved from the subclass's mapped bindings array.
     */
    protected ActivityRedeemMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameLayoutDialogContainer, MultipleTextView textViewInstructionSubtitle,
        MultipleTextView textViewInstructionTitle, MultipleTextView textViewRedeem, MultipleTextView textViewTerms,
        MultipleTextView textViewTitle, View viewInstructionBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayoutDialogContainer = frameLayoutDialogContainer;
        this.textViewInstructionSubtitle = textViewInstructionSubtitle;
        this.textViewInstructionTitle = textViewInstructionTitle;
        this.textViewRedeem = textViewRedeem;
        this.textViewTerms = textViewTerms;
        this.textViewTitle = textViewTitle;
        this.viewInstructionBackground = viewInstructionBackground;
    }

    /**
     * Subclasses decide whether setting the view model also marks the views dirty and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable RedeemMembershipViewModel viewModel);

    @Nullable
    public RedeemMembershipViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Follows LayoutInflater rules: root supplies layout parameters, and the new tree is added to
     * root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityRedeemMembershipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRedeemMembershipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRedeemMembershipBinding>inflateInternal(inflater, R.layout.activity_redeem_membership, root, attachToRoot, component);
    }

    /**
     * Inflates with a null root and attachToRoot false, so the returned tree is detached and the
     * caller must add it to a parent.
     */
    @NonNull
    public static ActivityRedeemMembershipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRedeemMembershipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityRedeemMembershipBinding>inflateInternal(inflater, R.layout.activity_redeem_membership, null, false, component);
    }

    /**
     * For a view tree that is already inflated from this layout; the result of the base bind is
     * cast to this type using the layout id to select the class.
     */
    @NonNull
    public static ActivityRedeemMembershipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRedeemMembershipBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRedeemMembershipBinding)bind(component, view, R.layout.activity_redeem_membership);
    }
}
