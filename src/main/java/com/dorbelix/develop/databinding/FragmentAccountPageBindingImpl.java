/*
 * Binds the account page layout to an AccountPageViewModel, where only the isLoading LiveData
 * affects a view: it switches an id-less RelativeLayout between VISIBLE and GONE. setViewModel,
 * invalidateAll and the LiveData observer set bits in mDirtyFlags and request a rebind.
 * executeBindings then consumes those bits and updates that single view. The other views are only
 * located and handed to the base class.
 */
package com.dorbelix.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentAccountPageBindingImpl extends FragmentAccountPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the four views with ids take slots 2 to 5, the root is
        // slot 0 and the id-less RelativeLayout is slot 1.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorbelix.develop.R.id.relativeLayout_menu_header_parent, 2);
        sViewsWithIds.put(com.dorbelix.develop.R.id.verticalGridView_account_menu, 3);
        sViewsWithIds.put(com.dorbelix.develop.R.id.fragmentLayout_account_container, 4);
        sViewsWithIds.put(com.dorbelix.develop.R.id.progress_bar, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentAccountPageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all: the root, the id-less RelativeLayout and the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAccountPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the isLoading LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.leanback.widget.VerticalGridView) bindings[3]
            );
        this.constraintLayoutParent.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 is the flag with no source of its own; the 0x7 mask in executeBindings contains it, so
     * the visibility is recomputed.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 13 is the viewModel variable; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((com.dorbelix.develop.ui.account.control.AccountPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2 so the next pass rereads isLoading from the new view model and moves the observer
     * onto it.
     */
    @Override
    public void setViewModel(@Nullable com.dorbelix.develop.ui.account.control.AccountPageViewModel ViewModel) {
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
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 when the observed isLoading value changes (fieldId 0); other field ids are
     * ignored.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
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

    /**
     * Snapshots and clears the flags under the lock, and any of the bits 0x1, 0x2 or 0x4 runs the
     * single block. safeUnbox maps a null view model, null LiveData or null value to false, so the
     * RelativeLayout stays GONE until isLoading holds true, which gives VISIBLE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;

        com.dorbelix.develop.ui.account.control.AccountPageViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Passing null when there is no view model removes the observer from any earlier
                // isLoading LiveData.
                updateLiveDataRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
                // read safeUnbox(viewModel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                                dirtyFlags |= 0x10L;
                        }else {
                                dirtyFlags |= 0x8L;
                        }
                }
                // read safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished

        if ((dirtyFlags & 0x7L) != 0) {
            // api call
            this.mboundView1.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
