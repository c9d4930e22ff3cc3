package com.garmin.health.database.dtos;

// Stand-in for the watch SDK type DeviceFirmware, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceFirmware extends TimeData {

    public DeviceFirmware(Long id, String timeZoneId, long timestampMs) {
        super(id, timeZoneId, timestampMs);
    }

    /** When this firmware was recorded, in milliseconds. */
    public long getTimestamp() {
        return getTimestampMs();
    }

    /** Access to the `device_firmware` table of the FIT database. */
    public interface DeviceFirmwareDao {
        java.util.List<DeviceFirmware> getByUnitId(long unitId);
    }
}
