/*
 * Binds the leave-confirmation dialog layout. The constructor maps four id-tagged views, two
 * RoundRectViews and two MultipleTextViews, into slots 1 to 4 and passes them to the superclass in
 * that order. The root ConstraintLayout is held locally. No variables or observed fields exist, so
 * the binding lifecycle reduces to setting one dirty bit, scheduling a rebind and clearing the bit
 * when it runs.
 */
package com.dorbelix.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
public class DialogFragmentAskLeaveBindingImpl extends DialogFragmentAskLeaveBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are numbered in the order the superclass constructor expects its view arguments:
        // negative button then positive button, then negative text then positive text.
        sViewsWithIds.put(com.dorbelix.develop.R.id.round_rect_view_negative, 1);
        sViewsWithIds.put(com.dorbelix.develop.R.id.round_rect_view_positive, 2);
        sViewsWithIds.put(com.dorbelix.develop.R.id.text_view_negative, 3);
        sViewsWithIds.put(com.dorbelix.develop.R.id.text_view_positive, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogFragmentAskLeaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 covers the root at index 0 and the four mapped ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFragmentAskLeaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type declared in the layout; a mismatch throws
        // ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[1]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[2]
            , (com.dorbelix.widget.MultipleTextView) bindings[3]
            , (com.dorbelix.widget.MultipleTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removing the root's marker tag keeps that tag from lingering once the views are mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll overwrites the initial all-ones flag value with the single bit
                // 0x1, then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is done under the same lock that setters and executeBindings use, so it
            // sees a consistent flag value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The first assignment is overwritten at once, so any variable id yields false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With an empty switch, this is false for every field id.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and the field zeroed together, leaving hasPendingBindings
            // false after this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
