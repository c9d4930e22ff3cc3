/*
 * Connects a training result layout to a TrainingResultViewModel. It maps the layout's views once,
 * observes fifteen LiveData values of the view model, and copies their values into text, images, a
 * progress bar, a level view and visibility settings. Each observed value owns one bit of
 * mDirtyFlags: change callbacks and setViewModel set bits and request a rebind, and
 * executeBindings later snapshots the bits and updates only the views whose source changed. Bit
 * 0x8000 (new view model) and bit 0x10000 (invalidateAll) are part of every block's mask, so
 * either one reruns everything. Until a view model is set through setViewModel or setVariable, the
 * views receive null text, zero counts and the visibility those empty values give.
 */
package com.dorbelix.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;
import com.dorbelix.develop.ui.trainingHistory.control.TrainingResultViewModel;

/**
 * Holds only the bound views that the base binding class does not expose. Every other view is
 * reached through inherited fields, which the super constructor fills from the same bindings
 * array.
 */
public class ActivityTrainingResultBindingLandImpl extends ActivityTrainingResultBinding {

    /**
     * No included layouts are mapped, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by a binding tag, each paired with the index where mapBindings
     * stores it in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Tagged views take slots 0 to 24, and the id-only views listed here take slots 25 to 46.
        // That is why the public constructor asks for an array of 47 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.roundRectView_information, 25);
        sViewsWithIds.put(R.id.textView_level, 26);
        sViewsWithIds.put(R.id.textView_video_time_unit, 27);
        sViewsWithIds.put(R.id.roundRectView_done, 28);
        sViewsWithIds.put(R.id.textView_done, 29);
        sViewsWithIds.put(R.id.roundRectView_time, 30);
        sViewsWithIds.put(R.id.imageView_time, 31);
        sViewsWithIds.put(R.id.roundRectView_calories, 32);
        sViewsWithIds.put(R.id.imageView_calories, 33);
        sViewsWithIds.put(R.id.roundRectView_score, 34);
        sViewsWithIds.put(R.id.imageView_trophy, 35);
        sViewsWithIds.put(R.id.roundRectView_reach_rate, 36);
        sViewsWithIds.put(R.id.textView_training_rate_chart_title, 37);
        // Each slot number here is the index the private constructor casts: the bar chart is read
        // from slot 38 and the line chart from slot 45. Changing a number here needs the matching
        // cast changed too.
        sViewsWithIds.put(R.id.barChart_rate_timeline, 38);
        sViewsWithIds.put(R.id.roundRectView_heart_rate, 39);
        sViewsWithIds.put(R.id.textView_heart_rate_title, 40);
        sViewsWithIds.put(R.id.textView_highest, 41);
        sViewsWithIds.put(R.id.textView_lowest, 42);
        sViewsWithIds.put(R.id.textView_average, 43);
        sViewsWithIds.put(R.id.textView_heart_rate_zone, 44);
        sViewsWithIds.put(R.id.lineChart_heart_rate, 45);
        // Slot 46 is the highest index in use, one below the array length of 47.
        sViewsWithIds.put(R.id.progress_bar_, 46);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutRoot;
    /**
     * Views with binding expressions that stay private to this class. Each is taken from a fixed
     * slot in the constructor and is written only by executeBindings.
     */
    private final com.dorbelix.widget.MultipleTextView textViewCalories;
    private final com.dorbelix.widget.MultipleTextView textViewHighestHeartRate;
    private final com.dorbelix.widget.MultipleTextView textViewLowestHeartRate;
    private final com.dorbelix.widget.MultipleTextView textViewAverageHeartRate;
    /**
     * The two single heart-rate views and the three multiple heart-rate views are switched in
     * opposite directions by the size of the heart-rate list (see the 0x18004 block in
     * executeBindings).
     */
    private final com.dorbelix.widget.MultipleTextView viewSingleHeartRateEntity1;
    private final com.dorbelix.widget.MultipleTextView viewMultipleHeartRateEntity1;
    private final com.dorbelix.widget.MultipleTextView textViewName;
    private final com.dorbelix.widget.MultipleTextView viewMultipleHeartRateEntity2;
    private final com.dorbelix.widget.MultipleTextView viewMultipleHeartRateEntity3;
    /**
     * Gets its text from bit 0x2000 but its visibility from bit 0x4, so two separate blocks write
     * to it.
     */
    private final com.dorbelix.widget.MultipleTextView textViewHeartRateZone;
    private final com.dorbelix.widget.MultipleTextView viewSingleHeartRateEntity2;
    /**
     * Filled from the training entity's image URL through TrainingResultViewModel.setBannerURL.
     */
    private final android.widget.ImageView imageViewBanner;
    private final com.dorbelix.widget.MultipleTextView textViewDateTime;
    /**
     * Minute and second texts take the view model's strings unchanged; any formatting happens
     * before they reach this binding.
     */
    private final com.dorbelix.widget.MultipleTextView textViewTrainingTimeMinute;
    private final com.dorbelix.widget.MultipleTextView textViewTrainingTimeSecond;

    /**
     * Builds the slot array from root, then hands off to the private constructor, which does all
     * field assignment.
     */
    public ActivityTrainingResultBindingLandImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the array length: one slot for each tagged view (0 to 24) and each id-mapped view
        // (25 to 46).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type. A layout whose view at a slot has a different type fails
     * here with ClassCastException.
     */
    private ActivityTrainingResultBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of LiveData slots this binding observes, matching cases 0 to 14 in
        // onFieldChange. The view arguments fill the base class's fields in its parameter order,
        // so reordering them would bind the wrong views.
        super(bindingComponent, root, 15
            , (com.github.mikephil.charting.charts.BarChart) bindings[38]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[35]
            , (com.dorbelix.develop.widget.LevelPointView) bindings[5]
            , (com.github.mikephil.charting.charts.LineChart) bindings[45]
            , (android.widget.ProgressBar) bindings[46]
            , (android.widget.RelativeLayout) bindings[24]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[32]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[28]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[39]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[25]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[36]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[34]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[30]
            , (com.dorbelix.widget.MultipleTextView) bindings[43]
            , (com.dorbelix.widget.MultipleTextView) bindings[4]
            , (com.dorbelix.widget.MultipleTextView) bindings[29]
            , (com.dorbelix.widget.MultipleTextView) bindings[40]
            , (com.dorbelix.widget.MultipleTextView) bindings[44]
            , (com.dorbelix.widget.MultipleTextView) bindings[41]
            , (com.dorbelix.widget.MultipleTextView) bindings[26]
            , (com.dorbelix.widget.MultipleTextView) bindings[42]
            , (com.dorbelix.widget.MultipleTextView) bindings[14]
            , (com.dorbelix.widget.MultipleTextView) bindings[12]
            , (com.dorbelix.widget.MultipleTextView) bindings[37]
            , (com.dorbelix.widget.MultipleTextView) bindings[6]
            , (com.dorbelix.widget.MultipleTextView) bindings[27]
            );
        // Clears the binding marker tags, but only on views that carry expressions. The id-only
        // views keep their tags.
        this.circularProgressBarReachRate.setTag(null);
        this.imageViewAvatar.setTag(null);
        this.imageViewScoreTrophy.setTag(null);
        this.levelPointViewLevel.setTag(null);
        // Slot 0 holds the layout's root view.
        this.constraintLayoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayoutRoot.setTag(null);
        // Calories and the three heart-rate summary texts come from slots 10, 15, 16 and 17.
        this.textViewCalories = (com.dorbelix.widget.MultipleTextView) bindings[10];
        this.textViewCalories.setTag(null);
        this.textViewHighestHeartRate = (com.dorbelix.widget.MultipleTextView) bindings[15];
        this.textViewHighestHeartRate.setTag(null);
        this.textViewLowestHeartRate = (com.dorbelix.widget.MultipleTextView) bindings[16];
        this.textViewLowestHeartRate.setTag(null);
        this.textViewAverageHeartRate = (com.dorbelix.widget.MultipleTextView) bindings[17];
        this.textViewAverageHeartRate.setTag(null);
        // Slots 18 to 23 hold the heart-rate views whose visibility depends on the list size. Slot
        // 22 also receives the zone text.
        this.viewSingleHeartRateEntity1 = (com.dorbelix.widget.MultipleTextView) bindings[18];
        this.viewSingleHeartRateEntity1.setTag(null);
        this.viewMultipleHeartRateEntity1 = (com.dorbelix.widget.MultipleTextView) bindings[19];
        this.viewMultipleHeartRateEntity1.setTag(null);
        this.textViewName = (com.dorbelix.widget.MultipleTextView) bindings[2];
        this.textViewName.setTag(null);
        this.viewMultipleHeartRateEntity2 = (com.dorbelix.widget.MultipleTextView) bindings[20];
        this.viewMultipleHeartRateEntity2.setTag(null);
        this.viewMultipleHeartRateEntity3 = (com.dorbelix.widget.MultipleTextView) bindings[21];
        this.viewMultipleHeartRateEntity3.setTag(null);
        this.textViewHeartRateZone = (com.dorbelix.widget.MultipleTextView) bindings[22];
        this.textViewHeartRateZone.setTag(null);
        this.viewSingleHeartRateEntity2 = (com.dorbelix.widget.MultipleTextView) bindings[23];
        this.viewSingleHeartRateEntity2.setTag(null);
        this.imageViewBanner = (android.widget.ImageView) bindings[3];
        this.imageViewBanner.setTag(null);
        this.textViewDateTime = (com.dorbelix.widget.MultipleTextView) bindings[7];
        this.textViewDateTime.setTag(null);
        this.textViewTrainingTimeMinute = (com.dorbelix.widget.MultipleTextView) bindings[8];
        this.textViewTrainingTimeMinute.setTag(null);
        this.textViewTrainingTimeSecond = (com.dorbelix.widget.MultipleTextView) bindings[9];
        this.textViewTrainingTimeSecond.setTag(null);
        // These inherited views were assigned inside the super constructor, so their tags can only
        // be cleared after that call.
        this.relativeLayoutProgressing.setTag(null);
        this.textViewCourseName.setTag(null);
        this.textViewScoreDescription.setTag(null);
        this.textViewScoreValue.setTag(null);
        this.textViewVideoTime.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Sets the invalidateAll bit and requests a pass, so the first executeBindings runs every
        // block even before a view model exists.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10000 rather than OR-ing it in. Every block mask contains this
     * bit, so any individual bits that were pending are covered by the full pass anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Asks for a rebind; the view updates themselves happen in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. Any set bit means a pass is still
        // due, including the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 13 is accepted, and it is routed to setViewModel. A null value with id 13
     * clears the view model. Any other id returns false and its value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            // An object that is not a TrainingResultViewModel fails this cast with
            // ClassCastException.
            setViewModel((com.dorbelix.develop.ui.trainingHistory.control.TrainingResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model and sets bit 0x8000, which every block mask includes. As a result, all
     * fifteen LiveData are read again from the new model and observation is moved over to them.
     */
    @Override
    public void setViewModel(@Nullable com.dorbelix.develop.ui.trainingHistory.control.TrainingResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The field is written outside the lock, but only the flag update is synchronized.
            // executeBindings reads mViewModel once, after taking the flags.
            mDirtyFlags |= 0x8000L;
        }
        // Tells listeners on this binding that variable 13 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot that executeBindings
     * passed to updateLiveDataRegistration, so case n here must stay paired with slot n there.
     * Returning true signals that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTrainingTimeSeconds((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTrainingMainEntity((androidx.lifecycle.MutableLiveData<com.dorbelix.accountkit.data.entity.TrainingMainEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelTrainingHeartRateEntities((androidx.lifecycle.MutableLiveData<java.util.List<com.dorbelix.accountkit.data.entity.TrainingHeartRateEntity>>) object, fieldId);
            case 3 :
                return onChangeViewModelTrainingRate((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelImageAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTrainingVideoLengthMinute((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelTrainingTimeMinute((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelHighestHeartRate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCalories((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelDateTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelLowHeartRate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelHeartRateZone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelAverageHeartRate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind follows.
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is 0. Any other fieldId returns false and leaves the flags
     * unchanged. The lock matches the one executeBindings uses to read and clear the flags.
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
     * Bit 0x2 updates the course name, the banner and the level point count together, since all
     * three are read from the same entity.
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
    /**
     * Bit 0x4 reruns the list-size check that shows or hides six heart-rate views.
     */
    private boolean onChangeViewModelTrainingHeartRateEntities(androidx.lifecycle.MutableLiveData<java.util.List<com.dorbelix.accountkit.data.entity.TrainingHeartRateEntity>> ViewModelTrainingHeartRateEntities, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 updates four views: the circular progress bar, the trophy image, the score
     * description and the score number.
     */
    private boolean onChangeViewModelTrainingRate(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTrainingRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reloads the avatar image through setSelfieURL.
     */
    private boolean onChangeViewModelImageAvatarUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 toggles the loading overlay's visibility.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes the video length text.
     */
    private boolean onChangeViewModelTrainingVideoLengthMinute(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTrainingVideoLengthMinute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the minute text of the training time.
     */
    private boolean onChangeViewModelTrainingTimeMinute(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTrainingTimeMinute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes the highest heart rate text.
     */
    private boolean onChangeViewModelHighestHeartRate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHighestHeartRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes the calories text.
     */
    private boolean onChangeViewModelCalories(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCalories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes the date and time text.
     */
    private boolean onChangeViewModelDateTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes the lowest heart rate text.
     */
    private boolean onChangeViewModelLowHeartRate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLowHeartRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes the name text.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 sets only the zone text. The zone view's visibility follows bit 0x4 instead.
     */
    private boolean onChangeViewModelHeartRateZone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeartRateZone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 refreshes the average heart rate text.
     */
    private boolean onChangeViewModelAverageHeartRate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAverageHeartRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * One rebind pass. It snapshots and clears the flags, then reads each LiveData whose bit is
     * set (or every LiveData when 0x8000 or 0x10000 is set) and re-registers observation on the
     * LiveData the model now returns. Last, it writes the views under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a change that arrives during this pass
        // sets a fresh bit and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false. Those defaults are what the views receive when
        // the view model, a LiveData or its value is null.
        java.lang.String viewModelTrainingTimeSecondsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTrainingTimeSeconds = null;
        java.lang.String viewModelTrainingMainEntityName = null;
        com.dorbelix.accountkit.data.entity.TrainingMainEntity viewModelTrainingMainEntityGetValue = null;
        androidx.lifecycle.MutableLiveData<com.dorbelix.accountkit.data.entity.TrainingMainEntity> viewModelTrainingMainEntity = null;
        int viewModelTrainingHeartRateEntitiesSizeInt1ViewGONEViewVISIBLE = 0;
        java.lang.String viewModelLowHeartRateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.dorbelix.accountkit.data.entity.TrainingHeartRateEntity>> viewModelTrainingHeartRateEntities = null;
        java.lang.String viewModelCaloriesGetValue = null;
        java.lang.String stringValueOfViewModelTrainingRate = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTrainingRate = null;
        java.lang.String viewModelAverageHeartRateGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String stringValueOfViewModelTrainingVideoLengthMinute = null;
        int viewModelTrainingMainEntityStrength = 0;
        java.lang.String viewModelImageAvatarUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageAvatarUrl = null;
        java.lang.String viewModelTrainingMainEntityImageUrl = null;
        int viewModelTrainingHeartRateEntitiesSize = 0;
        int viewModelTrainingHeartRateEntitiesSizeInt1ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTrainingVideoLengthMinute = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTrainingTimeMinute = null;
        java.lang.String viewModelTrainingTimeMinuteGetValue = null;
        java.lang.String viewModelHighestHeartRateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHighestHeartRate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCalories = null;
        java.lang.String viewModelDateTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLowHeartRate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelHeartRateZoneGetValue = null;
        // Reads the field once, so a single pass uses a single model. A setViewModel call made
        // meanwhile sets 0x8000 and causes another pass.
        com.dorbelix.develop.ui.trainingHistory.control.TrainingResultViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeartRateZone = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        java.lang.Integer viewModelTrainingVideoLengthMinuteGetValue = null;
        java.util.List<com.dorbelix.accountkit.data.entity.TrainingHeartRateEntity> viewModelTrainingHeartRateEntitiesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAverageHeartRate = null;
        java.lang.Integer viewModelTrainingRateGetValue = null;

        // 0x1ffff spans bits 0 to 16: the fifteen LiveData bits plus 0x8000 and 0x10000. If none
        // of them is set, nothing is read.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each mask is one value's own bit plus 0x8000 and 0x10000. For example, 0x18001 =
            // 0x10000 | 0x8000 | 0x1, so this block runs on a seconds change, a new view model, or
            // invalidateAll.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trainingTimeSeconds
                        viewModelTrainingTimeSeconds = viewModel.getTrainingTimeSeconds();
                    }
                    // Registration runs even when the LiveData is null, keeping slot 0 tied to
                    // whatever the current model returns. The slot number must match case 0 in
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelTrainingTimeSeconds);


                    if (viewModelTrainingTimeSeconds != null) {
                        // read viewModel.trainingTimeSeconds.getValue()
                        viewModelTrainingTimeSecondsGetValue = viewModelTrainingTimeSeconds.getValue();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trainingMainEntity
                        viewModelTrainingMainEntity = viewModel.getTrainingMainEntity();
                    }
                    // Re-registering after a model change moves observation from the old model's
                    // LiveData to the new one's, so changes from a replaced model no longer set
                    // bit 0x2.
                    updateLiveDataRegistration(1, viewModelTrainingMainEntity);


                    if (viewModelTrainingMainEntity != null) {
                        // read viewModel.trainingMainEntity.getValue()
                        viewModelTrainingMainEntityGetValue = viewModelTrainingMainEntity.getValue();
                    }


                    // If the entity is null, the name and image URL stay null and the strength
                    // stays 0, so the level view is given 0 enabled points.
                    if (viewModelTrainingMainEntityGetValue != null) {
                        // read viewModel.trainingMainEntity.getValue().getName()
                        viewModelTrainingMainEntityName = viewModelTrainingMainEntityGetValue.getName();
                        // read viewModel.trainingMainEntity.getValue().getStrength()
                        viewModelTrainingMainEntityStrength = viewModelTrainingMainEntityGetValue.getStrength();
                        // read viewModel.trainingMainEntity.getValue().getImageUrl()
                        viewModelTrainingMainEntityImageUrl = viewModelTrainingMainEntityGetValue.getImageUrl();
                    }
            }
            // Chooses between two heart-rate layouts. With 3 entries, 3 > 1, so the single views
            // get GONE (8) and the multiple views and zone text get VISIBLE (0). With one entry,
            // an empty list or a null list, the size is at most 1 and the choice flips.
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trainingHeartRateEntities
                        viewModelTrainingHeartRateEntities = viewModel.getTrainingHeartRateEntities();
                    }
                    updateLiveDataRegistration(2, viewModelTrainingHeartRateEntities);


                    if (viewModelTrainingHeartRateEntities != null) {
                        // read viewModel.trainingHeartRateEntities.getValue()
                        viewModelTrainingHeartRateEntitiesGetValue = viewModelTrainingHeartRateEntities.getValue();
                    }


                    // A null list leaves the size at 0, which falls on the single-entry side of
                    // the comparison.
                    if (viewModelTrainingHeartRateEntitiesGetValue != null) {
                        // read viewModel.trainingHeartRateEntities.getValue().size()
                        viewModelTrainingHeartRateEntitiesSize = viewModelTrainingHeartRateEntitiesGetValue.size();
                    }


                    // read (viewModel.trainingHeartRateEntities.getValue().size()) > (1)
                    boolean viewModelTrainingHeartRateEntitiesSizeInt1 = (viewModelTrainingHeartRateEntitiesSize) > (1);
                if((dirtyFlags & 0x18004L) != 0) {
                    if(viewModelTrainingHeartRateEntitiesSizeInt1) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read (viewModel.trainingHeartRateEntities.getValue().size()) > (1) ? View.GONE : View.VISIBLE
                    viewModelTrainingHeartRateEntitiesSizeInt1ViewGONEViewVISIBLE = ((viewModelTrainingHeartRateEntitiesSizeInt1) ? (8) : (0));
                    // read (viewModel.trainingHeartRateEntities.getValue().size()) > (1) ? View.VISIBLE : View.GONE
                    viewModelTrainingHeartRateEntitiesSizeInt1ViewVISIBLEViewGONE = ((viewModelTrainingHeartRateEntitiesSizeInt1) ? (0) : (8));
            }
            // The raw Integer goes to the view model's static helpers, while the text goes through
            // safeUnbox. A null rate therefore shows as the text "0" in the score value.
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trainingRate
                        viewModelTrainingRate = viewModel.getTrainingRate();
                    }
                    updateLiveDataRegistration(3, viewModelTrainingRate);


                    if (viewModelTrainingRate != null) {
                        // read viewModel.trainingRate.getValue()
                        viewModelTrainingRateGetValue = viewModelTrainingRate.getValue();
                    }


                    // read String.valueOf(viewModel.trainingRate.getValue())
                    stringValueOfViewModelTrainingRate = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelTrainingRateGetValue));
            }
            // The avatar URL is passed as-is, null included, to setSelfieURL.
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageAvatarUrl
                        viewModelImageAvatarUrl = viewModel.getImageAvatarUrl();
                    }
                    updateLiveDataRegistration(4, viewModelImageAvatarUrl);


                    if (viewModelImageAvatarUrl != null) {
                        // read viewModel.imageAvatarUrl.getValue()
                        viewModelImageAvatarUrlGetValue = viewModelImageAvatarUrl.getValue();
                    }
            }
            // A null isLoading value unboxes to false, which gives GONE (8) for the progress
            // overlay; true gives VISIBLE (0).
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(5, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                if((dirtyFlags & 0x18020L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? (0) : (8));
            }
            // A null video length unboxes to 0, so the text reads "0" instead of "null".
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trainingVideoLengthMinute
                        viewModelTrainingVideoLengthMinute = viewModel.getTrainingVideoLengthMinute();
                    }
                    updateLiveDataRegistration(6, viewModelTrainingVideoLengthMinute);


                    if (viewModelTrainingVideoLengthMinute != null) {
                        // read viewModel.trainingVideoLengthMinute.getValue()
                        viewModelTrainingVideoLengthMinuteGetValue = viewModelTrainingVideoLengthMinute.getValue();
                    }


                    // read String.valueOf(viewModel.trainingVideoLengthMinute.getValue())
                    stringValueOfViewModelTrainingVideoLengthMinute = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelTrainingVideoLengthMinuteGetValue));
            }
            // The minute and second strings are not converted; they reach the text views exactly
            // as the view model holds them.
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trainingTimeMinute
                        viewModelTrainingTimeMinute = viewModel.getTrainingTimeMinute();
                    }
                    updateLiveDataRegistration(7, viewModelTrainingTimeMinute);


                    if (viewModelTrainingTimeMinute != null) {
                        // read viewModel.trainingTimeMinute.getValue()
                        viewModelTrainingTimeMinuteGetValue = viewModelTrainingTimeMinute.getValue();
                    }
            }
            // The four heart-rate summary strings and the calories string follow the same
            // read-and-register pattern, each under its own slot from 8 to 14.
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highestHeartRate
                        viewModelHighestHeartRate = viewModel.getHighestHeartRate();
                    }
                    updateLiveDataRegistration(8, viewModelHighestHeartRate);


                    if (viewModelHighestHeartRate != null) {
                        // read viewModel.highestHeartRate.getValue()
                        viewModelHighestHeartRateGetValue = viewModelHighestHeartRate.getValue();
                    }
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.calories
                        viewModelCalories = viewModel.getCalories();
                    }
                    updateLiveDataRegistration(9, viewModelCalories);


                    if (viewModelCalories != null) {
                        // read viewModel.calories.getValue()
                        viewModelCaloriesGetValue = viewModelCalories.getValue();
                    }
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateTime
                        viewModelDateTime = viewModel.getDateTime();
                    }
                    updateLiveDataRegistration(10, viewModelDateTime);


                    if (viewModelDateTime != null) {
                        // read viewModel.dateTime.getValue()
                        viewModelDateTimeGetValue = viewModelDateTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lowHeartRate
                        viewModelLowHeartRate = viewModel.getLowHeartRate();
                    }
                    updateLiveDataRegistration(11, viewModelLowHeartRate);


                    if (viewModelLowHeartRate != null) {
                        // read viewModel.lowHeartRate.getValue()
                        viewModelLowHeartRateGetValue = viewModelLowHeartRate.getValue();
                    }
            }
            // 0x19000 is bit 0x1000 combined with 0x18000, the same pattern as the masks above.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(12, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            // 0x1a000 is bit 0x2000 combined with 0x18000.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heartRateZone
                        viewModelHeartRateZone = viewModel.getHeartRateZone();
                    }
                    updateLiveDataRegistration(13, viewModelHeartRateZone);


                    if (viewModelHeartRateZone != null) {
                        // read viewModel.heartRateZone.getValue()
                        viewModelHeartRateZoneGetValue = viewModelHeartRateZone.getValue();
                    }
            }
            // 0x1c000 is bit 0x4000 combined with 0x18000, the last of the fifteen observed slots.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.averageHeartRate
                        viewModelAverageHeartRate = viewModel.getAverageHeartRate();
                    }
                    updateLiveDataRegistration(14, viewModelAverageHeartRate);


                    if (viewModelAverageHeartRate != null) {
                        // read viewModel.averageHeartRate.getValue()
                        viewModelAverageHeartRateGetValue = viewModelAverageHeartRate.getValue();
                    }
            }
        }
        // View writes use the same masks as the reads above, so every value written here was
        // computed in this pass rather than left at a default from a skipped read.
        if ((dirtyFlags & 0x18008L) != 0) {
            // Passes the possibly null Integer; null handling is left to these helpers.
            TrainingResultViewModel.setScoreProgressBar(this.circularProgressBarReachRate, viewModelTrainingRateGetValue);
            TrainingResultViewModel.setScoreDrawable(this.imageViewScoreTrophy, viewModelTrainingRateGetValue);
            TrainingResultViewModel.setScoreText(this.textViewScoreDescription, viewModelTrainingRateGetValue);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewScoreValue, stringValueOfViewModelTrainingRate);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // The avatar image is loaded by the view model's static helper from the URL read
            // above.
            TrainingResultViewModel.setSelfieURL(this.imageViewAvatar, viewModelImageAvatarUrlGetValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // Sets the number of enabled points from the entity's strength, which is 0 when no
            // entity is present.
            this.levelPointViewLevel.setEnablePointCount(viewModelTrainingMainEntityStrength);
            // The banner and the course name are updated in the same block as the level view,
            // since all three come from the entity.
            TrainingResultViewModel.setBannerURL(this.imageViewBanner, viewModelTrainingMainEntityImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCourseName, viewModelTrainingMainEntityName);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCalories, viewModelCaloriesGetValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewHighestHeartRate, viewModelHighestHeartRateGetValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLowestHeartRate, viewModelLowHeartRateGetValue);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAverageHeartRate, viewModelAverageHeartRateGetValue);
        }
        // Entity views 1 and 2 of the single layout share one value, and the three multiple views
        // plus the zone text share the opposite value. Since the values are always 0 and 8,
        // exactly one set is shown.
        if ((dirtyFlags & 0x18004L) != 0) {
            this.viewSingleHeartRateEntity1.setVisibility(viewModelTrainingHeartRateEntitiesSizeInt1ViewGONEViewVISIBLE);
            this.viewMultipleHeartRateEntity1.setVisibility(viewModelTrainingHeartRateEntitiesSizeInt1ViewVISIBLEViewGONE);
            this.viewMultipleHeartRateEntity2.setVisibility(viewModelTrainingHeartRateEntitiesSizeInt1ViewVISIBLEViewGONE);
            this.viewMultipleHeartRateEntity3.setVisibility(viewModelTrainingHeartRateEntitiesSizeInt1ViewVISIBLEViewGONE);
            // This view's text is written by the 0x1a000 block below; both writes can land in the
            // same pass.
            this.textViewHeartRateZone.setVisibility(viewModelTrainingHeartRateEntitiesSizeInt1ViewVISIBLEViewGONE);
            this.viewSingleHeartRateEntity2.setVisibility(viewModelTrainingHeartRateEntitiesSizeInt1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            // Name, zone, date, minute and second texts each have their own bit, so one changing
            // does not rewrite the others.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewHeartRateZone, viewModelHeartRateZoneGetValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDateTime, viewModelDateTimeGetValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTrainingTimeMinute, viewModelTrainingTimeMinuteGetValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTrainingTimeSecond, viewModelTrainingTimeSecondsGetValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            // Shows the overlay while loading and hides it otherwise, following the unboxed value
            // computed under mask 0x18020.
            this.relativeLayoutProgressing.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            // Writes the video length text built with String.valueOf, so the view always gets a
            // non-null string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVideoTime, stringValueOfViewModelTrainingVideoLengthMinute);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.trainingTimeSeconds
        flag 1 (0x2L): viewModel.trainingMainEntity
        flag 2 (0x4L): viewModel.trainingHeartRateEntities
        flag 3 (0x8L): viewModel.trainingRate
        flag 4 (0x10L): viewModel.imageAvatarUrl
        flag 5 (0x20L): viewModel.isLoading
        flag 6 (0x40L): viewModel.trainingVideoLengthMinute
        flag 7 (0x80L): viewModel.trainingTimeMinute
        flag 8 (0x100L): viewModel.highestHeartRate
        flag 9 (0x200L): viewModel.calories
        flag 10 (0x400L): viewModel.dateTime
        flag 11 (0x800L): viewModel.lowHeartRate
        flag 12 (0x1000L): viewModel.name
        flag 13 (0x2000L): viewModel.heartRateZone
        flag 14 (0x4000L): viewModel.averageHeartRate
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
        flag 17 (0x20000L): viewModel.trainingHeartRateEntities.getValue().size() > 1 ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.trainingHeartRateEntities.getValue().size() > 1 ? View.GONE : View.VISIBLE
        flag 19 (0x80000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewModel.trainingHeartRateEntities.getValue().size() > 1 ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.trainingHeartRateEntities.getValue().size() > 1 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
