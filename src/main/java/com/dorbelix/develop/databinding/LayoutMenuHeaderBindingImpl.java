/*
 * Binds a menu header layout whose root RelativeLayout, a round-rect border and a CheckedTextView
 * are passed to the parent as typed fields. A long of dirty flags, accessed under the object's
 * lock, is the only state: invalidateAll sets it and requests a rebind, hasPendingBindings tests
 * it, and executeBindings clears it. No variables or observable fields exist, so only
 * invalidateAll creates pending work after construction.
 */
package com.dorbelix.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
public class LayoutMenuHeaderBindingImpl extends LayoutMenuHeaderBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 go to the border and title; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorbelix.develop.R.id.round_rect_view_menu_header_border, 1);
        sViewsWithIds.put(com.dorbelix.develop.R.id.text_view_menu_header_title, 2);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutMenuHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 3 covers the root and two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMenuHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root RelativeLayout is passed as the first field. The CheckedTextView cast must
        // match the layout's view class.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[1]
            , (android.widget.CheckedTextView) bindings[2]
            );
        // The tag is cleared before setRootTag attaches this binding to the root.
        this.relativeLayoutMenuHeaderParent.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Exactly one flag, 0x1, is set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True until the first executeBindings, because construction starts with all bits
                // set.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id is rejected.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A shared lock makes the copy and the reset one step as far as other threads are
            // concerned.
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
