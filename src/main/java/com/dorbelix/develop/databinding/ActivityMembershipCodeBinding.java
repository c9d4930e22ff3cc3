/*
 * Declares the typed view fields and view-model slot for the membership code screen, with
 * factories that inflate or bind R.layout.activity_membership_code. The view references arrive
 * once through the protected constructor and never change; ActivityMembershipCodeBindingImpl,
 * below, supplies them from its bindings array and implements setViewModel. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal or the base bind.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;
import com.dorbelix.develop.ui.common.control.MembershipCodeViewModel;
import com.dorbelix.widget.FocusableEditText;
import com.dorbelix.widget.MultipleTextView;

public abstract class ActivityMembershipCodeBinding extends ViewDataBinding {
    @NonNull
    public final FocusableEditText editTextSerialNumber;
    @NonNull
    public final RelativeLayout relativeLayoutSerialNumber;
    @NonNull
    public final MultipleTextView textViewInstructionSubtitle;
    @NonNull
    public final MultipleTextView textViewInstructionTitle;
    @NonNull
    public final MultipleTextView textViewSend;
    @NonNull
    public final MultipleTextView textViewSerialNumberFieldname;
    @NonNull
    public final MultipleTextView textViewTitle;
    @NonNull
    public final View viewInstructionBackground;
    @Bindable
    protected MembershipCodeViewModel mViewModel;

    protected ActivityMembershipCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FocusableEditText editTextSerialNumber
        , RelativeLayout relativeLayoutSerialNumber
        , MultipleTextView textViewInstructionSubtitle
        , MultipleTextView textViewInstructionTitle
        , MultipleTextView textViewSend
        , MultipleTextView textViewSerialNumberFieldname
        , MultipleTextView textViewTitle
        , View viewInstructionBackground
    ) {
        // _localFieldCount is how many observable fields the subclass tracks;
        // ActivityMembershipCodeBindingImpl passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextSerialNumber = editTextSerialNumber;
        this.relativeLayoutSerialNumber = relativeLayoutSerialNumber;
        this.textViewInstructionSubtitle = textViewInstructionSubtitle;
        this.textViewInstructionTitle = textViewInstructionTitle;
        this.textViewSend = textViewSend;
        this.textViewSerialNumberFieldname = textViewSerialNumberFieldname;
        this.textViewTitle = textViewTitle;
        this.viewInstructionBackground = viewInstructionBackground;
    }

    /**
     * The subclass stores the model, marks both bound views dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable MembershipCodeViewModel ViewModel);

    @Nullable
    public MembershipCodeViewModel getViewModel() {
        // Returns null until a model has been set.
        return mViewModel;
    }

    @NonNull
    public static ActivityMembershipCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root, as with
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMembershipCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both inflate paths end here with this layout id, so the cast depends on the binding
        // class registered for that layout.
        return (ActivityMembershipCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_membership_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMembershipCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMembershipCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the view is returned detached and the caller must add it to a hierarchy.
        return (ActivityMembershipCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_membership_code, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static ActivityMembershipCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMembershipCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the view through the base bind using this layout id, then casts
        // it to this type.
        return (ActivityMembershipCodeBinding)bind(bindingComponent, view, R.layout.activity_membership_code);
    }
}
