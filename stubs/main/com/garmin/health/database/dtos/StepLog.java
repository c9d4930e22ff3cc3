package com.garmin.health.database.dtos;

// Stand-in for the watch SDK type StepLog, which the tree lacks (watch transport, see README): members as its callers use them.
public class StepLog implements android.os.Parcelable, com.garmin.health.sync.SyncBase {

    private final String macAddress;
    private final long timestamp;
    private final int steps;
    private final long totalSteps;
    private final int interval;

    public StepLog(String macAddress, long timestamp, int steps, long totalSteps, int interval) {
        this.macAddress = macAddress;
        this.timestamp = timestamp;
        this.steps = steps;
        this.totalSteps = totalSteps;
        this.interval = interval;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getSteps() {
        return steps;
    }

    public long getTotalSteps() {
        return totalSteps;
    }

    public int getInterval() {
        return interval;
    }

    protected StepLog(android.os.Parcel in) {
        this.macAddress = in.readString();
        this.timestamp = in.readLong();
        this.steps = in.readInt();
        this.totalSteps = in.readLong();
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
        dest.writeInt(this.steps);
        dest.writeLong(this.totalSteps);
        dest.writeInt(this.interval);
    }

    public static final Creator<StepLog> CREATOR = new Creator<StepLog>() {
        @Override
        public StepLog createFromParcel(android.os.Parcel in) {
            return new StepLog(in);
        }

        @Override
        public StepLog[] newArray(int size) {
            return new StepLog[size];
        }
    };

    /** Stored logs of this kind. */
    public interface StepDao {
        void insert(StepLog log);

        void insert(java.util.Collection<StepLog> logs);

        java.util.List<StepLog> getStepLogs(String macAddress, long startTimestamp, long endTimestamp);

        void deleteForAddressInRange(String macAddress, long beginTimeStamp, long endTimeStamp);
    }
}
