package com.garmin.health.database.dtos;

// Stand-in for the watch SDK type RawEcgLog, which the tree lacks (watch transport, see README): members as its callers use them.
public class RawEcgLog implements android.os.Parcelable, com.garmin.health.sync.SyncBase {

    private final String macAddress;
    private final long timestamp;
    private final float samplingInterval;
    private final float timeOffset;
    private final int sessionId;
    private final Float[] samples;

    public RawEcgLog(String macAddress, long timestamp, float samplingInterval, float timeOffset, int sessionId, Float[] samples) {
        this.macAddress = macAddress;
        this.timestamp = timestamp;
        this.samplingInterval = samplingInterval;
        this.timeOffset = timeOffset;
        this.sessionId = sessionId;
        this.samples = samples;
    }

    /** A copy of the log moved to another timestamp. */
    public RawEcgLog(RawEcgLog log, long timestamp) {
        this(log.macAddress, timestamp, log.samplingInterval, log.timeOffset, log.sessionId, log.samples);
    }

    public String getMacAddress() {
        return macAddress;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public float getSamplingInterval() {
        return samplingInterval;
    }

    public float getTimeOffset() {
        return timeOffset;
    }

    public int getSessionId() {
        return sessionId;
    }

    public Float[] getSamples() {
        return samples;
    }

    protected RawEcgLog(android.os.Parcel in) {
        this.macAddress = in.readString();
        this.timestamp = in.readLong();
        this.samplingInterval = in.readFloat();
        this.timeOffset = in.readFloat();
        this.sessionId = in.readInt();
        this.samples = (Float[]) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(this.macAddress);
        dest.writeLong(this.timestamp);
        dest.writeFloat(this.samplingInterval);
        dest.writeFloat(this.timeOffset);
        dest.writeInt(this.sessionId);
        dest.writeSerializable(this.samples);
    }

    public static final Creator<RawEcgLog> CREATOR = new Creator<RawEcgLog>() {
        @Override
        public RawEcgLog createFromParcel(android.os.Parcel in) {
            return new RawEcgLog(in);
        }

        @Override
        public RawEcgLog[] newArray(int size) {
            return new RawEcgLog[size];
        }
    };

    /** Stored logs of this kind. */
    public interface RawEcgDao {
        void insert(RawEcgLog log);

        void insert(java.util.Collection<RawEcgLog> logs);

        java.util.List<RawEcgLog> getEcgLogs(String macAddress, long startTimestamp, long endTimestamp);

        void deleteForAddressInRange(String macAddress, long beginTimeStamp, long endTimeStamp);
    }
}
