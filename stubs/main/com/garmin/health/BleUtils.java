package com.garmin.health;

// Stand-in for the watch SDK type BleUtils, which the tree lacks (watch transport, see README): members as its callers use them.
public class BleUtils {
    /** Logger name "name[identity hash]" followed by "-address" when one is given. */
    public static String buildLoggerName(String name, Object owner, String address) {
        String base = name + "[" + Integer.toHexString(System.identityHashCode(owner)) + "]";
        return address == null ? base : base + "-" + address;
    }

    public static String logTag(String name, Object owner, String address) {
        return buildLoggerName(name, owner, address);
    }

    /** The system Bluetooth adapter, or null when the host has none. */
    public static android.bluetooth.BluetoothAdapter getBluetoothAdapter(android.content.Context context) {
        return BluetoothAdapters.getAdapter(context);
    }
}
