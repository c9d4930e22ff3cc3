/*
 * Holds one heart rate sample for a device address at a timestamp, with the device's raw status
 * code mapped to a HeartRateStatus ordinal when the object is built. getStatus turns the stored
 * ordinal back into the enum, and the Parcelable methods carry values that are already mapped. The
 * nested HeartRateDao declares storing samples and reading or deleting them by address and time
 * range.
 */
package com.garmin.health.database.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.garmin.health.FitConstants;
import com.garmin.health.sync.SyncBase;

import java.util.Collection;
import java.util.List;

public class HeartRateLog implements Parcelable, SyncBase {

    /**
     * statusValue stores ordinals of these constants, so reordering them changes what stored and
     * parcelled values mean.
     */
    public enum HeartRateStatus {
        OFF_WRIST,
        SEARCHING,
        LOCKED,
    }

    private final String macAddress;
    private final long timestamp;
    private final int heartRate;
    private final short statusValue;

    public HeartRateLog(String macAddress, long timestamp, int heartRate, short statusValue) {
        this.macAddress = macAddress;
        this.timestamp = timestamp;
        // An invalid heart rate marker overrides the status: the rate becomes -1 and the status
        // becomes OFF_WRIST, whatever statusValue was.
        if (heartRate == FitConstants.INVALID_HEART_RATE.shortValue()) {
            this.heartRate = -1;
            this.statusValue = (short) HeartRateStatus.OFF_WRIST.ordinal();
        } else {
            this.heartRate = heartRate;
            // Raw code 0 maps to LOCKED (ordinal 2), 1 maps to SEARCHING (ordinal 1), and any
            // other code maps to OFF_WRIST (ordinal 0).
            switch (statusValue) {
                case 0:
                    this.statusValue = (short) HeartRateStatus.LOCKED.ordinal();
                    break;
                case 1:
                    this.statusValue = (short) HeartRateStatus.SEARCHING.ordinal();
                    break;
                default:
                    this.statusValue = (short) HeartRateStatus.OFF_WRIST.ordinal();
            }
        }
    }

    public int getHeartRate() {
        return heartRate;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public HeartRateStatus getStatus() {
        // Indexes values() by the stored ordinal, which the public constructor always sets to 0, 1
        // or 2.
        return HeartRateStatus.values()[statusValue];
    }

    public short getStatusValue() {
        return statusValue;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.macAddress);
        dest.writeLong(this.timestamp);
        dest.writeInt(this.heartRate);
        dest.writeInt(this.statusValue);
    }

    /**
     * Restores the fields in write order without mapping them again, since they were mapped before
     * being written; the status travels as an int and is cast back to short.
     */
    protected HeartRateLog(Parcel in) {
        this.macAddress = in.readString();
        this.timestamp = in.readLong();
        this.heartRate = in.readInt();
        this.statusValue = (short) in.readInt();
    }

    public static final Parcelable.Creator<HeartRateLog> CREATOR = new Parcelable.Creator<HeartRateLog>() {
        @Override
        public HeartRateLog createFromParcel(Parcel source) {
            return new HeartRateLog(source);
        }

        @Override
        public HeartRateLog[] newArray(int size) {
            return new HeartRateLog[size];
        }
    };

    public interface HeartRateDao {
        void insert(HeartRateLog log);

        void insert(Collection<HeartRateLog> logs);

        List<HeartRateLog> getHeartRateLogs(String macAddress, long startTimestamp,
                                            long endTimestamp);

        void deleteForAddressInRange(String macAddress, long beginTimeStamp, long endTimeStamp);
    }
}
