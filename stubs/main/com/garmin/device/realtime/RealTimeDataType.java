// Stand-in for the watch SDK's real-time data types (not in the vendored tree): a Parcelable enum of the types the tree names.
package com.garmin.device.realtime;

import android.os.Parcel;
import android.os.Parcelable;

public enum RealTimeDataType implements Parcelable {
    STEPS,
    HEART_RATE_VARIABILITY,
    CALORIES,
    ASCENT,
    INTENSITY_MINUTES,
    HEART_RATE,
    STRESS,
    ACCELEROMETER,
    SPO2,
    RESPIRATION,
    BODY_BATTERY;

    public static final Creator<RealTimeDataType> CREATOR = new Creator<RealTimeDataType>() {
        @Override
        public RealTimeDataType createFromParcel(Parcel in) {
            return valueOf(in.readString());
        }

        @Override
        public RealTimeDataType[] newArray(int size) {
            return new RealTimeDataType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
