package com.garmin.health;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * This class is used to perform a Bluetooth scan for supported devices.
 */
public abstract class GarminDeviceScanner {

    private static final Uri CONTENT_URI = Uri.parse("content://com.garmin.android.apps.connectmobile.contentprovider.devices.sdk");
    private static final String PRODUCT_NBRS_PATH = "devices/product_nbrs/";

    private BleScanner bleScanner;
    private final EnumSet<DeviceModel> supportedModels;
    private final Set<String> scannedAddresses = new CopyOnWriteArraySet<>();
    /**
     * Scan results and failures are both handed to the SDK callback executor, so the subclass
     * callbacks run there and not on the thread that reported them.
     */
    private ScanListener scanCallback = new ScanListener() {
        @Override
        public void onScanFailed(ScanFailure scanFailure) {
            com.garmin.internal.util.ExecutorHolder.getCallbackExecutor().submit(() -> deliverScanFailure(scanFailure));
        }

        private void deliverScanFailure(ScanFailure scanFailure) {
            GarminDeviceScanner.this.onScanFailed(scanFailure.getCode());
        }

        @Override
        public void onDeviceFound(Device device) {
            com.garmin.internal.util.ExecutorHolder.getCallbackExecutor().submit(() -> deliverDevice(device));
        }

        private void deliverDevice(Device device) {
            GarminDeviceScanner.this.reportDevice(new ScannedBleDevice(device));
        }

        @Override
        public boolean isScanning() {
            return false;
        }
    };

    /**
     * Creates a new object capable of scanning for all supported device models.
     */
    protected GarminDeviceScanner() {
        // Selects every DeviceModel constant, so this constructor passes the empty check in the
        // other constructor whenever the enum has at least one constant.
        this(EnumSet.allOf(DeviceModel.class));
    }

    /**
     * Creates a new object capable of scanning for selected device models. Only
     * those selected models will be reported to {@link #onScannedDevice(ScannedDevice)}
     * while active.
     * <p>
     * It is a bug to construct a GarminDeviceScanner with an empty or null list.
     */
    protected GarminDeviceScanner(Collection<DeviceModel> models) {
        if (models == null || models.isEmpty()) {
            throw new IllegalArgumentException("models is null or empty");
        }
        // The models are copied, so later changes to the caller's collection do not change what
        // this scanner reports. EnumSet.copyOf would also throw on an empty non-EnumSet
        // collection, but the check above gives a clearer message.
        supportedModels = EnumSet.copyOf(models);
    }

    /**
     * Starts scanning for supported devices. The scanner will continue until
     * you call {@link #stopScan()}.
     */
    public void startScan(Context context) {
        final DiscoveryCriteria discoveryCriteria = DiscoveryCriteria.FACTORY.create(Collections.emptyList());
        bleScanner = new BleScanner(PairingBridge.INSTANCE::findPairingProvider);
        bleScanner.startScan(discoveryCriteria, scanCallback);
        if (!AbstractGarminHealth.isGarminConnectInstalled()) {
            return;
        }
        // Devices known to Garmin Connect Mobile are reported only when that app is installed.
        // They go through the same duplicate check and model filter as BLE results.
        for (ScannedDevice scannedDevice : getGcmPairedDevices(context.getApplicationContext())) {
            reportDevice(scannedDevice);
        }
    }

    /**
     * Stop scanning.
     */
    public void stopScan() {
        // Stop scanning and clear the set of previously scanned addresses
        // so a future scan will get fresh data.
        if (bleScanner != null) {
            bleScanner.stopScan();
            scannedAddresses.clear();
        }
    }

    private void reportDevice(ScannedDevice scannedDevice) {
        // Set.add returns false for an address already present. So each address is passed on at
        // most once between stopScan() calls, whether it came from BLE or from Garmin Connect
        // Mobile. The set is concurrent because reportDevice runs both on the startScan caller's
        // thread and on the callback executor.
        if (!scannedAddresses.add(scannedDevice.address())) {
            // This device has already been found
            return;
        }
        if (scannedDevice.deviceModel() == null) {
            // We found a device, but it isn't supported by the SDK.
            Log.d(GarminDeviceScanner.class.getSimpleName(),
                    String.format("DEVICE SCANNED BUT NOT SUPPORTED [productNumber=%s]", scannedDevice.productNumber()));
        } else if (!supportedModels.contains(scannedDevice.deviceModel())) {
            Log.d(GarminDeviceScanner.class.getSimpleName(),
                    String.format("DEVICE SCANNED BUT SCAN SUPPRESSED [deviceModel=%s]", scannedDevice.deviceModel()));
            // The device is supported, but we've been told not to report it.
        } else {
            onScannedDevice(scannedDevice);
        }
    }

    /**
     * Called once for every address found whose model is supported and
     * selected for this scanner.
     */
    public abstract void onScannedDevice(ScannedDevice device);

    /**
     * Called when the scan fails.
     */
    public abstract void onScanFailed(Integer errorCode);

    /**
     *
     * This will be called when a batch of devices are scanned.
     *
     * @param devices a list of devices which were scanned
     */
    public void onBatchScannedDevices(List<ScannedDevice> devices) {
        // Default to no implementation, expect extended implementations to override this
    }

    /**
     * Joins the numbers with commas and no trailing separator. For example, ["1", "2", "3"]
     * becomes "1,2,3", a single element is returned unchanged, and an empty list gives an empty
     * string.
     */
    private static String joinProductNumbers(List<String> productNumbers) {
        int size = productNumbers.size();
        if (size == 1) {
            return productNumbers.get(0);
        }
        StringBuilder productNumbersCsv = new StringBuilder();
        for (int i = 0; i < size; ++i) {
            productNumbersCsv.append(productNumbers.get(i));
            if (i + 1 != size) {
                productNumbersCsv.append(",");
            }
        }
        return productNumbersCsv.toString();
    }

    /**
     * Reads the devices known to Garmin Connect Mobile from the cursor and keeps
     * those that are not yet paired and have a known device model. Closes the cursor.
     */
    private static List<ScannedDevice> readCursorDevices(Cursor scanResult) {
        List<ScannedDevice> unpairedDevices = new ArrayList<>();
        while (scanResult.moveToNext()) {
            // The provider is queried with a null projection, so these column indices depend on
            // its column order: 7 is the address, 6 the name and 2 the product number.
            String macAddress = scanResult.getString(7);
            String deviceName = scanResult.getString(6);
            String productNumber = scanResult.getString(2);
            Device pairedDevice = null;

            // If the lookup throws, pairedDevice stays null and the record is treated as not
            // paired.
            try {
                pairedDevice = AbstractDeviceManager.getDeviceManager().getDevice(macAddress);
            } catch (Exception e) {

            }

            // If this device is not already paired then we may save it to the unpaired device list
            if (!TextUtils.isEmpty(macAddress) && pairedDevice == null) {
                // A record is dropped when the catalog maps neither its product number nor its
                // name to a model.
                DeviceModel deviceModel = DeviceModelCatalog.getInstance().findModel(productNumber, deviceName);
                if (deviceModel == null) {
                    continue;
                }

                unpairedDevices.add(new ScannedBleDevice(macAddress, deviceName, productNumber,
                        deviceModel));
            }
        }

        scanResult.close();
        return unpairedDevices;
    }

    /**
     * Queries Garmin Connect Mobile for its device records matching every product number in the
     * catalog. It returns those records that have an address, a known model and no device already
     * paired here. Any query failure or a null cursor gives an empty list.
     */
    public static List<ScannedDevice> getGcmPairedDevices(Context context) throws SecurityException {
        List<String> productNumbersBuilder = new ArrayList<>();
        for (DeviceModel model : DeviceModelCatalog.getInstance().models()) {
            int[] productNumbers = DeviceModelCatalog.getInstance().getDescriptor(model).productNumbers();
            for (int productNumber : productNumbers) {
                productNumbersBuilder.add(String.valueOf(productNumber));
            }
        }
        String productNumbersCsv = joinProductNumbers(productNumbersBuilder);

        Cursor cursor = null;
        try {
            // The product numbers travel in the URI path, as in ".../devices/product_nbrs/1,2,3".
            cursor = context.getContentResolver().query(Uri.withAppendedPath(CONTENT_URI, PRODUCT_NBRS_PATH + productNumbersCsv), null, null, null, null);
        } catch (SecurityException e) {
            Log.d(GarminDeviceScanner.class.getSimpleName(), "Device Records Could Not be Read from Garmin Connect Mobile", e);
        } catch (NullPointerException ex) {
        } catch (Exception e) {
        }

        if (cursor == null) {
            return new ArrayList<>();
        }

        return readCursorDevices(cursor);
    }
}
