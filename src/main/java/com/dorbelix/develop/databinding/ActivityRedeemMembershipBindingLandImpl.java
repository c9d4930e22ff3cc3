/*
 * Binds the redeem-membership layout's view model output to two text views in array slots 1 and 2:
 * the first shows the serial number and the second the description. Changes are tracked in the
 * bitmask mDirtyFlags. setViewModel sets flag 2, the LiveData callbacks set flags 0 and 1, and
 * invalidateAll sets flag 3. Each of these paths schedules a rebind. executeBindings consumes the
 * mask under the object lock, re-reads only the affected chain of view model to output to LiveData
 * to value, re-registers the LiveData observers, and writes the text.
 */
package com.dorbelix.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;

public class ActivityRedeemMembershipBindingLandImpl extends ActivityRedeemMembershipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table for mapBindings: the seven id-bearing views take slots 3 to 9. Slot 0
        // is the root, and slots 1 and 2 are the text views that get bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_instruction_background, 3);
        sViewsWithIds.put(R.id.textView_instruction_title, 4);
        sViewsWithIds.put(R.id.textView_instruction_subtitle, 5);
        sViewsWithIds.put(R.id.textView_title, 6);
        sViewsWithIds.put(R.id.textView_redeem, 7);
        sViewsWithIds.put(R.id.textView_terms, 8);
        sViewsWithIds.put(R.id.frameLayout_dialog_container, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.dorbelix.widget.MultipleTextView mboundView1;
    @NonNull
    private final com.dorbelix.widget.MultipleTextView mboundView2;

    public ActivityRedeemMembershipBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests a 10-element array, covering slots 0 through 9, before the private constructor
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRedeemMembershipBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields back the two LiveData observers, with ids 0 and 1. The view arguments
        // follow the superclass parameter order; for example, bindings[5] becomes
        // textViewInstructionSubtitle.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[9]
            , (com.dorbelix.widget.MultipleTextView) bindings[5]
            , (com.dorbelix.widget.MultipleTextView) bindings[4]
            , (com.dorbelix.widget.MultipleTextView) bindings[7]
            , (com.dorbelix.widget.MultipleTextView) bindings[8]
            , (com.dorbelix.widget.MultipleTextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the mapping tag from the view once it has been captured in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorbelix.widget.MultipleTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorbelix.widget.MultipleTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to the root view so that binding that view again can find this
        // instance.
        setRootTag(root);
        // Ensures the first scheduled pass sets both text views, even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with flag 3; because 0x8
                // passes both 0xd and 0xe, nothing is lost.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is any nonzero mask; a completed executeBindings leaves it at 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted; the cast fails if the object given is not a
        // RedeemMembershipViewModel.
        if (13 == variableId) {
            setViewModel((com.dorbelix.develop.ui.common.control.RedeemMembershipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbelix.develop.ui.common.control.RedeemMembershipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting flag 2 makes both update masks match, because a new view model can change
            // both the output object and its LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners that property 13 changed, then schedules the rebind that reads the new
        // view model.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the observer slot used in executeBindings; an unknown slot returns false
        // and no bit is set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOutputSerialNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOutputDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOutputSerialNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOutputSerialNumber, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 counts as a change; it sets flag 0 and returns true so that a rebind
            // follows.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOutputDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOutputDescription, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets flag 1 so that only the description path (mask 0xe) runs on the
                        // next pass.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Working from a local copy lets the reads and view writes run outside the lock, while
            // new bits still accumulate for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOutputSerialNumberGetValue = null;
        com.dorbelix.develop.ui.common.control.RedeemMembershipViewModel.Output viewModelOutput = null;
        java.lang.String viewModelOutputDescriptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOutputSerialNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOutputDescription = null;
        com.dorbelix.develop.ui.common.control.RedeemMembershipViewModel viewModel = mViewModel;

        // Entered when any of flags 0 to 3 is set; the view model's output is read once here and
        // shared by both branches.
        if ((dirtyFlags & 0xfL) != 0) {


            if (viewModel != null) {
                // read viewModel.output
                viewModelOutput = viewModel.getOutput();
            }


            // Example: after setViewModel, the mask is 0x4; 0x4 & 0xd is nonzero, so the serial
            // number chain is re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModelOutput != null) {
                        // read viewModel.output.serialNumber
                        viewModelOutputSerialNumber = viewModelOutput.getSerialNumber();
                    }
                    // Always called inside this branch, even with null, so the observer never
                    // stays on a LiveData that belonged to a previous view model.
                    updateLiveDataRegistration(0, viewModelOutputSerialNumber);


                    if (viewModelOutputSerialNumber != null) {
                        // read viewModel.output.serialNumber.getValue()
                        viewModelOutputSerialNumberGetValue = viewModelOutputSerialNumber.getValue();
                    }
            }
            // Example: a serial-number callback alone leaves the mask at 0x1; 0x1 & 0xe is 0, so
            // the description is neither re-read nor re-registered.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModelOutput != null) {
                        // read viewModel.output.description
                        viewModelOutputDescription = viewModelOutput.getDescription();
                    }
                    // Observer slot 1 follows the description LiveData that is current now; null
                    // clears it.
                    updateLiveDataRegistration(1, viewModelOutputDescription);


                    if (viewModelOutputDescription != null) {
                        // read viewModel.output.description.getValue()
                        viewModelOutputDescriptionGetValue = viewModelOutputDescription.getValue();
                    }
            }
        }
        // Writes only when the serial number was re-read above; the value is null if the view
        // model, output, LiveData or its value is missing.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOutputSerialNumberGetValue);
        }
        // Writes the description read above into the slot 2 text view, under the same mask as its
        // read.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOutputDescriptionGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.output.serialNumber
        flag 1 (0x2L): viewModel.output.description
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
