package com.garmin.device.pairing.devices;

// Stand-in for the watch SDK type DeviceInfoDTO, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceInfoDTO {

    private long unitId;
    private String macAddress;
    private int productNumber;
    private int softwareVersion;
    private String deviceName;
    private String deviceFullName;
    private int connectionType;

    public DeviceInfoDTO() {
    }

    public DeviceInfoDTO(com.garmin.device.datatypes.DeviceProfile profile) {
        this.unitId = profile.getUnitId();
        this.macAddress = profile.getMacAddress();
        this.productNumber = profile.getProductNumber();
        this.softwareVersion = profile.getSoftwareVersion();
        this.deviceName = profile.getDeviceModelName();
        this.deviceFullName = profile.getDeviceFullName();
        this.connectionType = profile.getConnectionType();
    }

    public long getUnitId() {
        return unitId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public int getProductNumber() {
        return productNumber;
    }
}
