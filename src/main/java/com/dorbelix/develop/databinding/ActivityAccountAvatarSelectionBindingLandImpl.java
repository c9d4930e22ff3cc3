/*
 * Binds the landscape avatar-selection screen to an AccountAvatarSelectionViewModel so that two
 * image views and a profile name follow three LiveData values. A bit mask of dirty flags is the
 * shared state. setViewModel, invalidateAll and the LiveData change callbacks set bits under a
 * lock. executeBindings takes the mask and clears it in one step, then re-reads and redraws only
 * the views whose bits are set. Each LiveData read during a rebind is registered under a fixed
 * local slot: 0 for the avatar URL, 1 for the resource id and 2 for the user name. Later changes
 * to those values come back through onFieldChange. The constructor ends with invalidateAll, so the
 * first rebind covers every view.
 */
package com.dorbelix.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAccountAvatarSelectionBindingLandImpl extends ActivityAccountAvatarSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 to 3 are not listed
        // because they hold the bound views: the root, the two selected-avatar image views and the
        // profile name text. The constructor resets the tags on those four views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorbelix.develop.R.id.view_start_side, 4);
        sViewsWithIds.put(com.dorbelix.develop.R.id.view_end_side, 5);
        sViewsWithIds.put(com.dorbelix.develop.R.id.text_view_avatar_title, 6);
        sViewsWithIds.put(com.dorbelix.develop.R.id.linear_layout_avatar_1, 7);
        sViewsWithIds.put(com.dorbelix.develop.R.id.image_view_avatar_1, 8);
        sViewsWithIds.put(com.dorbelix.develop.R.id.image_view_avatar_2, 9);
        sViewsWithIds.put(com.dorbelix.develop.R.id.image_view_avatar_3, 10);
        sViewsWithIds.put(com.dorbelix.develop.R.id.linear_layout_avatar_2, 11);
        sViewsWithIds.put(com.dorbelix.develop.R.id.image_view_avatar_4, 12);
        sViewsWithIds.put(com.dorbelix.develop.R.id.image_view_avatar_5, 13);
        sViewsWithIds.put(com.dorbelix.develop.R.id.image_view_avatar_6, 14);
        sViewsWithIds.put(com.dorbelix.develop.R.id.roundRectView_next, 15);
        sViewsWithIds.put(com.dorbelix.develop.R.id.text_view_done, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAccountAvatarSelectionBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, one slot for each index from 0 to 16 used by the map above and by
        // the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAccountAvatarSelectionBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, matching local field ids 0 to 2 in
        // onFieldChange. The null arguments fill base-class view fields that this layout does not
        // supply.
        super(bindingComponent, root, 3
            , null
            , (com.dorbelix.develop.widget.RoundBorderImageView) bindings[8]
            , (com.dorbelix.develop.widget.RoundBorderImageView) bindings[9]
            , (com.dorbelix.develop.widget.RoundBorderImageView) bindings[10]
            , (com.dorbelix.develop.widget.RoundBorderImageView) bindings[12]
            , (com.dorbelix.develop.widget.RoundBorderImageView) bindings[13]
            , (com.dorbelix.develop.widget.RoundBorderImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[15]
            , (com.dorbelix.widget.MultipleTextView) bindings[6]
            , (com.dorbelix.widget.MultipleTextView) bindings[16]
            , (com.dorbelix.widget.MultipleTextView) bindings[3]
            , (android.view.View) bindings[5]
            , null
            , (android.view.View) bindings[4]
            , null
            );
        // Once mapBindings has located the bound views, their tags are reset to null.
        this.imageViewSelectedAvatar.setTag(null);
        this.imageViewSelectedAvatarResourceId.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewProfileName.setTag(null);
        // Links the root view to this binding. The invalidateAll call then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which falls inside every mask tested in executeBindings (0x19,
                // 0x1a and 0x1c). One rebind after this therefore refreshes the URL image, the
                // resource image with both visibilities, and the name text.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit remains set since executeBindings last cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the viewModel variable, the same id passed to notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (13 == variableId) {
            setViewModel((com.dorbelix.develop.ui.account.control.AccountAvatarSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbelix.develop.ui.account.control.AccountAvatarSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in all three masks, so a new view model, or null, makes the next rebind
            // re-read and re-register every LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. The
        // return value is true only when a dirty bit was set. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAvatarResourceId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvatarUrl, int fieldId) {
            // Only fieldId 0 marks the avatar URL bit 0x1. Any other id leaves the mask untouched
            // and returns false.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeViewModelAvatarResourceId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAvatarResourceId, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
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
        // The copy and the reset happen together under the lock. A change that arrives while views
        // are being written sets fresh bits for another pass and is not wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelAvatarResourceIdGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAvatarResourceId = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvatarUrl = null;
        java.lang.String viewModelAvatarUrlGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
        int viewModelAvatarResourceIdUnboxed = 0;

        int selectedAvatarVisibility = 0;
        int avatarResourceIdVisibility = 0;
        com.dorbelix.develop.ui.account.control.AccountAvatarSelectionViewModel viewModel = mViewModel;
        boolean viewModelAvatarResourceIdIsNone = false;
        java.lang.String viewModelUserNameGet = null;

        // 0x1f covers bits 0 to 4, meaning any source changed or a full invalidate.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4: URL changed, view model replaced, or full invalidate. For
            // example, setViewModel alone leaves 0x8, and 0x8 & 0x19 = 0x8, so the URL is read
            // again.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = viewModel.getAvatarUrl();
                }
            // This runs even when viewModel is null and passes null, so slot 0 no longer observes
            // an earlier view model's LiveData.
            updateLiveDataRegistration(0, viewModelAvatarUrl);


                if (viewModelAvatarUrl != null) {
                    // read viewModel.avatarUrl.getValue()
                    viewModelAvatarUrlGet = viewModelAvatarUrl.getValue();
                }
            }
        }
        // 0x1a is bits 1, 3 and 4. A resource id change alone gives 0x2 & 0x1a = 0x2, which
        // reloads the resource image and both visibilities but not the URL or the name.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.avatarResourceId
                    viewModelAvatarResourceId = viewModel.getAvatarResourceId();
                }
            // Registers slot 1, or clears it with null, on the same terms as slot 0.
            updateLiveDataRegistration(1, viewModelAvatarResourceId);


                if (viewModelAvatarResourceId != null) {
                    // read viewModel.avatarResourceId.getValue()
                    viewModelAvatarResourceIdGet = viewModelAvatarResourceId.getValue();
                }


                // read safeUnbox(viewModel.avatarResourceId.getValue())
                viewModelAvatarResourceIdUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAvatarResourceIdGet);


                // read (safeUnbox(viewModel.avatarResourceId.getValue())) == (0xFFFFFFFF)
                viewModelAvatarResourceIdIsNone = (viewModelAvatarResourceIdUnboxed) == (-1);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelAvatarResourceIdIsNone) {
                        dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
                // read (safeUnbox(viewModel.avatarResourceId.getValue())) == (0xFFFFFFFF) ? View.VISIBLE : View.INVISIBLE
                selectedAvatarVisibility = ((viewModelAvatarResourceIdIsNone) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read (safeUnbox(viewModel.avatarResourceId.getValue())) == (0xFFFFFFFF) ? View.INVISIBLE : View.VISIBLE
                avatarResourceIdVisibility = ((viewModelAvatarResourceIdIsNone) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // 0x1c is bits 2, 3 and 4: name changed, view model replaced, or full invalidate.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
            // Registers slot 2 for the user name, or clears it with null.
            updateLiveDataRegistration(2, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.getValue()
                    viewModelUserNameGet = viewModelUserName.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Views are written only after all reads finish. Each group is guarded by the same
            // mask that controlled its reads.
            this.imageViewSelectedAvatarResourceId.setVisibility(avatarResourceIdVisibility);
            this.imageViewSelectedAvatar.setVisibility(selectedAvatarVisibility);
            this.imageViewSelectedAvatarResourceId.setImageResource(viewModelAvatarResourceIdUnboxed);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Hands the image view and the URL to a static setter on TrainingResultViewModel. The
            // URL is null when there is no view model or no value.
            com.dorbelix.develop.ui.trainingHistory.control.TrainingResultViewModel.setSelfieURL(this.imageViewSelectedAvatar, viewModelAvatarUrlGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The text is null when there is no view model or the LiveData holds no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProfileName, viewModelUserNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.avatarUrl
        flag 1 (0x2L): viewModel.avatarResourceId
        flag 2 (0x4L): viewModel.userName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.avatarResourceId != -1
        flag 6 (0x40L): viewModel.avatarResourceId == -1
        flag 7 (0x80L): viewModel.avatarResourceId != -1
        flag 8 (0x100L): viewModel.avatarResourceId == -1
    flag mapping end*/
}
