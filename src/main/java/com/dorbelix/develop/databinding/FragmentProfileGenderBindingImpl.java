/*
 * Keeps the gender radio group and the view model's genderCheckedId LiveData in step in both
 * directions. Each change is recorded as a bit in mDirtyFlags under the object lock and applied
 * later, after requestRebind, in executeBindings: 0x1 when the LiveData reports a change, 0x2 when
 * a new view model is set, and 0x4 for a full invalidation. executeBindings reads the LiveData
 * from the current model, registers it as observed field 0 and checks the matching button. On a
 * full invalidation it also attaches the listener that writes the user's choice back into the
 * LiveData.
 */
package com.dorbelix.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbelix.develop.R;

public class FragmentProfileGenderBindingImpl extends FragmentProfileGenderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the array that mapBindings fills. Slots 0 and 1 (the root and
        // the radio group) are absent here, and they are the two views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view_gender_title, 2);
        sViewsWithIds.put(R.id.radio_button_female, 3);
        sViewsWithIds.put(R.id.radio_button_male, 4);
        sViewsWithIds.put(R.id.text_view_next, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener radioGroupGenderandroidCheckedButtonAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.genderCheckedId.getValue()
            //         is viewModel.genderCheckedId.setValue((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = radioGroupGender.getCheckedRadioButtonId();
            // viewModel.genderCheckedId != null
            boolean viewModelGenderCheckedIdJavaLangObjectNull = false;
            // viewModel
            com.dorbelix.develop.ui.beginnerguide.control.ProfileBaseViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.genderCheckedId
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGenderCheckedId = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelGenderCheckedId = viewModel.getGenderCheckedId();
                viewModelGenderCheckedIdJavaLangObjectNull = (viewModelGenderCheckedId) != (null);
                if (viewModelGenderCheckedIdJavaLangObjectNull) {
                    viewModelGenderCheckedId.setValue(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starting at -1L sets every bit, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileGenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, holding slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProfileGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the genderCheckedId LiveData, registered under id 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.dorbelix.develop.widget.TVRadioButton) bindings[3]
            , (com.dorbelix.develop.widget.TVRadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[1]
            , (com.dorbelix.widget.MultipleTextView) bindings[2]
            , (com.dorbelix.widget.MultipleTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioGroupGender.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which shows the stored gender and attaches the
        // write-back listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because 0x4 alone satisfies both checks in
                // executeBindings (0x7 and 0x4), so it covers every other pending bit.
                mDirtyFlags = 0x4L;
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
        // Only variable id 13 is accepted; any other id returns false so the caller knows this
        // binding did not take it.
        if (13 == variableId) {
            setViewModel((com.dorbelix.develop.ui.beginnerguide.control.ProfileBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbelix.develop.ui.beginnerguide.control.ProfileBaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch genderCheckedId from the new model;
            // notifyPropertyChanged informs observers of this binding that id 13 changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the genderCheckedId LiveData, is tracked; any other id is ignored
        // and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGenderCheckedId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGenderCheckedId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGenderCheckedId, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true; any other fieldId returns false
        // and leaves the flags as they are.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelGenderCheckedIdGetValue = null;
        int safeUnboxViewModelGenderCheckedIdGetValue = 0;
        com.dorbelix.develop.ui.beginnerguide.control.ProfileBaseViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGenderCheckedId = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelGenderCheckedId = viewModel.getGenderCheckedId();
            }
            // Called even with null, so the LiveData of a previous view model stops being observed
            // once the model is removed or replaced.
            updateLiveDataRegistration(0, viewModelGenderCheckedId);
            if (viewModelGenderCheckedId != null) {
                viewModelGenderCheckedIdGetValue = viewModelGenderCheckedId.getValue();
            }
            // safeUnbox maps null to 0; with no model, or with a LiveData holding null, the group
            // is asked to check id 0.
            safeUnboxViewModelGenderCheckedIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGenderCheckedIdGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The library adapter compares the id with the group's current checked id before
            // checking, so re-applying a value the listener just wrote does not fire another
            // change.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.radioGroupGender, safeUnboxViewModelGenderCheckedIdGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on bit 0x4 (the first pass or invalidateAll), so the write-back listener
            // is set once rather than on every value change.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroupGender, (android.widget.RadioGroup.OnCheckedChangeListener) null, radioGroupGenderandroidCheckedButtonAttrChanged);
        }
    }
}
