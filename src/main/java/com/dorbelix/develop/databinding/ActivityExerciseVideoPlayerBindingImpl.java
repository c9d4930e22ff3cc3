/*
 * Binds the exercise video player layout to an ExerciseVideoPlayerViewModel, filling one text view
 * with a formatted message that contains the view model's device name. The constructor maps 35
 * view slots from the inflated layout, hands 33 of them to the base type and keeps the root and
 * the text view for itself, then marks everything dirty. setViewModel, a change to the deviceName
 * LiveData, or invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits under the object's lock, re-registers the LiveData observer,
 * formats the string and sets the text.
 */
package com.dorbelix.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;

public class ActivityExerciseVideoPlayerBindingImpl extends ActivityExerciseVideoPlayerBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array; slots 2 to 34 come from here,
     * while slots 0 and 1 (the root and the bound text view) have no id entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoSurfaceContainer, 2);
        sViewsWithIds.put(R.id.playerView, 3);
        sViewsWithIds.put(R.id.exercise_video_player_activity_heart_rate_layout, 4);
        sViewsWithIds.put(R.id.exercise_video_player_activity_heart_rate_text, 5);
        sViewsWithIds.put(R.id.imageView_heart, 6);
        sViewsWithIds.put(R.id.linearLayout_low_battery, 7);
        sViewsWithIds.put(R.id.linearLayout_low_signal, 8);
        sViewsWithIds.put(R.id.constraintLayout_score_timeline, 9);
        sViewsWithIds.put(R.id.relativeLayout_score_timeline_group, 10);
        sViewsWithIds.put(R.id.view_score_timeline_mask, 11);
        sViewsWithIds.put(R.id.view_score_timeline_fever, 12);
        sViewsWithIds.put(R.id.textView_score_timeline_title, 13);
        sViewsWithIds.put(R.id.textView_score_timeline_score, 14);
        sViewsWithIds.put(R.id.scoreTimelineView, 15);
        sViewsWithIds.put(R.id.relativeLayout_video_buffering, 16);
        sViewsWithIds.put(R.id.progressBar_video_buffering, 17);
        sViewsWithIds.put(R.id.imageView_video_buffering_leave, 18);
        sViewsWithIds.put(R.id.relativeLayout_video_controller, 19);
        sViewsWithIds.put(R.id.relativeLayout_time_warp_count_down, 20);
        sViewsWithIds.put(R.id.relativeLayout_time_warp_score, 21);
        sViewsWithIds.put(R.id.constraintLayout_exercise_video_player_activity_mask, 22);
        sViewsWithIds.put(R.id.imageView_exercise_video_player_activity_mask_background, 23);
        sViewsWithIds.put(R.id.exercise_video_player_activity_reconnect_operation_layout, 24);
        sViewsWithIds.put(R.id.exercise_video_player_activity_connecting_operation_layout, 25);
        sViewsWithIds.put(R.id.textView_connecting, 26);
        sViewsWithIds.put(R.id.progressBar_connecting, 27);
        sViewsWithIds.put(R.id.button_connecting, 28);
        sViewsWithIds.put(R.id.exercise_video_player_activity_connected_operation_layout, 29);
        sViewsWithIds.put(R.id.imageView_connected, 30);
        sViewsWithIds.put(R.id.exercise_video_player_activity_progress_layout, 31);
        sViewsWithIds.put(R.id.linearLayout_device_ready, 32);
        sViewsWithIds.put(R.id.linearLayout_device_disconnected, 33);
        sViewsWithIds.put(R.id.textView_subtitle, 34);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.dorbelix.widget.MultipleTextView mboundView1;

    /**
     * mapBindings walks the hierarchy under root and fills a 35-element array, one slot for each
     * index from 0 to 34, before the private constructor casts the entries.
     */
    public ActivityExerciseVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private ActivityExerciseVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: only slot 0, the deviceName LiveData, is
        // ever watched. The casts must follow the base constructor's parameter order, and a slot
        // holding a view of another class fails here with ClassCastException.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[29]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[4]
                , (com.dorbelix.widget.MultipleTextView) bindings[5]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
                , (android.widget.ProgressBar) bindings[27]
                , (android.widget.ProgressBar) bindings[17]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[19]
                , (com.dorbelix.develop.exercise.view.ScoreTimelineView) bindings[15]
                , (com.dorbelix.widget.MultipleTextView) bindings[26]
                , (com.dorbelix.widget.MultipleTextView) bindings[14]
                , (com.dorbelix.widget.MultipleTextView) bindings[13]
                , (com.dorbelix.widget.MultipleTextView) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (View) bindings[12]
                , (View) bindings[11]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Leaves no mapping tag on the root view; setRootTag below then ties the root to this
        // binding instead.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorbelix.widget.MultipleTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        // Comes last because the rebind it requests reads mboundView1. At this point mDirtyFlags
        // still holds its all-ones initializer, and this call replaces it with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so any pending bits collapse to 0x4. That bit still falls
            // inside the 0x7 mask in executeBindings, so the next pass recomputes everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 13 is accepted. Any other id leaves the state untouched and returns
        // false, so the caller knows it was not handled. A non-null object of another type passed
        // for id 13 throws ClassCastException at the cast.
        if (13 == variableId) {
            setViewModel((com.dorbelix.develop.exercise.control.ExerciseVideoPlayerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dorbelix.develop.exercise.control.ExerciseVideoPlayerViewModel ViewModel) {
        // The field is written before the flag, so the pass requested below sees the new model.
        // Bit 0x2 makes executeBindings re-read deviceName from it and re-register the observer.
        // notifyPropertyChanged(13) tells listeners on this binding that the variable changed.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only slot registered, through updateLiveDataRegistration(0, ...)
        // in executeBindings; other ids are ignored and return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeviceName, int fieldId) {
        // Only fieldId 0 marks the text dirty and returns true, so a rebind follows; any other
        // fieldId is reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then clears the flags under the lock, so a change that arrives while this
        // pass runs sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDeviceNameGetValue = null;
        java.lang.String formatDorbelixLargeSizeTrainingTrainingToastUsedevicetrainingTitleViewModelDeviceName = null;
        com.dorbelix.develop.exercise.control.ExerciseVideoPlayerViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeviceName = null;

        // 0x7 covers all three bits, so any one of them triggers the full update. For example,
        // after only a deviceName change the flags are 0x1, 0x1 & 0x7 = 1, and the text is
        // rebuilt.
        if ((dirtyFlags & 0x7L) != 0) {



                // Without a view model, viewModelDeviceName stays null.
                if (viewModel != null) {
                    // read viewModel.deviceName
                    viewModelDeviceName = viewModel.deviceName;
                }
                // Registers on every pass, so slot 0 follows the current model's LiveData; with
                // null, no LiveData is observed in this slot.
                updateLiveDataRegistration(0, viewModelDeviceName);


                // An unset LiveData value or a missing model leaves the argument null, and that
                // null is still passed to String.format below.
                if (viewModelDeviceName != null) {
                    // read viewModel.deviceName.getValue()
                    viewModelDeviceNameGetValue = viewModelDeviceName.getValue();
                }


                // read String.format(@string/wonderciselargesize_training_training_toast_usedevicetraining_title, viewModel.deviceName.getValue())
                formatDorbelixLargeSizeTrainingTrainingToastUsedevicetrainingTitleViewModelDeviceName = java.lang.String.format(mboundView1.getResources().getString(R.string.wonderciselargesize_training_training_toast_usedevicetraining_title), viewModelDeviceNameGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same mask as the computation above, so the text is set exactly when the
            // string was rebuilt.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, formatDorbelixLargeSizeTrainingTrainingToastUsedevicetrainingTitleViewModelDeviceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deviceName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
