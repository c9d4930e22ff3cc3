/*
 * Holds one device's stored record: a unit id and MAC address fixed at construction, plus mutable
 * Gson JSON of a DeviceInfoDTO, a timestamp, a completion flag, a software version and three byte
 * arrays. Its constructors fill it from raw column values, from a DeviceInfoDTO, or from a
 * DeviceRecord converted through a DeviceProfile. Product number and friendly name are read by
 * parsing the JSON again on each call. copyFrom merges another record into this one in place. The
 * nested DeviceInfoDao declares the asynchronous queries over these records.
 */
package com.garmin.health.database.dtos;

import com.garmin.device.datatypes.DeviceProfile;
import com.garmin.device.pairing.devices.DeviceInfoDTO;
import com.garmin.health.database.DeviceRecord;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;

import java.util.List;

/**
 * Internal record for persisting device info in local db.
 */
public class DeviceInfoRecord {
    /**
     * Unit id and address are final, so copyFrom can change everything except the record's
     * identity.
     */
    private final long unitId;

    private final String macAddress;

    /**
     * getDeviceInfo parses this JSON into a new DTO on each call, so changes to the returned
     * object are not written back here.
     */
    private String deviceInfoJson;

    private long timestamp;

    private int isComplete;

    private String softwareVersion;

    private byte[] featureMap;

    private byte[] loggingMap;

    private byte[] settings;

    /**
     * Takes every value exactly as stored, with no conversion.
     */
    public DeviceInfoRecord(long unitId,
                            String macAddress,
                            String deviceInfoJson,
                            long timestamp,
                            int isComplete,
                            String softwareVersion,
                            byte[] featureMap,
                            byte[] loggingMap,
                            byte[] settings) {
        this.unitId = unitId;
        this.macAddress = macAddress;
        this.deviceInfoJson = deviceInfoJson;
        this.timestamp = timestamp;
        this.isComplete = isComplete;
        this.softwareVersion = softwareVersion;
        this.featureMap = featureMap;
        this.loggingMap = loggingMap;
        this.settings = settings;
    }

    // The second argument is not stored.
    public DeviceInfoRecord(final DeviceInfoDTO deviceInfoDTO, String ignored, long timestamp, int isCompleted, String softwareVersion, byte[] loggingMap, byte[] settings, byte[] featureMap) {
        Gson gson = new Gson();
        // Unit id and address come from the DTO itself, and the whole DTO is also kept as JSON.
        unitId = deviceInfoDTO.getUnitId();
        macAddress = deviceInfoDTO.getMacAddress();
        deviceInfoJson = gson.toJson(deviceInfoDTO);
        this.timestamp = timestamp;
        isComplete = isCompleted;
        this.softwareVersion = softwareVersion;
        this.featureMap = featureMap;
        this.loggingMap = loggingMap;
        this.settings = settings;
    }


    public String getSoftwareVersion() {
        return softwareVersion;
    }

    /**
     * A new Gson instance and a new DTO are made on each call.
     */
    public DeviceInfoDTO getDeviceInfo() {
        return new Gson().fromJson(deviceInfoJson, DeviceInfoDTO.class);
    }

    public byte[] getLoggingMap() {
        return loggingMap;
    }

    public String getDeviceInfoJson() { return deviceInfoJson; }

    public long getTimestamp() {
        return timestamp;
    }

    public byte[] getFeatureMap() { return featureMap; }

    public String getMacAddress() {
        return macAddress;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public byte[] getSettings() {
        return settings;
    }

    public long getUnitId() {
        return unitId;
    }

    // The names AbstractGarminHealth reads the pairing by; devices are known by their address.
    public String getDeviceId() { return macAddress; }
    /**
     * Each of these reads parses the full JSON, so reading both parses it twice.
     */
    public int getProductNumber() { return getDeviceInfo().getProductNumber(); }
    public String getFriendlyName() { return getDeviceInfo().getDeviceName(); }

    public interface DeviceInfoDao {
        ListenableFuture<DeviceInfoRecord> getByUnitIdAndMac(final long unitId,
                                                             final String macAddress);

        ListenableFuture<List<DeviceInfoRecord>> getAll();

        ListenableFuture<List<DeviceInfoRecord>> getByUnitId(final long unitId);

        ListenableFuture<List<DeviceInfoRecord>> getByMacAddress(final String macAddress);

        ListenableFuture<Void> insert(final DeviceInfoRecord deviceInfo);

        ListenableFuture<Void> update(final DeviceInfoRecord deviceInfo);

        ListenableFuture<Void> deleteByUnitId(final long unitId);

        /**
         * Default aliases that forward to getByMacAddress and getAll, so implementations supply
         * only the abstract queries.
         */
        default ListenableFuture<List<DeviceInfoRecord>> getDevicesByAddress(final String macAddress) {
            return getByMacAddress(macAddress);
        }

        default ListenableFuture<List<DeviceInfoRecord>> loadAll() {
            return getAll();
        }

    }

    public DeviceInfoRecord(DeviceRecord deviceRecord) {
        DeviceInfoDTO deviceInfoDTO = new DeviceInfoDTO(toDeviceProfile(deviceRecord));
        unitId = deviceRecord.getUnitId();
        macAddress = deviceRecord.getMacAddress();
        deviceInfoJson = new Gson().toJson(deviceInfoDTO);
        // The timestamp is the construction time in milliseconds. Settings text is stored as UTF-8
        // bytes, and a null setting stays null.
        timestamp = System.currentTimeMillis();
        featureMap = deviceRecord.getFeatureMap();
        loggingMap = deviceRecord.getLoggingMap();
        settings = deviceRecord.getSettings() == null ? null : deviceRecord.getSettings().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    public void copyFrom(DeviceInfoRecord deviceInfoRecord) {
        deviceInfoJson = deviceInfoRecord.deviceInfoJson;
        timestamp = deviceInfoRecord.timestamp;
        isComplete = deviceInfoRecord.isComplete;
        softwareVersion = deviceInfoRecord.softwareVersion;

        // Each byte array is replaced only when the other record's array is non-null, so a partial
        // record keeps the existing maps; the JSON, timestamp, flag and version are always
        // overwritten, even with null. Arrays are shared by reference, not copied.
        featureMap = deviceInfoRecord.getFeatureMap() == null ? getFeatureMap() : deviceInfoRecord.getFeatureMap();
        loggingMap = deviceInfoRecord.getLoggingMap() == null ? getLoggingMap() : deviceInfoRecord.getLoggingMap();
        settings = deviceInfoRecord.getSettings() == null ? getSettings() : deviceInfoRecord.getSettings();
    }

    private DeviceProfile toDeviceProfile(DeviceRecord deviceRecord) {
        // The last profile argument is false only when the model name is exactly "VIVOSPORT", and
        // true for any other model.
        return new DeviceProfile(
                deviceRecord.getUnitId(),
                deviceRecord.getProductNumber(),
                deviceRecord.getSoftwareVersion(),
                deviceRecord.getDeviceModel().name(),
                deviceRecord.getFriendlyName(),
                deviceRecord.getMacAddress(),
                1,
                null,
                null,
                !deviceRecord.getDeviceModel().name().equals("VIVOSPORT")
        );
    }

}
