package com.dorbelix.develop.garmin;

import android.content.Context;

import androidx.lifecycle.LifecycleObserver;

import com.garmin.health.Device;
import com.garmin.health.ScannedDevice;

import java.util.List;

/**
 * The app's connection to Garmin devices: scans, pairs, lists the paired and connected devices
 * and passes every event on to the added delegates.
 */
public interface GarminConnectionService extends LifecycleObserver {

    void addDelegate(GarminConnectionServiceDelegate delegate);

    void removeDelegate(GarminConnectionServiceDelegate delegate);

    /**
     * The paired devices; empty while the Garmin SDK is not running.
     */
    List<Device> getPairedDevices();

    /**
     * The paired devices that are connected now.
     */
    List<Device> getConnectedDevices();

    void startScanDevice(Context context);

    void stopScanDevice();

    void startPairing(Context context, ScannedDevice scannedDevice);

    void stopPairing();
}
