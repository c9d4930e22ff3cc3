package com.garmin.device.pairing.devices;

// Stand-in for the watch SDK type DeviceInfo, which the tree lacks (watch transport, see README): members as its callers use them.
// What is known of a device about to be paired: filled from the scan result by the pairing manager.
public class DeviceInfo implements PairingDevice {
    private String macAddress;
    private String bluetoothName;
    private String modelName;
    private String friendlyName;
    private String displayName;
    private String productNumber;
    private String productId;
    private String deviceName;
    private int serviceData;
    private int unitId;
    private long deviceId;

    public String getMacAddress() { return macAddress; }
    public void setMacAddress(String macAddress) { this.macAddress = macAddress; }
    public String getBluetoothName() { return bluetoothName; }
    public void setBluetoothName(String bluetoothName) { this.bluetoothName = bluetoothName; }
    public String getModelName() { return modelName; }
    public void setModelName(String modelName) { this.modelName = modelName; }
    public String getFriendlyName() { return friendlyName; }
    public void setFriendlyName(String friendlyName) { this.friendlyName = friendlyName; }
    @Override public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    @Override public String getProductNumber() { return productNumber; }
    public void setProductNumber(String productNumber) { this.productNumber = productNumber; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    @Override public String getDeviceName() { return deviceName; }
    public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
    public int getServiceData() { return serviceData; }
    public void setServiceData(int serviceData) { this.serviceData = serviceData; }
    public int getUnitId() { return unitId; }
    public void setUnitId(int unitId) { this.unitId = unitId; }
    @Override public long getDeviceId() { return deviceId; }
    @Override public void setDeviceId(long deviceId) { this.deviceId = deviceId; }
    @Override public String getProductIdentifier() { return productId; }
    // Pairing here goes over BLE to a wellness device.
    @Override public boolean isBluetoothClassicDevice() { return false; }
    @Override public boolean isBluetoothLowEnergyDevice() { return true; }
    @Override public boolean isWellnessDevice() { return true; }

    /** The address the device is known by, as FirstSettingsSyncHandler reads it. */
    public String address() {
        return getMacAddress();
    }
}
