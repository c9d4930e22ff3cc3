/*
 * Keeps the membership code screen in step with a MembershipCodeViewModel: a serial-number error
 * view is shown or hidden, and the send button is enabled or dimmed, from two Boolean LiveData
 * values on the model's output. setViewModel and LiveData changes set bits in mDirtyFlags and
 * schedule a rebind. executeBindings takes and clears those bits, re-registers the LiveData
 * observers and updates only the views whose masks are hit. Mask 0xd (bits 0x1, 0x4, 0x8) drives
 * the error view and mask 0xe (0x2, 0x4, 0x8) drives the send button.
 */
package com.dorbelix.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;

public class ActivityMembershipCodeBindingImpl extends ActivityMembershipCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3–9 are views found by id; slots 0–2 (the root, the error text view and the send
        // button) are found through their binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_instruction_background, 3);
        sViewsWithIds.put(R.id.textView_instruction_title, 4);
        sViewsWithIds.put(R.id.textView_instruction_subtitle, 5);
        sViewsWithIds.put(R.id.textView_title, 6);
        sViewsWithIds.put(R.id.relativeLayout_serial_number, 7);
        sViewsWithIds.put(R.id.editText_serial_number, 8);
        sViewsWithIds.put(R.id.textView_serial_number_fieldname, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.dorbelix.widget.MultipleTextView mboundView1;

    public ActivityMembershipCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the three tagged views plus the seven listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMembershipCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: index 0 for the error LiveData and 1 for the send-button LiveData,
        // matching onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.dorbelix.widget.FocusableEditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.dorbelix.widget.MultipleTextView) bindings[5]
            , (com.dorbelix.widget.MultipleTextView) bindings[4]
            , (com.dorbelix.widget.MultipleTextView) bindings[2]
            , (com.dorbelix.widget.MultipleTextView) bindings[9]
            , (com.dorbelix.widget.MultipleTextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorbelix.widget.MultipleTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.textViewSend.setTag(null);
        setRootTag(root);
        // The dirty-flag field starts with all bits set, and this call replaces that with 0x8;
        // after that, bits 4–7 are set only on the local copy in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 hits both the 0xd and 0xe masks, so the next pass recomputes and applies
                // every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((com.dorbelix.develop.ui.common.control.MembershipCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbelix.develop.ui.common.control.MembershipCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also lies in both masks, so a new model, or null, refreshes both views and moves
            // the observers to its LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners that variable 13 changed, before the rebind is queued.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration; unknown indices report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOutputIsVisibleSerialNumberValidError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOutputIsEnableSendButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0; only then is bit 0x1 set and true returned, which
     * makes the base class schedule a rebind.
     */
    private boolean onChangeViewModelOutputIsVisibleSerialNumberValidError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOutputIsVisibleSerialNumberValidError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the send-button LiveData, setting bit 0x2.
     */
    private boolean onChangeViewModelOutputIsEnableSendButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOutputIsEnableSendButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock, so a change that lands while views are being
            // updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelOutputIsVisibleSerialNumberValidErrorViewVisibleViewGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOutputIsVisibleSerialNumberValidError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOutputIsEnableSendButton = null;
        float textViewSendAndroidViewViewAlphaEnableSendButton04f10f = 0;
        com.dorbelix.develop.ui.common.control.MembershipCodeViewModel.Output viewModelOutput = null;
        com.dorbelix.develop.ui.common.control.MembershipCodeViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelOutputIsVisibleSerialNumberValidErrorGetValue = null;
        java.lang.Boolean viewModelOutputIsEnableSendButtonValue = null;
        boolean viewModelOutputIsEnableSendButton1 = false;

        // 0xf covers bits 0–3; with none of them set, nothing is read from the model.
        if ((dirtyFlags & 0xfL) != 0) {



                // A null model leaves output null, so both values below fall back to false.
                if (viewModel != null) {
                    // read viewModel.output
                    viewModelOutput = viewModel.getOutput();
                }


                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModelOutput != null) {
                            // read viewModel.output.isVisibleSerialNumberValidError
                            viewModelOutputIsVisibleSerialNumberValidError = viewModelOutput.isVisibleSerialNumberValidError();
                        }
                        // Moves the observer for local field 0 onto this LiveData, or drops it
                        // when null; LiveData changes reach the binding only once a lifecycle
                        // owner is set on it.
                        updateLiveDataRegistration(0, viewModelOutputIsVisibleSerialNumberValidError);


                        if (viewModelOutputIsVisibleSerialNumberValidError != null) {
                            // read viewModel.output.isVisibleSerialNumberValidError.getValue()
                            viewModelOutputIsVisibleSerialNumberValidErrorGetValue = viewModelOutputIsVisibleSerialNumberValidError.getValue();
                        }
                    // safeUnbox turns a null Boolean into false, so an unset value hides the error
                    // view with GONE.
                    boolean viewModelOutputIsVisibleSerialNumberValidError1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOutputIsVisibleSerialNumberValidErrorGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelOutputIsVisibleSerialNumberValidError1) {
                            // Marks in the local copy which side of the conditional was taken:
                            // 0x20 for true and 0x10 for false, as the flag mapping lists.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModel.output.isVisibleSerialNumberValidError ? View.VISIBLE : View.GONE
                    viewModelOutputIsVisibleSerialNumberValidErrorViewVisibleViewGone = ((viewModelOutputIsVisibleSerialNumberValidError1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModelOutput != null) {
                            // read viewModel.output.isEnableSendButton
                            viewModelOutputIsEnableSendButton = viewModelOutput.isEnableSendButton();
                        }
                        // Same registration for local field 1, the send-button LiveData.
                        updateLiveDataRegistration(1, viewModelOutputIsEnableSendButton);


                        if (viewModelOutputIsEnableSendButton != null) {
                            // read viewModel.output.isEnableSendButton.getValue()
                            viewModelOutputIsEnableSendButtonValue = viewModelOutputIsEnableSendButton.getValue();
                        }
                    viewModelOutputIsEnableSendButton1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOutputIsEnableSendButtonValue);
                // Example: true gives alpha 1.0 and an enabled, focusable button; false or null
                // gives 0.4 and a disabled one.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelOutputIsEnableSendButton1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.output.isEnableSendButton ? 1.0f : 0.4f
                    textViewSendAndroidViewViewAlphaEnableSendButton04f10f = ((viewModelOutputIsEnableSendButton1) ? (1.0f) : (0.4f));
                }
        }
        // The apply masks match the compute masks, so the locals' defaults are never pushed to a
        // view whose input was not read; for example, a change to only the error LiveData sets
        // 0x1, and 0x1 & 0xe is 0, so the button is left alone.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(viewModelOutputIsVisibleSerialNumberValidErrorViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setAlpha needs API level 11 or later, so older devices skip the dimming but still
            // get the enabled state below.
            if (getBuildSdkInt() >= 11) {
                this.textViewSend.setAlpha(textViewSendAndroidViewViewAlphaEnableSendButton04f10f);
            }
            // Enabled state and both focus flags follow the same Boolean, so a disabled send
            // button also cannot take focus.
            this.textViewSend.setEnabled(viewModelOutputIsEnableSendButton1);
            this.textViewSend.setFocusable(viewModelOutputIsEnableSendButton1);
            this.textViewSend.setFocusableInTouchMode(viewModelOutputIsEnableSendButton1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.output.isVisibleSerialNumberValidError
        flag 1 (0x2L): viewModel.output.isEnableSendButton
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.output.isVisibleSerialNumberValidError ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.output.isVisibleSerialNumberValidError ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.output.isEnableSendButton ? 1.0f : 0.4f
        flag 7 (0x80L): viewModel.output.isEnableSendButton ? 1.0f : 0.4f
    flag mapping end*/
}
