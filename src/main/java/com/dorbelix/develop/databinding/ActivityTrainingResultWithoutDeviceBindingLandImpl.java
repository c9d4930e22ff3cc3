/*
 * Binds the landscape training-result layout to a TrainingResultWithoutDeviceViewModel:
 * construction locates the views, setViewModel stores the model, and executeBindings copies its
 * LiveData values into text, image, level and visibility views. Each of the thirteen observed
 * LiveData fields owns one bit of mDirtyFlags (0x1 through 0x1000), the model variable owns 0x2000
 * and a full invalidation owns 0x4000. Setters and change callbacks only set bits under the object
 * lock and request a rebind. executeBindings later takes and clears all bits together, re-reads
 * only the groups whose mask they hit, and re-registers observers as it goes.
 */
package com.dorbelix.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;

/**
 * Landscape variant of the binding: the base class holds the named view fields and mViewModel,
 * while this class adds the unnamed views in slots 0, 2, 3 and 7 to 14 that only it updates.
 */
public class ActivityTrainingResultWithoutDeviceBindingLandImpl extends ActivityTrainingResultWithoutDeviceBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots 16 to 42 in the
     * bindings array. Slots 0 to 15 hold the views this class writes to, and mapBindings fills
     * those from their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put pairs an id with a fixed slot, and the constructor reads the same slot numbers.
        // Changing a number on one side only would hand the base class the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.roundRectView_information, 16);
        sViewsWithIds.put(R.id.textView_level, 17);
        sViewsWithIds.put(R.id.textView_video_time_unit, 18);
        sViewsWithIds.put(R.id.roundRectView_done, 19);
        sViewsWithIds.put(R.id.textView_done, 20);
        sViewsWithIds.put(R.id.roundRectView_time, 21);
        sViewsWithIds.put(R.id.imageView_time, 22);
        sViewsWithIds.put(R.id.roundRectView_calories, 23);
        sViewsWithIds.put(R.id.imageView_calories, 24);
        sViewsWithIds.put(R.id.roundRectView_score, 25);
        sViewsWithIds.put(R.id.imageView_trophy, 26);
        sViewsWithIds.put(R.id.constraint_layout_progress_bar, 27);
        sViewsWithIds.put(R.id.circularProgressBar_reach_rate, 28);
        sViewsWithIds.put(R.id.imageView_lock, 29);
        sViewsWithIds.put(R.id.roundRectView_reach_rate, 30);
        sViewsWithIds.put(R.id.textView_training_rate_chart_title, 31);
        sViewsWithIds.put(R.id.barChart_rate_timeline, 32);
        sViewsWithIds.put(R.id.imageView_lock_reach_rate, 33);
        sViewsWithIds.put(R.id.roundRectView_heart_rate, 34);
        sViewsWithIds.put(R.id.textView_heart_rate_title, 35);
        sViewsWithIds.put(R.id.textView_highest, 36);
        sViewsWithIds.put(R.id.textView_lowest, 37);
        sViewsWithIds.put(R.id.textView_average, 38);
        sViewsWithIds.put(R.id.textView_heart_rate_zone, 39);
        sViewsWithIds.put(R.id.lineChart_heart_rate, 40);
        sViewsWithIds.put(R.id.imageView_lock_heart_rate, 41);
        // Slot 42 is the highest index, which is why the constructor asks mapBindings for 43
        // slots.
        sViewsWithIds.put(R.id.progress_bar_, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView10 to mboundView14 show, in that order, calories, highest, lowest and average
     * heart rate, then heart-rate zone, as executeBindings assigns them.
     */
    @NonNull
    private final com.dorbelix.widget.MultipleTextView mboundView10;
    @NonNull
    private final com.dorbelix.widget.MultipleTextView mboundView11;
    @NonNull
    private final com.dorbelix.widget.MultipleTextView mboundView12;
    @NonNull
    private final com.dorbelix.widget.MultipleTextView mboundView13;
    @NonNull
    private final com.dorbelix.widget.MultipleTextView mboundView14;
    /**
     * Shows the model's name value.
     */
    @NonNull
    private final com.dorbelix.widget.MultipleTextView mboundView2;
    /**
     * Receives the training entity's image URL through setBannerURL.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * mboundView7, mboundView8 and mboundView9 show dateTime, trainingTimeMinute and
     * trainingTimeSeconds.
     */
    @NonNull
    private final com.dorbelix.widget.MultipleTextView mboundView7;
    @NonNull
    private final com.dorbelix.widget.MultipleTextView mboundView8;
    @NonNull
    private final com.dorbelix.widget.MultipleTextView mboundView9;

    /**
     * Public entry point. mapBindings walks the root's view tree once into an array indexed 0 to
     * 42, using sViewsWithIds for the id-only views, and passes that array to the private
     * constructor.
     */
    public ActivityTrainingResultWithoutDeviceBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityTrainingResultWithoutDeviceBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 13 as the count of observable local fields, matching ids 0 to 12 in
        // onFieldChange, then the base class's views in its parameter order. Each cast assumes the
        // layout put a view of that type in that slot; a mismatch throws ClassCastException here.
        super(bindingComponent, root, 13
            , (com.github.mikephil.charting.charts.BarChart) bindings[32]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (com.dorbelix.develop.widget.LevelPointView) bindings[5]
            , (com.github.mikephil.charting.charts.LineChart) bindings[40]
            , (android.widget.ProgressBar) bindings[42]
            , (android.widget.RelativeLayout) bindings[15]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[23]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[19]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[34]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[16]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[30]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[25]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[21]
            , (com.dorbelix.widget.MultipleTextView) bindings[38]
            , (com.dorbelix.widget.MultipleTextView) bindings[4]
            , (com.dorbelix.widget.MultipleTextView) bindings[20]
            , (com.dorbelix.widget.MultipleTextView) bindings[35]
            , (com.dorbelix.widget.MultipleTextView) bindings[39]
            , (com.dorbelix.widget.MultipleTextView) bindings[36]
            , (com.dorbelix.widget.MultipleTextView) bindings[17]
            , (com.dorbelix.widget.MultipleTextView) bindings[37]
            , (com.dorbelix.widget.MultipleTextView) bindings[31]
            , (com.dorbelix.widget.MultipleTextView) bindings[6]
            , (com.dorbelix.widget.MultipleTextView) bindings[18]
            );
        // Once mapBindings has found the views in slots 0 to 15, their lookup tags are no longer
        // needed, so each is cleared.
        this.imageViewAvatar.setTag(null);
        this.levelPointViewLevel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.dorbelix.widget.MultipleTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.dorbelix.widget.MultipleTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.dorbelix.widget.MultipleTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.dorbelix.widget.MultipleTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.dorbelix.widget.MultipleTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (com.dorbelix.widget.MultipleTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (com.dorbelix.widget.MultipleTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.dorbelix.widget.MultipleTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.dorbelix.widget.MultipleTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.relativeLayoutProgressing.setTag(null);
        this.textViewCourseName.setTag(null);
        this.textViewVideoTime.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Must come last, after every field is assigned. It sets bit 0x4000, so the first
        // executeBindings pass runs every group even with no model set, binding null text, zero
        // strength and GONE visibility.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, because 0x4000 alone is enough: every group mask in
     * executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Only schedules the work; the views change when executeBindings runs later.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, that is between a setter or change callback and the next
     * executeBindings, which resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by numeric id. Only id 13 is recognised and routed to setViewModel. Any
     * other id leaves the binding unchanged and returns false, so a caller can tell the variable
     * does not belong to this layout. An object of another type under id 13 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((com.dorbelix.develop.ui.trainingHistory.control.TrainingResultWithoutDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the model, even to the same instance or to null, marks bit 0x2000. That bit is in
     * every group mask, so the next pass re-reads every LiveData from this model and moves each
     * observer onto it.
     */
    @Override
    public void setViewModel(@Nullable com.dorbelix.develop.ui.trainingHistory.control.TrainingResultWithoutDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells listeners on this binding that variable 13 changed before the rebind is scheduled.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Routes a change from observed field localFieldId to its handler. The ids are the first
     * arguments of updateLiveDataRegistration in executeBindings, so each case's cast matches the
     * LiveData registered under that id. A true result tells the base class a rebind is needed;
     * unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTrainingTimeSeconds((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTrainingMainEntity((androidx.lifecycle.MutableLiveData<com.dorbelix.accountkit.data.entity.TrainingMainEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelImageAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTrainingVideoLengthMinute((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelTrainingTimeMinute((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelHighestHeartRate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCalories((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDateTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelLowHeartRate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelHeartRateZone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelAverageHeartRate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below has this shape: only fieldId 0, which is reported when the LiveData's
     * value changes, sets that field's single dirty bit. Bits: trainingTimeSeconds 0x1,
     * trainingMainEntity 0x2, imageAvatarUrl 0x4, isLoading 0x8, trainingVideoLengthMinute 0x10,
     * trainingTimeMinute 0x20, highestHeartRate 0x40, calories 0x80, dateTime 0x100, lowHeartRate
     * 0x200, name 0x400, heartRateZone 0x800, averageHeartRate 0x1000.
     */
    private boolean onChangeViewModelTrainingTimeSeconds(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTrainingTimeSeconds, int fieldId) {
        if (fieldId == 0) {
            // The lock keeps this OR from interleaving with the snapshot-and-clear in
            // executeBindings, so the bit is either seen by the current pass or kept for the next.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a new value posted to the entity LiveData marks 0x2. The entity's name, strength and
     * image URL are read afresh in the 0x6002 group, so editing fields of the held entity without
     * setting the LiveData marks nothing.
     */
    private boolean onChangeViewModelTrainingMainEntity(androidx.lifecycle.MutableLiveData<com.dorbelix.accountkit.data.entity.TrainingMainEntity> ViewModelTrainingMainEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageAvatarUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * isLoading owns bit 0x8, which drives the visibility of relativeLayoutProgressing.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The video-length LiveData holds an Integer, not a String; executeBindings converts it to
     * text.
     */
    private boolean onChangeViewModelTrainingVideoLengthMinute(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTrainingVideoLengthMinute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrainingTimeMinute(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTrainingTimeMinute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighestHeartRate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHighestHeartRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalories(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCalories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLowHeartRate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLowHeartRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeartRateZone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeartRateZone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAverageHeartRate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAverageHeartRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views in two phases: first read every dirty group's values,
     * then push them to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A bit set by a callback while the views
        // are being updated therefore survives into the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false, so a group whose model or LiveData is missing
        // binds those defaults.
        java.lang.String viewModelTrainingTimeSecondsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTrainingTimeSeconds = null;
        java.lang.String viewModelTrainingMainEntityName = null;
        java.lang.String viewModelLowHeartRateGetValue = null;
        androidx.lifecycle.MutableLiveData<com.dorbelix.accountkit.data.entity.TrainingMainEntity> viewModelTrainingMainEntity = null;
        java.lang.String viewModelCaloriesGetValue = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        int viewModelTrainingMainEntityStrength = 0;
        java.lang.String viewModelAverageHeartRateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageAvatarUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTrainingVideoLengthMinute = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTrainingTimeMinute = null;
        java.lang.String viewModelTrainingTimeMinuteGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        java.lang.String viewModelHighestHeartRateGetValue = null;
        com.dorbelix.accountkit.data.entity.TrainingMainEntity viewModelTrainingMainEntityGetValue = null;
        java.lang.String viewModelDateTimeGetValue = null;
        java.lang.String viewModelTrainingMainEntityImageUrl = null;
        java.lang.String viewModelImageAvatarUrlGetValue = null;
        java.lang.Integer viewModelTrainingVideoLengthMinuteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHighestHeartRate = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCalories = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLowHeartRate = null;
        java.lang.String viewModelHeartRateZoneGetValue = null;
        java.lang.String stringValueOfViewModelTrainingVideoLengthMinute = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        // Read once into a local, so the whole pass works against a single model reference.
        com.dorbelix.develop.ui.trainingHistory.control.TrainingResultWithoutDeviceViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeartRateZone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAverageHeartRate = null;

        // 0x7fff covers bits 0x1 through 0x4000. With no bit set nothing is read, and none of the
        // view setters below run either, since their masks lie inside it.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each group mask is its LiveData bit plus 0x2000 (model replaced) and 0x4000
            // (invalidated). After a calories change only 0x80 is set, so only the 0x6080 group
            // reads and only mboundView10 is updated; after setViewModel every group runs.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.trainingTimeSeconds
                        viewModelTrainingTimeSeconds = viewModel.getTrainingTimeSeconds();
                    }
                    // Registers an observer on the current LiveData under local id 0, replacing
                    // any earlier registration under that id. Later value changes then arrive at
                    // onFieldChange as id 0; with a null LiveData the old observer is dropped.
                    updateLiveDataRegistration(0, viewModelTrainingTimeSeconds);


                    // A missing LiveData leaves the seconds text null.
                    if (viewModelTrainingTimeSeconds != null) {
                        // read ViewModel.trainingTimeSeconds.getValue()
                        viewModelTrainingTimeSecondsGetValue = viewModelTrainingTimeSeconds.getValue();
                    }
            }
            // The entity group reads three properties from one value, so any change to that
            // LiveData refreshes the course name, level points and banner together.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.trainingMainEntity
                        viewModelTrainingMainEntity = viewModel.getTrainingMainEntity();
                    }
                    // Registered under id 1, matching case 1 of onFieldChange.
                    updateLiveDataRegistration(1, viewModelTrainingMainEntity);


                    if (viewModelTrainingMainEntity != null) {
                        // read ViewModel.trainingMainEntity.getValue()
                        viewModelTrainingMainEntityGetValue = viewModelTrainingMainEntity.getValue();
                    }


                    // With no entity value, name and image URL stay null and strength stays 0, so
                    // the level view shows zero enabled points.
                    if (viewModelTrainingMainEntityGetValue != null) {
                        // read ViewModel.trainingMainEntity.getValue().name
                        viewModelTrainingMainEntityName = viewModelTrainingMainEntityGetValue.getName();
                        // read ViewModel.trainingMainEntity.getValue().strength
                        viewModelTrainingMainEntityStrength = viewModelTrainingMainEntityGetValue.getStrength();
                        // read ViewModel.trainingMainEntity.getValue().imageUrl
                        viewModelTrainingMainEntityImageUrl = viewModelTrainingMainEntityGetValue.getImageUrl();
                    }
            }
            // The avatar URL group, bit 0x4, registered under id 2.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.imageAvatarUrl
                        viewModelImageAvatarUrl = viewModel.getImageAvatarUrl();
                    }
                    updateLiveDataRegistration(2, viewModelImageAvatarUrl);


                    if (viewModelImageAvatarUrl != null) {
                        // read ViewModel.imageAvatarUrl.getValue()
                        viewModelImageAvatarUrlGetValue = viewModelImageAvatarUrl.getValue();
                    }
            }
            // The loading group turns a Boolean LiveData into a View visibility constant.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(3, viewModelIsLoading);


                    // The safeUnbox call that follows turns a missing LiveData or null value into
                    // false, so the overlay defaults to GONE.
                    if (viewModelIsLoading != null) {
                        // read ViewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read safeUnbox(ViewModel.isLoading.getValue())
                    viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                if((dirtyFlags & 0x6008L) != 0) {
                    if(viewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read safeUnbox(ViewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The video-length group, bit 0x10, registered under id 4.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.trainingVideoLengthMinute
                        viewModelTrainingVideoLengthMinute = viewModel.getTrainingVideoLengthMinute();
                    }
                    updateLiveDataRegistration(4, viewModelTrainingVideoLengthMinute);


                    // safeUnbox below maps a null Integer to 0, so with no value the text becomes
                    // "0"; a value of 12 becomes "12".
                    if (viewModelTrainingVideoLengthMinute != null) {
                        // read ViewModel.trainingVideoLengthMinute.getValue()
                        viewModelTrainingVideoLengthMinuteGetValue = viewModelTrainingVideoLengthMinute.getValue();
                    }


                    // read String.valueOf(safeUnbox(ViewModel.trainingVideoLengthMinute.getValue()))
                    stringValueOfViewModelTrainingVideoLengthMinute = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelTrainingVideoLengthMinuteGetValue));
            }
            // The minute text group, bit 0x20, registered under id 5. It is separate from seconds,
            // so the two refresh independently.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.trainingTimeMinute
                        viewModelTrainingTimeMinute = viewModel.getTrainingTimeMinute();
                    }
                    updateLiveDataRegistration(5, viewModelTrainingTimeMinute);


                    if (viewModelTrainingTimeMinute != null) {
                        // read ViewModel.trainingTimeMinute.getValue()
                        viewModelTrainingTimeMinuteGetValue = viewModelTrainingTimeMinute.getValue();
                    }
            }
            // The groups from here on, for highest heart rate, calories, date, low heart rate,
            // name and zone, follow the same read, register, getValue pattern under ids 6 to 11.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.highestHeartRate
                        viewModelHighestHeartRate = viewModel.getHighestHeartRate();
                    }
                    updateLiveDataRegistration(6, viewModelHighestHeartRate);


                    if (viewModelHighestHeartRate != null) {
                        // read ViewModel.highestHeartRate.getValue()
                        viewModelHighestHeartRateGetValue = viewModelHighestHeartRate.getValue();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.calories
                        viewModelCalories = viewModel.getCalories();
                    }
                    updateLiveDataRegistration(7, viewModelCalories);


                    if (viewModelCalories != null) {
                        // read ViewModel.calories.getValue()
                        viewModelCaloriesGetValue = viewModelCalories.getValue();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.dateTime
                        viewModelDateTime = viewModel.getDateTime();
                    }
                    updateLiveDataRegistration(8, viewModelDateTime);


                    if (viewModelDateTime != null) {
                        // read ViewModel.dateTime.getValue()
                        viewModelDateTimeGetValue = viewModelDateTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.lowHeartRate
                        viewModelLowHeartRate = viewModel.getLowHeartRate();
                    }
                    updateLiveDataRegistration(9, viewModelLowHeartRate);


                    if (viewModelLowHeartRate != null) {
                        // read ViewModel.lowHeartRate.getValue()
                        viewModelLowHeartRateGetValue = viewModelLowHeartRate.getValue();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(10, viewModelName);


                    if (viewModelName != null) {
                        // read ViewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.heartRateZone
                        viewModelHeartRateZone = viewModel.getHeartRateZone();
                    }
                    updateLiveDataRegistration(11, viewModelHeartRateZone);


                    if (viewModelHeartRateZone != null) {
                        // read ViewModel.heartRateZone.getValue()
                        viewModelHeartRateZoneGetValue = viewModelHeartRateZone.getValue();
                    }
            }
            // Average heart rate is registered under id 12. Its mask 0x7000 is 0x1000 | 0x2000 |
            // 0x4000, the same pattern as the other groups.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.averageHeartRate
                        viewModelAverageHeartRate = viewModel.getAverageHeartRate();
                    }
                    updateLiveDataRegistration(12, viewModelAverageHeartRate);


                    if (viewModelAverageHeartRate != null) {
                        // read ViewModel.averageHeartRate.getValue()
                        viewModelAverageHeartRateGetValue = viewModelAverageHeartRate.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6004L) != 0) {

            // Views are set only after all reads, and each setter repeats its group's mask, so a
            // view is touched only when its source or the model changed. The avatar view and URL
            // are passed to the static setSelfieURL of TrainingResultViewModel.
            com.dorbelix.develop.ui.trainingHistory.control.TrainingResultViewModel.setSelfieURL(this.imageViewAvatar, viewModelImageAvatarUrlGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // Entity strength sets the number of enabled points of the level view; it is 0 when
            // the entity is absent.
            this.levelPointViewLevel.setEnablePointCount(viewModelTrainingMainEntityStrength);
            // The banner view mboundView3 gets the entity's image URL through setBannerURL.
            com.dorbelix.develop.ui.trainingHistory.control.TrainingResultViewModel.setBannerURL(this.mboundView3, viewModelTrainingMainEntityImageUrl);
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so unchanged values cause no text update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCourseName, viewModelTrainingMainEntityName);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // Calories text; a null value leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelCaloriesGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // Highest heart rate goes to mboundView11.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelHighestHeartRateGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // Lowest heart rate goes to mboundView12.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelLowHeartRateGetValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // Average heart rate goes to mboundView13, under the same 0x7000 mask used when it was
            // read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelAverageHeartRateGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // Heart-rate zone text goes to mboundView14.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelHeartRateZoneGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // The model's name value goes to mboundView2, separate from the entity name shown in
            // textViewCourseName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // The date text goes to mboundView7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDateTimeGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // Minutes go to mboundView8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTrainingTimeMinuteGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // Seconds go to mboundView9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTrainingTimeSecondsGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // VISIBLE while isLoading holds true, otherwise GONE, so the overlay takes no space
            // once loading ends or when no value exists.
            this.relativeLayoutProgressing.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // Video length as the decimal text built in the 0x6010 group.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVideoTime, stringValueOfViewModelTrainingVideoLengthMinute);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
