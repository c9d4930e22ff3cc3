/*
 * Binds the resume controller layout, the largest here, with ten id-mapped views. The mapped views
 * are an inner ConstraintLayout, six ImageViews, two MultipleTextViews and a plain View, all
 * passed to the superclass. The root ConstraintLayout is not passed on; it stays in mboundView0.
 * The layout has no variables or observed fields. Construction marks the binding dirty with bit
 * 0x1 and requests a rebind, and executeBindings only clears that bit.
 */
package com.dorbelix.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
public class FragmentControllerResumeBindingImpl extends FragmentControllerResumeBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 holds constraint_layout_lower, an inner ConstraintLayout distinct from the root
        // at slot 0.
        sViewsWithIds.put(com.dorbelix.develop.R.id.constraint_layout_lower, 1);
        sViewsWithIds.put(com.dorbelix.develop.R.id.image_view_audio, 2);
        sViewsWithIds.put(com.dorbelix.develop.R.id.imageView_background, 3);
        sViewsWithIds.put(com.dorbelix.develop.R.id.imageView_leave, 4);
        sViewsWithIds.put(com.dorbelix.develop.R.id.image_view_replay, 5);
        sViewsWithIds.put(com.dorbelix.develop.R.id.imageView_resume, 6);
        sViewsWithIds.put(com.dorbelix.develop.R.id.image_view_resume_temp, 7);
        sViewsWithIds.put(com.dorbelix.develop.R.id.text_view_time, 8);
        sViewsWithIds.put(com.dorbelix.develop.R.id.text_view_title, 9);
        // The ids run to slot 10, so the array needs 11 entries.
        sViewsWithIds.put(com.dorbelix.develop.R.id.view_background_mask, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentControllerResumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 equals the root plus the ten ids above; this count must stay one more than the
        // highest slot in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentControllerResumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments start at bindings[1]: root is excluded and the remaining ten follow slot
        // order, ending with view_background_mask at 10.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.dorbelix.widget.MultipleTextView) bindings[8]
            , (com.dorbelix.widget.MultipleTextView) bindings[9]
            , (android.view.View) bindings[10]
            );
        // The root is kept here because the superclass takes only the inner views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with root so a later lookup on the view returns it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough since no variable needs its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock shared with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable ids are handled, so false for all.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields are observed; the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together ends the pending state started in the
            // constructor.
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
