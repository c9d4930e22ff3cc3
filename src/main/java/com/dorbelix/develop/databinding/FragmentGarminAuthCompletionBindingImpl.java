/*
 * Keeps the auth-code edit text in two-way sync with the view model's inputAuthCode LiveData.
 * Setting the view model, or a change in that LiveData, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the bits under the lock, re-registers the LiveData
 * observer and copies its value into the edit text; only on a full rebind does it also install the
 * text watcher. The watcher's listener runs the other way, writing each edit back into the
 * LiveData, which marks flag 0x1 and triggers the next rebind.
 */
package com.dorbelix.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dorbelix.develop.R;

import com.dorbelix.develop.garmin.control.GarminPairLoadingViewModel;

public class FragmentGarminAuthCompletionBindingImpl extends FragmentGarminAuthCompletionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only button_ok is found by id, into slot 2. The root and the edit text are located
        // through their binding tags, into slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_ok, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    // writes the edited text back into viewModel.inputAuthCode
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change the watcher reports. With no view model or no LiveData, the
        // typed text is dropped. setValue here marks flag 0x1, so the next rebind writes the same
        // text back; the adapter's setText skips views whose content is unchanged, which keeps
        // this round trip from looping.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editText);
            GarminPairLoadingViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelInputAuthCode = viewModel.getInputAuthCode();
                if (viewModelInputAuthCode != null) {
                    viewModelInputAuthCode.setValue(text);
                }
            }
        }
    };

    public FragmentGarminAuthCompletionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, editText at 1 and the button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGarminAuthCompletionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, which is the inputAuthCode LiveData observed in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (androidx.leanback.widget.GuidedActionEditText) bindings[1]
            );
        // The tags were needed only by mapBindings to find these views, so they are cleared once
        // the views are held in fields.
        this.editText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts from the full-rebind flag, so the first executeBindings sets the text and
        // installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them, because 0x4 already falls inside
                // both masks that executeBindings tests, so it forces every step.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id of viewModel; any other id returns false and changes nothing, and
        // a value of another type makes the cast throw ClassCastException.
        if (13 == variableId) {
            setViewModel((com.dorbelix.develop.garmin.control.GarminPairLoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbelix.develop.garmin.control.GarminPairLoadingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 marks a new view model; it lies inside the 0x7 mask, so the next rebind
            // reads and re-registers the LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the inputAuthCode LiveData registered in executeBindings; any
                // other id is ignored.
                return onChangeViewModelInputAuthCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputAuthCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputAuthCode, int fieldId) {
        // A LiveData reports a value change with field id 0. That case sets flag 0x1, and
        // returning true tells the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags under the lock, so a flag set by another thread during the
        // bind stays for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInputAuthCodeGetValue = null;
        com.dorbelix.develop.garmin.control.GarminPairLoadingViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputAuthCode = null;

        // 0x7 covers inputAuthCode (0x1), viewModel (0x2) and the full rebind (0x4). For example,
        // after setViewModel only 0x2 is set; 0x2 & 0x7 = 2, so the text is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.inputAuthCode
                    viewModelInputAuthCode = viewModel.getInputAuthCode();
                }
                // Points local field 0 at the current LiveData, which is null when no view model
                // is set. In that case viewModelInputAuthCodeGetValue stays null, and the text is
                // set to null below.
                updateLiveDataRegistration(0, viewModelInputAuthCode);


                if (viewModelInputAuthCode != null) {
                    // read viewModel.inputAuthCode.getValue()
                    viewModelInputAuthCodeGetValue = viewModelInputAuthCode.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelInputAuthCodeGetValue);
        }
        // Only the full-rebind flag installs the watcher, so it is added after construction or
        // invalidateAll and not on each text change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputAuthCode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
