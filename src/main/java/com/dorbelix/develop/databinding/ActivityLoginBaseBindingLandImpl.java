/*
 * Wires the same three id'd views and root ConstraintLayout as the login base binding above to
 * ActivityLoginBaseBinding, with no view tied to a model value. mapBindings fills four slots from
 * the static id table, the private constructor casts them into the parent's fields, and
 * invalidateAll marks a bind pending. The SignUpLoginBaseViewModel is only stored, so
 * executeBindings does nothing but reset the flags.
 */
package com.dorbelix.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;

public class ActivityLoginBaseBindingLandImpl extends ActivityLoginBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the constructor's casts: 1 ImageView, 2 View, 3
        // FrameLayout; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_background, 1);
        sViewsWithIds.put(R.id.view_mask, 2);
        sViewsWithIds.put(R.id.fragment_layout_container, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginBaseBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all: the root and the three views listed in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBaseBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout's binding tag from the root once mapBindings has located it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so later lookups from that view return it.
        setRootTag(root);
        // Overwrites the all-ones starting value of the dirty flags with 0x2, leaving
        // hasPendingBindings true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, discarding any other bits; it is flag 1 in the mapping at
                // the end of the class.
                mDirtyFlags = 0x2L;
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
        // Only id 13 is handled; other ids return false, and a wrong non-null type throws
        // ClassCastException at the cast.
        if (13 == variableId) {
            setViewModel((com.dorbelix.develop.ui.signuplogin.control.SignUpLoginBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbelix.develop.ui.signuplogin.control.SignUpLoginBaseViewModel ViewModel) {
        // Keeps the reference without marking anything dirty or scheduling a rebind, so no view
        // reacts.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; there are no view updates afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
