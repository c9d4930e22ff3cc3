package com.garmin.health.database.dtos;

// Stand-in for the watch SDK type RawAccelerometerLog, which the tree lacks (watch transport, see README): members as its callers use them.
public class RawAccelerometerLog implements android.os.Parcelable, com.garmin.health.sync.SyncBase {

    private final String macAddress;
    private final long timestamp;
    private final Integer sampleDivider;
    private final Short[][] accelerations;

    public RawAccelerometerLog(String macAddress, long timestamp, Integer sampleDivider, Short[][] accelerations) {
        this.macAddress = macAddress;
        this.timestamp = timestamp;
        this.sampleDivider = sampleDivider;
        this.accelerations = accelerations;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Integer getSampleDivider() {
        return sampleDivider;
    }

    public Short[][] getAccelerations() {
        return accelerations;
    }

    protected RawAccelerometerLog(android.os.Parcel in) {
        this.macAddress = in.readString();
        this.timestamp = in.readLong();
        this.sampleDivider = (Integer) in.readValue(Integer.class.getClassLoader());
        this.accelerations = (Short[][]) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(this.macAddress);
        dest.writeLong(this.timestamp);
        dest.writeValue(this.sampleDivider);
        dest.writeSerializable(this.accelerations);
    }

    public static final Creator<RawAccelerometerLog> CREATOR = new Creator<RawAccelerometerLog>() {
        @Override
        public RawAccelerometerLog createFromParcel(android.os.Parcel in) {
            return new RawAccelerometerLog(in);
        }

        @Override
        public RawAccelerometerLog[] newArray(int size) {
            return new RawAccelerometerLog[size];
        }
    };

    /** Stored logs of this kind. */
    public interface RawAccelerometerDao {
        void insert(RawAccelerometerLog log);

        void insert(java.util.Collection<RawAccelerometerLog> logs);

        java.util.List<RawAccelerometerLog> getAccelerometerLogs(String macAddress, long startTimestamp, long endTimestamp);

        void deleteForAddressInRange(String macAddress, long beginTimeStamp, long endTimeStamp);
    }
}
