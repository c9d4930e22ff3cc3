/*
 * Concrete account profile binding: it maps the inflated views into numbered slots, then keeps the
 * name field, error message and both avatar images in step with four LiveData fields of the view
 * model. Each source owns one bit in mDirtyFlags: LiveData change callbacks, setViewModel and
 * invalidateAll set bits and request a rebind. executeBindings then takes and clears the bits,
 * re-reads only the affected LiveData, re-registers observers and updates only the views that
 * depend on them. The name field is two-way: editTextNameListener copies typed text back into the
 * userName LiveData. Every access to mDirtyFlags is synchronized on this, so callbacks and rebinds
 * on different threads do not lose bits.
 */
package com.dorbelix.develop.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dorbelix.develop.R;
import com.dorbelix.develop.ui.account.control.AccountProfileViewModel;
import com.dorbelix.develop.ui.trainingHistory.control.TrainingResultViewModel;
import com.dorbelix.widget.MultipleTextView;

public class FragmentAccountProfileBindingImpl extends FragmentAccountProfileBinding  {

    /**
     * This is null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This maps view ids to binding slots 5 to 24. Slots 0 to 4 are not listed: the root, both
     * avatar images, the name field and the error message are read from bindings by index in the
     * constructor, which then clears their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_account_profile_title, 5);
        sViewsWithIds.put(R.id.constraintLayout_avatar_name, 6);
        sViewsWithIds.put(R.id.text_view_gender, 7);
        sViewsWithIds.put(R.id.text_view_birth, 8);
        sViewsWithIds.put(R.id.text_view_height, 9);
        sViewsWithIds.put(R.id.text_view_weight, 10);
        sViewsWithIds.put(R.id.text_view_body_fat, 11);
        sViewsWithIds.put(R.id.radio_group_gender, 12);
        sViewsWithIds.put(R.id.radio_button_gender, 13);
        sViewsWithIds.put(R.id.radio_group_birth, 14);
        sViewsWithIds.put(R.id.radio_button_year, 15);
        sViewsWithIds.put(R.id.radio_button_month, 16);
        sViewsWithIds.put(R.id.radio_button_day, 17);
        sViewsWithIds.put(R.id.radio_group_height, 18);
        sViewsWithIds.put(R.id.radio_button_height, 19);
        sViewsWithIds.put(R.id.radio_group_weight, 20);
        sViewsWithIds.put(R.id.radio_button_weight, 21);
        sViewsWithIds.put(R.id.radio_group_body_fat, 22);
        sViewsWithIds.put(R.id.radio_button_body_fat, 23);
        sViewsWithIds.put(R.id.text_view_save, 24);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * This view is private to the implementation and is not exposed by the base type. Its only
     * binding is visibility, driven by isNameErrorVisible.
     */
    @NonNull
    private final MultipleTextView textViewNameErrorMessage;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextNameListener = new InverseBindingListener() {
        // This runs when the name text changes. It reads the current text and stores it in
        // userName only when both the view model and its userName LiveData exist; otherwise the
        // typed text is not stored. Storing it marks the userName flag, so the next rebind pushes
        // the same value back into the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.getValue()
            String userNameValue = TextViewBindingAdapter.getTextString(editTextName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getUserName()
            MutableLiveData<String> viewModelUserName = null;
            // viewModel.getUserName() != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel
            AccountProfileViewModel viewModel = mViewModel;

            // The view model is read once into a local, so a concurrent setViewModel cannot swap
            // it between the null check and the use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserName = viewModel.getUserName();
                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {

                    // MutableLiveData.setValue must be called on the main thread, which is where
                    // text watchers fire.
                    viewModelUserName.setValue(((String) (userNameValue)));
                }
            }
        }
    };


    /**
     * mapBindings walks the root and fills a 25-element array, slots 0 to 24, using sViewsWithIds
     * and view tags. The private constructor then picks views out of that array by index.
     */
    public FragmentAccountProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 is the number of LiveData slots, 0 to 3, which matches the ids in onFieldChange and
     * updateLiveDataRegistration. Each cast relies on the layout putting the expected view type in
     * that slot.
     */
    private FragmentAccountProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.dorbelix.widget.FocusableEditText) bindings[3]
            , (com.dorbelix.develop.widget.RoundBorderImageView) bindings[1]
            , (com.dorbelix.develop.widget.RoundBorderImageView) bindings[2]
            , (com.dorbelix.develop.widget.TVRadioButton) bindings[23]
            , (com.dorbelix.develop.widget.TVRadioButton) bindings[17]
            , (com.dorbelix.develop.widget.TVRadioButton) bindings[13]
            , (com.dorbelix.develop.widget.TVRadioButton) bindings[19]
            , (com.dorbelix.develop.widget.TVRadioButton) bindings[16]
            , (com.dorbelix.develop.widget.TVRadioButton) bindings[21]
            , (com.dorbelix.develop.widget.TVRadioButton) bindings[15]
            , (com.dorbelix.develop.widget.TVBirthRadioGroup) bindings[14]
            , (com.dorbelix.develop.widget.TVValueRadioGroup) bindings[22]
            , (com.dorbelix.develop.widget.TVGenderRadioGroup) bindings[12]
            , (com.dorbelix.develop.widget.TVValueRadioGroup) bindings[18]
            , (com.dorbelix.develop.widget.TVValueRadioGroup) bindings[20]
            , (com.dorbelix.widget.MultipleTextView) bindings[5]
            , (com.dorbelix.widget.MultipleTextView) bindings[8]
            , (com.dorbelix.widget.MultipleTextView) bindings[11]
            , (com.dorbelix.widget.MultipleTextView) bindings[7]
            , (com.dorbelix.widget.MultipleTextView) bindings[9]
            , (com.dorbelix.widget.MultipleTextView) bindings[24]
            , (com.dorbelix.widget.MultipleTextView) bindings[10]
            );
        // These views were found through tags, so their tags are cleared here and no longer point
        // into the binding.
        this.editTextName.setTag(null);
        this.imageViewAvatar.setTag(null);
        this.imageViewAvatarResourceId.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewNameErrorMessage = (com.dorbelix.widget.MultipleTextView) bindings[4];
        this.textViewNameErrorMessage.setTag(null);
        // setRootTag ties this binding to the root view, so later lookups of the root return this
        // instance.
        setRootTag(root);
        // The first full bind is scheduled here, so even with no view model the views start in
        // their null-model state.
        invalidateAll();
    }

    /**
     * This sets only 0x20, yet that bit is part of every mask in executeBindings, so every view
     * group is recomputed; for example, 0x20 & 0x31 = 0x20, which is nonzero. The 0x20 group is
     * also the only one that installs the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards any pending field bits. That loses nothing, because
                // 0x20 alone already forces every group to run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * This reports pending work while any bit is set, including bits set after the last
     * executeBindings cleared them. The binding has no child bindings to check.
     */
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
     * Variable id 13 is viewModel, the same id setViewModel passes to notifyPropertyChanged. Any
     * other id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (13 == variableId) {
                setViewModel((com.dorbelix.develop.ui.account.control.AccountProfileViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The field is stored before the 0x10 bit is set, so the rebind it requests reads the new
     * model. 0x10 is part of all four group masks, so each LiveData is re-read and its observer
     * moves from the old model's LiveData to the new one's.
     */
    @Override
    public void setViewModel(@Nullable com.dorbelix.develop.ui.account.control.AccountProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // This notifies listeners on the binding's own viewModel property, under the same id 13
        // that setVariable accepts.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for avatarResourceId, 1 for
     * userName, 2 for isNameErrorVisible and 3 for avatarUrl. Returning true tells the base class
     * a rebind is needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvatarResourceId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsNameErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change always arrives as fieldId 0, meaning the whole value changed. Only then is
     * bit 0x1 set and true returned; the three handlers below follow the same rule with bits 0x2,
     * 0x4 and 0x8.
     */
    private boolean onChangeViewModelAvatarResourceId(MutableLiveData<java.lang.Integer> ViewModelAvatarResourceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNameErrorVisible(MutableLiveData<java.lang.Boolean> ViewModelIsNameErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(MutableLiveData<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock before any work starts. A change that
     * arrives during the pass sets a fresh bit and requests another rebind instead of being wiped
     * out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value defaults to 0, false or null. With no view model, the avatar resource id
        // counts as null and the error flag as false, so the views fall back to those states.
        int viewModelAvatarResourceIdJavaLangObjectNullViewVISIBLEViewINVISIBLE = 0;
        int viewModelAvatarResourceIdJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int viewModelIsNameErrorVisibleViewVISIBLEViewGONE = 0;
        AccountProfileViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelIsNameErrorVisible = null;
        MutableLiveData<String> viewModelUserName = null;
        boolean viewModelIsNameErrorVisibleSafeUnbox = false;
        Drawable viewModelIsNameErrorVisibleEditTextNameErrorBackgroundEditTextNameBackground = null;
        MutableLiveData<String> viewModelAvatarUrl = null;
        String viewModelUserNameGetValue = null;
        Boolean viewModelIsNameErrorVisibleGetValue = null;
        boolean viewModelAvatarResourceIdJavaLangObjectNull = false;
        Integer viewModelAvatarResourceIdGetValue = null;
        String viewModelAvatarUrlGetValue = null;
        MutableLiveData<Integer> viewModelAvatarResourceId = null;

        // 0x3f covers bits 0 to 5, the six source flags. The derived bits from 0x40 upward are set
        // only on the local copy inside this block.
        if (((dirtyFlags & 0x3fL) != 0)) {


            // 0x31 is avatarResourceId, viewModel and the full-invalidate bit: a change in any of
            // them recomputes the two avatar visibilities.
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.avatarResourceId
                        viewModelAvatarResourceId = viewModel.getAvatarResourceId();
                    }
                    // This moves slot 0's observer to the current LiveData. When it is null, the
                    // old observer is removed and nothing is registered.
                    updateLiveDataRegistration(0, viewModelAvatarResourceId);


                    if (viewModelAvatarResourceId != null) {
                        // read viewModel.avatarResourceId.getValue()
                        viewModelAvatarResourceIdGetValue = viewModelAvatarResourceId.getValue();
                    }


                    // read (viewModel.avatarResourceId.getValue()) == (null)
                    viewModelAvatarResourceIdJavaLangObjectNull = (viewModelAvatarResourceIdGetValue) == (null);
                // These extra bits record which branch was taken. They are set only on the local
                // dirtyFlags, never on mDirtyFlags, and nothing below tests them.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelAvatarResourceIdJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read (viewModel.avatarResourceId.getValue()) == (null) ? (View.VISIBLE) : (View.INVISIBLE)
                    viewModelAvatarResourceIdJavaLangObjectNullViewVISIBLEViewINVISIBLE = ((viewModelAvatarResourceIdJavaLangObjectNull) ? (View.VISIBLE) : (View.INVISIBLE));
                    // read (viewModel.avatarResourceId.getValue()) == (null) ? (View.GONE) : (View.VISIBLE)
                    viewModelAvatarResourceIdJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelAvatarResourceIdJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
            }

            // 0x32 is userName, viewModel and full invalidate. When the view model or LiveData is
            // null, the value pushed to the field stays null.
            if (((dirtyFlags & 0x32L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    updateLiveDataRegistration(1, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.getValue()
                        viewModelUserNameGetValue = viewModelUserName.getValue();
                    }
            }

            // 0x34 is isNameErrorVisible, viewModel and full invalidate. The single unboxed flag
            // drives both the error message visibility and the name field background.
            if (((dirtyFlags & 0x34L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isNameErrorVisible
                        viewModelIsNameErrorVisible = viewModel.isNameErrorVisible();
                    }
                    updateLiveDataRegistration(2, viewModelIsNameErrorVisible);


                    if (viewModelIsNameErrorVisible != null) {
                        // read viewModel.isNameErrorVisible.getValue()
                        viewModelIsNameErrorVisibleGetValue = viewModelIsNameErrorVisible.getValue();
                    }


                    // read safeUnbox(viewModel.isNameErrorVisible.getValue()), null counts as false
                    viewModelIsNameErrorVisibleSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsNameErrorVisibleGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsNameErrorVisibleSafeUnbox) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read viewModel.isNameErrorVisible ? (View.VISIBLE) : (View.GONE)
                viewModelIsNameErrorVisibleViewVISIBLEViewGONE = ((viewModelIsNameErrorVisibleSafeUnbox) ? (View.VISIBLE) : (View.GONE));

                // The error background is loaded through the name field's own context. When the
                // flag is true, the field shows the error selector; when it is false or null, it
                // shows the normal one.
                if (viewModelIsNameErrorVisibleSafeUnbox) {
                        // read viewModel.isNameErrorVisible ? (R.drawable.selector_account_profile_name_background_error) : (R.drawable.selector_account_profile_name_background)
                        viewModelIsNameErrorVisibleEditTextNameErrorBackgroundEditTextNameBackground = getDrawableFromResource(this.editTextName, R.drawable.selector_account_profile_name_background_error);
                }
                else {
                        viewModelIsNameErrorVisibleEditTextNameErrorBackgroundEditTextNameBackground = getDrawableFromResource(this.editTextName, R.drawable.selector_account_profile_name_background);
                }
            }

            // 0x38 is avatarUrl, viewModel and full invalidate. Both the LiveData and its value
            // may stay null.
            if (((dirtyFlags & 0x38L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.getAvatarUrl();
                    }
                    updateLiveDataRegistration(3, viewModelAvatarUrl);


                    if (viewModelAvatarUrl != null) {
                        // read viewModel.avatarUrl.getValue()
                        viewModelAvatarUrlGetValue = viewModelAvatarUrl.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.editTextName, viewModelIsNameErrorVisibleEditTextNameErrorBackgroundEditTextNameBackground);
            // The error message is VISIBLE when the flag is true and GONE otherwise, so it takes
            // no space when hidden. The background was set just above under the same mask.
            this.textViewNameErrorMessage.setVisibility(viewModelIsNameErrorVisibleViewVISIBLEViewGONE);
        }
        // This pushes userName into the field only when userName, the view model or a full
        // invalidate is pending. Text the user typed comes back through this path after onChange
        // stores it.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.editTextName, viewModelUserNameGetValue);
        }
        // 0x20 comes only from invalidateAll, so the inverse listener is attached on the initial
        // bind. A later setViewModel, which sets 0x10, does not attach it again.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.editTextName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, editTextNameListener);
        }
        // Both avatar images are updated together from one null check, so exactly one of them
        // shows the avatar.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            this.imageViewAvatar.setVisibility(viewModelAvatarResourceIdJavaLangObjectNullViewVISIBLEViewINVISIBLE);
            this.imageViewAvatarResourceId.setVisibility(viewModelAvatarResourceIdJavaLangObjectNullViewGONEViewVISIBLE);
        }
        // The URL is passed through as it is, including null when the view model, the LiveData or
        // its value is absent.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            TrainingResultViewModel.setSelfieURL(this.imageViewAvatar, viewModelAvatarUrlGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.avatarResourceId
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel.isNameErrorVisible
        flag 3 (0x8L): viewModel.avatarUrl
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flags 6, 8 (0x40L, 0x100L): viewModel.avatarResourceId.getValue() != null
        flags 7, 9 (0x80L, 0x200L): viewModel.avatarResourceId.getValue() == null
        flags 10, 12 (0x400L, 0x1000L): viewModel.isNameErrorVisible is false
        flags 11, 13 (0x800L, 0x2000L): viewModel.isNameErrorVisible is true
    flag mapping end*/
}
