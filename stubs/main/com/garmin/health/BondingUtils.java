package com.garmin.health;

// Stand-in for the watch SDK type BondingUtils, which the tree lacks (watch transport, see README): members as its callers use them.
public class BondingUtils {
    /** Whether the system holds a bond with the device's address. */
    @SuppressWarnings({"deprecation", "MissingPermission"})
    public static boolean isBonded(Device device) {
        android.bluetooth.BluetoothAdapter adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || device == null || device.address() == null) {
            return false;
        }
        for (android.bluetooth.BluetoothDevice bonded : adapter.getBondedDevices()) {
            if (device.address().equalsIgnoreCase(bonded.getAddress())) {
                return true;
            }
        }
        return false;
    }
}
