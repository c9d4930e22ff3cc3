package com.garmin.health;

// Stand-in for the watch SDK type ScannedBleDevice, which the tree lacks (watch transport, see README): members as its callers use them.
// A scanned device as the scanner reports it: seen over BLE, or listed by the maker's phone app (a "GCM" device).
public class ScannedBleDevice extends ScannedDevice {
    private final boolean gcmDevice;

    /** A device the maker's phone app lists as known to it. */
    public ScannedBleDevice(String address, String friendlyName, String productNumber, DeviceModel deviceModel) {
        super(address, friendlyName, productNumber, deviceModel, false);
        this.gcmDevice = true;
    }

    /** A device a BLE scan found. */
    public ScannedBleDevice(Device device) {
        super(device.address(), device.friendlyName(), device.productNumber(), device.model(),
                device instanceof DiscoveredDeviceInfo && ((DiscoveredDeviceInfo) device).inPairMode());
        this.gcmDevice = false;
    }

    public boolean isGcmDevice() {
        return gcmDevice;
    }
}
