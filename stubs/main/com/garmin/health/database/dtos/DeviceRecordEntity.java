package com.garmin.health.database.dtos;

// Stand-in for the watch SDK type DeviceRecordEntity, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceRecordEntity {

    // Row of `device_settings`: a device's record as JSON by unit id.
    private final long unitId;
    private final String jsonString;
    private final String macAddress;

    public DeviceRecordEntity(long unitId, String jsonString, String macAddress) {
        this.unitId = unitId;
        this.jsonString = jsonString;
        this.macAddress = macAddress;
    }

    /** A device of the old database, kept as JSON. */
    public DeviceRecordEntity(com.garmin.health.database.DeviceRecord record) {
        this(record.getUnitId(), new com.google.gson.Gson().toJson(record), record.getMacAddress());
    }

    public long getUnitId() {
        return unitId;
    }

    public String getJsonString() {
        return jsonString;
    }

    public String getMacAddress() {
        return macAddress;
    }

    /** Access to the `device_settings` table. */
    public interface DeviceRecordDao {
        com.google.common.util.concurrent.ListenableFuture<Void> insert(DeviceRecordEntity entity);

        com.google.common.util.concurrent.ListenableFuture<Void> deleteByUnitId(long unitId);
    }
}
