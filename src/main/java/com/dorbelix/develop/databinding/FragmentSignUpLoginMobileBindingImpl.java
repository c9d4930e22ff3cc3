/*
 * Binds a layout's views to a view model's output LiveData values: the calling code text, whether
 * three terms and policy texts are shown, whether a number-format error view is shown, and the
 * look and state of the next button. Setting the view model, or a change in one of four observed
 * LiveData fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits, re-reads only the affected values, re-registers their observers and writes
 * them to the views. Bits 0x1 to 0x8 stand for the four LiveData fields by local field id, 0x10
 * for a new view model and 0x20 for a full invalidation; the flag constants, the ids in
 * onFieldChange and updateLiveDataRegistration, and the count of 4 given to the super constructor
 * must stay in step.
 */
package com.dorbelix.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;

public class FragmentSignUpLoginMobileBindingImpl extends FragmentSignUpLoginMobileBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views found by id the slots 7 to 11 of the bindings array; slots 0 to 6 hold the
        // root and the views found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_mobile_block, 7);
        sViewsWithIds.put(R.id.linear_layout_mobile_calling_code, 8);
        sViewsWithIds.put(R.id.edit_Text_mobile_number, 9);
        sViewsWithIds.put(R.id.text_view_account_fieldname, 10);
        sViewsWithIds.put(R.id.roundRectView_next, 11);
    }
    /**
     * Root view from slot 0, held privately so its lookup tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * View from slot 2 whose visibility follows the number-format error flag in executeBindings.
     */
    @NonNull
    private final com.dorbelix.widget.MultipleTextView mboundView2;

    public FragmentSignUpLoginMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, one slot per mapped view, so the highest index,
        // 11, is roundRectView_next.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpLoginMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, ids 0 to 3, matching the cases in
        // onFieldChange; each cast reads a slot fixed by sViewsWithIds or by a view's binding tag,
        // so a layout change that moves views must move these indices with it.
        super(bindingComponent, root, 4
            , (com.dorbelix.widget.FocusableEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[11]
            , (com.dorbelix.widget.MultipleTextView) bindings[10]
            , (com.dorbelix.widget.MultipleTextView) bindings[1]
            , (com.dorbelix.widget.MultipleTextView) bindings[3]
            , (com.dorbelix.widget.MultipleTextView) bindings[6]
            , (com.dorbelix.widget.MultipleTextView) bindings[5]
            , (com.dorbelix.widget.MultipleTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the bound views; the root then gets its
        // own tag through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.dorbelix.widget.MultipleTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textViewMobileCallingCode.setTag(null);
        this.textViewNext.setTag(null);
        this.textViewPolicy.setTag(null);
        this.textViewTerms.setTag(null);
        this.textViewTermsAndPolicy.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view even with no view model: the
        // calling code text is null, the terms texts and error view are hidden, and the next
        // button is disabled at alpha 0.4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x20 alone meets every mask tested in
                // executeBindings (0x31, 0x32, 0x34, 0x38); this also replaces the all-ones value
                // the flags field starts with.
                mDirtyFlags = 0x20L;
        }
        // Defers the view updates to a later executeBindings instead of doing them here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits that no view-model change has set yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // id of the viewModel binding variable
        if (13 == variableId) {
            setViewModel((com.dorbelix.develop.ui.signuplogin.control.SignUpLoginBaseViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller learns this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbelix.develop.ui.signuplogin.control.SignUpLoginBaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four masks, so every value, including the LiveData objects
            // themselves, is fetched again from the new model.
            mDirtyFlags |= 0x10L;
        }
        // Notifies property listeners that variable 13 changed before the rebind is scheduled.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings: 0 to 3
        // map to bits 0x1, 0x2, 0x4 and 0x8, and an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOutputCallingCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOutputIsTermsPolicyVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOutputIsVisibleMobileNumberFormatError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelOutputIsAccountValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOutputCallingCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOutputCallingCode, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1 and returns true; any other field id
        // returns false and leaves the flags alone.
        if (fieldId == com.dorbelix.develop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for bit 0x2, which the terms and policy branch (mask 0x32) reads.
     */
    private boolean onChangeViewModelOutputIsTermsPolicyVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOutputIsTermsPolicyVisible, int fieldId) {
        if (fieldId == com.dorbelix.develop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for bit 0x4, read by the error-visibility branch (mask 0x34).
     */
    private boolean onChangeViewModelOutputIsVisibleMobileNumberFormatError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOutputIsVisibleMobileNumberFormatError, int fieldId) {
        if (fieldId == com.dorbelix.develop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for bit 0x8, read by the next-button branch (mask 0x38).
     */
    private boolean onChangeViewModelOutputIsAccountValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOutputIsAccountValid, int fieldId) {
        if (fieldId == com.dorbelix.develop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change arriving while the views are
            // written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOutputCallingCodeGetValue = null;
        java.lang.Boolean viewModelOutputIsTermsPolicyVisibleGetValue = null;
        int viewModelOutputIsTermsPolicyVisibleViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelOutputIsVisibleMobileNumberFormatErrorGetValue = null;
        int viewModelOutputIsVisibleMobileNumberFormatErrorViewVISIBLEViewGONE = 0;
        com.dorbelix.develop.ui.signuplogin.control.SignUpLoginBaseViewModel.Output viewModelOutput = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOutputIsTermsPolicyVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOutputCallingCode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOutputIsTermsPolicyVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOutputIsVisibleMobileNumberFormatError = null;
        java.lang.Boolean viewModelOutputIsAccountValidGetValue = null;
        boolean viewModelOutputIsAccountValidBooleanTrueBooleanFalse = false;
        float viewModelOutputIsAccountValidFloat10FFloat04F = 0f;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOutputIsAccountValid = null;
        com.dorbelix.develop.ui.signuplogin.control.SignUpLoginBaseViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOutputIsVisibleMobileNumberFormatErrorGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOutputIsAccountValidGetValue = false;

        // 0x3f covers all six bits that can be set from outside; the output object is read once
        // and shared by the four branches below.
        if ((dirtyFlags & 0x3fL) != 0) {


            // With no view model, the output stays null, so each branch below registers null,
            // leaving its field unobserved, and falls back to default values.
            if (viewModel != null) {
                // read viewModel.output
                viewModelOutput = viewModel.getOutput();
            }


            // 0x31 = 0x1 | 0x10 | 0x20: the calling code changed, the model was replaced or
            // everything was invalidated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModelOutput != null) {
                        // read viewModel.output.callingCode
                        viewModelOutputCallingCode = viewModelOutput.getCallingCode();
                    }
                // Registers field 0 on the current LiveData in place of any earlier one; passing
                // null leaves field 0 unobserved.
                updateLiveDataRegistration(0, viewModelOutputCallingCode);


                if (viewModelOutputCallingCode != null) {
                    // read viewModel.output.callingCode.getValue()
                    viewModelOutputCallingCodeGetValue = viewModelOutputCallingCode.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModelOutput != null) {
                        // read viewModel.output.isTermsPolicyVisible
                        viewModelOutputIsTermsPolicyVisible = viewModelOutput.isTermsPolicyVisible();
                    }
                updateLiveDataRegistration(1, viewModelOutputIsTermsPolicyVisible);


                // getValue is only called on a non-null LiveData; safeUnbox then turns a null
                // Boolean into false, so an unset value hides all three terms texts.
                if (viewModelOutputIsTermsPolicyVisible != null) {
                    // read viewModel.output.isTermsPolicyVisible.getValue()
                    viewModelOutputIsTermsPolicyVisibleGetValue = viewModelOutputIsTermsPolicyVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.output.isTermsPolicyVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelOutputIsTermsPolicyVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOutputIsTermsPolicyVisibleGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelOutputIsTermsPolicyVisibleGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.output.isTermsPolicyVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelOutputIsTermsPolicyVisibleViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelOutputIsTermsPolicyVisibleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Example: a true error flag makes the error view VISIBLE, while false or null makes
            // it GONE, so the view takes no space in the layout.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModelOutput != null) {
                        // read viewModel.output.isVisibleMobileNumberFormatError
                        viewModelOutputIsVisibleMobileNumberFormatError = viewModelOutput.isVisibleMobileNumberFormatError();
                    }
                updateLiveDataRegistration(2, viewModelOutputIsVisibleMobileNumberFormatError);


                if (viewModelOutputIsVisibleMobileNumberFormatError != null) {
                    // read viewModel.output.isVisibleMobileNumberFormatError.getValue()
                    viewModelOutputIsVisibleMobileNumberFormatErrorGetValue = viewModelOutputIsVisibleMobileNumberFormatError.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.output.isVisibleMobileNumberFormatError.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelOutputIsVisibleMobileNumberFormatErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOutputIsVisibleMobileNumberFormatErrorGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelOutputIsVisibleMobileNumberFormatErrorGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.output.isVisibleMobileNumberFormatError.getValue()) ? View.VISIBLE : View.GONE
                    viewModelOutputIsVisibleMobileNumberFormatErrorViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelOutputIsVisibleMobileNumberFormatErrorGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Example: a true isAccountValid gives the next button alpha 1.0f and makes it enabled
            // and focusable; false or null gives alpha 0.4f and sets all three to false.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModelOutput != null) {
                        // read viewModel.output.isAccountValid
                        viewModelOutputIsAccountValid = viewModelOutput.isAccountValid();
                    }
                updateLiveDataRegistration(3, viewModelOutputIsAccountValid);


                if (viewModelOutputIsAccountValid != null) {
                    // read viewModel.output.isAccountValid.getValue()
                    viewModelOutputIsAccountValidGetValue = viewModelOutputIsAccountValid.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.output.isAccountValid.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelOutputIsAccountValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOutputIsAccountValidGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelOutputIsAccountValidGetValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.output.isAccountValid.getValue())
                    viewModelOutputIsAccountValidBooleanTrueBooleanFalse = androidxDatabindingViewDataBindingSafeUnboxViewModelOutputIsAccountValidGetValue;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.output.isAccountValid.getValue()) ? 1.0f : 0.4f
                    viewModelOutputIsAccountValidFloat10FFloat04F = (androidxDatabindingViewDataBindingSafeUnboxViewModelOutputIsAccountValidGetValue) ? 1.0f : 0.4f;
            }
        }
        // A view is written only when its own mask matched, so a change to isAccountValid alone
        // (bit 0x8) updates textViewNext and nothing else.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView2.setVisibility(viewModelOutputIsVisibleMobileNumberFormatErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The text is null when there is no view model or the LiveData holds no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMobileCallingCode, viewModelOutputCallingCodeGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {


            // Alpha is applied only when the build SDK level is 11 or higher; the enabled and
            // focus state below are set at every level.
            if (getBuildSdkInt() >= 11) {
                        this.textViewNext.setAlpha(viewModelOutputIsAccountValidFloat10FFloat04F);
            }

            this.textViewNext.setEnabled(viewModelOutputIsAccountValidBooleanTrueBooleanFalse);
            // Focus follows validity, so a dimmed, disabled next button cannot take focus by key
            // navigation or by touch.
            this.textViewNext.setFocusable(viewModelOutputIsAccountValidBooleanTrueBooleanFalse);
            this.textViewNext.setFocusableInTouchMode(viewModelOutputIsAccountValidBooleanTrueBooleanFalse);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // One computed visibility drives all three terms and policy texts, so they show and
            // hide together.
            this.textViewPolicy.setVisibility(viewModelOutputIsTermsPolicyVisibleViewVISIBLEViewGONE);
            this.textViewTerms.setVisibility(viewModelOutputIsTermsPolicyVisibleViewVISIBLEViewGONE);
            this.textViewTermsAndPolicy.setVisibility(viewModelOutputIsTermsPolicyVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
