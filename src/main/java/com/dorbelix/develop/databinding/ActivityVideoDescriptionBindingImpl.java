/*
 * Fills a video description layout from one TrainingVideo: setTrainingVideo stores it and raises
 * flag 0x1, and the next binding pass copies its name and description into two MultipleTextViews
 * and its strength into the LevelPointView's enabled point count. Seven id-bearing views are
 * resolved into slots 1–7 for ActivityVideoDescriptionBinding, and the root ConstraintLayout stays
 * in mboundView0. Flag 0x2 is the invalidate-all bit.
 */
package com.dorbelix.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
public class ActivityVideoDescriptionBindingImpl extends ActivityVideoDescriptionBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorbelix.develop.R.id.imageView_background, 1);
        sViewsWithIds.put(com.dorbelix.develop.R.id.level_point_view_level, 2);
        sViewsWithIds.put(com.dorbelix.develop.R.id.textView_description, 3);
        sViewsWithIds.put(com.dorbelix.develop.R.id.textView_level, 4);
        sViewsWithIds.put(com.dorbelix.develop.R.id.textView_video_name, 5);
        sViewsWithIds.put(com.dorbelix.develop.R.id.text_view_video_time, 6);
        sViewsWithIds.put(com.dorbelix.develop.R.id.textView_video_time_unit, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityVideoDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is root slot 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVideoDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.dorbelix.develop.widget.LevelPointView) bindings[2]
            , (com.dorbelix.widget.MultipleTextView) bindings[3]
            , (com.dorbelix.widget.MultipleTextView) bindings[4]
            , (com.dorbelix.widget.MultipleTextView) bindings[5]
            , (com.dorbelix.widget.MultipleTextView) bindings[6]
            , (com.dorbelix.widget.MultipleTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 rather than the video's 0x1; the pass tests mask 0x3, so either bit
                // causes the views to be written.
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
        // Id 3 is the only accepted variable and matches the id passed to notifyPropertyChanged; a
        // non-TrainingVideo value fails the cast with ClassCastException, and other ids return
        // false.
        if (3 == variableId) {
            setTrainingVideo((com.dorbelix.develop.ui.workout.model.TrainingVideo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrainingVideo(@Nullable com.dorbelix.develop.ui.workout.model.TrainingVideo TrainingVideo) {
        // The video is stored before the flag is raised and before requestRebind, so the pass it
        // schedules reads the new value; null is allowed.
        this.mTrainingVideo = TrainingVideo;
        synchronized(this) {
            // OR keeps a pending invalidate bit: 0x2 | 0x1 = 0x3, and the next pass clears both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are taken, so one pass uses a single video; a setTrainingVideo
        // call after the snapshot raises 0x1 again for a later pass.
        com.dorbelix.develop.ui.workout.model.TrainingVideo trainingVideo = mTrainingVideo;
        java.lang.String trainingVideoName = null;
        java.lang.String trainingVideoDescription = null;
        int trainingVideoStrength = 0;

        // After construction the flags are 0x2, and 0x2 & 0x3 = 0x2 is nonzero, so values are read
        // even before any video is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null video leaves the defaults, so the pass writes null texts and a point
                // count of 0.
                if (trainingVideo != null) {
                    // read trainingVideo.name
                    trainingVideoName = trainingVideo.getName();
                    // read trainingVideo.description
                    trainingVideoDescription = trainingVideo.getDescription();
                    // read trainingVideo.strength
                    trainingVideoStrength = trainingVideo.getStrength();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.levelPointViewLevel.setEnablePointCount(trainingVideoStrength);
            // Only these three views are written; textView_level, the two video time views and the
            // background image are never set by a pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, trainingVideoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVideoName, trainingVideoName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trainingVideo
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
