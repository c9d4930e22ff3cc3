/*
 * Binds a profile avatar layout to a ProfileBaseViewModel, showing the user's name in a text view
 * and the chosen avatar in an image view. The constructor maps the inflated view tree into a slot
 * array, passes the typed views to the superclass and marks everything dirty. Setting the view
 * model, or a change in either observed LiveData (user name or avatar resource id), sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads only the values whose bits are set and writes them into the two bound views.
 */
package com.dorbelix.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;

public class FragmentProfileAvatarBindingImpl extends FragmentProfileAvatarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to indexes in the bindings array. Slots 0, 1 and 2 are absent here;
     * they are the root, the selected avatar image and the profile name, whose tags the
     * constructor clears after mapping.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_start_side, 3);
        sViewsWithIds.put(R.id.view_end_side, 4);
        sViewsWithIds.put(R.id.text_view_avatar_title, 5);
        sViewsWithIds.put(R.id.linear_layout_avatar_1, 6);
        sViewsWithIds.put(R.id.image_view_avatar_1, 7);
        sViewsWithIds.put(R.id.image_view_avatar_2, 8);
        sViewsWithIds.put(R.id.image_view_avatar_3, 9);
        sViewsWithIds.put(R.id.linear_layout_avatar_2, 10);
        sViewsWithIds.put(R.id.image_view_avatar_4, 11);
        sViewsWithIds.put(R.id.image_view_avatar_5, 12);
        sViewsWithIds.put(R.id.image_view_avatar_6, 13);
        sViewsWithIds.put(R.id.roundRectView_next, 14);
        sViewsWithIds.put(R.id.text_view_next, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProfileAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, indexes 0 to 15, which matches the highest index (15) placed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentProfileAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, the LiveData slots 0 and 1 used by
        // onFieldChange and updateLiveDataRegistration. The casts must follow the superclass
        // constructor's parameter order, so each slot index pairs with one named view.
        super(bindingComponent, root, 2
            , (com.dorbelix.develop.widget.RoundBorderImageView) bindings[7]
            , (com.dorbelix.develop.widget.RoundBorderImageView) bindings[8]
            , (com.dorbelix.develop.widget.RoundBorderImageView) bindings[9]
            , (com.dorbelix.develop.widget.RoundBorderImageView) bindings[11]
            , (com.dorbelix.develop.widget.RoundBorderImageView) bindings[12]
            , (com.dorbelix.develop.widget.RoundBorderImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[14]
            , (com.dorbelix.widget.MultipleTextView) bindings[5]
            , (com.dorbelix.widget.MultipleTextView) bindings[15]
            , (com.dorbelix.widget.MultipleTextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.imageViewSelectedAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewProfileName.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so that the first executeBindings passes every mask test
        // and binds both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any partial bits are replaced. 0x8 falls inside both
                // 0xd and 0xe (0x8 & 0xd = 0x8), so both the name branch and the avatar branch
                // run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means a change was recorded that executeBindings has not yet
            // applied.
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
            // An argument of the wrong type throws ClassCastException here. Any other variable id
            // leaves the binding untouched and returns false.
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
            // 0x4 lies in both 0xd (1101) and 0xe (1110), so a new view model makes the next pass
            // re-read both the name and the avatar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration: 0 is the user name,
        // 1 is the avatar id. Any other index is ignored.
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
            // 0x1 falls in 0xd but not in 0xe, so a name change refreshes only the text view.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelAvatarImageResourceId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAvatarImageResourceId, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x2 falls in 0xe only, so an avatar change refreshes only the image view.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock. A change that arrives during
        // the pass therefore sets fresh bits and is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelAvatarImageResourceIdGetValue = 0;
        com.dorbelix.develop.ui.beginnerguide.control.ProfileBaseViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAvatarImageResourceId = null;
        java.lang.Integer viewModelAvatarImageResourceIdGetValue = null;

        // 0xf covers all four flag bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is userName | viewModel | full invalidation (0x1 | 0x4 | 0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                // Runs even when viewModelUserName is null, so the observer in slot 0 always
                // follows the current view model's LiveData.
                updateLiveDataRegistration(0, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.getValue()
                    viewModelUserNameGetValue = viewModelUserName.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatarImageResourceId
                    viewModelAvatarImageResourceId = viewModel.getAvatarImageResourceId();
                }
                // Re-points observer slot 1 at the avatar LiveData, or at null when there is no
                // view model.
                updateLiveDataRegistration(1, viewModelAvatarImageResourceId);


                // If either the LiveData or its value is null, the Integer stays null and
                // safeUnbox turns it into 0.
                if (viewModelAvatarImageResourceId != null) {
                    // read viewModel.avatarImageResourceId.getValue()
                    viewModelAvatarImageResourceIdGetValue = viewModelAvatarImageResourceId.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.avatarImageResourceId.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelAvatarImageResourceIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAvatarImageResourceIdGetValue);
            }
        }
        // The view writes use locals computed above and run outside the lock.
        if ((dirtyFlags & 0xeL) != 0) {

            this.imageViewSelectedAvatar.setImageResource(androidxDatabindingViewDataBindingSafeUnboxViewModelAvatarImageResourceIdGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or name passes null into setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProfileName, viewModelUserNameGetValue);
        }
    }
    /**
     * The all-ones initial value is replaced with 0x8 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.avatarImageResourceId
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
