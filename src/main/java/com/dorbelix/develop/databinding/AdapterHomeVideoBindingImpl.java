/*
 * Connects a HomeVideoModel to the adapter_home_video views. The model's name goes to the title
 * text, its level to the level-point view, and its video length, converted to whole minutes, to
 * the time text. setHomeVideo stores the model, sets bit 0x1 and asks for a rebind.
 * executeBindings then reads and clears the bits and writes all three values when either bit 0x1
 * or the full-refresh bit 0x2 is set. Three views are found by resource id and the rest by tag,
 * all into one seven-slot array.
 */
package com.dorbelix.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;
import com.dorbelix.develop.home.model.HomeVideoModel;

public class AdapterHomeVideoBindingImpl extends AdapterHomeVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have no binding expressions are found by resource id, and each number is that
        // view's slot in the bindings array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_place_holder, 4);
        sViewsWithIds.put(R.id.image_view_home_video, 5);
        sViewsWithIds.put(R.id.linear_layout_level_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.dorbelix.develop.widget.LevelPointView mboundView3;

    public AdapterHomeVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: slots 0 to 3 are filled from tags, and slots 4 to 6 from the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterHomeVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order. Slot 5 is the video image, slot 4 the
        // placeholder, slot 6 the level layout, and slots 1 and 2 are the time and name texts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dorbelix.widget.MultipleTextView) bindings[1]
            , (com.dorbelix.widget.MultipleTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 is kept private because its only binding is the level count.
        this.mboundView3 = (com.dorbelix.develop.widget.LevelPointView) bindings[3];
        this.mboundView3.setTag(null);
        this.textViewHomeVideoTime.setTag(null);
        this.textViewNameHomeVideo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only the full-refresh bit, which the
                // 0x3 mask still matches.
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
        // Id 2 is the only variable this layout accepts, and any other id returns false and leaves
        // the model unchanged.
        if (2 == variableId) {
            setHomeVideo((com.dorbelix.develop.home.model.HomeVideoModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeVideo(@Nullable HomeVideoModel HomeVideo) {
        this.mHomeVideo = HomeVideo;
        synchronized(this) {
            // Setting any model, even the same one again, makes the next pass rewrite all three
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and nothing here triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock lets a setter that runs during this pass schedule
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfHomeVideoVideoLength60 = null;
        java.lang.String homeVideoName = null;
        int homeVideoLevel = 0;
        int homeVideoVideoLength = 0;
        com.dorbelix.develop.home.model.HomeVideoModel homeVideo = mHomeVideo;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the name stays null and the level and length stay 0, so the
                // views show no name, zero points and the text "0".
                if (homeVideo != null) {
                    // read homeVideo.name
                    homeVideoName = homeVideo.getName();
                    // read homeVideo.level
                    homeVideoLevel = homeVideo.getLevel();
                    // read homeVideo.videoLength
                    homeVideoVideoLength = homeVideo.getVideoLength();
                }


                // read (homeVideo.videoLength) / (60)
                stringValueOfHomeVideoVideoLength60 = java.lang.String.valueOf((homeVideoVideoLength) / (60));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The level is passed to setEnablePointCount unchanged, with no range check here.
            this.mboundView3.setEnablePointCount(homeVideoLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewHomeVideoTime, stringValueOfHomeVideoVideoLength60);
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
