/*
 * Fills a detected-device row from one DeviceUIModel: the drawable resource goes to the image, and
 * the name and address go to two MultipleTextViews. setDeviceModel stores the model, raises dirty
 * bit 0x1 and schedules a rebind. executeBindings snapshots and clears the bits under the instance
 * lock. It reads the three values only when bit 0x1 or the full-invalidate bit 0x2 is set, then
 * writes all three views together.
 */
package com.dorbelix.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterDetectedDeviceBindingImpl extends AdapterDetectedDeviceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public AdapterDetectedDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: 0 is the root layout, 1 the image, 2 the name text and 3 the
        // address text. The call below passes 3 before 2 to match the superclass parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterDetectedDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.dorbelix.widget.MultipleTextView) bindings[3]
            , (com.dorbelix.widget.MultipleTextView) bindings[2]
            );
        this.constraintLayoutRoot.setTag(null);
        this.imageViewDetectedDevice.setTag(null);
        this.textViewDetectedDeviceAddress.setTag(null);
        this.textViewDetectedDeviceName.setTag(null);
        setRootTag(root);
        // This final call makes the first executeBindings pass write every view, even when no
        // model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 15 routes to setDeviceModel, and any other id returns false. A value of another type
        // fails the cast with ClassCastException.
        if (15 == variableId) {
            setDeviceModel((com.dorbelix.develop.ui.trainingDevice.model.DeviceUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceModel(@Nullable com.dorbelix.develop.ui.trainingDevice.model.DeviceUIModel DeviceModel) {
        this.mDeviceModel = DeviceModel;
        synchronized(this) {
            // ORing keeps any bit already pending, such as 0x2 from construction, until the next
            // pass clears them all.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
        // These are the defaults when the model is null: drawable 0 and null texts. They are still
        // written to the views below.
        int deviceModelDrawableRes = 0;
        com.dorbelix.develop.ui.trainingDevice.model.DeviceUIModel deviceModel = mDeviceModel;
        java.lang.String deviceModelName = null;
        java.lang.String deviceModelAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (deviceModel != null) {
                    // read deviceModel.drawableRes
                    deviceModelDrawableRes = deviceModel.getDrawableRes();
                    // read deviceModel.name
                    deviceModelName = deviceModel.getName();
                    // read deviceModel.address
                    deviceModelAddress = deviceModel.getAddress();
                }
        }
        // This uses the same 0x3 mask as the read block. Flags 0x1 from setDeviceModel and 0x2
        // from invalidateAll both give a nonzero result, so the image and both texts are always
        // rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageViewDetectedDevice.setImageResource(deviceModelDrawableRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDetectedDeviceAddress, deviceModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDetectedDeviceName, deviceModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceModel
        flag 1 (0x2L): null
    flag mapping end*/
}
