/*
 * Keeps the SMS verification views in step with the view model's output. setViewModel,
 * invalidateAll and five LiveData observers each set a bit in mDirtyFlags and request a rebind;
 * executeBindings later reads and clears those bits and refreshes only the views whose bits were
 * set. Each Boolean LiveData drives an error view's visibility or a button's enabled, focusable
 * and alpha state, and the String one sets the mobile number text. LiveData slots 0 to 4 tie
 * updateLiveDataRegistration, onFieldChange and the flag bits together, so a slot must match in
 * all three places. Every access to mDirtyFlags after construction happens under
 * synchronized(this).
 */
package com.dorbelix.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;
import com.dorbelix.develop.ui.signuplogin.control.VerificationSMSCodeViewModel;
import com.dorbelix.widget.MultipleTextView;

public class ActivityVerificationSmsCodeBindingImpl extends ActivityVerificationSmsCodeBinding {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 7 to 14 of the bindings array, for views referenced only by id.
        // Slots 0 to 6 hold the root and the views that have binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_background, 7);
        sViewsWithIds.put(R.id.view_container, 8);
        sViewsWithIds.put(R.id.textView_title, 9);
        sViewsWithIds.put(R.id.textView_verification_code_fieldname, 10);
        sViewsWithIds.put(R.id.constraintLayout_verification_code, 11);
        sViewsWithIds.put(R.id.editText_verification_code, 12);
        sViewsWithIds.put(R.id.textView_not_receive, 13);
        sViewsWithIds.put(R.id.frameLayout_dialog_container, 14);
    }
    /**
     * mboundView3 and mboundView4 have no fields in the base class. Their visibility follows the
     * code mismatch and token timeout errors respectively.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final MultipleTextView mboundView3;
    @NonNull
    private final MultipleTextView mboundView4;

    /**
     * mapBindings fills a 15-slot array, one slot for each view index from 0 to 14. The private
     * constructor then casts each slot to its field's type.
     */
    public ActivityVerificationSmsCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVerificationSmsCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, 0 to 4. Each bindings index must match
        // its parameter's type and position; a wrong index gives a ClassCastException or wires the
        // wrong view.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.dorbelix.widget.FocusableEditText) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[5]
            , (com.dorbelix.widget.MultipleTextView) bindings[1]
            , (com.dorbelix.widget.MultipleTextView) bindings[6]
            , (com.dorbelix.widget.MultipleTextView) bindings[13]
            , (com.dorbelix.widget.MultipleTextView) bindings[2]
            , (com.dorbelix.widget.MultipleTextView) bindings[9]
            , (com.dorbelix.widget.MultipleTextView) bindings[10]
            , (android.view.View) bindings[8]
            );
        // Clearing the tag on each expression-bound view after mapBindings has located it leaves
        // the views' tags free.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.dorbelix.widget.MultipleTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorbelix.widget.MultipleTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.roundRectViewNext.setTag(null);
        this.textViewMobileNumber.setTag(null);
        this.textViewNext.setTag(null);
        this.textViewResend.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules a first
        // pass that fills every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, dropping any other bits. That is enough because 0x40
                // lies in every block's mask: for example 0x40 & 0x61 is nonzero, so the timeout
                // error view refreshes.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due. That includes the all-ones starting value, which
            // stands until invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13, the id setViewModel reports through notifyPropertyChanged, is
        // accepted. Any other id changes nothing and returns false.
        if (13 == variableId) {
            setViewModel((com.dorbelix.develop.ui.signuplogin.control.VerificationSMSCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VerificationSMSCodeViewModel viewModel) {
        // Bit 0x20 is in every mask, so the next pass re-reads output and re-registers all five
        // LiveData against the new model. With a null model, every view falls back to its false or
        // null state.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Slot 3
        // holds the String number, and the others hold Booleans.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOutputIsVisibleTokenTimeoutError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOutputIsResendButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOutputIsVisibleCodeMismatchError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelOutputE164MobileNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOutputIsNextButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOutputIsVisibleTokenTimeoutError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOutputIsVisibleTokenTimeoutError, int fieldId) {
        // Sets the slot's bit only when fieldId is 0. A true result lets the base class schedule a
        // rebind; false leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutputIsResendButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOutputIsResendButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutputIsVisibleCodeMismatchError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOutputIsVisibleCodeMismatchError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutputE164MobileNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOutputE164MobileNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutputIsNextButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOutputIsNextButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being set therefore raises fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxOutputIsVisibleTokenTimeoutErrorGetValue = false;
        int ViewModelOutputIsVisibleCodeMismatchErrorViewVISIBLEViewGONE = 0;
        java.lang.Boolean OutputIsVisibleCodeMismatchErrorGetValue = null;
        int ViewModelOutputIsVisibleTokenTimeoutErrorViewVISIBLEViewGONE = 0;
        float OutputIsNextButtonEnabledViewAlpha1fViewAlpha04f = 0;
        java.lang.String ViewModelOutputE164MobileNumberGetValue = null;
        java.lang.Boolean OutputIsResendButtonEnabledGetValue = null;
        java.lang.Boolean OutputIsVisibleTokenTimeoutErrorGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxOutputIsNextButtonEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> OutputIsVisibleTokenTimeoutError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> OutputIsResendButtonEnabled = null;
        com.dorbelix.develop.ui.signuplogin.control.VerificationSMSCodeViewModel.Output outputInstance = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> OutputIsVisibleCodeMismatchError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> OutputE164MobileNumber = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxOutputIsVisibleCodeMismatchErrorGetValue = false;
        java.lang.String ViewModelOutputE164MobileNumberGetValue1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxOutputIsResendButtonEnabledGetValue = false;
        com.dorbelix.develop.ui.signuplogin.control.VerificationSMSCodeViewModel viewModel = mViewModel;
        java.lang.Boolean OutputIsNextButtonEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> OutputIsNextButtonEnabled = null;

        // 0x7f covers bits 0 to 6, and every later mask lies inside it. If none of these bits is
        // set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x7fL) != 0) {
                    // read viewModel.output
                    outputInstance = ((viewModel) != (null)) ? viewModel.getOutput() : null;
            }
            // 0x61 combines the invalidate bit, the view model bit and the timeout bit. A timeout
            // change sets only 0x1, so 0x1 & 0x61 is nonzero here, while the 0x62, 0x64, 0x68 and
            // 0x70 blocks are skipped.
            if ((dirtyFlags & 0x61L) != 0) {


                    // read viewModel.output.isVisibleTokenTimeoutError()
                    OutputIsVisibleTokenTimeoutError = ((outputInstance) != (null)) ? outputInstance.isVisibleTokenTimeoutError() : null;
                    // read viewModel.output.isVisibleTokenTimeoutError().getValue()
                    OutputIsVisibleTokenTimeoutErrorGetValue = (OutputIsVisibleTokenTimeoutError != null) ? OutputIsVisibleTokenTimeoutError.getValue() : null;

                    // Points slot 0's observer at the current LiveData, or at none when it is
                    // null. Later changes then reach onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, OutputIsVisibleTokenTimeoutError);


                    // read safeUnbox(viewModel.output.isVisibleTokenTimeoutError().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxOutputIsVisibleTokenTimeoutErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(OutputIsVisibleTokenTimeoutErrorGetValue);
                // The chosen branch is recorded only in the local copy, through bits 0x800 or
                // 0x1000, and does not touch mDirtyFlags.
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxOutputIsVisibleTokenTimeoutErrorGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read safeUnbox(viewModel.output.isVisibleTokenTimeoutError().getValue()) ? View.VISIBLE : View.GONE
                    ViewModelOutputIsVisibleTokenTimeoutErrorViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxOutputIsVisibleTokenTimeoutErrorGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The resend button's value is read and unboxed here, and its LiveData is registered
            // in slot 1. A null model, output or value unboxes to false.
            if ((dirtyFlags & 0x62L) != 0) {


                    // read viewModel.output.isResendButtonEnabled()
                    OutputIsResendButtonEnabled = ((outputInstance) != (null)) ? outputInstance.isResendButtonEnabled() : null;
                    // read viewModel.output.isResendButtonEnabled().getValue()
                    OutputIsResendButtonEnabledGetValue = (OutputIsResendButtonEnabled != null) ? OutputIsResendButtonEnabled.getValue() : null;

                    updateLiveDataRegistration(1, OutputIsResendButtonEnabled);


                    // read safeUnbox(viewModel.output.isResendButtonEnabled().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxOutputIsResendButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(OutputIsResendButtonEnabledGetValue);
            }
            // Same steps for the code mismatch error in slot 2. The branch bits are 0x80 for false
            // and 0x100 for true.
            if ((dirtyFlags & 0x64L) != 0) {


                    // read viewModel.output.isVisibleCodeMismatchError()
                    OutputIsVisibleCodeMismatchError = ((outputInstance) != (null)) ? outputInstance.isVisibleCodeMismatchError() : null;
                    // read viewModel.output.isVisibleCodeMismatchError().getValue()
                    OutputIsVisibleCodeMismatchErrorGetValue = (OutputIsVisibleCodeMismatchError != null) ? OutputIsVisibleCodeMismatchError.getValue() : null;

                    updateLiveDataRegistration(2, OutputIsVisibleCodeMismatchError);


                    // read safeUnbox(viewModel.output.isVisibleCodeMismatchError().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxOutputIsVisibleCodeMismatchErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(OutputIsVisibleCodeMismatchErrorGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxOutputIsVisibleCodeMismatchErrorGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(viewModel.output.isVisibleCodeMismatchError().getValue()) ? View.VISIBLE : View.GONE
                    ViewModelOutputIsVisibleCodeMismatchErrorViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxOutputIsVisibleCodeMismatchErrorGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The mobile number is a String and is not unboxed, so a null view model leaves the
            // text null.
            if ((dirtyFlags & 0x68L) != 0) {


                    // read viewModel.output.e164MobileNumber()
                    OutputE164MobileNumber = ((outputInstance) != (null)) ? outputInstance.getE164MobileNumber() : null;
                    // read viewModel.output.e164MobileNumber().getValue()
                    ViewModelOutputE164MobileNumberGetValue1 = (OutputE164MobileNumber != null) ? OutputE164MobileNumber.getValue() : null;

                    updateLiveDataRegistration(3, OutputE164MobileNumber);


                    ViewModelOutputE164MobileNumberGetValue = ViewModelOutputE164MobileNumberGetValue1;
            }
            // isNextButtonEnabled gives alpha 1f when true and 0.4f when false or null. For
            // example, a LiveData holding null makes safeUnbox return false, so the Next button
            // fades to 0.4f and is disabled.
            if ((dirtyFlags & 0x70L) != 0) {


                    // read viewModel.output.isNextButtonEnabled()
                    OutputIsNextButtonEnabled = ((outputInstance) != (null)) ? outputInstance.isNextButtonEnabled() : null;
                    // read viewModel.output.isNextButtonEnabled().getValue()
                    OutputIsNextButtonEnabledGetValue = (OutputIsNextButtonEnabled != null) ? OutputIsNextButtonEnabled.getValue() : null;

                    updateLiveDataRegistration(4, OutputIsNextButtonEnabled);


                    // read safeUnbox(viewModel.output.isNextButtonEnabled().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxOutputIsNextButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(OutputIsNextButtonEnabledGetValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxOutputIsNextButtonEnabledGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safeUnbox(viewModel.output.isNextButtonEnabled().getValue()) ? 1f : 0.4f
                    OutputIsNextButtonEnabledViewAlpha1fViewAlpha04f = (androidxDatabindingViewDataBindingSafeUnboxOutputIsNextButtonEnabledGetValue) ? (1f) : (0.4f);
            }
        }

        // The apply phase reuses the same masks as the read phase, so a view is set only from
        // values computed in this pass.
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView3.setVisibility(ViewModelOutputIsVisibleCodeMismatchErrorViewVISIBLEViewGONE);
        }
        // A token timeout shows mboundView4; otherwise it is GONE, which takes up no layout space.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView4.setVisibility(ViewModelOutputIsVisibleTokenTimeoutErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // setAlpha is applied only when getBuildSdkInt() reports API level 11 or higher.
            if (getBuildSdkInt() >= 11) {
                this.roundRectViewNext.setAlpha(OutputIsNextButtonEnabledViewAlpha1fViewAlpha04f);
            }
            // textViewNext is enabled and made focusable from the same unboxed value that chose
            // the alpha on roundRectViewNext.
            this.textViewNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxOutputIsNextButtonEnabledGetValue);
            this.textViewNext.setFocusable(androidxDatabindingViewDataBindingSafeUnboxOutputIsNextButtonEnabledGetValue);
            this.textViewNext.setFocusableInTouchMode(androidxDatabindingViewDataBindingSafeUnboxOutputIsNextButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Sets textViewMobileNumber from the String value, which can be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMobileNumber, ViewModelOutputE164MobileNumberGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Resend's enabled state and focusability follow isResendButtonEnabled. A false or null
            // value disables it and makes it unfocusable both by keys and in touch mode.
            this.textViewResend.setEnabled(androidxDatabindingViewDataBindingSafeUnboxOutputIsResendButtonEnabledGetValue);
            this.textViewResend.setFocusable(androidxDatabindingViewDataBindingSafeUnboxOutputIsResendButtonEnabledGetValue);
            this.textViewResend.setFocusableInTouchMode(androidxDatabindingViewDataBindingSafeUnboxOutputIsResendButtonEnabledGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.output.isVisibleTokenTimeoutError()
        flag 1 (0x2L): viewModel.output.isResendButtonEnabled()
        flag 2 (0x4L): viewModel.output.isVisibleCodeMismatchError()
        flag 3 (0x8L): viewModel.output.e164MobileNumber()
        flag 4 (0x10L): viewModel.output.isNextButtonEnabled()
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
