/*
 * Mirrors a ProfileBaseViewModel's profileStep on the progress bar for the activity_profile_base
 * layout, calling ProfileBaseViewModel.setProgress with the LiveData's current value. The listener
 * sets bit 0x1 (profileStep), setViewModel sets 0x2 (model) and invalidateAll sets 0x4, each
 * followed by a rebind request. executeBindings snapshots and clears the bits under the object's
 * lock. Because both checks in executeBindings test the whole 0x7 mask, any one bit triggers the
 * same full re-read.
 */
package com.dorbelix.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;

public class ActivityProfileBaseBindingLandImpl extends ActivityProfileBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must agree with the indices the private constructor casts. Slot 2 is
        // the fragment container, while slots 0 and 1 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container_view, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProfileBaseBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-element array for slots 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBaseBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tag used to find the progress bar is cleared after mapping, as is the root layout's.
        this.progressBarBeginnerGuide.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including right after construction until the
            // first pass runs.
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
            setViewModel((com.dorbelix.develop.ui.beginnerguide.control.ProfileBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbelix.develop.ui.beginnerguide.control.ProfileBaseViewModel ViewModel) {
        // A null model is allowed; the next pass then sends null to setProgress and drops the
        // profileStep observer.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileStep((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileStep(androidx.lifecycle.MutableLiveData<java.lang.Integer> ProfileStep, int fieldId) {
        // Only fieldId 0 marks profileStep dirty; other field ids return false and no rebind
        // follows.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing here, inside the same lock the setters use, means a bit set during this pass
            // survives for a later one.
            mDirtyFlags = 0;
        }
        com.dorbelix.develop.ui.beginnerguide.control.ProfileBaseViewModel viewModel = mViewModel;
        java.lang.Integer viewModelProfileStepGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProfileStep = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.profileStep
                    viewModelProfileStep = viewModel.getProfileStep();
                }
                // Re-registered on each pass so that a new LiveData returned by getProfileStep is
                // observed in place of the old one.
                updateLiveDataRegistration(0, viewModelProfileStep);


                if (viewModelProfileStep != null) {
                    // read viewModel.profileStep.getValue()
                    viewModelProfileStepGetValue = viewModelProfileStep.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.dorbelix.develop.ui.beginnerguide.control.ProfileBaseViewModel.setProgress(this.progressBarBeginnerGuide, viewModelProfileStepGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.profileStep
        0x2L: viewModel
        0x4L: everything (invalidateAll)
    */
}
