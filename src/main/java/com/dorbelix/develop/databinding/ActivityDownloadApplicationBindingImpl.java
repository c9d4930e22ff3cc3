/*
 * Binds the download-application screen to a DownloadApplicationViewModel. A formatted title
 * follows the version name, a text view follows the progress text, and the ProgressBar follows an
 * integer progress value, each from its own LiveData. A dirty-flag mask is shared between the
 * setters, the change callbacks and executeBindings. Setters and callbacks set bits under a lock,
 * and executeBindings takes and clears them, then refreshes only the affected views. LiveData
 * slots are fixed: 0 for the version name, 1 for the progress and 2 for the progress text.
 */
package com.dorbelix.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbelix.develop.R;

public class ActivityDownloadApplicationBindingImpl extends ActivityDownloadApplicationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views here. Every view this binding uses is a bound view located through its
        // tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.dorbelix.widget.MultipleTextView mboundView1;
    @NonNull
    private final com.dorbelix.widget.MultipleTextView mboundView3;

    public ActivityDownloadApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, indices 0 to 3: the root, the title text, the ProgressBar and the progress
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed LiveData slots. Slot 2 of the bindings array holds the ProgressBar that the
        // base class exposes.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorbelix.widget.MultipleTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.dorbelix.widget.MultipleTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside masks 0x19, 0x1a and 0x1c, so the first rebind sets the title,
                // the progress text and the bar together.
                mDirtyFlags = 0x10L;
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
        // 13 is the viewModel variable id. Other ids return false.
        if (13 == variableId) {
            setViewModel((com.dorbelix.develop.ui.common.control.DownloadApplicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbelix.develop.ui.common.control.DownloadApplicationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls in all three masks, so replacing the view model, even with null, reloads
            // every view on the next rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the slot passed to updateLiveDataRegistration to its flag. An unknown slot returns
        // false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersionName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersionName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVersionName, int fieldId) {
            // Only fieldId 0 marks bit 0x1. Other ids return false.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgress, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeViewModelProgressText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProgressText, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock keeps a change that arrives mid-rebind
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProgressText = null;
        java.lang.String viewModelProgressTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVersionName = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGet = 0;
        java.lang.Integer viewModelProgressGet = null;
        com.dorbelix.develop.ui.common.control.DownloadApplicationViewModel viewModel = mViewModel;
        java.lang.String mboundView1TitleText = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4. A change in progress alone (0x2) leaves the title alone.
            if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.versionName
                    viewModelVersionName = viewModel.getVersionName();
                }
            // Passing null when there is no view model drops the observer on any earlier view
            // model's version LiveData.
            updateLiveDataRegistration(0, viewModelVersionName);


                if (viewModelVersionName != null) {
                    // read viewModel.versionName.getValue()
                    viewModelVersionNameGet = viewModelVersionName.getValue();
                }


                // read @string/wonderciselargesize_common_dowloadapplication_title
                mboundView1TitleText = mboundView1.getResources().getString(R.string.wonderciselargesize_common_dowloadapplication_title, viewModelVersionNameGet);
            }
            // 0x1a is bits 1, 3 and 4: progress changed, view model replaced, or full invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
            updateLiveDataRegistration(1, viewModelProgress);


            if (viewModelProgress != null) {
                // read viewModel.progress.getValue()
                viewModelProgressGet = viewModelProgress.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGet);
            }
            // 0x1c is bits 2, 3 and 4: progress text changed, view model replaced, or full
            // invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.progressText
                    viewModelProgressText = viewModel.getProgressText();
                }
            // Registers slot 2 for the progress text, or clears it with null.
            updateLiveDataRegistration(2, viewModelProgressText);


                if (viewModelProgressText != null) {
                    // read viewModel.progressText.getValue()
                    viewModelProgressTextGet = viewModelProgressText.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // The writes follow all the reads. Each write is guarded by the mask that governed its
            // read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1TitleText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The text is null when there is no view model or no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelProgressTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The bar receives the unboxed value, so it never receives null.
            this.progressBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.versionName
        flag 1 (0x2L): viewModel.progress
        flag 2 (0x4L): viewModel.progressText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
