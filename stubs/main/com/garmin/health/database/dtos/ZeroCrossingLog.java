package com.garmin.health.database.dtos;

// Stand-in for the watch SDK type ZeroCrossingLog, which the tree lacks (watch transport, see README): members as its callers use them.
public class ZeroCrossingLog implements android.os.Parcelable, com.garmin.health.sync.SyncBase {

    private final String macAddress;
    private final long timestamp;
    private final int zeroCrossingCount;
    private final int interval;

    public ZeroCrossingLog(String macAddress, long timestamp, int zeroCrossingCount, int interval) {
        this.macAddress = macAddress;
        this.timestamp = timestamp;
        this.zeroCrossingCount = zeroCrossingCount;
        this.interval = interval;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getZeroCrossingCount() {
        return zeroCrossingCount;
    }

    public int getInterval() {
        return interval;
    }

    protected ZeroCrossingLog(android.os.Parcel in) {
        this.macAddress = in.readString();
        this.timestamp = in.readLong();
        this.zeroCrossingCount = in.readInt();
        this.interval = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(this.macAddress);
        dest.writeLong(this.timestamp);
        dest.writeInt(this.zeroCrossingCount);
        dest.writeInt(this.interval);
    }

    public static final Creator<ZeroCrossingLog> CREATOR = new Creator<ZeroCrossingLog>() {
        @Override
        public ZeroCrossingLog createFromParcel(android.os.Parcel in) {
            return new ZeroCrossingLog(in);
        }

        @Override
        public ZeroCrossingLog[] newArray(int size) {
            return new ZeroCrossingLog[size];
        }
    };

    /** Stored logs of this kind. */
    public interface ZeroCrossingDao {
        void insert(ZeroCrossingLog log);

        void insert(java.util.Collection<ZeroCrossingLog> logs);

        java.util.List<ZeroCrossingLog> getZeroCrossingLogs(String macAddress, long startTimestamp, long endTimestamp);

        void deleteForAddressInRange(String macAddress, long beginTimeStamp, long endTimeStamp);
    }
}
