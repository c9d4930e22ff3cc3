/*
 * Keeps three views in step with a view model: a version title, a progress text and a progress
 * bar. Each observed LiveData has a slot (0 version name, 1 progress, 2 progress text) and a dirty
 * bit. setViewModel and onFieldChange only set bits and ask for a rebind; executeBindings later
 * reads the bits, re-reads and re-registers just the affected LiveData and writes just the
 * affected views. mDirtyFlags is the state they share, and the methods guard it with
 * synchronized(this).
 */
package com.dorbelix.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.BR;
import com.dorbelix.develop.R;

public class ActivityDownloadApplicationBindingLandImpl extends ActivityDownloadApplicationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings fills the view array from
        // tagged views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.dorbelix.widget.MultipleTextView versionText;
    @NonNull
    private final com.dorbelix.widget.MultipleTextView progressText;

    public ActivityDownloadApplicationBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the view array mapBindings returns; the private constructor reads
        // indices 0 to 3 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadApplicationBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots the base class tracks, matching localFieldId 0 to 2 in
        // onFieldChange; bindings[2] becomes the inherited progressBar field.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings found these views by their tags; clearing each tag leaves it free for app
        // code.
        this.rootLayout.setTag(null);
        this.versionText = (com.dorbelix.widget.MultipleTextView) bindings[1];
        this.versionText.setTag(null);
        this.progressText = (com.dorbelix.widget.MultipleTextView) bindings[3];
        this.progressText.setTag(null);
        this.progressBar.setTag(null);
        // Links root back to this binding, so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Forces a first full bind; until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 is set, yet every view branch in executeBindings runs because each
                // mask (0x19, 0x1a, 0x1c) includes 0x10. Assigning rather than OR-ing drops older
                // bits, which changes nothing since all branches fire anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts; there are no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the same id setViewModel passes to notifyPropertyChanged; any other id is ignored
        // and reported as false, so the caller can tell the variable was not applied.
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
        // The field is written outside the lock; executeBindings copies it into a local once, so a
        // single pass works with one view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 is in all three masks, so a new view model, or null, makes the next pass
            // re-read and re-register all three LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so these cases must match those slots; an unknown slot returns false and schedules
        // nothing.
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
        // LiveData changes arrive with fieldId BR._all; returning true tells the base class a
        // rebind is needed, and the set bit limits that rebind to the version title branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgress, int fieldId) {
        // Same rule as the version name, but flag 1 is checked only by the 0x1a branch, the
        // progress bar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProgressText, int fieldId) {
        // Flag 2 is checked only by the 0x1c branch, the progress text.
        if (fieldId == BR._all) {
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
            // Flags are copied and cleared together under the lock, so a change that arrives while
            // views are being written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVersionName = null;
        java.lang.String viewModelVersionNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgress = null;
        java.lang.String viewModelProgressTextGetValue = null;
        com.dorbelix.develop.ui.common.control.DownloadApplicationViewModel viewModel = mViewModel;
        java.lang.String viewModelProgressTextGetValueViewVersionTextAndroidStringWonderciselargesizeCommonDowloadapplicationTitleViewModelVersionNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProgressText = null;
        java.lang.Integer viewModelProgressGetValue = null;
        int viewModelProgressGetValueInt = 0;

        // 0x1f covers all five flags; with none set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is version name (0x1) plus view model (0x8) plus full invalidate (0x10).
            // Example: after setViewModel dirtyFlags is 0x8, and 0x8 & 0x19 = 0x8, so this branch
            // runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.versionName
                        viewModelVersionName = viewModel.getVersionName();
                    }
                    // Runs even with a null LiveData, so slot 0 follows whatever the current view
                    // model exposes.
                    updateLiveDataRegistration(0, viewModelVersionName);


                    if (viewModelVersionName != null) {
                        // read ViewModel.versionName.getValue()
                        viewModelVersionNameGetValue = viewModelVersionName.getValue();
                    }


                    // The title resource is formatted with the version name as its argument, which
                    // is null when the view model or its LiveData is missing.
                    viewModelProgressTextGetValueViewVersionTextAndroidStringWonderciselargesizeCommonDowloadapplicationTitleViewModelVersionNameGetValue = ((versionText.getResources().getString(R.string.wonderciselargesize_common_dowloadapplication_title, viewModelVersionNameGetValue)));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    updateLiveDataRegistration(1, viewModelProgress);


                    // A null LiveData or null value leaves viewModelProgressGetValue null, and
                    // safeUnbox turns that into 0, so the bar shows 0.
                    if (viewModelProgress != null) {
                        // read ViewModel.progress.getValue()
                        viewModelProgressGetValue = viewModelProgress.getValue();
                    }


                    // read safeUnbox(ViewModel.progress.getValue())
                    viewModelProgressGetValueInt = ViewDataBinding.safeUnbox(viewModelProgressGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.progressText
                        viewModelProgressText = viewModel.getProgressText();
                    }
                    updateLiveDataRegistration(2, viewModelProgressText);


                    if (viewModelProgressText != null) {
                        // read ViewModel.progressText.getValue()
                        viewModelProgressTextGetValue = viewModelProgressText.getValue();
                    }
            }
        }
        // Views are written only after all reads, each under the same mask as its read. Example: a
        // progress-only change (0x2) gives 0x2 & 0x19 = 0 and 0x2 & 0x1c = 0, so only the progress
        // bar is set.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, viewModelProgressTextGetValueViewVersionTextAndroidStringWonderciselargesizeCommonDowloadapplicationTitleViewModelVersionNameGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, viewModelProgressTextGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.progressBar.setProgress(viewModelProgressGetValueInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.versionName
        flag 1 (0x2L): viewModel.progress
        flag 2 (0x4L): viewModel.progressText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.UNSET
    flag mapping end*/
}
