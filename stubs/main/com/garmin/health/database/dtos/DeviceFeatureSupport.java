/*
 * Keeps one row of feature-support data per device, storing feature statuses as comma-separated
 * NAME=STATUS text and logging types as comma-separated data source names. statuses() parses that
 * text into an EnumMap on each read, and setStatus and setLoggingTypes rebuild the text from
 * scratch, so getStatus, getPendingFeatures and getRetryFeatures see only what has been written
 * through those setters or the constructor.
 */
package com.garmin.health.database.dtos;

// Stand-in for the watch SDK type DeviceFeatureSupport, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceFeatureSupport {

    // Row of `device_feature_support`: the feature map is "FEATURE=STATUS" pairs, the logging map
    // data source names, both comma-separated.
    private String macAddress;
    private long unitId;
    private int softwareVersion;
    private String featureMap;
    private String loggingMap;
    private int isComplete;

    public DeviceFeatureSupport(String macAddress, long unitId, int softwareVersion, String featureMap, String loggingMap, int isComplete) {
        this.macAddress = macAddress;
        this.unitId = unitId;
        this.softwareVersion = softwareVersion;
        this.featureMap = featureMap;
        this.loggingMap = loggingMap;
        this.isComplete = isComplete;
    }

    /** A new device: nothing known yet. */
    public DeviceFeatureSupport(String macAddress, long unitId, int softwareVersion) {
        this(macAddress, unitId, softwareVersion, null, null, 0);
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getDeviceAddress() {
        return macAddress;
    }

    public long getUnitId() {
        return unitId;
    }

    public int getSoftwareVersion() {
        return softwareVersion;
    }

    public String getFeatureMap() {
        return featureMap;
    }

    public String getLoggingMap() {
        return loggingMap;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public boolean isComplete() {
        return isComplete != 0;
    }

    public void setComplete(boolean complete) {
        isComplete = complete ? 1 : 0;
    }

    /** Whether this row is for the device as it is now (same address, unit and software). */
    public boolean matches(String macAddress, long unitId, int softwareVersion) {
        return java.util.Objects.equals(this.macAddress, macAddress) && this.unitId == unitId && this.softwareVersion == softwareVersion;
    }

    private java.util.Map<com.garmin.health.settings.Feature, com.garmin.health.settings.SupportStatus> statuses() {
        java.util.Map<com.garmin.health.settings.Feature, com.garmin.health.settings.SupportStatus> map = new java.util.EnumMap<>(com.garmin.health.settings.Feature.class);
        if (featureMap != null && !featureMap.isEmpty()) {
            for (String pair : featureMap.split(",")) {
                String[] kv = pair.split("=", 2);
                map.put(com.garmin.health.settings.Feature.valueOf(kv[0]), com.garmin.health.settings.SupportStatus.valueOf(kv[1]));
            }
        }
        return map;
    }

    public com.garmin.health.settings.SupportStatus getStatus(com.garmin.health.settings.Feature feature) {
        return statuses().get(feature);
    }

    public void setStatus(com.garmin.health.settings.Feature feature, com.garmin.health.settings.SupportStatus status) {
        java.util.Map<com.garmin.health.settings.Feature, com.garmin.health.settings.SupportStatus> map = statuses();
        map.put(feature, status);
        StringBuilder sb = new StringBuilder();
        for (java.util.Map.Entry<com.garmin.health.settings.Feature, com.garmin.health.settings.SupportStatus> e : map.entrySet()) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(e.getKey().name()).append('=').append(e.getValue().name());
        }
        featureMap = sb.toString();
    }

    /** Features with no answer yet. */
    public java.util.Set<com.garmin.health.settings.Feature> getPendingFeatures() {
        java.util.Set<com.garmin.health.settings.Feature> pending = java.util.EnumSet.noneOf(com.garmin.health.settings.Feature.class);
        java.util.Map<com.garmin.health.settings.Feature, com.garmin.health.settings.SupportStatus> map = statuses();
        for (com.garmin.health.settings.Feature feature : com.garmin.health.settings.Feature.values()) {
            com.garmin.health.settings.SupportStatus status = map.get(feature);
            if (status == null || status == com.garmin.health.settings.SupportStatus.WAITING_UNKNOWN) {
                pending.add(feature);
            }
        }
        return pending;
    }

    /** Features whose last answer came while reconnecting, to be asked again. */
    public java.util.Set<com.garmin.health.settings.Feature> getRetryFeatures() {
        java.util.Set<com.garmin.health.settings.Feature> retry = java.util.EnumSet.noneOf(com.garmin.health.settings.Feature.class);
        for (java.util.Map.Entry<com.garmin.health.settings.Feature, com.garmin.health.settings.SupportStatus> e : statuses().entrySet()) {
            if (e.getValue() == com.garmin.health.settings.SupportStatus.RECONNECTING_UNKNOWN) {
                retry.add(e.getKey());
            }
        }
        return retry;
    }

    /** The logging types found supported; null while unknown. */
    public java.util.Set<com.garmin.health.customlog.DataSource> getLoggingTypes() {
        if (loggingMap == null) {
            return null;
        }
        java.util.Set<com.garmin.health.customlog.DataSource> types = java.util.EnumSet.noneOf(com.garmin.health.customlog.DataSource.class);
        for (String name : loggingMap.split(",")) {
            if (!name.isEmpty()) {
                types.add(com.garmin.health.customlog.DataSource.valueOf(name));
            }
        }
        return types;
    }

    public void setLoggingTypes(java.util.Set<com.garmin.health.customlog.DataSource> types) {
        StringBuilder sb = new StringBuilder();
        for (com.garmin.health.customlog.DataSource type : types) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(type.name());
        }
        loggingMap = sb.toString();
    }

    /** Access to the `device_feature_support` table. */
    public interface DeviceFeatureSupportDao {
        com.google.common.util.concurrent.ListenableFuture<Void> update(DeviceFeatureSupport deviceFeatureSupport);

        com.google.common.util.concurrent.ListenableFuture<Void> insert(DeviceFeatureSupport deviceFeatureSupport);

        com.google.common.util.concurrent.ListenableFuture<Void> deleteByMacAddress(String macAddress);

        com.google.common.util.concurrent.ListenableFuture<java.util.List<DeviceFeatureSupport>> getAll();

        default com.google.common.util.concurrent.ListenableFuture<Void> delete(String macAddress) {
            return deleteByMacAddress(macAddress);
        }
    }
}
