package com.garmin.device.pairing.devices;

// Stand-in for the watch SDK type DeviceInfoDTO, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceInfoDTO {
    // A paired watch as the pairing steps pass it on.
    private long unitId;
    private int productNumber;
    private String macAddress;
    private String deviceName;
    private int softwareVersion;
    private int connectionType;
    private com.garmin.health.DeviceConfiguration configuration;

    public DeviceInfoDTO() {
    }

    public DeviceInfoDTO(com.garmin.device.datatypes.DeviceProfile profile) {
        this(profile.getUnitId(), profile.getProductNumber(), profile.getMacAddress(), profile.getDeviceName(),
                profile.getSoftwareVersion(), profile.getConnectionType(), null);
        this.dualPairingMacAddress = profile.getDualPairingMacAddress();
        this.dualBluetoothConnection = profile.isDualBluetoothConnection();
    }

    public DeviceInfoDTO(Long unitId, int productNumber, String macAddress, String deviceName, int softwareVersion,
            int connectionType, com.garmin.health.DeviceConfiguration configuration) {
        this.unitId = unitId != null ? unitId : 0L;
        this.productNumber = productNumber;
        this.macAddress = macAddress;
        this.deviceName = deviceName;
        this.softwareVersion = softwareVersion;
        this.connectionType = connectionType;
        this.configuration = configuration;
    }

    public long getUnitId() { return unitId; }
    public int getProductNumber() { return productNumber; }
    public String getMacAddress() { return macAddress; }
    public String getDeviceName() { return deviceName; }
    public String getDeviceFullName() { return deviceName; }
    public int getSoftwareVersion() { return softwareVersion; }
    public int getConnectionType() { return connectionType; }
    public com.garmin.health.DeviceConfiguration getConfiguration() { return configuration; }

    // A dual device's other link, as its handshake profile tells it.
    private String dualPairingMacAddress;
    private boolean dualBluetoothConnection;

    public String getDualPairingMacAddress() { return dualPairingMacAddress; }
    public boolean isDualBluetoothConnection() { return dualBluetoothConnection; }
}
