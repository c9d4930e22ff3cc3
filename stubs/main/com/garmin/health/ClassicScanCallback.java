package com.garmin.health;

// Stand-in for the watch SDK type ClassicScanCallback, which the tree lacks (watch transport, see README): members as its callers use them.
public class ClassicScanCallback {
    /** A Bluetooth Classic device was found. */
    public void onDeviceFound(android.bluetooth.BluetoothDevice device) {
    }

    /** One of BluetoothClassicScanner.ScanStatus. */
    public void onScanStatusChanged(int status) {
    }
}
