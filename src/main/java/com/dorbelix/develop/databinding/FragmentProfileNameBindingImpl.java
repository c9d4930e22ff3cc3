/*
 * Keeps the name-entry layout in step with a ProfileBaseViewModel. The edit text shows the model's
 * userName LiveData and writes typed text back into it. The isUserNameValid value sets the alpha
 * of the rounded frame and whether the next text view can take focus. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and ask for a rebind, and executeBindings later takes and
 * clears those bits under the same lock and updates just the views whose bits are set. The
 * constructor marks everything dirty, so the first pass installs the text watcher and applies
 * every value.
 */
package com.dorbelix.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dorbelix.develop.R;

public class FragmentProfileNameBindingImpl extends FragmentProfileNameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two views without binding expressions are looked up by id, into slots 4 and 5.
        // Slots 0 to 3 hold the root, the edit text, the rounded frame and the next text view,
        // which the constructor untags after mapping.
        sViewsWithIds.put(R.id.text_view_name_hint, 4);
        sViewsWithIds.put(R.id.relativeLayout_name, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final io.github.florent37.shapeofview.shapes.RoundRectView boundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextNameAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.userName.value
            //         is mViewModel.userName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextName);
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.userName != null
            boolean mViewModelUserNameJavaLangObjectNull = false;
            // mViewModel
            com.dorbelix.develop.ui.beginnerguide.control.ProfileBaseViewModel mViewModel = FragmentProfileNameBindingImpl.this.mViewModel;
            // mViewModel.userName
            androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelUserName2 = null;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelUserName2 = mViewModel.getUserName();


                mViewModelUserNameJavaLangObjectNull = (mViewModelUserName2) != (null);
                if (mViewModelUserNameJavaLangObjectNull) {




                    // This fires the userName observer, which marks bit 0x1 and rebinds the same
                    // string into the edit text; the text adapter leaves the view alone when the
                    // text is unchanged, so the edit does not loop back on itself.
                    mViewModelUserName2.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * The bits mean: 0x1 userName changed, 0x2 isUserNameValid changed, 0x4 view model replaced,
     * 0x8 full refresh. All bits start set, and invalidateAll in the constructor narrows this to
     * 0x8 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    public FragmentProfileNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProfileNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 is userName and slot 1 is isUserNameValid,
        // matching the ids used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.dorbelix.widget.FocusableEditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.dorbelix.widget.MultipleTextView) bindings[4]
            , (com.dorbelix.widget.MultipleTextView) bindings[3]
            );
        this.editTextName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.boundView2 = (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[2];
        this.boundView2.setTag(null);
        this.textViewNext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than 13 is refused with false, so the caller knows this layout has no such
        // variable.
        if (13 == variableId) {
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
            // Bit 0x4 makes the next pass re-read both LiveData objects from the new model and
            // re-register the observers on them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsUserNameValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        // A change with fieldId 0 from either observed LiveData marks its own bit and returns
        // true, so a rebind is scheduled; other field ids leave the flags unchanged and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUserNameValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsUserNameValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel.userName.getValue()
        java.lang.String mViewModelUserNameGetValue = null;
        // mViewModel.userName
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelUserName = null;
        // mViewModel.isUserNameValid
        androidx.lifecycle.LiveData<java.lang.Boolean> mViewModelIsUserNameValid = null;
        // mViewModel.isUserNameValid.getValue()
        java.lang.Boolean mViewModelIsUserNameValidGetValue = null;
        float mViewModelIsUserNameValidViewAlpha1Float0Float104 = 0f;
        // mViewModel.isUserNameValid.getValue()
        boolean mViewModelIsUserNameValidValue = false;
        // mViewModel
        com.dorbelix.develop.ui.beginnerguide.control.ProfileBaseViewModel mViewModel = this.mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so the text is recomputed when userName changed, when the model
            // was replaced, or on a full refresh; a lone isUserNameValid change (0x2) skips this
            // block.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (mViewModel != null) {
                        // read mViewModel.userName
                        mViewModelUserName = mViewModel.getUserName();
                    }
                    // Moves the observer in slot 0 to the current userName LiveData, or drops it
                    // when the model is null, so later values come back through onFieldChange with
                    // id 0.
                    updateLiveDataRegistration(0, mViewModelUserName);


                    if (mViewModelUserName != null) {
                        // read mViewModel.userName.getValue()
                        mViewModelUserNameGetValue = mViewModelUserName.getValue();
                    }
            }
            // 0xe is 0x2|0x4|0x8, the same rule for isUserNameValid; for example, a lone userName
            // change (0x1) gives 0x1 & 0xe = 0 and leaves alpha and focus as they were.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (mViewModel != null) {
                        // read mViewModel.isUserNameValid
                        mViewModelIsUserNameValid = mViewModel.isUserNameValid();
                    }
                    updateLiveDataRegistration(1, mViewModelIsUserNameValid);


                    // A null model, null LiveData or null value all reach safeUnbox as null and
                    // become false, which gives alpha 0.4 and a next view that cannot take focus.
                    if (mViewModelIsUserNameValid != null) {
                        // read mViewModel.isUserNameValid.getValue()
                        mViewModelIsUserNameValidGetValue = mViewModelIsUserNameValid.getValue();
                    }


                    // read mViewModel.isUserNameValid.getValue()
                    mViewModelIsUserNameValidValue = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelIsUserNameValidGetValue);
                // The 0x10 and 0x20 bits record which branch the valid flag takes, in this pass's
                // local copy only; mDirtyFlags is not touched here.
                if((dirtyFlags & 0xeL) != 0) {
                    if(mViewModelIsUserNameValidValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read mViewModel.isUserNameValid.getValue() ? 1.0f : 0.4f
                    mViewModelIsUserNameValidViewAlpha1Float0Float104 = ((boolean) (mViewModelIsUserNameValidValue) ? (1.0f) : (0.4f));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextName, mViewModelUserNameGetValue);
        }
        // Only a full refresh (0x8) installs the inverse listener, so the watcher is attached
        // after construction or invalidateAll rather than on every value change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextNameAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // View.setAlpha exists from API level 11, so older builds keep the frame's own alpha.
            if (getBuildSdkInt() >= 11) {

                this.boundView2.setAlpha(mViewModelIsUserNameValidViewAlpha1Float0Float104);
            }
            // Focus follows validity: with true, the next view can be focused both by key and by
            // touch; with false, both are blocked.
            this.textViewNext.setFocusable(mViewModelIsUserNameValidValue);
            this.textViewNext.setFocusableInTouchMode(mViewModelIsUserNameValidValue);
        }
    }
}
