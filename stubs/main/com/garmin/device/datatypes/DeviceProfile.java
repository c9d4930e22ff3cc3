package com.garmin.device.datatypes;

// Stand-in for the watch SDK type DeviceProfile, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceProfile {

    private final long unitId;
    private final int productNumber;
    private final int softwareVersion;
    private final String deviceModelName;
    private final String deviceFullName;
    private final String macAddress;
    private final int connectionType;
    private final String dualPairingMacAddress;
    public final byte[] authDetails;
    private final boolean dualBluetoothConnection;

    public DeviceProfile(long unitId, int productNumber, int softwareVersion, String deviceModelName, String deviceFullName,
                         String macAddress, int connectionType, String dualPairingMacAddress, byte[] authDetails,
                         boolean dualBluetoothConnection) {
        this.unitId = unitId;
        this.productNumber = productNumber;
        this.softwareVersion = softwareVersion;
        this.deviceModelName = deviceModelName;
        this.deviceFullName = deviceFullName;
        this.macAddress = macAddress;
        this.connectionType = connectionType;
        this.dualPairingMacAddress = dualPairingMacAddress;
        this.authDetails = authDetails;
        this.dualBluetoothConnection = dualBluetoothConnection;
    }

    public long getUnitId() {
        return unitId;
    }

    public int getProductNumber() {
        return productNumber;
    }

    public int getSoftwareVersion() {
        return softwareVersion;
    }

    public String getDeviceModelName() {
        return deviceModelName;
    }

    public String getDeviceFullName() {
        return deviceFullName;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public int getConnectionType() {
        return connectionType;
    }

    public String getDualPairingMacAddress() {
        return dualPairingMacAddress;
    }

    public boolean isDualBluetoothConnection() {
        return dualBluetoothConnection;
    }
}
