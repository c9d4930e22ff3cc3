package com.garmin.health.database.dtos;

// Stand-in for the watch SDK type TimeData, which the tree lacks (watch transport, see README): members as its callers use them.
public class TimeData {

    // A device's time zone as recorded at a moment.
    private final Long id;
    private final String timeZoneId;
    private final long timestampMs;

    public TimeData(Long id, String timeZoneId, long timestampMs) {
        this.id = id;
        this.timeZoneId = timeZoneId;
        this.timestampMs = timestampMs;
    }

    public Long getId() {
        return id;
    }

    public String getTimeZoneId() {
        return timeZoneId;
    }

    public long getTimestampMs() {
        return timestampMs;
    }

    /** Access to the `time_data` table of the FIT database. */
    public interface TimeDataDao {
        java.util.List<TimeData> getByDeviceId(long deviceId);

        TimeData getByRef(long id);
    }
}
