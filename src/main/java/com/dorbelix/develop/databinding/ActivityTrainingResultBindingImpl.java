/*
 * Binds a training result screen's views to a TrainingResultViewModel, whose fifteen
 * MutableLiveData properties feed its text, images, visibility toggles, score widgets and a level
 * indicator. Construction collects the inflated layout's views into a 47-slot array and keeps the
 * ones without public fields as private members. It then marks everything dirty so the first pass
 * fills every view. Pending work is recorded as bits in the shared long mDirtyFlags: setViewModel
 * sets bit 15, a change in an observed LiveData sets the bit equal to its slot number, and
 * invalidateAll sets bit 16. executeBindings takes and clears those bits under the object's lock,
 * re-reads each affected property, re-registers its observer, and then writes the results to the
 * views.
 */
package com.dorbelix.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;

/**
 * Holds no state beyond the view references, the current view model (mViewModel, declared in the
 * superclass) and the dirty bits, all of which are guarded by synchronizing on this instance.
 */
public class ActivityTrainingResultBindingImpl extends ActivityTrainingResultBinding  {

    /**
     * Stays null because the layout has no included sub-layouts, and mapBindings is passed this
     * null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array for views found by id rather than by a
     * layout tag; together with the tagged views in slots 0 to 24 this fills all 47 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slots 25 to 46 continue directly after the tagged views. A slot must match the index the
        // private constructor reads, or the cast there gets the wrong view.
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
        sViewsWithIds.put(R.id.barChart_rate_timeline, 38);
        sViewsWithIds.put(R.id.roundRectView_heart_rate, 39);
        sViewsWithIds.put(R.id.textView_heart_rate_title, 40);
        sViewsWithIds.put(R.id.textView_highest, 41);
        sViewsWithIds.put(R.id.textView_lowest, 42);
        sViewsWithIds.put(R.id.textView_average, 43);
        sViewsWithIds.put(R.id.textView_heart_rate_zone, 44);
        sViewsWithIds.put(R.id.lineChart_heart_rate, 45);
        sViewsWithIds.put(R.id.progress_bar_, 46);
    }
    /**
     * Views that receive bound values but have no public field in the superclass; each one is
     * fetched once from the bindings array by the slot number in its name.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final com.dorbelix.widget.MultipleTextView mboundView10;
    private final com.dorbelix.widget.MultipleTextView mboundView15;
    private final com.dorbelix.widget.MultipleTextView mboundView16;
    private final com.dorbelix.widget.MultipleTextView mboundView17;
    private final com.dorbelix.widget.MultipleTextView mboundView18;
    private final com.dorbelix.widget.MultipleTextView mboundView19;
    private final com.dorbelix.widget.MultipleTextView mboundView2;
    private final com.dorbelix.widget.MultipleTextView mboundView20;
    private final com.dorbelix.widget.MultipleTextView mboundView21;
    private final com.dorbelix.widget.MultipleTextView mboundView22;
    private final com.dorbelix.widget.MultipleTextView mboundView23;
    private final android.widget.ImageView mboundView3;
    private final com.dorbelix.widget.MultipleTextView mboundView7;
    private final com.dorbelix.widget.MultipleTextView mboundView8;
    private final com.dorbelix.widget.MultipleTextView mboundView9;

    /**
     * mapBindings walks the root view, placing each tagged view at its tag's index and each id
     * listed in sViewsWithIds at its mapped index, in an array sized 47.
     */
    public ActivityTrainingResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Delegates so the final fields can be assigned from the filled array in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * The 15 passed to super is the number of LiveData observer slots, matching localFieldId 0
     * through 14 in onFieldChange. The cast arguments must follow the superclass constructor's
     * parameter order exactly.
     */
    private ActivityTrainingResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clearing the tags that mapBindings used to locate these views frees each view's tag for
        // other use once binding has been set up.
        this.circularProgressBarReachRate.setTag(null);
        this.imageViewAvatar.setTag(null);
        this.imageViewScoreTrophy.setTag(null);
        this.levelPointViewLevel.setTag(null);
        // The root layout is slot 0, the view passed in as root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.dorbelix.widget.MultipleTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (com.dorbelix.widget.MultipleTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.dorbelix.widget.MultipleTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.dorbelix.widget.MultipleTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.dorbelix.widget.MultipleTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.dorbelix.widget.MultipleTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.dorbelix.widget.MultipleTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.dorbelix.widget.MultipleTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.dorbelix.widget.MultipleTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.dorbelix.widget.MultipleTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.dorbelix.widget.MultipleTextView) bindings[23];
        this.mboundView23.setTag(null);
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
        this.textViewScoreDescription.setTag(null);
        this.textViewScoreValue.setTag(null);
        this.textViewVideoTime.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Without this initial invalidation no dirty bit would select any section, and the views
        // would stay empty until some property changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is the same one executeBindings and the change handlers use, so the write
        // cannot interleave with a snapshot.
        synchronized(this) {
                // Replacing rather than OR-ing the pending bits loses nothing, because every
                // section mask in executeBindings includes bit 16 (0x10000), so all sections run
                // anyway.
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a LiveData slot, the view model or a full invalidation, counts
        // as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id it does not handle, so a caller can tell the variable was not
        // accepted.
        boolean variableSet = true;
        // The id 13 is the one this binding assigns to the view model, and setViewModel reports
        // the change under the same id. Passing an object of another type here throws
        // ClassCastException at the cast.
        if (13 == variableId) {
            setViewModel((com.dorbelix.develop.ui.trainingHistory.control.TrainingResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Reports whether the id was recognised, not whether the value changed.
            return variableSet;
    }

    @Override
    public void setViewModel(com.dorbelix.develop.ui.trainingHistory.control.TrainingResultViewModel ViewModel) {
        // A null view model is accepted. executeBindings then passes null for every property,
        // which drops all LiveData observers and leaves text empty, numbers as "0" and the loading
        // overlay hidden.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 15 (0x8000) is part of every section mask, so replacing the view model refreshes
            // every view and re-registers every LiveData observer.
            mDirtyFlags |= 0x8000L;
        }
        // Notifies listeners of this binding's own observable property with the same id used in
        // setVariable.
        notifyPropertyChanged(13);
        // Requests a new binding pass so the new view model's values reach the views.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each handler sets the
        // dirty bit 1 shifted left by that slot. For example, slot 8 (highestHeartRate) sets
        // 0x100, which the 0x18100 masks in executeBindings pick up.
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
        // Ids outside 0 to 14 report no change, so no rebind is requested.
        return false;
    }
    /**
     * A fieldId of 0 means the whole LiveData value changed. Any other fieldId returns false and
     * leaves the flags alone, and this same pattern repeats in every handler below.
     */
    private boolean onChangeViewModelTrainingTimeSeconds(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTrainingTimeSeconds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the seconds text for mboundView9 as stale.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives three views at once: the level point count, the banner image in mboundView3
     * and the course name, all read from the same entity.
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
     * Bit 0x4 controls the visibility of the six heart rate views mboundView18 to mboundView23,
     * which depends only on the list's size.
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
     * Bit 0x8 refreshes four views from one integer: the circular progress bar, the trophy image,
     * the score description and the score number.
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
     * Bit 0x20 toggles the visibility of relativeLayoutProgressing.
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
     * Bit 0x40 refreshes the video length text in textViewVideoTime.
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
    private boolean onChangeViewModelTrainingTimeMinute(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTrainingTimeMinute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighestHeartRate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHighestHeartRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalories(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCalories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLowHeartRate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLowHeartRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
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
     * Bit 0x2000 updates the text of mboundView22, a view whose visibility is controlled
     * separately by the heart rate list bit.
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
     * Bit 0x4000 is the highest per-property bit, giving the section mask 0x1c000 once bits 15 and
     * 16 are added.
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

    @Override
    protected void executeBindings() {
        // Starts at 0 so the local copy is defined before the lock is taken.
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock means a change that arrives while the views
        // are being written sets a fresh bit for the next pass, rather than being wiped out by
        // this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its null, false or 0 default unless its section runs. It is only used
        // in a write block guarded by the same mask, so a default is never written for a clean
        // property.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTrainingTimeSeconds = null;
        androidx.lifecycle.MutableLiveData<com.dorbelix.accountkit.data.entity.TrainingMainEntity> viewModelTrainingMainEntity = null;
        com.dorbelix.accountkit.data.entity.TrainingMainEntity viewModelTrainingMainEntityValue = null;
        java.lang.String viewModelTrainingMainEntityName = null;
        java.lang.String viewModelTrainingMainEntityImageUrl = null;
        java.lang.String viewModelTrainingTimeSecondsValue = null;
        java.lang.String viewModelHighestHeartRateValue = null;
        int viewModelTrainingHeartRateEntitiesSize = 0;
        int viewModelTrainingHeartRateEntitiesSizeInt1ViewGONEViewVISIBLE = 0;
        int viewModelTrainingHeartRateEntitiesSizeInt1ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.dorbelix.accountkit.data.entity.TrainingHeartRateEntity>> viewModelTrainingHeartRateEntities = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTrainingRate = null;
        java.lang.String viewModelCaloriesValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageAvatarUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTrainingVideoLengthMinute = null;
        java.lang.Integer viewModelTrainingVideoLengthMinuteValue = null;
        java.lang.String viewModelTrainingVideoLengthMinuteStringValueOf = null;
        java.util.List<com.dorbelix.accountkit.data.entity.TrainingHeartRateEntity> viewModelTrainingHeartRateEntitiesValue = null;
        java.lang.String viewModelNameValue = null;
        int trainingMainEntityStrength = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHighestHeartRate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCalories = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateTime = null;
        java.lang.String viewModelDateTimeValue = null;
        java.lang.String viewModelLowHeartRateValue = null;
        java.lang.String viewModelHeartRateZoneValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLowHeartRate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingValue = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelTrainingRateValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTrainingTimeMinute = null;
        java.lang.String viewModelTrainingTimeMinuteValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeartRateZone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAverageHeartRate = null;
        java.lang.String viewModelTrainingRateStringValueOf = null;
        java.lang.String viewModelImageAvatarUrlValue = null;
        // Read once so every section in this pass uses the same view model, even if setViewModel
        // runs meanwhile.
        com.dorbelix.develop.ui.trainingHistory.control.TrainingResultViewModel viewModel = mViewModel;
        java.lang.String viewModelAverageHeartRateValue = null;

        // 0x1ffff covers bits 0 to 16. When none is set, all reads are skipped, and the write
        // blocks below also skip because their masks test the same bits.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each section's mask is its own bit plus bit 15 (view model) plus bit 16 (full
            // invalidation). Here 0x1 | 0x8000 | 0x10000 gives 0x18001.
            if ((dirtyFlags & 0x18001L) != 0) {
                    viewModelTrainingTimeSeconds = ((viewModel != null) ? viewModel.getTrainingTimeSeconds() : null);
                // Re-points observer slot 0 at the current view model's LiveData. With a null view
                // model, null is passed, which clears that slot's observer.
                updateLiveDataRegistration(0, viewModelTrainingTimeSeconds);


                if (viewModelTrainingTimeSeconds != null) {
                    viewModelTrainingTimeSecondsValue = viewModelTrainingTimeSeconds.getValue();
                }
            }
            // 0x2 | 0x18000 gives 0x18002.
            if ((dirtyFlags & 0x18002L) != 0) {

                    viewModelTrainingMainEntity = ((viewModel != null) ? viewModel.getTrainingMainEntity() : null);
                updateLiveDataRegistration(1, viewModelTrainingMainEntity);


                if (viewModelTrainingMainEntity != null) {
                    viewModelTrainingMainEntityValue = viewModelTrainingMainEntity.getValue();
                }

                // With no entity, the name and image URL stay null and the strength stays 0, so
                // the level view shows zero enabled points.
                if (viewModelTrainingMainEntityValue != null) {
                    viewModelTrainingMainEntityName = viewModelTrainingMainEntityValue.getName();
                    trainingMainEntityStrength = viewModelTrainingMainEntityValue.getStrength();
                    viewModelTrainingMainEntityImageUrl = viewModelTrainingMainEntityValue.getImageUrl();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    // Same register-then-read pattern as slot 0, for observer slot 2.
                    viewModelTrainingHeartRateEntities = ((viewModel != null) ? viewModel.getTrainingHeartRateEntities() : null);
                    updateLiveDataRegistration(2, viewModelTrainingHeartRateEntities);


                if (viewModelTrainingHeartRateEntities != null) {
                    viewModelTrainingHeartRateEntitiesValue = viewModelTrainingHeartRateEntities.getValue();
                }

                // A null list leaves the size at 0, which behaves the same as an empty list.
                if (viewModelTrainingHeartRateEntitiesValue != null) {
                    viewModelTrainingHeartRateEntitiesSize = viewModelTrainingHeartRateEntitiesValue.size();
                }


                // more than one heart rate sample switches which heart rate views are shown
                boolean viewModelTrainingHeartRateEntitiesSizeInt1 = viewModelTrainingHeartRateEntitiesSize > 1;
                // The bits set here record the chosen branch in the local snapshot only;
                // mDirtyFlags itself is not changed.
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

                // Example: with 5 samples the test 5 > 1 holds, so mboundView18 and mboundView23
                // get GONE while mboundView19 to mboundView22 get VISIBLE. With 0 or 1 sample the
                // assignment is reversed.
                viewModelTrainingHeartRateEntitiesSizeInt1ViewGONEViewVISIBLE = ((viewModelTrainingHeartRateEntitiesSizeInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelTrainingHeartRateEntitiesSizeInt1ViewVISIBLEViewGONE = ((viewModelTrainingHeartRateEntitiesSizeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    viewModelTrainingRate = ((viewModel != null) ? viewModel.getTrainingRate() : null);
                    updateLiveDataRegistration(3, viewModelTrainingRate);


                if (viewModelTrainingRate != null) {
                    viewModelTrainingRateValue = viewModelTrainingRate.getValue();
                }


                // safeUnbox turns a null Integer into 0, so a missing rate shows "0". A rate of 75
                // shows "75".
                viewModelTrainingRateStringValueOf = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelTrainingRateValue));
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    viewModelImageAvatarUrl = ((viewModel != null) ? viewModel.getImageAvatarUrl() : null);
                updateLiveDataRegistration(4, viewModelImageAvatarUrl);


                if (viewModelImageAvatarUrl != null) {
                    viewModelImageAvatarUrlValue = viewModelImageAvatarUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    // isLoading() returns the LiveData itself, registered in slot 5 like the other
                    // getters.
                    viewModelIsLoading = ((viewModel != null) ? viewModel.isLoading() : null);
                    updateLiveDataRegistration(5, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    viewModelIsLoadingValue = viewModelIsLoading.getValue();
                }


                // safeUnbox turns a null Boolean into false, so the loading overlay is hidden
                // until the value is true.
                boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingValue);
                if((dirtyFlags & 0x18020L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // Only true gives VISIBLE; both false and null give GONE.
                viewModelIsLoadingViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    viewModelTrainingVideoLengthMinute = ((viewModel != null) ? viewModel.getTrainingVideoLengthMinute() : null);
                    updateLiveDataRegistration(6, viewModelTrainingVideoLengthMinute);


                if (viewModelTrainingVideoLengthMinute != null) {
                    viewModelTrainingVideoLengthMinuteValue = viewModelTrainingVideoLengthMinute.getValue();
                }


                // Same null-to-0 unboxing as the rate, so a missing video length shows "0".
                viewModelTrainingVideoLengthMinuteStringValueOf = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelTrainingVideoLengthMinuteValue));
            }
            // Unlike the video length, the training minutes arrive as a String and are shown
            // without conversion.
            if ((dirtyFlags & 0x18080L) != 0) {

                    viewModelTrainingTimeMinute = ((viewModel != null) ? viewModel.getTrainingTimeMinute() : null);
                updateLiveDataRegistration(7, viewModelTrainingTimeMinute);


                if (viewModelTrainingTimeMinute != null) {
                    viewModelTrainingTimeMinuteValue = viewModelTrainingTimeMinute.getValue();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    viewModelHighestHeartRate = ((viewModel != null) ? viewModel.getHighestHeartRate() : null);
                updateLiveDataRegistration(8, viewModelHighestHeartRate);


                if (viewModelHighestHeartRate != null) {
                    viewModelHighestHeartRateValue = viewModelHighestHeartRate.getValue();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    viewModelCalories = ((viewModel != null) ? viewModel.getCalories() : null);
                updateLiveDataRegistration(9, viewModelCalories);


                if (viewModelCalories != null) {
                    viewModelCaloriesValue = viewModelCalories.getValue();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    viewModelDateTime = ((viewModel != null) ? viewModel.getDateTime() : null);
                updateLiveDataRegistration(10, viewModelDateTime);


                if (viewModelDateTime != null) {
                    viewModelDateTimeValue = viewModelDateTime.getValue();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    viewModelLowHeartRate = ((viewModel != null) ? viewModel.getLowHeartRate() : null);
                updateLiveDataRegistration(11, viewModelLowHeartRate);


                if (viewModelLowHeartRate != null) {
                    viewModelLowHeartRateValue = viewModelLowHeartRate.getValue();
                }
            }
            // 0x1000 | 0x18000 gives 0x19000.
            if ((dirtyFlags & 0x19000L) != 0) {

                    viewModelName = ((viewModel != null) ? viewModel.getName() : null);
                updateLiveDataRegistration(12, viewModelName);


                if (viewModelName != null) {
                    viewModelNameValue = viewModelName.getValue();
                }
            }
            // 0x2000 | 0x18000 gives 0x1a000.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    viewModelHeartRateZone = ((viewModel != null) ? viewModel.getHeartRateZone() : null);
                updateLiveDataRegistration(13, viewModelHeartRateZone);


                if (viewModelHeartRateZone != null) {
                    viewModelHeartRateZoneValue = viewModelHeartRateZone.getValue();
                }
            }
            // 0x4000 | 0x18000 gives 0x1c000.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    viewModelAverageHeartRate = ((viewModel != null) ? viewModel.getAverageHeartRate() : null);
                updateLiveDataRegistration(14, viewModelAverageHeartRate);


                if (viewModelAverageHeartRate != null) {
                    viewModelAverageHeartRateValue = viewModelAverageHeartRate.getValue();
                }
            }
        }
        // The write phase tests the same mask as the matching read section, so each view receives
        // only a value computed in this pass.
        if ((dirtyFlags & 0x18100L) != 0) {

            // A null string from the view model is handed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelHighestHeartRateValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelLowHeartRateValue);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelAverageHeartRateValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            // The view model's static binding adapters receive the raw Integer, which may be null,
            // while the score number text gets the unboxed string from the rate section.
            com.dorbelix.develop.ui.trainingHistory.control.TrainingResultViewModel.setScoreProgressBar(this.circularProgressBarReachRate, viewModelTrainingRateValue);
            com.dorbelix.develop.ui.trainingHistory.control.TrainingResultViewModel.setScoreDrawable(this.imageViewScoreTrophy, viewModelTrainingRateValue);
            com.dorbelix.develop.ui.trainingHistory.control.TrainingResultViewModel.setScoreText(this.textViewScoreDescription, viewModelTrainingRateValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewScoreValue, viewModelTrainingRateStringValueOf);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            // The strength is 0 when the entity is null, so the point count falls back to zero
            // rather than keeping a previous value.
            this.levelPointViewLevel.setEnablePointCount(trainingMainEntityStrength);
            // The banner URL comes from the main entity, not from imageAvatarUrl, which feeds only
            // the avatar image.
            com.dorbelix.develop.ui.trainingHistory.control.TrainingResultViewModel.setBannerURL(this.mboundView3, viewModelTrainingMainEntityImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCourseName, viewModelTrainingMainEntityName);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // mboundView18 and mboundView23 share one value and mboundView19 to mboundView22 share
            // the opposite one, so exactly one of the two groups is visible.
            this.mboundView18.setVisibility(viewModelTrainingHeartRateEntitiesSizeInt1ViewGONEViewVISIBLE);
            this.mboundView19.setVisibility(viewModelTrainingHeartRateEntitiesSizeInt1ViewVISIBLEViewGONE);
            this.mboundView20.setVisibility(viewModelTrainingHeartRateEntitiesSizeInt1ViewVISIBLEViewGONE);
            this.mboundView21.setVisibility(viewModelTrainingHeartRateEntitiesSizeInt1ViewVISIBLEViewGONE);
            // mboundView22 also receives the heart rate zone text further down. The two writes are
            // keyed to different bits and apply independently.
            this.mboundView22.setVisibility(viewModelTrainingHeartRateEntitiesSizeInt1ViewVISIBLEViewGONE);
            this.mboundView23.setVisibility(viewModelTrainingHeartRateEntitiesSizeInt1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            // The avatar is driven only by bit 0x10 plus the view model and invalidation bits.
            com.dorbelix.develop.ui.trainingHistory.control.TrainingResultViewModel.setSelfieURL(this.imageViewAvatar, viewModelImageAvatarUrlValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            // Shows the progress overlay while loading and hides it otherwise.
            this.relativeLayoutProgressing.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVideoTime, viewModelTrainingVideoLengthMinuteStringValueOf);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            // mboundView8 shows the minutes and mboundView9 the seconds; each is refreshed by its
            // own bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTrainingTimeMinuteValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelCaloriesValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDateTimeValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTrainingTimeSecondsValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            // Keyed to 0x1a000, so a change in the zone text does not touch this view's
            // visibility, which comes from the list size.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelHeartRateZoneValue);
        }
    }
    /**
     * Bits 0 to 14 stand for the LiveData slots, bit 15 for the view model and bit 16 for a full
     * invalidation. The all-ones start value is replaced by invalidateAll in the constructor
     * before any binding pass reads it.
     */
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
    flag mapping end*/
}
