/*
 * Renders one training-record row from two inputs. An alpha Float is applied to the root layout,
 * and a TrainingRecordListModel supplies the name, date, score percent and device flag that fill
 * the text views and switch visibility. Each setter ORs in its own dirty bit, 0x1 for alpha and
 * 0x2 for the record, then requests a rebind; invalidateAll sets 0x4 to force everything.
 * executeBindings copies and clears the flags, then recomputes and writes only a group whose own
 * bit or the 0x4 bit is set. Changing only the alpha therefore never touches the text views.
 */
package com.dorbelix.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;

public class AdapterTrainingRecordBindingImpl extends AdapterTrainingRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the record image has an id without an expression; it takes slot 6 of the seven.
        sViewsWithIds.put(R.id.image_view_training_record, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterTrainingRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 name, 2 date, 3 percent unit, 4 percent, 5 trophy, 6 record image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterTrainingRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.dorbelix.widget.MultipleTextView) bindings[2]
            , (com.dorbelix.widget.MultipleTextView) bindings[1]
            , (com.dorbelix.widget.MultipleTextView) bindings[4]
            , (com.dorbelix.widget.MultipleTextView) bindings[3]
            );
        this.imageViewTrainingRecordTrophy.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDateTime.setTag(null);
        this.textViewName.setTag(null);
        this.textViewPercent.setTag(null);
        this.textViewPercentUnit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both the 0x5 and 0x6 masks, so this one bit refreshes both
                // groups.
                mDirtyFlags = 0x4L;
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
        // 18 and 9 are the ids that the two setters notify; any other id returns false and leaves
        // both fields as they were.
        if (18 == variableId) {
            setAlphaValue((java.lang.Float) variable);
        }
        else if (9 == variableId) {
            setTrainRecord((com.dorbelix.develop.traininghistory.model.TrainingRecordListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAlphaValue(@Nullable Float AlphaValue) {
        this.mAlphaValue = AlphaValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setTrainRecord(@Nullable com.dorbelix.develop.traininghistory.model.TrainingRecordListModel TrainRecord) {
        this.mTrainRecord = TrainRecord;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
        java.lang.Float alphaValue = mAlphaValue;
        int trainRecordScorePercent = 0;
        java.lang.String stringValueOfTrainRecordScorePercent = null;
        boolean trainRecordWithDeviceRecord = false;
        java.lang.String trainRecordDateString = null;
        int trainRecordWithDeviceRecordViewVISIBLEViewGONE = 0;
        float androidxDatabindingViewDataBindingSafeUnboxAlphaValue = 0f;
        com.dorbelix.develop.traininghistory.model.TrainingRecordListModel trainRecord = mTrainRecord;
        java.lang.String trainRecordName = null;

        // 0x5 is the alpha bit 0x1 plus the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(alphaValue)
            androidxDatabindingViewDataBindingSafeUnboxAlphaValue = androidx.databinding.ViewDataBinding.safeUnbox(alphaValue);
        }

        // 0x6 is the record bit 0x2 plus the full-refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null record gives percent 0, no device record and a null name and date; the
                // percent text becomes "0" but is hidden.
                if (trainRecord != null) {
                    // read trainRecord.scorePercent
                    trainRecordScorePercent = trainRecord.getScorePercent();
                    // read trainRecord.withDeviceRecord
                    trainRecordWithDeviceRecord = trainRecord.withDeviceRecord();
                    // read trainRecord.dateString
                    trainRecordDateString = trainRecord.getDateString();
                    // read trainRecord.name
                    trainRecordName = trainRecord.getName();
                }


                // read String.valueOf(trainRecord.scorePercent)
                stringValueOfTrainRecordScorePercent = java.lang.String.valueOf(trainRecordScorePercent);
            if((dirtyFlags & 0x6L) != 0) {
                if(trainRecordWithDeviceRecord) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read trainRecord.withDeviceRecord ? View.VISIBLE : View.GONE
                trainRecordWithDeviceRecordViewVISIBLEViewGONE = ((trainRecordWithDeviceRecord) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // One visibility value drives the trophy, the percent and the unit, so those three
            // appear or vanish together.
            this.imageViewTrainingRecordTrophy.setVisibility(trainRecordWithDeviceRecordViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDateTime, trainRecordDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, trainRecordName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPercent, stringValueOfTrainRecordScorePercent);
            this.textViewPercent.setVisibility(trainRecordWithDeviceRecordViewVISIBLEViewGONE);
            this.textViewPercentUnit.setVisibility(trainRecordWithDeviceRecordViewVISIBLEViewGONE);
        }
        // Alpha is written separately, so a record change without the alpha bit leaves the root's
        // alpha as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {

                this.mboundView0.setAlpha(androidxDatabindingViewDataBindingSafeUnboxAlphaValue);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alphaValue
        flag 1 (0x2L): trainRecord
        flag 2 (0x4L): null
        flag 3 (0x8L): trainRecord.withDeviceRecord ? View.VISIBLE : View.GONE
        flag 4 (0x10L): trainRecord.withDeviceRecord ? View.VISIBLE : View.GONE
    flag mapping end*/
}
