/*
 * Binds a training-result screen to a TrainingResultWithoutDeviceViewModel whose thirteen
 * MutableLiveData values supply text, two images, a level point count and a loading overlay. The
 * constructor maps the inflated layout into a 42-slot array, passes the views that have ids to the
 * base binding, keeps the other bound views in private fields, then marks everything dirty.
 * Replacing the view model, or a change in any observed LiveData, ORs a bit into mDirtyFlags and
 * asks for a rebind. executeBindings later snapshots and clears those bits, re-reads and
 * re-registers only the affected LiveData, and writes the values into the matching views. Every
 * read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.dorbelix.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;
import com.dorbelix.develop.ui.trainingHistory.control.TrainingResultWithoutDeviceViewModel;

/**
 * Dirty-bit layout used throughout: bits 0–12 (0x1 to 0x1000) each stand for one LiveData, in the
 * order of onFieldChange's cases; 0x2000 means the view model was replaced; 0x4000 means
 * invalidate everything. Each read and apply mask is 0x6000 ORed with one field bit, so either of
 * the two global bits refreshes every view.
 */
public class ActivityTrainingResultWithoutDeviceBindingImpl extends ActivityTrainingResultWithoutDeviceBinding  {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array for views that have ids but no binding
     * expressions. Slots 0–15 hold the bound views, so these take 16–41, which is why mapBindings
     * is asked for 42 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
        sViewsWithIds.put(R.id.circularProgressBar_reach_rate, 27);
        sViewsWithIds.put(R.id.imageView_lock, 28);
        sViewsWithIds.put(R.id.roundRectView_reach_rate, 29);
        sViewsWithIds.put(R.id.textView_training_rate_chart_title, 30);
        sViewsWithIds.put(R.id.barChart_rate_timeline, 31);
        sViewsWithIds.put(R.id.imageView_lock_reach_rate, 32);
        sViewsWithIds.put(R.id.roundRectView_heart_rate, 33);
        sViewsWithIds.put(R.id.textView_heart_rate_title, 34);
        sViewsWithIds.put(R.id.textView_highest, 35);
        sViewsWithIds.put(R.id.textView_lowest, 36);
        sViewsWithIds.put(R.id.textView_average, 37);
        sViewsWithIds.put(R.id.textView_heart_rate_zone, 38);
        sViewsWithIds.put(R.id.lineChart_heart_rate, 39);
        sViewsWithIds.put(R.id.imageView_lock_heart_rate, 40);
        sViewsWithIds.put(R.id.progress_bar_, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These bound views are not exposed through the base class's constructor parameters, so they
     * are held here for executeBindings to write into; each is filled from the bindings slot
     * matching its name.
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
    @NonNull
    private final com.dorbelix.widget.MultipleTextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final com.dorbelix.widget.MultipleTextView mboundView7;
    @NonNull
    private final com.dorbelix.widget.MultipleTextView mboundView8;
    @NonNull
    private final com.dorbelix.widget.MultipleTextView mboundView9;

    /**
     * mapBindings walks the root view and fills a 42-entry array, placing each view at its tagged
     * slot or at the slot given for its id in sViewsWithIds.
     */
    public ActivityTrainingResultWithoutDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityTrainingResultWithoutDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of LiveData registration slots, matching onFieldChange's cases 0–12.
        // The casts must follow the slot numbers set in the static block, e.g. bindings[31] is the
        // view registered for barChart_rate_timeline.
        super(bindingComponent, root, 13
            , (com.github.mikephil.charting.charts.BarChart) bindings[31]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[27]
            , null
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (com.dorbelix.develop.widget.LevelPointView) bindings[5]
            , (com.github.mikephil.charting.charts.LineChart) bindings[39]
            , (android.widget.ProgressBar) bindings[41]
            , (android.widget.RelativeLayout) bindings[15]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[23]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[19]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[33]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[16]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[29]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[25]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[21]
            , (com.dorbelix.widget.MultipleTextView) bindings[37]
            , (com.dorbelix.widget.MultipleTextView) bindings[4]
            , (com.dorbelix.widget.MultipleTextView) bindings[20]
            , (com.dorbelix.widget.MultipleTextView) bindings[34]
            , (com.dorbelix.widget.MultipleTextView) bindings[38]
            , (com.dorbelix.widget.MultipleTextView) bindings[35]
            , (com.dorbelix.widget.MultipleTextView) bindings[17]
            , (com.dorbelix.widget.MultipleTextView) bindings[36]
            , (com.dorbelix.widget.MultipleTextView) bindings[30]
            , (com.dorbelix.widget.MultipleTextView) bindings[6]
            , (com.dorbelix.widget.MultipleTextView) bindings[18]
            );
        // The bound views were located through their layout tags; clearing each tag after capture
        // leaves the views without leftover binding markers.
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
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // Field initialisers ran before this body, so mDirtyFlags is all ones here; invalidateAll
        // replaces that with 0x4000 and schedules a first pass. If no view model is set yet, that
        // pass gives every text view null, the level view a count of 0, and the overlay GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4000 alone passes every mask in executeBindings, so
                // any pending per-field bits add nothing.
                mDirtyFlags = 0x4000L;
        }
        // The actual view updates happen later in executeBindings, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a single field bit such as 0x20, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id routed to setViewModel; an object of another type throws
        // ClassCastException. For any other id nothing changes and false is returned, so the
        // caller knows the variable does not belong to this layout.
        if (13 == variableId) {
            setViewModel((TrainingResultWithoutDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrainingResultWithoutDeviceViewModel ViewModel) {
        // Assigned before the flag is raised, so the rebind that follows reads the new model. Null
        // is accepted; the next pass then drops every LiveData registration and clears the views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2000 is part of every mask, so a new model makes all thirteen LiveData be fetched
            // again from it and re-registered.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies property observers of this binding that variable 13 changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration, so each case casts the object to the type registered in that
        // slot. An unknown slot returns false and schedules nothing.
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
     * Every handler below follows one pattern: when fieldId is 0 it sets bit 1 << slot and returns
     * true, which makes the base class request a rebind; any other fieldId is ignored. Example:
     * slot 5 (trainingTimeMinute) sets 0x20, and only sections whose masks include 0x20 run again.
     */
    private boolean onChangeViewModelTrainingTimeSeconds(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTrainingTimeSeconds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * One bit, 0x2, covers the whole entity, so the course name, the strength count and the banner
     * image all refresh together when it changes.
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
     * Bit 0x8 drives only the loading overlay's visibility.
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

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0. A skipped section leaves its defaults, but those defaults are
        // only applied to views under the same mask that skipped the section, so untouched views
        // keep their current content.
        java.lang.String viewModelTrainingTimeSecondsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTrainingTimeSeconds = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTrainingMainEntityName = null;
        java.lang.String viewModelLowHeartRateGetValue = null;
        int viewModelTrainingMainEntityStrength = 0;
        com.dorbelix.accountkit.data.entity.TrainingMainEntity viewModelTrainingMainEntityGetValue = null;
        java.lang.String viewModelAverageHeartRateGetValue = null;
        java.lang.String viewModelCaloriesGetValue = null;
        java.lang.String viewModelTrainingMainEntityImageUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageAvatarUrl = null;
        java.lang.String viewModelImageAvatarUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<com.dorbelix.accountkit.data.entity.TrainingMainEntity> viewModelTrainingMainEntity = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTrainingVideoLengthMinute = null;
        java.lang.String viewModelTrainingTimeMinuteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTrainingTimeMinute = null;
        java.lang.String viewModelHighestHeartRateGetValue = null;
        java.lang.Integer viewModelTrainingVideoLengthMinuteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHighestHeartRate = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCalories = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLowHeartRate = null;
        java.lang.String viewModelHeartRateZoneGetValue = null;
        java.lang.String viewModelDateTimeGetValue = null;
        java.lang.String stringValueOfViewModelTrainingVideoLengthMinute = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        // mViewModel is read once, so the whole pass uses one model even if setViewModel runs at
        // the same time.
        com.dorbelix.develop.ui.trainingHistory.control.TrainingResultWithoutDeviceViewModel viewModel = mViewModel;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeartRateZone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAverageHeartRate = null;

        // 0x7fff covers bits 0–14, meaning any field bit or either global bit. Bits 0x8000 and
        // 0x10000 are only set later, inside this pass.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Example: with only 0x1 dirty, 0x6001 matches this section and no other, so only
            // trainingTimeSeconds is read and only mboundView9 is written.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trainingTimeSeconds
                        viewModelTrainingTimeSeconds = viewModel.getTrainingTimeSeconds();
                    }
                    // Registers a listener on the LiveData now returned by the model in slot 0,
                    // dropping the registration on any previous object. A null value, from a null
                    // model or getter, just removes observation.
                    updateLiveDataRegistration(0, viewModelTrainingTimeSeconds);


                    if (viewModelTrainingTimeSeconds != null) {
                        // read viewModel.trainingTimeSeconds.getValue()
                        viewModelTrainingTimeSecondsGetValue = viewModelTrainingTimeSeconds.getValue();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trainingMainEntity
                        viewModelTrainingMainEntity = viewModel.getTrainingMainEntity();
                    }
                    // Slot 1 must match case 1 of onFieldChange, or changes would be cast to the
                    // wrong LiveData type.
                    updateLiveDataRegistration(1, viewModelTrainingMainEntity);


                    if (viewModelTrainingMainEntity != null) {
                        // read viewModel.trainingMainEntity.getValue()
                        viewModelTrainingMainEntityGetValue = viewModelTrainingMainEntity.getValue();
                    }


                    // A null entity or LiveData value leaves name null, strength 0 and imageUrl
                    // null, and these defaults are then applied to the three views.
                    if (viewModelTrainingMainEntityGetValue != null) {
                        // read viewModel.trainingMainEntity.getValue().name
                        viewModelTrainingMainEntityName = viewModelTrainingMainEntityGetValue.getName();
                        // read viewModel.trainingMainEntity.getValue().strength
                        viewModelTrainingMainEntityStrength = viewModelTrainingMainEntityGetValue.getStrength();
                        // read viewModel.trainingMainEntity.getValue().imageUrl
                        viewModelTrainingMainEntityImageUrl = viewModelTrainingMainEntityGetValue.getImageUrl();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageAvatarUrl
                        viewModelImageAvatarUrl = viewModel.getImageAvatarUrl();
                    }
                    updateLiveDataRegistration(2, viewModelImageAvatarUrl);


                    if (viewModelImageAvatarUrl != null) {
                        // read viewModel.imageAvatarUrl.getValue()
                        viewModelImageAvatarUrlGetValue = viewModelImageAvatarUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Registers the isLoading LiveData in slot 3, the slot case 3 of onFieldChange
                    // expects.
                    updateLiveDataRegistration(3, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    boolean isLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                // Repeats the enclosing mask test and records which branch of the isLoading
                // conditional was taken. It writes only the local copy, because mDirtyFlags was
                // already cleared.
                if((dirtyFlags & 0x6008L) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // safeUnbox turns a null Boolean into false, so a missing or unset value hides
                    // the overlay (GONE) rather than failing on unboxing.
                    viewModelIsLoadingViewVISIBLEViewGONE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The Integer is unboxed with safeUnbox and turned into text: a value of 25 becomes
            // "25", and a null value or model becomes "0", not an empty field.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trainingVideoLengthMinute
                        viewModelTrainingVideoLengthMinute = viewModel.getTrainingVideoLengthMinute();
                    }
                    updateLiveDataRegistration(4, viewModelTrainingVideoLengthMinute);


                    if (viewModelTrainingVideoLengthMinute != null) {
                        // read viewModel.trainingVideoLengthMinute.getValue()
                        viewModelTrainingVideoLengthMinuteGetValue = viewModelTrainingVideoLengthMinute.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.trainingVideoLengthMinute.getValue())
                    stringValueOfViewModelTrainingVideoLengthMinute = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelTrainingVideoLengthMinuteGetValue));
            }
            // Minutes and seconds are separate String LiveData (slots 5 and 0) and fill separate
            // views, mboundView8 and mboundView9.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trainingTimeMinute
                        viewModelTrainingTimeMinute = viewModel.getTrainingTimeMinute();
                    }
                    updateLiveDataRegistration(5, viewModelTrainingTimeMinute);


                    if (viewModelTrainingTimeMinute != null) {
                        // read viewModel.trainingTimeMinute.getValue()
                        viewModelTrainingTimeMinuteGetValue = viewModelTrainingTimeMinute.getValue();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highestHeartRate
                        viewModelHighestHeartRate = viewModel.getHighestHeartRate();
                    }
                    updateLiveDataRegistration(6, viewModelHighestHeartRate);


                    if (viewModelHighestHeartRate != null) {
                        // read viewModel.highestHeartRate.getValue()
                        viewModelHighestHeartRateGetValue = viewModelHighestHeartRate.getValue();
                    }
            }
            // Calories arrive already as a String, so this pass does no number formatting for
            // them.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.calories
                        viewModelCalories = viewModel.getCalories();
                    }
                    updateLiveDataRegistration(7, viewModelCalories);


                    if (viewModelCalories != null) {
                        // read viewModel.calories.getValue()
                        viewModelCaloriesGetValue = viewModelCalories.getValue();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateTime
                        viewModelDateTime = viewModel.getDateTime();
                    }
                    updateLiveDataRegistration(8, viewModelDateTime);


                    if (viewModelDateTime != null) {
                        // read viewModel.dateTime.getValue()
                        viewModelDateTimeGetValue = viewModelDateTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lowHeartRate
                        viewModelLowHeartRate = viewModel.getLowHeartRate();
                    }
                    updateLiveDataRegistration(9, viewModelLowHeartRate);


                    if (viewModelLowHeartRate != null) {
                        // read viewModel.lowHeartRate.getValue()
                        viewModelLowHeartRateGetValue = viewModelLowHeartRate.getValue();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(10, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heartRateZone
                        viewModelHeartRateZone = viewModel.getHeartRateZone();
                    }
                    updateLiveDataRegistration(11, viewModelHeartRateZone);


                    if (viewModelHeartRateZone != null) {
                        // read viewModel.heartRateZone.getValue()
                        viewModelHeartRateZoneGetValue = viewModelHeartRateZone.getValue();
                    }
            }
            // 0x7000 is 0x4000 | 0x2000 | 0x1000, the mask for slot 12; it reads as the odd one
            // out only because bit 12 sits next to the two global bits.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.averageHeartRate
                        viewModelAverageHeartRate = viewModel.getAverageHeartRate();
                    }
                    updateLiveDataRegistration(12, viewModelAverageHeartRate);


                    if (viewModelAverageHeartRate != null) {
                        // read viewModel.averageHeartRate.getValue()
                        viewModelAverageHeartRateGetValue = viewModelAverageHeartRate.getValue();
                    }
            }
        }
        // The apply phase begins here. Each block uses the same mask as the read section that
        // produced its value, so a view is written only when its source was re-read in this pass.
        if ((dirtyFlags & 0x6004L) != 0) {

            // Loading the avatar is handed to a static helper on TrainingResultViewModel, with the
            // view and the URL, which may be null.
            com.dorbelix.develop.ui.trainingHistory.control.TrainingResultViewModel.setSelfieURL(this.imageViewAvatar, viewModelImageAvatarUrlGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // The entity's strength sets how many points the level view enables; with no entity
            // this is 0.
            this.levelPointViewLevel.setEnablePointCount(viewModelTrainingMainEntityStrength);
            // The banner image goes to mboundView3 through another static helper, with the
            // entity's imageUrl, or null when there is no entity.
            com.dorbelix.develop.ui.trainingHistory.control.TrainingResultViewModel.setBannerURL(this.mboundView3, viewModelTrainingMainEntityImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCourseName, viewModelTrainingMainEntityName);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // The heart-rate and calorie views, mboundView10–14, each take their String value
            // directly; a null value passes through to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelCaloriesGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelHighestHeartRateGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelLowHeartRateGetValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelAverageHeartRateGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelHeartRateZoneGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // mboundView2 shows the view model's name LiveData, which is separate from the course
            // name taken from the entity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // mboundView7 shows the dateTime string unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDateTimeGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTrainingTimeMinuteGetValue);
        }
        // Shares 0x6001 with the read section at the top, so the seconds text is only rewritten
        // when trainingTimeSeconds was re-read.
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTrainingTimeSecondsGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // The value computed from isLoading, VISIBLE or GONE, shows or hides the overlay
            // layout.
            this.relativeLayoutProgressing.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // Uses the string form built from the unboxed integer, so this view shows "0" when the
            // value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVideoTime, stringValueOfViewModelTrainingVideoLengthMinute);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
