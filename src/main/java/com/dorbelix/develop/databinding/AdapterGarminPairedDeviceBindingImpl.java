/*
 * Shows a paired device row: the device image, the friendly name and a status string formatted
 * from the connection state. A focus flag swaps which of two overlay views is visible. Each setter
 * stores its value, raises its own dirty bit (0x1 for device, 0x2 for focus) and schedules a
 * rebind, while invalidateAll sets 0x4. executeBindings clears the bits under the instance lock
 * and updates only the view group whose bit, or 0x4, is set, so a focus change does not reread the
 * device.
 */
package com.dorbelix.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.health.ConnectionState;
import com.dorbelix.develop.R;

public class AdapterGarminPairedDeviceBindingImpl extends AdapterGarminPairedDeviceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final com.dorbelix.widget.MultipleTextView mboundView4;
    @NonNull
    private final com.dorbelix.widget.MultipleTextView mboundView5;

    public AdapterGarminPairedDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: 0 root, 1 background, 2 border, 3 image, 4 name text and 5 status
        // text. Views 0 and 3 to 5 are kept as private fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterGarminPairedDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which also drops pending device and focus bits.
                // 0x4 alone satisfies both masks, 0x5 and 0x6, so everything is rebound.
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
        // Id 19 routes to setDevice and id 11 to setIsFocus. Any other id returns false, and a
        // value of the wrong type fails its cast.
        if (19 == variableId) {
            setDevice((com.garmin.health.Device) variable);
        }
        else if (11 == variableId) {
            setIsFocus((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDevice(@Nullable com.garmin.health.Device Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Changing focus raises only bit 0x2, so the next pass leaves the image and both texts alone.
     */
    public void setIsFocus(@Nullable java.lang.Boolean IsFocus) {
        this.mIsFocus = IsFocus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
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
        ConnectionState deviceConnectionState = null;
        int deviceImage = 0;
        java.lang.String mboundView5AndroidStringConnectionStatusDeviceConnectionState = null;
        java.lang.Boolean isFocus = mIsFocus;
        com.garmin.health.Device device = mDevice;
        java.lang.String deviceFriendlyName = null;
        // These defaults keep a null device or null focus usable: image 0, a null name and focus
        // false.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFocus = false;

        if ((dirtyFlags & 0x5L) != 0) {



                if (device != null) {
                    // read device.connectionState()
                    deviceConnectionState = device.connectionState();
                    // read device.image()
                    deviceImage = device.image();
                    // read device.friendlyName()
                    deviceFriendlyName = device.friendlyName();
                }


                // read @string/connection_status(device.connectionState)
                mboundView5AndroidStringConnectionStatusDeviceConnectionState = mboundView5.getResources().getString(R.string.connection_status, deviceConnectionState);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isFocus)
                androidxDatabindingViewDataBindingSafeUnboxIsFocus = androidx.databinding.ViewDataBinding.safeUnbox(isFocus);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsFocus) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Focused hides the background and shows the border, and unfocused does the reverse.
            // Exactly one of the two is visible after each pass that runs this block.
            this.viewBackground.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsFocus ? android.view.View.GONE : android.view.View.VISIBLE);
            this.viewBorder.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsFocus ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // For example, setIsFocus(true) on its own leaves the flags at 0x2. 0x2 & 0x6 is nonzero,
        // so the visibility block above runs. 0x2 & 0x5 is 0, so this block is skipped and the
        // device views keep their last values.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView3.setImageResource(deviceImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, deviceFriendlyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringConnectionStatusDeviceConnectionState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): isFocus
        flag 2 (0x4L): null
    flag mapping end*/
}
