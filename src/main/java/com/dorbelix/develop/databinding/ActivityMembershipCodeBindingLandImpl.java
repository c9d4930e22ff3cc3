/*
 * Binds a MembershipCodeViewModel's output to this layout: one LiveData flag shows or hides an
 * error text view, and another enables or dims the send control. Setting the view model, or a
 * change in either observed LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock and refreshes only the
 * views whose masks match. The two LiveData objects are observed through registration slots 0 and
 * 1, which onFieldChange maps back to their dirty bits.
 */
package com.dorbelix.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;

public class ActivityMembershipCodeBindingLandImpl extends ActivityMembershipCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the bindings array, and the slot numbers must match the
        // indices cast in the private constructor. Slots 0 to 2 have no entry here because those
        // views are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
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
    /**
     * The error text view, found by tag in slot 1; its visibility follows the serial-number error
     * LiveData.
     */
    @NonNull
    private final com.dorbelix.widget.MultipleTextView mboundView1;

    public ActivityMembershipCodeBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 10 slots, one for each index 0 through 9 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMembershipCodeBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching LiveData registration ids 0 and 1
        // used in executeBindings and onFieldChange.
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
        // Tags on the tag-located views are cleared once mapBindings has read them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorbelix.widget.MultipleTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.textViewSend.setTag(null);
        setRootTag(root);
        // Forces a full first binding pass, which also replaces the all-ones starting value of
        // mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 is in both the 0xd and 0xe masks, so it alone
                // makes executeBindings refresh every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the viewModel variable, the same id later passed to
        // notifyPropertyChanged. Any other id returns false, so the caller knows this layout has
        // no such variable.
        if (13 == variableId) {
            setViewModel((com.dorbelix.develop.ui.common.control.MembershipCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x4, notifies listeners of property 13 and schedules a rebind. A
     * null model is accepted and later yields hidden error text and a disabled send control.
     */
    public void setViewModel(@Nullable com.dorbelix.develop.ui.common.control.MembershipCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the error-visibility LiveData and slot 1 the send-enabled LiveData, as
        // registered in executeBindings. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSerialNumberErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSendEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSerialNumberErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SerialNumberErrorVisible, int fieldId) {
        // Only fieldId 0 marks this flag dirty; any other fieldId is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSendEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SendEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
            // The flags are copied and zeroed under the same lock the setters use, so a change
            // arriving during this pass sets new bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsVisibleSerialNumberValidErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsVisibleSerialNumberValidError = null;
        int viewModelIsVisibleSerialNumberValidErrorViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsEnableSendButtonGetValue = null;
        boolean viewModelIsEnableSendButtonGetValueJavaLangObjectNullViewModelIsEnableSendButtonGetValueBooleanFalse = false;
        com.dorbelix.develop.ui.common.control.MembershipCodeViewModel.Output viewModelOutput = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEnableSendButton = null;
        float viewModelIsEnableSendButtonAlpha1FloatAlpha04Float = 0f;
        com.dorbelix.develop.ui.common.control.MembershipCodeViewModel viewModel = mViewModel;

        // Mask 0xf covers all four bits, and the nested checks narrow it. For example, a change
        // only to the send LiveData gives 0x2, which fails 0xd (0x1|0x4|0x8) and passes 0xe
        // (0x2|0x4|0x8), so only the send control is read and updated.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.output
                    viewModelOutput = viewModel.getOutput();
                }


                if ((dirtyFlags & 0xdL) != 0) {



                        if (viewModelOutput != null) {
                            // read viewModel.output.isVisibleSerialNumberValidError
                            viewModelIsVisibleSerialNumberValidError = viewModelOutput.isVisibleSerialNumberValidError();
                        }
                        // Registering on every pass moves the observer to whatever LiveData the
                        // output currently returns; passing null drops any earlier observation.
                        updateLiveDataRegistration(0, viewModelIsVisibleSerialNumberValidError);


                        // A null view model, output, LiveData or value all leave the Boolean null,
                        // which safeUnbox turns into false and therefore View.GONE.
                        if (viewModelIsVisibleSerialNumberValidError != null) {
                            // read viewModel.output.isVisibleSerialNumberValidError.getValue()
                            viewModelIsVisibleSerialNumberValidErrorGetValue = viewModelIsVisibleSerialNumberValidError.getValue();
                        }


                        // read safeUnbox(viewModel.output.isVisibleSerialNumberValidError.getValue())
                        boolean viewModelIsVisibleSerialNumberValidErrorGetValueJavaLangObjectNullViewModelIsVisibleSerialNumberValidErrorGetValueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisibleSerialNumberValidErrorGetValue);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelIsVisibleSerialNumberValidErrorGetValueJavaLangObjectNullViewModelIsVisibleSerialNumberValidErrorGetValueBooleanFalse) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read safeUnbox(viewModel.output.isVisibleSerialNumberValidError.getValue()) ? View.VISIBLE : View.GONE
                        viewModelIsVisibleSerialNumberValidErrorViewVISIBLEViewGONE = ((viewModelIsVisibleSerialNumberValidErrorGetValueJavaLangObjectNullViewModelIsVisibleSerialNumberValidErrorGetValueBooleanFalse) ? (View.VISIBLE) : (View.GONE));
                }


                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModelOutput != null) {
                            // read viewModel.output.isEnableSendButton
                            viewModelIsEnableSendButton = viewModelOutput.isEnableSendButton();
                        }
                        updateLiveDataRegistration(1, viewModelIsEnableSendButton);


                        // A missing value becomes false through safeUnbox, selecting alpha 0.4 and
                        // a disabled, unfocusable send control; true gives alpha 1.0.
                        if (viewModelIsEnableSendButton != null) {
                            // read viewModel.output.isEnableSendButton.getValue()
                            viewModelIsEnableSendButtonGetValue = viewModelIsEnableSendButton.getValue();
                        }


                        // read safeUnbox(viewModel.output.isEnableSendButton.getValue())
                        viewModelIsEnableSendButtonGetValueJavaLangObjectNullViewModelIsEnableSendButtonGetValueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnableSendButtonGetValue);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelIsEnableSendButtonGetValueJavaLangObjectNullViewModelIsEnableSendButtonGetValueBooleanFalse) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read safeUnbox(viewModel.output.isEnableSendButton.getValue()) ? 1.0f : 0.4f
                        viewModelIsEnableSendButtonAlpha1FloatAlpha04Float = ((viewModelIsEnableSendButtonGetValueJavaLangObjectNullViewModelIsEnableSendButtonGetValueBooleanFalse) ? (1.0f) : (0.4f));
                }
        }
        // Views are written only after all values are computed, each guarded by the same mask used
        // when its value was read, so an unrelated change never resets a view to a default.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(viewModelIsVisibleSerialNumberValidErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setAlpha is applied only on API level 11 or later; older devices still get the
            // enabled and focus changes.
            if (getBuildSdkInt() >= 11) {
                this.textViewSend.setAlpha(viewModelIsEnableSendButtonAlpha1FloatAlpha04Float);
            }
            // The same boolean drives enabled, focusable and focusable-in-touch-mode, so a
            // disabled send control also cannot take focus.
            this.textViewSend.setEnabled(viewModelIsEnableSendButtonGetValueJavaLangObjectNullViewModelIsEnableSendButtonGetValueBooleanFalse);
            this.textViewSend.setFocusable(viewModelIsEnableSendButtonGetValueJavaLangObjectNullViewModelIsEnableSendButtonGetValueBooleanFalse);
            this.textViewSend.setFocusableInTouchMode(viewModelIsEnableSendButtonGetValueJavaLangObjectNullViewModelIsEnableSendButtonGetValueBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.output.isVisibleSerialNumberValidError
        0x2L: viewModel.output.isEnableSendButton
        0x4L: viewModel
        0x8L: everything (invalidateAll)
    */
}
