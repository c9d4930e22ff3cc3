/*
 * Concrete setting page binding with no expressions. The constructor maps six view slots, with the
 * BrowseFrameLayout root in slot 0 and the other five looked up by id into slots 1 to 5, passes
 * them to the parent, then requests a first rebind. With no variables and no observed fields, that
 * rebind pass only clears the dirty flags.
 */
package com.dorbelix.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbelix.develop.R;

public class FragmentSettingPageBindingImpl extends FragmentSettingPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indexes the constructor reads; for example, the
        // container is slot 5 but is passed third because the parent takes it third.
        sViewsWithIds.put(R.id.constraintLayout_setting_parent, 1);
        sViewsWithIds.put(R.id.view_setting_divider, 2);
        sViewsWithIds.put(R.id.relativeLayout_menu_header_parent, 3);
        sViewsWithIds.put(R.id.verticalGridView_setting_menu, 4);
        sViewsWithIds.put(R.id.fragmentLayout_setting_container, 5);
    }

    private long mDirtyFlags = -1L;
    public FragmentSettingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSettingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.leanback.widget.BrowseFrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.leanback.widget.VerticalGridView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Only the root is untagged here; the other five views are located by their ids.
        this.browseFrameLayoutSettingParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is computed; it keeps hasPendingBindings true
                // until the pending pass runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
