/*
 * Fills a connected-device row from a DeviceUIModel: the drawable resource goes to the image view,
 * and the name and address strings go to two text views. setDeviceModel or invalidateAll sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the
 * object lock and rewrites all three views whenever either bit is set. No observable fields are
 * registered, so changes inside the model only show after the model is set again or the binding is
 * invalidated.
 */
package com.dorbelix.develop.databinding;

import android.view.View;

public class AdapterConnectedDeviceBindingImpl extends AdapterConnectedDeviceBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * 0x1 marks a new device model and 0x2 a full rebind; the constructor's invalidateAll turns
     * the initial -1 into 0x2.
     */
    private long mDirtyFlags = -1;

    public AdapterConnectedDeviceBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // With sViewsWithIds null, none of the four slots is located through an id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdapterConnectedDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order follows the layout, not the parameter order: slot 3 becomes the address view
        // and slot 2 the name view.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (com.dorbelix.widget.MultipleTextView) bindings[3]
                , (com.dorbelix.widget.MultipleTextView) bindings[2]
        );
        this.constraintLayoutRoot.setTag(null);
        this.imageViewConnectedDevice.setTag(null);
        this.textViewConnectedDeviceAddress.setTag(null);
        this.textViewConnectedDeviceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 15 is the deviceModel variable id, the same id later passed to notifyPropertyChanged;
        // other ids return false.
        if (15 == variableId) {
            setDeviceModel((com.dorbelix.develop.ui.trainingDevice.model.DeviceUIModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDeviceModel(@androidx.annotation.Nullable com.dorbelix.develop.ui.trainingDevice.model.DeviceUIModel DeviceModel) {
        this.mDeviceModel = DeviceModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so a field change never triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so a setDeviceModel call during binding
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceModelName = null;
        int deviceModelDrawableRes = 0;
        com.dorbelix.develop.ui.trainingDevice.model.DeviceUIModel deviceModel = mDeviceModel;
        java.lang.String deviceModelAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves name and address null and the resource id 0, and those
                // values are still written to the views below.
                if (deviceModel != null) {
                    // read deviceModel.drawableRes
                    deviceModelDrawableRes = deviceModel.getDrawableRes();
                    // read deviceModel.name
                    deviceModelName = deviceModel.getName();
                    // read deviceModel.address
                    deviceModelAddress = deviceModel.getAddress();
                }
        }
        // Example: setDeviceModel sets 0x1, and 0x1 & 0x3 is nonzero, so all three views are
        // rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageViewConnectedDevice.setImageResource(deviceModelDrawableRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewConnectedDeviceAddress, deviceModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewConnectedDeviceName, deviceModelName);
        }
    }
}
