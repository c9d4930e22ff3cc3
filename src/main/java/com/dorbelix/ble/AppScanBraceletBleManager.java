/*
 * Wraps an AppBleScanner, registering itself as that scanner's callback in the constructor so scan
 * results flow back through it. scanDevice starts or stops the scan, and each device found is
 * passed with its ScanRecord to the listener set through setOnAppManagerScanDeviceCallback.
 */
package com.dorbelix.ble;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.dorbelix.ble.model.ScanRecord;

/**
 * Ble Scan Manager
 */
public class AppScanBraceletBleManager implements AppBleScanner.AppBleScannerCallback {

    private final String TAG = AppScanBraceletBleManager.class.getSimpleName();
    private AppBleScanner mAppBleScanner;

    private OnAppManagerScanDeviceCallback onAppManagerScanDeviceCallback;

    public AppScanBraceletBleManager(AppBleScanner appBleScanner) {
        mAppBleScanner = appBleScanner;
        mAppBleScanner.setAppBleScannerCallback(this);
    }

    /**
     * scan装置
     */
    public void scanDevice(boolean enable) {
        Log.i(TAG, "scan Device");

        mAppBleScanner.scanLeDevice(enable);
    }

    @Override
    public void onScanDeviceRecord(BluetoothDevice bluetoothDevice, ScanRecord scanRecord) {
        // Forwards each result straight to the listener, which must be set before results arrive.
        onAppManagerScanDeviceCallback.onScanDeviceRecordCallback(bluetoothDevice, scanRecord);
    }

    public void setOnAppManagerScanDeviceCallback(OnAppManagerScanDeviceCallback onAppManagerScanDeviceCallback) {
        this.onAppManagerScanDeviceCallback = onAppManagerScanDeviceCallback;
    }

    /**
     * @brief 掃裝置回傳
     */
    public interface OnAppManagerScanDeviceCallback {
        void onScanDeviceRecordCallback(BluetoothDevice bluetoothDevice, ScanRecord scanRecord);
    }

}
