/*
 * Carries one string, the hardware device type, across Android Parcels.
 */
package com.dorbelix.ble.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ScanRecord implements Parcelable {

    private String mHardwareDeviceType;

    public String getHardwareDeviceType() {
        return mHardwareDeviceType;
    }

    public void setHardwareDeviceType(String hardwareDeviceType) {
        mHardwareDeviceType = hardwareDeviceType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mHardwareDeviceType);
    }

    /**
     * Rebuilds a record through the no-argument constructor and the setter, reading the one string
     * writeToParcel writes; adding a field means changing both sides in the same order.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public ScanRecord createFromParcel(Parcel source) {
            ScanRecord scanRecord = new ScanRecord();
            scanRecord.setHardwareDeviceType(source.readString());
            return scanRecord;
        }

        @Override
        public ScanRecord[] newArray(int size) {
            return new ScanRecord[size];
        }
    };
}
