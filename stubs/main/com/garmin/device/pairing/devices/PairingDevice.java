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

    default String getDeviceName() {
        return getDisplayName();
    }

    default String getProductIdentifier() {
        return null;
    }

    /** The pairing session's device record; the device is its own. */
    default PairingDevice getDeviceDto() {
        return this;
    }

    /** The application key the device is registered with; none by default. */
    default String getApplicationKey() {
        return null;
    }

    /** Whether the device takes the server's activity-tracker settings; not by default. */
    default boolean isAatCapable() {
        return false;
    }
}
