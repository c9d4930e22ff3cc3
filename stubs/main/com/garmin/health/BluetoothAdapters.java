package com.garmin.health;

// Stand-in for the watch SDK type BluetoothAdapters, which the tree lacks (watch transport, see README): members as its callers use them.
public class BluetoothAdapters {
    /** The system Bluetooth adapter, or null when the host has none. */
    public static android.bluetooth.BluetoothAdapter getAdapter(android.content.Context context) {
        android.bluetooth.BluetoothManager manager =
                (android.bluetooth.BluetoothManager) context.getSystemService(android.content.Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    public static boolean isEnabled(android.content.Context context) {
        android.bluetooth.BluetoothAdapter adapter = getAdapter(context);
        return adapter != null && adapter.isEnabled();
    }

    public static boolean isBleSupported(android.content.Context context) {
        return context.getPackageManager().hasSystemFeature(android.content.pm.PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public static boolean isClassicSupported(android.content.Context context) {
        return context.getPackageManager().hasSystemFeature(android.content.pm.PackageManager.FEATURE_BLUETOOTH);
    }

    /** Whether the address is a valid Bluetooth address the system could connect to. */
    public static boolean isConnectable(String address) {
        return address != null && android.bluetooth.BluetoothAdapter.checkBluetoothAddress(address);
    }
}
