package com.garmin.health.database.dtos;

// Stand-in for the watch SDK type PulseOxLog, which the tree lacks (watch transport, see README): members as its callers use them.
public class PulseOxLog implements android.os.Parcelable, com.garmin.health.sync.SyncBase {

    private final String macAddress;
    private final long timestamp;
    private final int pulseOx;

    public PulseOxLog(String macAddress, long timestamp, int pulseOx) {
        this.macAddress = macAddress;
        this.timestamp = timestamp;
        this.pulseOx = pulseOx;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getPulseOx() {
        return pulseOx;
    }

    protected PulseOxLog(android.os.Parcel in) {
        this.macAddress = in.readString();
        this.timestamp = in.readLong();
        this.pulseOx = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(this.macAddress);
        dest.writeLong(this.timestamp);
        dest.writeInt(this.pulseOx);
    }

    public static final Creator<PulseOxLog> CREATOR = new Creator<PulseOxLog>() {
        @Override
        public PulseOxLog createFromParcel(android.os.Parcel in) {
            return new PulseOxLog(in);
        }

        @Override
        public PulseOxLog[] newArray(int size) {
            return new PulseOxLog[size];
        }
    };

    /** Stored logs of this kind. */
    public interface PulseOxDao {
        void insert(PulseOxLog log);

        void insert(java.util.Collection<PulseOxLog> logs);

        java.util.List<PulseOxLog> getPulseOxLogs(String macAddress, long startTimestamp, long endTimestamp);

        void deleteForAddressInRange(String macAddress, long beginTimeStamp, long endTimeStamp);
    }
}
