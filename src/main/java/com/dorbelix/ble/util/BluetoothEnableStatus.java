/*
 * Static helpers that check the default Bluetooth adapter and, when it is missing or turned off,
 * start the system ACTION_REQUEST_ENABLE activity to ask the user to turn it on.
 */
package com.dorbelix.ble.util;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

public class BluetoothEnableStatus {

    public static boolean isSupportBluetooth() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // getDefaultAdapter returns null when the hardware has no Bluetooth.
        if (bluetoothAdapter == null) {
            return false;
        }

        return true;
    }

    public static boolean isBluetoothEnable() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            return false;
        }

        return true;
    }

    /**
     * Does nothing when Bluetooth is already on; otherwise the user's answer comes back to
     * onActivityResult under requestCode.
     */
    public static void enableBluetoothDialog(Activity activity, int requestCode) {
        if (!isBluetoothEnable()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            ActivityCompat.startActivityForResult(activity, enableBtIntent, requestCode, null);
        }
    }

    /**
     * Works like the Activity overload but delivers the result to the Fragment's onActivityResult.
     */
    public static void enableBluetoothDialog(Fragment fragment, int requestCode) {
        if (!isBluetoothEnable()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            fragment.startActivityForResult(enableBtIntent, requestCode, null);
        }
    }
}
