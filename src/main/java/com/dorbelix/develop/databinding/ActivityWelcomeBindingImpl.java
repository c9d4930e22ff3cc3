/*
 * Keeps the welcome screen's loading overlay in step with the view model. setViewModel or
 * invalidateAll sets a dirty bit and asks for a rebind, and executeBindings later reads
 * viewModel.output.isLoading and sets both loading views from it. executeBindings also registers
 * an observer on that LiveData as local field 0, so each change to its value comes back through
 * onFieldChange, sets another dirty bit and schedules the next pass. The dirty flags are shared
 * state guarded by synchronized(this).
 */
package com.dorbelix.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the portrait welcome layout. loadingView and loadingProgress are shown while
 * viewModel.output.isLoading holds true and are hidden (GONE) otherwise.
 */
public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 of the bindings array holds the logo view, which the constructor hands to the
        // superclass as its ImageView.
        sViewsWithIds.put(com.dorbelix.develop.R.id.imageView_logo, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View loadingView;
    @NonNull
    private final android.widget.ProgressBar loadingProgress;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first pass clears
     * the flags.
     */
    private long mDirtyFlags = -1;

    public ActivityWelcomeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots: root layout 0, loading view 1, progress bar 2 and logo 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, which is only the isLoading LiveData.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[3]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingView = (android.view.View) bindings[1];
        this.loadingView.setTag(null);
        this.loadingProgress = (android.widget.ProgressBar) bindings[2];
        this.loadingProgress.setTag(null);
        setRootTag(root);
        // Sets the full-pass bit and schedules the first pass, which applies the view model's
        // current state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 forces a full pass, 0x2 marks a new view model and 0x1 a changed isLoading
            // value; executeBindings acts on any of the three.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is refused with false, so the caller learns this layout has no such
        // variable.
        if (13 == variableId) {
            setViewModel((com.dorbelix.develop.ui.landing.control.WelcomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbelix.develop.ui.landing.control.WelcomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOutputIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelOutputIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOutputIsLoading, int fieldId) {
        // Only field id 0, the LiveData's value, dirties the binding; returning true asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelOutputIsLoadingGetValue = null;
        int viewModelOutputIsLoadingViewVISIBLEViewGONE = 0;
        com.dorbelix.develop.ui.landing.control.WelcomeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOutputIsLoading = null;
        boolean viewModelOutputIsLoadingGetValueBoolean = false;
        com.dorbelix.develop.ui.landing.control.WelcomeViewModel.Output viewModelOutput = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.output
                viewModelOutput = viewModel.getOutput();
            }

            if (viewModelOutput != null) {
                // read viewModel.output.isLoading
                viewModelOutputIsLoading = viewModelOutput.isLoading();
            }
            // Registering null when the view model or its output is null drops the observer held
            // for field 0.
            updateLiveDataRegistration(0, viewModelOutputIsLoading);


            // A null LiveData or a null value unboxes to false, so both views go GONE; only true
            // makes them VISIBLE.
            if (viewModelOutputIsLoading != null) {
                // read viewModel.output.isLoading.getValue()
                viewModelOutputIsLoadingGetValue = viewModelOutputIsLoading.getValue();
            }

            // read safeUnbox(viewModel.output.isLoading.getValue())
            viewModelOutputIsLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOutputIsLoadingGetValue);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelOutputIsLoadingGetValueBoolean) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read safeUnbox(viewModel.output.isLoading.getValue()) ? View.VISIBLE : View.GONE
            viewModelOutputIsLoadingViewVISIBLEViewGONE = ((viewModelOutputIsLoadingGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are touched only when one of the three bits was dirty, so a pass with nothing to
        // do leaves them as they are.
        if ((dirtyFlags & 0x7L) != 0) {

            this.loadingView.setVisibility(viewModelOutputIsLoadingViewVISIBLEViewGONE);
            this.loadingProgress.setVisibility(viewModelOutputIsLoadingViewVISIBLEViewGONE);
        }
    }
}
