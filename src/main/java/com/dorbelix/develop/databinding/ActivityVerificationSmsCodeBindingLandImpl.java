/*
 * Keeps a ConstraintLayout view tree in step with five LiveData values from a
 * VerificationSMSCodeViewModel's output: the visibility of two error texts, the enabled state of
 * the next and resend controls, the next button's alpha, and a mobile-number text. State is one
 * bitmask, mDirtyFlags. setViewModel, invalidateAll and the LiveData change callbacks set bits
 * under the object's lock and ask for a rebind. executeBindings later takes and clears the mask,
 * re-reads only the outputs whose bits are set, re-registers their observers, and writes the
 * results into the views. The constructor must run mapBindings first so that the array slots line
 * up with the parent constructor's field order.
 */
package com.dorbelix.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbelix.develop.R;

/**
 * Concrete binding that holds the views found in the inflated tree, in the parent's fields or its
 * own, and drives them from the view model in executeBindings.
 */
public class ActivityVerificationSmsCodeBindingLandImpl extends ActivityVerificationSmsCodeBinding  {

    /**
     * Stays null because the layout has no included layouts to pass to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to binding-array slots 7 through 14; slots 0 through 6 are the views
        // that carry bound expressions, and mapBindings locates them by their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView_background, 7);
        sViewsWithIds.put(R.id.view_container, 8);
        sViewsWithIds.put(R.id.textView_title, 9);
        sViewsWithIds.put(R.id.textView_verification_code_fieldname, 10);
        sViewsWithIds.put(R.id.constraintLayout_verification_code, 11);
        sViewsWithIds.put(R.id.editText_verification_code, 12);
        sViewsWithIds.put(R.id.textView_not_receive, 13);
        sViewsWithIds.put(R.id.frameLayout_dialog_container, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These two text views have no id, so they are held only here; mboundView3 follows the
     * code-mismatch flag and mboundView4 follows the token-timeout flag.
     */
    @NonNull
    private final com.dorbelix.widget.MultipleTextView mboundView3;
    @NonNull
    private final com.dorbelix.widget.MultipleTextView mboundView4;

    // state
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and fills a 15-slot array, indices 0 to 14, which the
     * private constructor then unpacks.
     */
    public ActivityVerificationSmsCodeBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVerificationSmsCodeBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observer slots (0 to 4) used by
        // updateLiveDataRegistration. The positional casts must match the parent constructor's
        // parameter order, or views end up in the wrong fields or the casts throw.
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
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is cleared once the view is captured, so the tag mapBindings used to
        // find it no longer remains on the view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.dorbelix.widget.MultipleTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorbelix.widget.MultipleTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.roundRectViewNext.setTag(null);
        this.textViewMobileNumber.setTag(null);
        this.textViewNext.setTag(null);
        this.textViewResend.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root can find it.
        setRootTag(root);
        // Schedules the first full pass; without this the views would keep their layout defaults
        // until something changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only flag 6. 0x40 is part of every group mask
                // (0x61, 0x62, 0x64, 0x68, 0x70), so the next pass refreshes all five outputs.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings instead of running it inline, so several changes
        // can collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one set by invalidateAll or one left by a change not yet
            // bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted, the same id setViewModel announces; any other id
        // returns false so the caller knows the variable was not used.
        if (13 == variableId) {
            setViewModel((com.dorbelix.develop.ui.signuplogin.control.VerificationSMSCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbelix.develop.ui.signuplogin.control.VerificationSMSCodeViewModel ViewModel) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every group mask, so a new model makes the next pass re-read all five
            // outputs and move each observer from the old model's LiveData to the new one's.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot 0 to 4 maps
        // to its own bit 0x1 to 0x10.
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
        // An unknown slot marks nothing and returns false, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelOutputIsVisibleTokenTimeoutError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOutputIsVisibleTokenTimeoutError, int fieldId) {
        // Only fieldId 0 marks the output dirty; any other fieldId returns false and leaves the
        // mask unchanged. The same pattern repeats in the four handlers below, each with its own
        // bit.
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
                    // Bit 0x8 matches only group mask 0x68, so a new number redraws the number
                    // text alone and leaves the other views untouched.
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
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the same lock the setters use. A change that arrives
        // during this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelOutputIsVisibleCodeMismatchErrorViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOutputIsResendButtonEnabled = null;
        int viewModelOutputIsVisibleTokenTimeoutErrorViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOutputE164MobileNumber = null;
        java.lang.Boolean viewModelOutputIsResendButtonEnabledValue = null;
        boolean viewModelOutputIsResendButtonEnabledValue1 = false;
        float viewModelOutputIsNextButtonEnabledViewAlphaViewAlpha1fViewAlpha04f = 0f;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOutputIsVisibleTokenTimeoutError1 = null;
        java.lang.Boolean viewModelOutputIsVisibleTokenTimeoutErrorValue = null;
        boolean viewModelOutputIsVisibleTokenTimeoutErrorValue1 = false;
        // The model is read into a local once, so a setViewModel call during the pass cannot
        // switch models halfway through.
        com.dorbelix.develop.ui.signuplogin.control.VerificationSMSCodeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOutputIsVisibleCodeMismatchError = null;
        com.dorbelix.develop.ui.signuplogin.control.VerificationSMSCodeViewModel.Output viewModelOutput = null;
        java.lang.Boolean viewModelOutputIsNextButtonEnabledValue = null;
        java.lang.String viewModelOutputE164MobileNumberValue = null;
        java.lang.Boolean viewModelOutputIsVisibleCodeMismatchErrorValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOutputIsNextButtonEnabled = null;
        boolean viewModelOutputIsNextButtonEnabledValue1 = false;

        // 0x7f covers bits 0 to 6, the only bits the setters and callbacks ever put into
        // mDirtyFlags.
        if ((dirtyFlags & 0x7fL) != 0) {



                // With a null model the output stays null, so every LiveData below is null, its
                // observer slot is cleared, and safeUnbox turns each missing Boolean into false.
                // Both errors become GONE, next gets alpha 0.4 and is disabled, resend is
                // disabled, and the number text is set to null.
                if (viewModel != null) {
                    // read viewModel.output
                    viewModelOutput = viewModel.getOutput();
                }


                // 0x61 is bit 0, bit 5 and bit 6: this output is re-read when its own LiveData
                // fired, when the model was replaced, or after invalidateAll. For example, a
                // resend-only change sets 0x2, which fails this mask and passes only 0x62.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModelOutput != null) {
                            // read viewModel.output.isVisibleTokenTimeoutError
                            viewModelOutputIsVisibleTokenTimeoutError1 = viewModelOutput.isVisibleTokenTimeoutError();
                        }
                        // Attaches slot 0's observer to the current LiveData, or detaches it when
                        // that is null, so later changes come back through onFieldChange with
                        // localFieldId 0.
                        updateLiveDataRegistration(0, viewModelOutputIsVisibleTokenTimeoutError1);


                        if (viewModelOutputIsVisibleTokenTimeoutError1 != null) {
                            // read viewModel.output.isVisibleTokenTimeoutError.getValue()
                            viewModelOutputIsVisibleTokenTimeoutErrorValue = viewModelOutputIsVisibleTokenTimeoutError1.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.output.isVisibleTokenTimeoutError.getValue())
                        viewModelOutputIsVisibleTokenTimeoutErrorValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOutputIsVisibleTokenTimeoutErrorValue);
                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelOutputIsVisibleTokenTimeoutErrorValue1) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read viewModel.output.isVisibleTokenTimeoutError.getValue() ? View.VISIBLE : View.GONE
                        viewModelOutputIsVisibleTokenTimeoutErrorViewVISIBLEViewGONE = ((viewModelOutputIsVisibleTokenTimeoutErrorValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // 0x62 is bit 1 plus the model and invalidate bits.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModelOutput != null) {
                            // read viewModel.output.isResendButtonEnabled
                            viewModelOutputIsResendButtonEnabled = viewModelOutput.isResendButtonEnabled();
                        }
                        updateLiveDataRegistration(1, viewModelOutputIsResendButtonEnabled);


                        if (viewModelOutputIsResendButtonEnabled != null) {
                            // read viewModel.output.isResendButtonEnabled.getValue()
                            viewModelOutputIsResendButtonEnabledValue = viewModelOutputIsResendButtonEnabled.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.output.isResendButtonEnabled.getValue())
                        viewModelOutputIsResendButtonEnabledValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOutputIsResendButtonEnabledValue);
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModelOutput != null) {
                            // read viewModel.output.isVisibleCodeMismatchError
                            viewModelOutputIsVisibleCodeMismatchError = viewModelOutput.isVisibleCodeMismatchError();
                        }
                        // Slot 2 ties this LiveData's later changes to bit 0x4 through
                        // onFieldChange.
                        updateLiveDataRegistration(2, viewModelOutputIsVisibleCodeMismatchError);


                        if (viewModelOutputIsVisibleCodeMismatchError != null) {
                            // read viewModel.output.isVisibleCodeMismatchError.getValue()
                            viewModelOutputIsVisibleCodeMismatchErrorValue = viewModelOutputIsVisibleCodeMismatchError.getValue();
                        }
                    if((dirtyFlags & 0x64L) != 0) {
                        // safeUnbox maps a null value to false, so an unset mismatch flag yields
                        // GONE.
                        if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelOutputIsVisibleCodeMismatchErrorValue)) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read viewModel.output.isVisibleCodeMismatchError.getValue() ? View.VISIBLE : View.GONE
                        viewModelOutputIsVisibleCodeMismatchErrorViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelOutputIsVisibleCodeMismatchErrorValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Unlike the Boolean outputs, the string value is not unboxed, so a null value
                // passes straight through to the text view.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModelOutput != null) {
                            // read viewModel.output.e164MobileNumber
                            viewModelOutputE164MobileNumber = viewModelOutput.getE164MobileNumber();
                        }
                        updateLiveDataRegistration(3, viewModelOutputE164MobileNumber);


                        if (viewModelOutputE164MobileNumber != null) {
                            // read viewModel.output.e164MobileNumber.getValue()
                            viewModelOutputE164MobileNumberValue = viewModelOutputE164MobileNumber.getValue();
                        }
                }
                // 0x70 is bit 4 plus the model and invalidate bits; one boolean drives both the
                // alpha and the enabled state of next.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModelOutput != null) {
                            // read viewModel.output.isNextButtonEnabled
                            viewModelOutputIsNextButtonEnabled = viewModelOutput.isNextButtonEnabled();
                        }
                        updateLiveDataRegistration(4, viewModelOutputIsNextButtonEnabled);


                        if (viewModelOutputIsNextButtonEnabled != null) {
                            // read viewModel.output.isNextButtonEnabled.getValue()
                            viewModelOutputIsNextButtonEnabledValue = viewModelOutputIsNextButtonEnabled.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.output.isNextButtonEnabled.getValue())
                        viewModelOutputIsNextButtonEnabledValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOutputIsNextButtonEnabledValue);
                    if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelOutputIsNextButtonEnabledValue1) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        // read (viewModel.output.isNextButtonEnabled.getValue()) ? (1f) : (0.4f)
                        viewModelOutputIsNextButtonEnabledViewAlphaViewAlpha1fViewAlpha04f = ((viewModelOutputIsNextButtonEnabledValue1) ? (1f) : (0.4f));
                }
        }
        // Each view is written only under the same mask that computed its value above, so no view
        // receives an unassigned default.
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView3.setVisibility(viewModelOutputIsVisibleCodeMismatchErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView4.setVisibility(viewModelOutputIsVisibleTokenTimeoutErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // setAlpha runs only when getBuildSdkInt reports 11 or higher; on lower levels the
            // alpha is left as it was.
            if (getBuildSdkInt() >= 11) {
                this.roundRectViewNext.setAlpha(viewModelOutputIsNextButtonEnabledViewAlphaViewAlpha1fViewAlpha04f);
            }
            // Enabled, focusable and focusable-in-touch-mode all follow the same boolean, so a
            // disabled next button cannot take focus either.
            this.textViewNext.setEnabled(viewModelOutputIsNextButtonEnabledValue1);
            this.textViewNext.setFocusable(viewModelOutputIsNextButtonEnabledValue1);
            this.textViewNext.setFocusableInTouchMode(viewModelOutputIsNextButtonEnabledValue1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Goes through TextViewBindingAdapter.setText, which skips the write when the text has
            // not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMobileNumber, viewModelOutputE164MobileNumberValue);
        }
        // Resend gets its enabled state and its focusability toggled together.
        if ((dirtyFlags & 0x62L) != 0) {

            this.textViewResend.setEnabled(viewModelOutputIsResendButtonEnabledValue1);
            this.textViewResend.setFocusable(viewModelOutputIsResendButtonEnabledValue1);
            this.textViewResend.setFocusableInTouchMode(viewModelOutputIsResendButtonEnabledValue1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.output.isVisibleTokenTimeoutError
        flag 1 (0x2L): viewModel.output.isResendButtonEnabled
        flag 2 (0x4L): viewModel.output.isVisibleCodeMismatchError
        flag 3 (0x8L): viewModel.output.e164MobileNumber
        flag 4 (0x10L): viewModel.output.isNextButtonEnabled
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.output.isVisibleCodeMismatchError.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.output.isVisibleCodeMismatchError.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): (viewModel.output.isNextButtonEnabled.getValue()) ? (1f) : (0.4f)
        flag 10 (0x400L): (viewModel.output.isNextButtonEnabled.getValue()) ? (1f) : (0.4f)
        flag 11 (0x800L): viewModel.output.isVisibleTokenTimeoutError.getValue() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.output.isVisibleTokenTimeoutError.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
