package com.garmin.health.database.dtos;

// Stand-in for the watch SDK type RespirationLog, which the tree lacks (watch transport, see README): members as its callers use them.
public class RespirationLog implements android.os.Parcelable, com.garmin.health.sync.SyncBase {

    private final String macAddress;
    private final long timestamp;
    private final int breathsPerMinute;

    public RespirationLog(String macAddress, long timestamp, int breathsPerMinute) {
        this.macAddress = macAddress;
        this.timestamp = timestamp;
        this.breathsPerMinute = breathsPerMinute;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getBreathsPerMinute() {
        return breathsPerMinute;
    }

    protected RespirationLog(android.os.Parcel in) {
        this.macAddress = in.readString();
        this.timestamp = in.readLong();
        this.breathsPerMinute = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(this.macAddress);
        dest.writeLong(this.timestamp);
        dest.writeInt(this.breathsPerMinute);
    }

    public static final Creator<RespirationLog> CREATOR = new Creator<RespirationLog>() {
        @Override
        public RespirationLog createFromParcel(android.os.Parcel in) {
            return new RespirationLog(in);
        }

        @Override
        public RespirationLog[] newArray(int size) {
            return new RespirationLog[size];
        }
    };

    /** Stored logs of this kind. */
    public interface RespirationDao {
        void insert(RespirationLog log);

        void insert(java.util.Collection<RespirationLog> logs);

        java.util.List<RespirationLog> getRespirationLogs(String macAddress, long startTimestamp, long endTimestamp);

        void deleteForAddressInRange(String macAddress, long beginTimeStamp, long endTimeStamp);
    }
}
