/*
 * Pushes the three detail variables into the views of fragment_garmin_detail. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears the bits and updates only the views whose masks overlap them. A null device shows the
 * progress bar and hides the four cards; a non-null device does the reverse and fills the image
 * and name from it. No observable fields are registered, so values change only through the setters
 * or setVariable.
 */
package com.dorbelix.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.health.Device;
import com.dorbelix.develop.R;

public class FragmentGarminDetailBindingImpl extends FragmentGarminDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings finds every view by its binding tag rather than by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView deviceImageView;
    @NonNull
    private final com.dorbelix.widget.MultipleTextView deviceNameView;
    @NonNull
    private final com.dorbelix.widget.MultipleTextView heartRateView;
    @NonNull
    private final com.dorbelix.widget.MultipleTextView sensorDataView;

    public FragmentGarminDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, progressBar at 1, the cards at 2, 4, 6 and 8, the image at 3
        // and the three text views at 5, 7 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentGarminDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because none of the variables is an observable that needs a listener.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.cardDevice.setTag(null);
        this.cardHeart.setTag(null);
        this.cardSensor.setTag(null);
        this.cardView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deviceImageView = (android.widget.ImageView) bindings[3];
        this.deviceImageView.setTag(null);
        this.deviceNameView = (com.dorbelix.widget.MultipleTextView) bindings[5];
        this.deviceNameView.setTag(null);
        this.heartRateView = (com.dorbelix.widget.MultipleTextView) bindings[7];
        this.heartRateView.setTag(null);
        this.sensorDataView = (com.dorbelix.widget.MultipleTextView) bindings[9];
        this.sensorDataView.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Starting from 0x8 makes the first executeBindings fill every view; with no device yet,
        // only the progress bar is visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside all three masks (0x9, 0xa and 0xc), so it refreshes every view.
                mDirtyFlags = 0x8L;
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
        // Maps variable ids 10, 12 and 19 to their setters. An unknown id returns false, and a
        // value of the wrong type makes the cast throw ClassCastException.
        if (10 == variableId) {
            setHeartRate((java.lang.Integer) variable);
        }
        else if (12 == variableId) {
            setSensorData((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setDevice((Device) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeartRate(@Nullable java.lang.Integer HeartRate) {
        this.mHeartRate = HeartRate;
        synchronized(this) {
            // Flag 0x1 is checked only by the 0x9 mask, so a new heart rate updates heartRateView
            // and nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setSensorData(@Nullable java.lang.String SensorData) {
        this.mSensorData = SensorData;
        synchronized(this) {
            // Flag 0x2 reaches only the 0xa mask, and so only sensorDataView.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setDevice(@Nullable com.garmin.health.Device Device) {
        this.mDevice = Device;
        synchronized(this) {
            // Flag 0x4 reaches only the 0xc mask, which covers the cards, image, name and progress
            // bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so a setter called during the bind keeps its
        // flag for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer heartRate = mHeartRate;
        int progressBarVisibility = 0;
        int deviceImage = 0;
        java.lang.String sensorData = mSensorData;
        java.lang.String heartRateText = null;
        java.lang.String sensorDataText = null;
        com.garmin.health.Device device = mDevice;
        int cardsVisibility = 0;
        java.lang.String deviceFriendlyName = null;
        java.lang.String deviceNameText = null;

        // Example: after setHeartRate(72) only 0x1 is set. 0x1 & 0x9 is nonzero, while 0x1 & 0xa
        // and 0x1 & 0xc are zero, so only the heart rate text is formatted and set.
        if ((dirtyFlags & 0x9L) != 0) {

                heartRateText = heartRateView.getResources().getString(R.string.heart_rate_format, heartRate);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                sensorDataText = sensorDataView.getResources().getString(R.string.sensor_data_format, sensorData);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                boolean deviceIsNull = device == null;
            if((dirtyFlags & 0xcL) != 0) {
                if(deviceIsNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // With no device, deviceImage stays 0 and deviceFriendlyName stays null; the name
                // is still passed to the format string below.
                if (device != null) {
                    // read device.image() and device.friendlyName()
                    deviceImage = device.image();
                    deviceFriendlyName = device.friendlyName();
                }
            // progress bar while no device is set, cards once there is one
            progressBarVisibility = ((deviceIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            cardsVisibility = ((deviceIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            deviceNameText = deviceNameView.getResources().getString(R.string.device_name_format, deviceFriendlyName);
        }
        // All device-dependent views are set together, so the cards, image, name and progress bar
        // always agree on whether a device is present.
        if ((0xcL & dirtyFlags) != 0) {

            this.cardDevice.setVisibility(cardsVisibility);
            this.cardHeart.setVisibility(cardsVisibility);
            this.cardSensor.setVisibility(cardsVisibility);
            this.cardView.setVisibility(cardsVisibility);
            // For a null device this passes resource id 0, the default set above.
            this.deviceImageView.setImageResource(deviceImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameView, deviceNameText);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // Runs after the device block but is independent of it; heartRateText was formatted only
        // when this same mask matched.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heartRateView, heartRateText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sensorDataView, sensorDataText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): heartRate
        flag 1 (0x2L): sensorData
        flag 2 (0x4L): device
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches of device == null
    flag mapping end*/
}
