/*
 * Scans for nearby Bluetooth LE devices advertising one fixed service UUID, keeps those whose name
 * equals deviceName, decodes each one's manufacturer data into a ScanRecord and hands device and
 * record to the registered callback. getInstance creates one shared instance lazily. Its
 * constructor builds the legacy LeScanCallback below Lollipop and a ScanCallback otherwise, and
 * scanLeDevice starts or stops whichever of the two exists. setAppBleScannerCallback has to be
 * called before a scan starts, because matching devices are reported to it as soon as they are
 * seen.
 */
package com.dorbelix.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;
import android.os.ParcelUuid;
import android.util.Log;

import com.dorbelix.ble.model.ScanRecord;
import com.dorbelix.ble.util.BLEConstants;
import com.dorbelix.ble.util.TtcBleCharacterDecoder;
import com.dorbelix.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AppBleScanner {

    private final String TAG = AppBleScanner.class.getSimpleName();
    private Context context;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothAdapter.LeScanCallback leScanCallback;
    private ScanCallback scanCallback;
    private AppBleScannerCallback appBleScannerCallback;
    private static AppBleScanner appBleScanner;
    private ScanFilter scanFilter;
    private final int SCAN_PERIOD = 10000;
    /**
     * Devices already reported since the last scan start, used so each device is reported once.
     */
    private ArrayList<BluetoothDevice> bluetoothDeviceArrayList;
    private ArrayList<ScanRecord> bluetoothDeviceScanRecordList;


    /**
     * Only devices whose advertised name equals this string exactly are reported.
     */
    private String deviceName = "Dorbelix Band";

    public static AppBleScanner getInstance(Context context) {
        // Only the first call's context is kept; later calls return the same instance whatever
        // context they pass.
        if (appBleScanner == null) {
            appBleScanner = new AppBleScanner(context);
        }

        return appBleScanner;
    }

    private AppBleScanner(Context context) {
        Log.i(TAG, "AppBleScanner");
        this.context = context;
        bluetoothDeviceArrayList = new ArrayList<>();
        bluetoothDeviceScanRecordList = new ArrayList<>();


        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();


        // The callback chosen here must match the API that scanLeDevice uses, which is why both
        // test the same version.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            leScanCallback = new BluetoothAdapter.LeScanCallback() {
                @Override
                public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                    // getName is null for devices that advertise no name, so null is checked
                    // before equals.
                    if (device.getName() != null && device.getName().equals(deviceName)) {
                        // BluetoothDevice equality is by address, so repeated advertisements from
                        // one device during a scan are dropped.
                        if (!bluetoothDeviceArrayList.contains(device)) {
                            bluetoothDeviceArrayList.add(device);
                            // The raw bytes are parsed and decoded twice, once for the stored list
                            // and once for the callback, giving two separate record objects.
                            bluetoothDeviceScanRecordList.add(TtcBleCharacterDecoder.decodeScanRecord(TtcBleCharacterDecoder.parseData(scanRecord).manufacturerData));
                            appBleScannerCallback.onScanDeviceRecord(device, TtcBleCharacterDecoder.decodeScanRecord(TtcBleCharacterDecoder.parseData(scanRecord).manufacturerData));
                            Log.i(TAG, "onLeScan");
                        }
                    }
                }
            };

        } else {
            scanCallback = new ScanCallback() {
                @Override
                public void onScanResult(int callbackType, ScanResult result) {
                    super.onScanResult(callbackType, result);
                    if (result.getDevice().getName() != null && result.getDevice().getName().equals(deviceName)) {
                        if (!bluetoothDeviceArrayList.contains(result.getDevice())) {
                            bluetoothDeviceArrayList.add(result.getDevice());
                            // getBytes gives the full raw advertisement, which goes through the
                            // same parseData and decodeScanRecord path as the legacy branch.
                            bluetoothDeviceScanRecordList.add(TtcBleCharacterDecoder.decodeScanRecord(TtcBleCharacterDecoder.parseData(result.getScanRecord().getBytes()).manufacturerData));
                            appBleScannerCallback.onScanDeviceRecord(result.getDevice(), TtcBleCharacterDecoder.decodeScanRecord(TtcBleCharacterDecoder.parseData(result.getScanRecord().getBytes()).manufacturerData));
                            Log.i(TAG, "onScanResult");
                        }

                    }
                }

                @Override
                public void onBatchScanResults(List<ScanResult> results) {
                    super.onBatchScanResults(results);
                }

                @Override
                public void onScanFailed(int errorCode) {
                    super.onScanFailed(errorCode);
                }
            };
        }
    }

    public void scanLeDevice(boolean enable) {
        Log.i(TAG, "scanLeDevice");
        if (enable) {
            // Clearing this list lets devices found in an earlier scan be reported again.
            bluetoothDeviceArrayList.clear();

            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                LogUtil.dd("startLeScan");
                UUID[] uuids = new UUID[]{BLEConstants.SERVICE_2000};
                // The legacy API filters by service UUID through this array.
                bluetoothAdapter.startLeScan(uuids, leScanCallback);
            } else {
                LogUtil.dd("startScan");
                ScanSettings.Builder settingBuilder = new ScanSettings.Builder();
                // Low-latency mode finds devices fastest, at the highest power cost.
                settingBuilder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
                ScanSettings scanSettings = settingBuilder.build();
                ScanFilter.Builder filterBuilder = new ScanFilter.Builder();
                // Only advertisements carrying SERVICE_2000 reach onScanResult, and the name check
                // then narrows them further.
                filterBuilder.setServiceUuid(new ParcelUuid(BLEConstants.SERVICE_2000));
                ArrayList<ScanFilter> scanFilters = new ArrayList<>();
                scanFilters.add(filterBuilder.build());
                BluetoothLeScanner leScanner = bluetoothAdapter.getBluetoothLeScanner();
                // getBluetoothLeScanner returns null when Bluetooth is off, and then the scan
                // silently does not start.
                if (leScanner != null) {
                    leScanner.startScan(scanFilters, scanSettings, scanCallback);
                }
            }
        } else {
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                bluetoothAdapter.stopLeScan(leScanCallback);
            } else {
                // Stopping passes the same callback object that started the scan, which is how the
                // platform identifies the scan to end.
                BluetoothLeScanner leScanner = bluetoothAdapter.getBluetoothLeScanner();
                if (leScanner != null) {
                    leScanner.stopScan(scanCallback);
                }
            }
        }
    }

    public void setAppBleScannerCallback(AppBleScannerCallback appBleScannerCallback) {
        this.appBleScannerCallback = appBleScannerCallback;
    }

    public interface AppBleScannerCallback {
        void onScanDeviceRecord(BluetoothDevice device, ScanRecord scanRecord);
    }
}
