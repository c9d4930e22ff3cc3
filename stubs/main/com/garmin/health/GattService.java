package com.garmin.health;

// Stand-in for the watch SDK type GattService, which the tree lacks (watch transport, see README): another name for the
// GATT client contract DeviceInterfaces (its nested ServiceFactory, DeviceCallback and DeviceSession), which LegacyBleManager drives.
public interface GattService extends DeviceInterfaces {
}
