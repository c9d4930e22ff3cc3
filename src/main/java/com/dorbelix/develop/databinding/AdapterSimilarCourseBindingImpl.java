/*
 * Fills a similar-course row from a ChannelBase. setChannelBase stores the value, sets dirty bit
 * 0x1 and requests a rebind, and executeBindings then copies the channel's name into the text
 * view. mDirtyFlags is guarded by the instance lock and also carries bit 0x2, the full-refresh bit
 * that invalidateAll sets. executeBindings copies and clears the flags before it reads the field.
 */
package com.dorbelix.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;

public class AdapterSimilarCourseBindingImpl extends AdapterSimilarCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image view is found by id; it gets slot 2 of the three-entry array.
        sViewsWithIds.put(R.id.image_view_video_detail_similar_course, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterSimilarCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 is the name text view and 2 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterSimilarCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.dorbelix.widget.MultipleTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewVideoDetailSimilarCourse.setTag(null);
        setRootTag(root);
        // The 0x2 bit makes the first pass write the text view even if no channel is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 14 matches the id that setChannelBase notifies; any other id returns false without
        // storing anything.
        if (14 == variableId) {
            setChannelBase((com.dorbelix.sdk.webapi.model.ChannelBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChannelBase(@Nullable com.dorbelix.sdk.webapi.model.ChannelBase ChannelBase) {
        this.mChannelBase = ChannelBase;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        // The flag is set before the rebind request, so the scheduled pass sees the new bit.
        super.requestRebind();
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
        java.lang.String channelBaseName = null;
        com.dorbelix.sdk.webapi.model.ChannelBase channelBase = mChannelBase;

        // The 0x3 mask fires on either the channel bit or the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null channel leaves the name null, and that null is still written to the text
                // view below.
                if (channelBase != null) {
                    // read channelBase.name
                    channelBaseName = channelBase.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVideoDetailSimilarCourse, channelBaseName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): channelBase
        flag 1 (0x2L): null
    flag mapping end*/
}
