/*
 * Binds the profile-completed screen to a ProfileBaseViewModel. It shows the avatar resource id in
 * an image view and a title string that is formatted with the user name. Setting the view model or
 * a change in either observed LiveData sets a dirty bit and requests a rebind. executeBindings
 * then clears the mask, re-reads only the dirty values, builds the title from a string resource
 * and writes to the two views. The flag layout matches the avatar binding: 0x1 is the name, 0x2
 * the avatar, 0x4 the view model and 0x8 full invalidation.
 */
package com.dorbelix.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;

public class FragmentProfileCompletedBindingImpl extends FragmentProfileCompletedBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slot 3 (next) is found by id. Slots 1 and 2, the avatar image and the title, are
        // the bound views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view_next, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProfileCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots cover indexes 0 to 3, where 0 is the ConstraintLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProfileCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: slot 0 is the user name and slot 1 is the avatar id.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.dorbelix.widget.MultipleTextView) bindings[2]
            , (com.dorbelix.widget.MultipleTextView) bindings[3]
            );
        this.imageViewSelectedAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewHeightTitle.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first pass fills both the title and the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0xd and 0xe, so both branches run.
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
        // 13: id of the viewModel variable
        if (13 == variableId) {
            // Other variable ids return false; a value of the wrong type throws
            // ClassCastException.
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
            // 0x4 falls in both masks, so a new view model re-reads both LiveData values and
            // re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The index matches the slot passed to updateLiveDataRegistration; any other index is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAvatarImageResourceId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        // 0: the whole observable changed
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Only the 0xd mask includes 0x1, so a name change rebuilds just the title.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelAvatarImageResourceId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAvatarImageResourceId, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Only the 0xe mask includes 0x2, so an avatar change touches just the image.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask atomically, so changes made during the pass set new bits for a
        // later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelAvatarImageResourceIdGetValue = 0;
        java.lang.String textViewHeightTitleAndroidStringWonderciselargesizeBeginnerguideProfilecompletedTitleViewModelUserName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAvatarImageResourceId = null;
        com.dorbelix.develop.ui.beginnerguide.control.ProfileBaseViewModel viewModel = mViewModel;
        java.lang.Integer viewModelAvatarImageResourceIdGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is name | view model | full (0x1 | 0x4 | 0x8). Example: after setViewModel, 0x4
            // & 0xd = 0x4, so this branch runs.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                // Also runs with null, so slot 0 always tracks the current view model's name
                // LiveData.
                updateLiveDataRegistration(0, viewModelUserName);


                // When the value is missing, viewModelUserNameGetValue stays null and is passed to
                // getString as the format argument.
                if (viewModelUserName != null) {
                    // read viewModel.userName.getValue()
                    viewModelUserNameGetValue = viewModelUserName.getValue();
                }


                // read @string/wonderciselargesize_beginnerguide_profilecompleted_title with viewModel.userName
                textViewHeightTitleAndroidStringWonderciselargesizeBeginnerguideProfilecompletedTitleViewModelUserName = this.textViewHeightTitle.getResources().getString(R.string.wonderciselargesize_beginnerguide_profilecompleted_title, viewModelUserNameGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatarImageResourceId
                    viewModelAvatarImageResourceId = viewModel.getAvatarImageResourceId();
                }
                // Re-points observer slot 1, or clears it to null when there is no view model.
                updateLiveDataRegistration(1, viewModelAvatarImageResourceId);


                // A null LiveData or value becomes 0 through safeUnbox.
                if (viewModelAvatarImageResourceId != null) {
                    // read viewModel.avatarImageResourceId.getValue()
                    viewModelAvatarImageResourceIdGetValue = viewModelAvatarImageResourceId.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.avatarImageResourceId.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelAvatarImageResourceIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAvatarImageResourceIdGetValue);
            }
        }
        // The view writes run outside the lock and use the locals computed above.
        if ((dirtyFlags & 0xeL) != 0) {

            this.imageViewSelectedAvatar.setImageResource(androidxDatabindingViewDataBindingSafeUnboxViewModelAvatarImageResourceIdGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Only the formatted string is written; the raw name never reaches the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewHeightTitle, textViewHeightTitleAndroidStringWonderciselargesizeBeginnerguideProfilecompletedTitleViewModelUserName);
        }
    }
    /**
     * Overwritten with 0x8 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.avatarImageResourceId
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
