/*
 * Binds three values to a video detail item layout: a strength Integer, an isVip Boolean and a
 * length in minutes. Each setter stores its value, sets its bit in mDirtyFlags under the object's
 * lock, notifies listeners and asks for a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose inputs changed. The VIP flag shows one of two round-rect
 * containers and hides the other, strength goes to the level point view through a static
 * TrainingResultViewModel helper, and the minutes become the time text.
 */
package com.dorbelix.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbelix.develop.R;

public class AdapterVideoDetailBindingImpl extends AdapterVideoDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here get array slots 5 to 16 for the superclass fields. Slots 0 to 4 hold
        // the root and the four views that executeBindings writes, which is why the constructor
        // clears the tags of the root and of those four views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView_video_name, 5);
        sViewsWithIds.put(R.id.textView_level, 6);
        sViewsWithIds.put(R.id.textView_video_time_unit, 7);
        sViewsWithIds.put(R.id.textView_description, 8);
        sViewsWithIds.put(R.id.linearLayout_start_parent, 9);
        sViewsWithIds.put(R.id.imageView_start_icon, 10);
        sViewsWithIds.put(R.id.textView_start_workout, 11);
        sViewsWithIds.put(R.id.linearLayout_join_vip_parent, 12);
        sViewsWithIds.put(R.id.textView_join_vip, 13);
        sViewsWithIds.put(R.id.linearLayout_more_parent, 14);
        sViewsWithIds.put(R.id.imageView_more_icon, 15);
        sViewsWithIds.put(R.id.textView_more, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final io.github.florent37.shapeofview.shapes.RoundRectView mboundView3;
    @NonNull
    private final io.github.florent37.shapeofview.shapes.RoundRectView mboundView4;

    public AdapterVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one past the highest slot used (16), so every slot
        // index used below must stay under it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AdapterVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange always returning false. Each cast relies on the inflated layout having
        // that view type at that slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (com.dorbelix.develop.widget.LevelPointView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (com.dorbelix.widget.MultipleTextView) bindings[8]
            , (com.dorbelix.widget.MultipleTextView) bindings[13]
            , (com.dorbelix.widget.MultipleTextView) bindings[6]
            , (com.dorbelix.widget.MultipleTextView) bindings[16]
            , (com.dorbelix.widget.MultipleTextView) bindings[11]
            , (com.dorbelix.widget.MultipleTextView) bindings[5]
            , (com.dorbelix.widget.MultipleTextView) bindings[2]
            , (com.dorbelix.widget.MultipleTextView) bindings[7]
            );
        this.levelPointViewLevel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[4];
        this.mboundView4.setTag(null);
        this.textViewVideoTime.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first executeBindings pass writes every bound view before
        // any variable is set. At that point null variables give VIP false and zero minutes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit: every mask in executeBindings (0x9, 0xa, 0xc) contains
                // it, so this one assignment makes all three branches run. It also replaces any
                // bits already pending.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 8 and 20 route to the three typed setters. Any other id returns false so callers
        // know this layout lacks that variable, and a value of the wrong type fails the cast.
        if (4 == variableId) {
            setStrength((Integer) variable);
        }
        else if (8 == variableId) {
            setIsVip((Boolean) variable);
        }
        else if (20 == variableId) {
            setTrainingVideoLengthMinute((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStrength(@Nullable Integer Strength) {
        // Only the dirty bit is written under the lock; the value itself is read back unguarded in
        // executeBindings.
        this.mStrength = Strength;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsVip(@Nullable Boolean IsVip) {
        this.mIsVip = IsVip;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setTrainingVideoLengthMinute(@Nullable Integer TrainingVideoLengthMinute) {
        this.mTrainingVideoLengthMinute = TrainingVideoLengthMinute;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a setter that runs during this
        // pass sets fresh bits and triggers another pass, instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer strength = mStrength;
        java.lang.Boolean isVip = mIsVip;
        java.lang.Integer trainingVideoLengthMinute = mTrainingVideoLengthMinute;
        int isVipViewVISIBLEViewGONE = 0;
        int isVipViewGONEViewVISIBLE = 0;
        java.lang.String stringValueOfTrainingVideoLengthMinute = null;

        // 0xa is the IsVip bit (0x2) plus the invalidate bit (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                // read isVip.booleanValue(); a null value counts as false
                boolean isVipJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isVip);
                if((dirtyFlags & 0xaL) != 0) {
                    if(isVipJavaLangBooleanFalse) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }


                // read isVip.booleanValue() ? View.VISIBLE : View.GONE
                isVipViewVISIBLEViewGONE = ((isVipJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isVip.booleanValue() ? View.GONE : View.VISIBLE
                isVipViewGONEViewVISIBLE = ((isVipJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xc is the minutes bit plus the invalidate bit; for example 25 gives "25" and null gives
        // "0".
        if ((dirtyFlags & 0xcL) != 0) {

                // read String.valueOf(TrainingVideoLengthMinute); a null value counts as 0
                stringValueOfTrainingVideoLengthMinute = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(trainingVideoLengthMinute));
        }
        // 0x9 is the strength bit plus the invalidate bit; strength is passed on as it is,
        // possibly null.
        if ((dirtyFlags & 0x9L) != 0) {

            com.dorbelix.develop.ui.trainingHistory.control.TrainingResultViewModel.setLevelPointEnableCount(this.levelPointViewLevel, strength);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // For isVip true mboundView3 is VISIBLE and mboundView4 is GONE; false or null
            // reverses this, so exactly one of the two containers shows.
            this.mboundView3.setVisibility(isVipViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(isVipViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVideoTime, stringValueOfTrainingVideoLengthMinute);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Strength
        flag 1 (0x2L): IsVip
        flag 2 (0x4L): TrainingVideoLengthMinute
        flag 3 (0x8L): null
    flag mapping end*/
}
