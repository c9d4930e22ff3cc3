package com.garmin.health.database.dtos;

// Stand-in for the watch SDK type StressLog, which the tree lacks (watch transport, see README): members as its callers use them.
public class StressLog implements android.os.Parcelable, com.garmin.health.sync.SyncBase {

    private final String macAddress;
    private final long timestamp;
    private final int stressScore;

    public StressLog(String macAddress, long timestamp, int stressScore) {
        this.macAddress = macAddress;
        this.timestamp = timestamp;
        this.stressScore = stressScore;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getStressScore() {
        return stressScore;
    }

    protected StressLog(android.os.Parcel in) {
        this.macAddress = in.readString();
        this.timestamp = in.readLong();
        this.stressScore = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(this.macAddress);
        dest.writeLong(this.timestamp);
        dest.writeInt(this.stressScore);
    }

    public static final Creator<StressLog> CREATOR = new Creator<StressLog>() {
        @Override
        public StressLog createFromParcel(android.os.Parcel in) {
            return new StressLog(in);
        }

        @Override
        public StressLog[] newArray(int size) {
            return new StressLog[size];
        }
    };

    /** Stored logs of this kind. */
    public interface StressDao {
        void insert(StressLog log);

        void insert(java.util.Collection<StressLog> logs);

        java.util.List<StressLog> getStressLogs(String macAddress, long startTimestamp, long endTimestamp);

        void deleteForAddressInRange(String macAddress, long beginTimeStamp, long endTimeStamp);
    }
}
