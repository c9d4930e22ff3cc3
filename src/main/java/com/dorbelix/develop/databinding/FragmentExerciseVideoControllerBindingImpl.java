/*
 * Binds the exercise video controller layout. The root ConstraintLayout goes to the superclass as
 * constraintLayoutParent, together with six mapped views: an ImageView, a ProgressBar, an inner
 * ConstraintLayout, two RelativeLayouts and a plain View. No separate root field is kept. No
 * variables or observed fields exist, so the binding only tracks one dirty bit, set when built and
 * cleared when the first pass runs.
 */
package com.dorbelix.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
public class FragmentExerciseVideoControllerBindingImpl extends FragmentExerciseVideoControllerBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 follow the order of the superclass constructor's view arguments.
        sViewsWithIds.put(com.dorbelix.develop.R.id.imageView_background, 1);
        sViewsWithIds.put(com.dorbelix.develop.R.id.progressbar_time_bar, 2);
        sViewsWithIds.put(com.dorbelix.develop.R.id.relative_layout_background, 3);
        sViewsWithIds.put(com.dorbelix.develop.R.id.relative_layout_lower_container, 4);
        sViewsWithIds.put(com.dorbelix.develop.R.id.relative_layout_upper_container, 5);
        // The highest slot is 6, so the array needs seven entries.
        sViewsWithIds.put(com.dorbelix.develop.R.id.view_mask, 6);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentExerciseVideoControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentExerciseVideoControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is cast to ConstraintLayout and bindings[4] and [5] to RelativeLayout; each
        // must match the view declared in the layout or construction fails.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Works on the superclass field because bindings[0], the root, was handed to super.
        this.constraintLayoutParent.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the single full-refresh bit before scheduling a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between construction or invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables, so every id is rejected.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // There are no observed fields, so this reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen under one lock so no concurrent invalidate is dropped.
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
