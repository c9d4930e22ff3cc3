package com.garmin.health;

// Stand-in for the watch SDK type BleCallbacks, which the tree lacks (watch transport, see README): another name for the
// GATT client contract DeviceInterfaces (its nested ServiceFactory and DeviceCallback), which LegacyBleManager drives.
public interface BleCallbacks extends DeviceInterfaces {
}
