/*
 * Binds an account membership screen to an AccountMembershipViewModel by copying five of its
 * MutableLiveData values into views. The user name, member status and expiry date go in as text,
 * the selfie URL goes to an image view, and the free-member flag sets the visibility of an
 * included layout and of the other member views. setViewModel, invalidateAll and LiveData
 * observers (through onFieldChange) each record a change as a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits and refreshes only the views whose
 * masks match. The included layout's binding receives the same lifecycle owner and is invalidated,
 * checked and executed together with this one.
 */
package com.dorbelix.develop.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class FragmentAccountMembershipBindingImpl extends FragmentAccountMembershipBinding  {

    /**
     * Declares one included layout, layout_account_membership_free, placed at binding slot 7
     * inside the root at slot 0; the 9 is the same slot count later passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_account_membership_free"},
            new int[] {7},
            new int[] {com.dorbelix.develop.R.layout.layout_account_membership_free});
        // The redeem-membership text view is found by its id at slot 8 and is handed to the base
        // constructor instead of being kept in a field here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorbelix.develop.R.id.textView_redeem_membership, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views without ids are reached only by their slot in the bindings array: slot 0 is the root
     * and slot 1 a container hidden for free members. Slots 3 and 4 show the user name and member
     * status. Slots 5 and 6 are hidden for free members, and slot 6 also shows the expiry date.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.dorbelix.widget.MultipleTextView mboundView3;
    @NonNull
    private final com.dorbelix.widget.MultipleTextView mboundView4;
    @NonNull
    private final com.dorbelix.widget.MultipleTextView mboundView5;
    @NonNull
    private final com.dorbelix.widget.MultipleTextView mboundView6;

    public FragmentAccountMembershipBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 9-element array by slot; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAccountMembershipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, ids 0 to 5, which matches the cases
        // handled in onFieldChange.
        super(bindingComponent, root, 6
            , (ImageView) bindings[2]
            , (com.dorbelix.develop.databinding.LayoutAccountMembershipFreeBinding) bindings[7]
            , (com.dorbelix.widget.MultipleTextView) bindings[8]
            );
        // Clears the tag each bound view carried so mapBindings could find it by slot.
        this.imageViewUserSelfie.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.dorbelix.widget.MultipleTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorbelix.widget.MultipleTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorbelix.widget.MultipleTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorbelix.widget.MultipleTextView) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag attaches this binding to the root view so a later bind on the same view
        // returns it; invalidateAll runs last to schedule the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, all pending bits with 0x80, the flag with no source of its own.
     * Every mask tested in executeBindings contains 0x80, so every view is refreshed, and the
     * included binding is invalidated too so its views refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        includeAccountMembershipFree.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any bit of this binding is set or while the included binding
     * still has pending bindings; the own check takes the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeAccountMembershipFree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 13 is the viewModel variable; any other id returns false and changes nothing,
     * and a value of the wrong type for 13 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((com.dorbelix.develop.ui.account.control.AccountMembershipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x40, which every executeBindings mask contains, so a new view model makes the
     * next pass reread all five LiveData and move the observers onto them.
     */
    @Override
    public void setViewModel(@Nullable com.dorbelix.develop.ui.account.control.AccountMembershipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding so its LiveData observations follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeAccountMembershipFree.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 expiry date, 1 selfie URL, 2
     * user name, 4 free-member flag, 5 member status; 3 is the included binding. Returning true
     * makes the base class request a rebind, and any unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMemberExpireDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelfieUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIncludeAccountMembershipFree((com.dorbelix.develop.databinding.LayoutAccountMembershipFreeBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsFreeMember((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMemberStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets the dirty bit 1 << localFieldId (0x1 here, up to 0x20 for slot 5)
     * only when fieldId is 0; other field ids return false.
     */
    private boolean onChangeViewModelMemberExpireDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMemberExpireDate, int fieldId) {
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
    private boolean onChangeViewModelSelfieUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelfieUrl, int fieldId) {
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
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeAccountMembershipFree(com.dorbelix.develop.databinding.LayoutAccountMembershipFreeBinding IncludeAccountMembershipFree, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsFreeMember(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFreeMember, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMemberStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMemberStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so a change arriving during this pass sets
     * new bits and causes another pass instead of being lost. A block runs when its value's own
     * bit, 0x40 (new view model) or 0x80 (invalidateAll) is set; for example, after setViewModel
     * only 0x40 is set and all five blocks run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMemberExpireDateGetValue = null;
        java.lang.String viewModelSelfieUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMemberExpireDate = null;
        int viewModelIsFreeMemberViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelfieUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
        java.lang.Boolean viewModelIsFreeMemberGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFreeMemberGetValue = false;
        java.lang.String viewModelUserNameGetValue = null;
        java.lang.String viewModelMemberStatusGetValue = null;
        int viewModelIsFreeMemberViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFreeMember = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMemberStatus = null;

        com.dorbelix.develop.ui.account.control.AccountMembershipViewModel viewModel = mViewModel;

        // With a null view model the LiveData stays null, updateLiveDataRegistration drops the
        // observer for slot 0 and the expiry text becomes null.
        if ((dirtyFlags & 0xc1L) != 0) {



                if (viewModel != null) {
                    // read viewModel.memberExpireDate
                    viewModelMemberExpireDate = viewModel.getMemberExpireDate();
                }
                updateLiveDataRegistration(0, viewModelMemberExpireDate);


                if (viewModelMemberExpireDate != null) {
                    // read viewModel.memberExpireDate.getValue()
                    viewModelMemberExpireDateGetValue = viewModelMemberExpireDate.getValue();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selfieUrl
                    viewModelSelfieUrl = viewModel.getSelfieUrl();
                }
                updateLiveDataRegistration(1, viewModelSelfieUrl);


                if (viewModelSelfieUrl != null) {
                    // read viewModel.selfieUrl.getValue()
                    viewModelSelfieUrlGetValue = viewModelSelfieUrl.getValue();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                updateLiveDataRegistration(2, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.getValue()
                    viewModelUserNameGetValue = viewModelUserName.getValue();
                }
        }
        // safeUnbox turns a null LiveData or null value into false, so a missing flag counts as
        // not free: the included free layout becomes GONE and slots 1, 5 and 6 become VISIBLE. A
        // value of true swaps the two visibilities.
        if ((dirtyFlags & 0xd0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isFreeMember
                    viewModelIsFreeMember = viewModel.isFreeMember();
                }
                updateLiveDataRegistration(4, viewModelIsFreeMember);


                if (viewModelIsFreeMember != null) {
                    // read viewModel.isFreeMember.getValue()
                    viewModelIsFreeMemberGetValue = viewModelIsFreeMember.getValue();
                }


                // read safeUnbox(viewModel.isFreeMember.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFreeMemberGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFreeMemberGetValue);
                if((dirtyFlags & 0xd0L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFreeMemberGetValue) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                }
                // read safeUnbox(viewModel.isFreeMember.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsFreeMemberViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsFreeMemberGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                // read safeUnbox(viewModel.isFreeMember.getValue()) ? View.GONE : View.VISIBLE
                viewModelIsFreeMemberViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsFreeMemberGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0xe0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.memberStatus
                    viewModelMemberStatus = viewModel.getMemberStatus();
                }
                updateLiveDataRegistration(5, viewModelMemberStatus);


                if (viewModelMemberStatus != null) {
                    // read viewModel.memberStatus.getValue()
                    viewModelMemberStatusGetValue = viewModelMemberStatus.getValue();
                }
        }
        // batch finished

        if ((dirtyFlags & 0xc2L) != 0) {
            // api call
            com.dorbelix.develop.ui.trainingHistory.control.TrainingResultViewModel.setSelfieURL(this.imageViewUserSelfie, viewModelSelfieUrlGetValue);
        }
        // The included root gets one visibility and containers 1, 5 and 6 get the opposite, both
        // computed from the same boolean.
        if ((dirtyFlags & 0xd0L) != 0) {
            // api call
            this.includeAccountMembershipFree.getRoot().setVisibility(viewModelIsFreeMemberViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(viewModelIsFreeMemberViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelIsFreeMemberViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewModelIsFreeMemberViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // api call
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUserNameGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // api call
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMemberStatusGetValue);
        }
        // Slot 6 receives both text and visibility, and its text is still set while it is hidden.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api call
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMemberExpireDateGetValue);
        }
        // Runs the included binding's pending work after this binding's views are set, within the
        // same pass.
        executeBindingsOn(includeAccountMembershipFree);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.memberExpireDate
        flag 1 (0x2L): viewModel.selfieUrl
        flag 2 (0x4L): viewModel.userName
        flag 3 (0x8L): includeAccountMembershipFree
        flag 4 (0x10L): viewModel.isFreeMember
        flag 5 (0x20L): viewModel.memberStatus
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): safeUnbox(viewModel.isFreeMember) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): safeUnbox(viewModel.isFreeMember) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): safeUnbox(viewModel.isFreeMember) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): safeUnbox(viewModel.isFreeMember) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
