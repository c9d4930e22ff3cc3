/*
 * Binds a scanned Garmin device and a focus flag onto a list-item layout. The device supplies an
 * image, a friendly name and an address, and the focus flag decides which of two views is shown.
 * Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later copies and clears those bits under the lock and writes only the views whose inputs
 * changed. Bit 0x1 tracks the device, 0x2 the focus flag and 0x4 a full refresh, so the
 * constructor's call to invalidateAll makes the first pass write every view.
 */
package com.dorbelix.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.health.DeviceModel;

public class AdapterGarminScannedDeviceBindingImpl extends AdapterGarminScannedDeviceBinding  {

    /**
     * There are no included layouts and no id table, so mapBindings finds all six views only
     * through the tags the layout gives them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final com.dorbelix.widget.MultipleTextView mboundView4;
    @NonNull
    private final com.dorbelix.widget.MultipleTextView mboundView5;

    public AdapterGarminScannedDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array with one slot per bound view, and the private
        // constructor unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterGarminScannedDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are passed to the superclass constructor, and slots 0, 3, 4 and 5 are kept
        // in this class.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag is cleared once its view has been mapped, and setRootTag then marks the root
        // view with this binding.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorbelix.widget.MultipleTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorbelix.widget.MultipleTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.viewBackground.setTag(null);
        this.viewBorder.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes the image, both texts and
        // both visibilities even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the initial all-ones value with 0x4
                // alone, which both the 0x5 and 0x6 masks still match.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while a setter or invalidateAll has left a bit that executeBindings has
            // not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 goes to setDevice and id 11 to setIsFocus, and any other id is reported with
        // false. A value of the wrong type makes the cast throw ClassCastException.
        if (19 == variableId) {
            setDevice((com.garmin.health.ScannedDevice) variable);
        }
        else if (11 == variableId) {
            setIsFocus((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDevice(@Nullable com.garmin.health.ScannedDevice Device) {
        this.mDevice = Device;
        synchronized(this) {
            // Only the device bit is set, so the next pass refreshes the image and texts and
            // leaves the two visibilities as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setIsFocus(@Nullable java.lang.Boolean IsFocus) {
        this.mIsFocus = IsFocus;
        synchronized(this) {
            // The focus bit alone matches only the 0x6 mask, so setIsFocus(true) changes the two
            // visibilities without reading the device again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so there is no
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceAddress = null;
        com.garmin.health.ScannedDevice device = mDevice;
        int BooleanViewVISIBLEViewGONE = 0;
        int BooleanViewGONEViewVISIBLE = 0;
        java.lang.Boolean isFocus = mIsFocus;
        int DeviceModelGetDeviceImageDevice = 0;
        java.lang.String DeviceFriendlyNameDevice = null;
        boolean AndroidxDatabindingViewDataBindingSafeUnboxIsFocus = false;
        com.garmin.health.DeviceModel DeviceModelDevice = null;

        // The 0x5 mask matches the device bit or the full-refresh bit. With a null device the name
        // and address stay null, both texts are set to null, and getDeviceImage is called with a
        // null model.
        if ((dirtyFlags & 0x5L) != 0) {



                if (device != null) {
                    // read device.address()
                    deviceAddress = device.address();
                    // read device.friendlyName()
                    DeviceFriendlyNameDevice = device.friendlyName();
                    // read device.deviceModel()
                    DeviceModelDevice = device.deviceModel();
                }
                // read DeviceModel.getDeviceImage(device.deviceModel())
                DeviceModelGetDeviceImageDevice = DeviceModel.getDeviceImage(DeviceModelDevice);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read AndroidxDatabindingViewDataBinding.safeUnbox(isFocus)
                AndroidxDatabindingViewDataBindingSafeUnboxIsFocus = androidx.databinding.ViewDataBinding.safeUnbox(isFocus);
            if((dirtyFlags & 0x6L) != 0) {
                if(AndroidxDatabindingViewDataBindingSafeUnboxIsFocus) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read AndroidxDatabindingViewDataBinding.safeUnbox(isFocus) ? View.VISIBLE : View.GONE
                BooleanViewVISIBLEViewGONE = ((AndroidxDatabindingViewDataBindingSafeUnboxIsFocus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read AndroidxDatabindingViewDataBinding.safeUnbox(isFocus) ? View.GONE : View.VISIBLE
                BooleanViewGONEViewVISIBLE = ((AndroidxDatabindingViewDataBindingSafeUnboxIsFocus) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image view gets whatever resource id getDeviceImage returned for the device
            // model.
            this.mboundView3.setImageResource(DeviceModelGetDeviceImageDevice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, DeviceFriendlyNameDevice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, deviceAddress);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.viewBackground.setVisibility(BooleanViewGONEViewVISIBLE);
            this.viewBorder.setVisibility(BooleanViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
