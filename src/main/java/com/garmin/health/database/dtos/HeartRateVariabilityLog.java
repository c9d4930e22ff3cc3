/*
 * Holds one beat-to-beat interval sample, made of a device address, a time in milliseconds and the
 * interval value, with value equality over all three fields. It is Parcelable, and the nested
 * HeartRateVariabilityDao declares storing samples and reading or deleting them by address and
 * time range.
 */
package com.garmin.health.database.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.garmin.health.sync.SyncBase;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class HeartRateVariabilityLog implements Parcelable, SyncBase {

    private final String macAddress;
    private final long timestampMs;
    private final int beatBeatInterval;

    public HeartRateVariabilityLog(final String macAddress, final long timestampMs,
                                   final int beatBeatInterval) {

        this.macAddress = macAddress;
        this.timestampMs = timestampMs;
        this.beatBeatInterval = beatBeatInterval;
    }

    /**
     * Reads the three fields in the order that writeToParcel writes them, so the two must change
     * together.
     */
    private HeartRateVariabilityLog(final Parcel in) {
        macAddress = in.readString();
        timestampMs = in.readLong();
        beatBeatInterval = in.readInt();
    }

    public int getBeatBeatInterval() {
        return beatBeatInterval;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public long getTimestampMs() {
        return timestampMs;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        // Requires the exact class, so an instance of a subclass never equals a plain log.
        if (obj == null || obj.getClass() != HeartRateVariabilityLog.class) {
            return false;
        }

        final HeartRateVariabilityLog rhs = (HeartRateVariabilityLog) obj;
        // The cheaper primitive comparisons run before the address string comparison.
        return timestampMs == rhs.timestampMs &&
                beatBeatInterval == rhs.beatBeatInterval &&
                macAddress.equals(rhs.macAddress);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal logs share a hash code and
        // can serve as set members or map keys.
        return Objects.hash(macAddress, timestampMs, beatBeatInterval);
    }

    @Override
    public String toString() {
        return "HeartRateVariabilityLog{" +
                "mMacAddress='" + macAddress + '\'' +
                ", mTimestampMs=" + timestampMs +
                ", mBeatBeatInterval=" + beatBeatInterval +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(macAddress);
        dest.writeLong(timestampMs);
        dest.writeInt(beatBeatInterval);
    }

    public static final Parcelable.Creator<HeartRateVariabilityLog> CREATOR =
            new Parcelable.Creator<HeartRateVariabilityLog>() {
                @Override
                public HeartRateVariabilityLog createFromParcel(final Parcel source) {
                    // A null source yields null rather than an object.
                    return source != null ? new HeartRateVariabilityLog(source) : null;
                }

                @Override
                public HeartRateVariabilityLog[] newArray(final int size) {
                    return new HeartRateVariabilityLog[size];
                }
            };

    public interface HeartRateVariabilityDao {
        void insert(HeartRateVariabilityLog hrvLog);

        void insert(Collection<HeartRateVariabilityLog> hrvLogs);

        List<HeartRateVariabilityLog> getHrvLogs(String macAddress, long startTimestamp,
                                                 long endTimestamp);

        void deleteForAddressInRange(String macAddress, long beginTimeStamp, long endTimeStamp);
    }
}
