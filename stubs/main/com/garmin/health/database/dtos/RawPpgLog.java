package com.garmin.health.database.dtos;

// Stand-in for the watch SDK type RawPpgLog, which the tree lacks (watch transport, see README): members as its callers use them.
public class RawPpgLog implements android.os.Parcelable, com.garmin.health.sync.SyncBase {

    private final String macAddress;
    private final long timestamp;
    private final int sensor;
    private final Long[][] samples;

    public RawPpgLog(String macAddress, long timestamp, int sensor, Long[][] samples) {
        this.macAddress = macAddress;
        this.timestamp = timestamp;
        this.sensor = sensor;
        this.samples = samples;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getSensor() {
        return sensor;
    }

    public Long[][] getSamples() {
        return samples;
    }

    protected RawPpgLog(android.os.Parcel in) {
        this.macAddress = in.readString();
        this.timestamp = in.readLong();
        this.sensor = in.readInt();
        this.samples = (Long[][]) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(this.macAddress);
        dest.writeLong(this.timestamp);
        dest.writeInt(this.sensor);
        dest.writeSerializable(this.samples);
    }

    public static final Creator<RawPpgLog> CREATOR = new Creator<RawPpgLog>() {
        @Override
        public RawPpgLog createFromParcel(android.os.Parcel in) {
            return new RawPpgLog(in);
        }

        @Override
        public RawPpgLog[] newArray(int size) {
            return new RawPpgLog[size];
        }
    };

    /** Stored logs of this kind. */
    public interface RawPpgDao {
        void insert(RawPpgLog log);

        void insert(java.util.Collection<RawPpgLog> logs);

        java.util.List<RawPpgLog> getPpgLogs(String macAddress, long startTimestamp, long endTimestamp);

        void deleteForAddressInRange(String macAddress, long beginTimeStamp, long endTimeStamp);
    }
}
