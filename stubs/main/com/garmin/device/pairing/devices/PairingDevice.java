package com.garmin.device.pairing.devices;

// Stand-in for the watch SDK type PairingDevice, which the tree lacks (watch transport, see README): members as its callers use them.
public interface PairingDevice {
    String getProductNumber();

    String getDisplayName();

    long getDeviceId();

    void setDeviceId(long deviceId);

    boolean isBluetoothClassicDevice();

    boolean isBluetoothLowEnergyDevice();

    boolean isWellnessDevice();

    /** Key the device record is saved under; none by default. */
    default String getPrimaryKey() {
        return null;
    }

    // The names the pairing session reads them by.
    default String getProductIdentifier() {
        return getProductNumber();
    }

    default String getDeviceName() {
        return getDisplayName();
    }

    default PairingDevice getDeviceDto() {
        return this;
    }
}
