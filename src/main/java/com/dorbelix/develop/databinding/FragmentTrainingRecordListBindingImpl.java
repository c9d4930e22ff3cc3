/*
 * Binds a layout to a view model's trainingMinutes and trainingKCalories LiveData and writes each
 * one as text into one of two views. setViewModel, or a change in either LiveData, sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings then clears the bits, re-reads only the
 * affected values, re-registers their observers and writes the text. Bits 0x1 and 0x2 stand for
 * the two LiveData fields by local field id, 0x4 for a new view model and 0x8 for a full
 * invalidation, and the flags start all set until the constructor's invalidateAll replaces them.
 */
package com.dorbelix.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;

public class FragmentTrainingRecordListBindingImpl extends FragmentTrainingRecordListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 3 to 7; slot 0 is the root, and slots 1 and 2 are the two
        // value views, found through their binding tags.
        sViewsWithIds.put(R.id.vertical_grid_view_training_record, 3);
        sViewsWithIds.put(R.id.text_view_title, 4);
        sViewsWithIds.put(R.id.text_view_current_training_time_title, 5);
        sViewsWithIds.put(R.id.text_view_current_training_time_unit, 6);
        sViewsWithIds.put(R.id.text_view_current_week_training_calories_title, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTrainingRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTrainingRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, ids 0 and 1; the casts follow the base
        // constructor's order, so slot 1 is the current training time view and slot 2 the weekly
        // calories view.
        super(bindingComponent, root, 2
            , (com.dorbelix.widget.MultipleTextView) bindings[1]
            , (com.dorbelix.widget.MultipleTextView) bindings[5]
            , (com.dorbelix.widget.MultipleTextView) bindings[6]
            , (com.dorbelix.widget.MultipleTextView) bindings[2]
            , (com.dorbelix.widget.MultipleTextView) bindings[7]
            , (com.dorbelix.widget.MultipleTextView) bindings[4]
            , (androidx.leanback.widget.VerticalGridView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags on the root and on the two value views before the root gets its
        // own tag.
        this.mboundView0.setTag(null);
        this.textViewCurrentTrainingTime.setTag(null);
        this.textViewCurrentWeekTrainingCalories.setTag(null);
        setRootTag(root);
        // The first pass writes both texts; with no view model each shows "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone meets both masks, 0xd and 0xe, so assigning it covers any earlier
                // bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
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
            setViewModel((com.dorbelix.develop.traininghistory.TrainingRecordListViewModel) variable);
        }
        else {
            // Any other id returns false, meaning this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbelix.develop.traininghistory.TrainingRecordListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so both LiveData objects are fetched again from the new model
            // and re-registered.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners that variable 13 changed before the rebind is scheduled.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the ids used with updateLiveDataRegistration; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTrainingMinutes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTrainingKCalories((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTrainingMinutes(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTrainingMinutes, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; other ids return false and leave the
        // flags alone.
        if (fieldId == com.dorbelix.develop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrainingKCalories(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTrainingKCalories, int fieldId) {
        // Same rule for bit 0x2, read by the calories branch (mask 0xe).
        if (fieldId == com.dorbelix.develop.BR._all) {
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
            // Snapshot and clear under the lock, so a change that lands while the texts are
            // written is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTrainingMinutesToString = null;
        java.lang.Integer viewModelTrainingMinutesGetValue = null;
        java.lang.String viewModelTrainingKCaloriesToString = null;
        com.dorbelix.develop.traininghistory.TrainingRecordListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTrainingMinutes = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTrainingMinutesGetValue = 0;
        java.lang.Integer viewModelTrainingKCaloriesGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTrainingKCaloriesGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTrainingKCalories = null;

        // 0xf covers every bit that can be set from outside.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8: minutes changed, the model was replaced or everything was
            // invalidated; a calories-only change (0x2) skips this branch.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.trainingMinutes
                        viewModelTrainingMinutes = viewModel.getTrainingMinutes();
                    }
                // Registers field 0 on the current LiveData in place of any earlier one; with no
                // view model it passes null and the field goes unobserved.
                updateLiveDataRegistration(0, viewModelTrainingMinutes);


                // safeUnbox below turns a null Integer into 0, so a missing value is shown as "0";
                // a value of 45 becomes the text "45".
                if (viewModelTrainingMinutes != null) {
                    // read viewModel.trainingMinutes.getValue()
                    viewModelTrainingMinutesGetValue = viewModelTrainingMinutes.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.trainingMinutes.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTrainingMinutesGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTrainingMinutesGetValue);

                // read java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.trainingMinutes.getValue()))
                viewModelTrainingMinutesToString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelTrainingMinutesGetValue);
            }
            // 0xe = 0x2 | 0x4 | 0x8, the calories counterpart of the branch above.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.trainingKCalories
                        viewModelTrainingKCalories = viewModel.getTrainingKCalories();
                    }
                updateLiveDataRegistration(1, viewModelTrainingKCalories);


                // As with minutes, a null value becomes 0 and is shown as "0".
                if (viewModelTrainingKCalories != null) {
                    // read viewModel.trainingKCalories.getValue()
                    viewModelTrainingKCaloriesGetValue = viewModelTrainingKCalories.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.trainingKCalories.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTrainingKCaloriesGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTrainingKCaloriesGetValue);

                // read java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.trainingKCalories.getValue()))
                viewModelTrainingKCaloriesToString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelTrainingKCaloriesGetValue);
            }
        }
        // A text is written only when its own mask matched, so a calories-only change leaves the
        // time text untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCurrentTrainingTime, viewModelTrainingMinutesToString);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCurrentWeekTrainingCalories, viewModelTrainingKCaloriesToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
