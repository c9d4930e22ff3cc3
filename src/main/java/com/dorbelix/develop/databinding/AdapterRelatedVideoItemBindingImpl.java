/*
 * Connects a related-video list row to one HomeVideoModel. Setting the model sets a dirty bit and
 * requests a rebind. executeBindings later reads the model's name, level and video length and
 * writes them to two text views and a LevelPointView. The dirty state lives in mDirtyFlags and is
 * guarded by the instance lock: bit 0x1 marks the model and bit 0x2 marks a full refresh.
 * executeBindings copies and clears the flags before it reads the model, so a change made during a
 * pass sets the flags again for a later pass.
 */
package com.dorbelix.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;

public class AdapterRelatedVideoItemBindingImpl extends AdapterRelatedVideoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression, mapped to their slots in the
        // seven-entry bindings array the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_place_holder, 4);
        sViewsWithIds.put(R.id.image_view_home_video, 5);
        sViewsWithIds.put(R.id.linear_layout_level_view, 6);
    }
    @NonNull
    private final com.dorbelix.develop.widget.LevelPointView mboundView3;

    public AdapterRelatedVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated views and fills seven slots: 0 to 3 come from views with
        // expressions, and 4 to 6 come from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterRelatedVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dorbelix.widget.MultipleTextView) bindings[1]
            , (com.dorbelix.widget.MultipleTextView) bindings[2]
            );
        // Clears the lookup tags on the views this class writes to, so those tags are not read as
        // data later.
        this.constraintRelatedVideoItemParent.setTag(null);
        this.mboundView3 = (com.dorbelix.develop.widget.LevelPointView) bindings[3];
        this.mboundView3.setTag(null);
        this.textViewHomeVideoTime.setTag(null);
        this.textViewNameHomeVideo.setTag(null);
        setRootTag(root);
        // Starts with only the full-refresh bit set, so the first pass writes every view even if
        // no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x2 bit alone already makes executeBindings
                // rewrite every view.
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
        // 2 is the property id that setHomeVideo passes to notifyPropertyChanged; any other id
        // returns false and the value is ignored.
        if (2 == variableId) {
            setHomeVideo((com.dorbelix.develop.home.model.HomeVideoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeVideo(@Nullable com.dorbelix.develop.home.model.HomeVideoModel HomeVideo) {
        this.mHomeVideo = HomeVideo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
        java.lang.String javaLangStringValueOfHomeVideoGetVideoLeng = null;
        int homeVideoGetVideoLength60 = 0;
        java.lang.String homeVideoName = null;
        int homeVideoLevel = 0;
        int androidxDatabindingViewDataBindingSafeUnboxHomeVideoGetVideoLength = 0;
        com.dorbelix.develop.home.model.HomeVideoModel homeVideo = mHomeVideo;

        // The 0x3 mask covers both the model bit and the full-refresh bit, so either one
        // recomputes the values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the name stays null, the level 0 and the length 0, so the row
                // gets no name, zero points and "0".
                if (homeVideo != null) {
                    // read homeVideo.name
                    homeVideoName = homeVideo.getName();
                    // read homeVideo.level
                    homeVideoLevel = homeVideo.getLevel();
                    // read homeVideo.videoLength
                    androidxDatabindingViewDataBindingSafeUnboxHomeVideoGetVideoLength = homeVideo.getVideoLength();
                }


                // read ((homeVideo != null) ? homeVideo.videoLength : 0) / 60
                homeVideoGetVideoLength60 = (androidxDatabindingViewDataBindingSafeUnboxHomeVideoGetVideoLength) / (60);
                // read String.valueOf((homeVideo != null) ? homeVideo.videoLength : 0 / 60)
                javaLangStringValueOfHomeVideoGetVideoLeng = java.lang.String.valueOf(homeVideoGetVideoLength60);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written after every read, so a null model still pushes the
            // default values over the previous ones.
            this.mboundView3.setEnablePointCount(homeVideoLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewHomeVideoTime, javaLangStringValueOfHomeVideoGetVideoLeng);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewNameHomeVideo, homeVideoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeVideo
        flag 1 (0x2L): null
    flag mapping end*/
}
