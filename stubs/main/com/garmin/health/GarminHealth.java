// Stand-in for the watch SDK's public entry (not in the vendored tree): starts the SDK through GarminHealthInitializer, which checks the licence with the tree's LicenseValidator.
package com.garmin.health;

import android.content.Context;
import android.util.Log;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class GarminHealth {

    private static final String TAG = GarminHealth.class.getSimpleName();

    private static volatile DeviceManager deviceManager;

    private GarminHealth() {
    }

    /**
     * Starts the SDK with a Base64 licence. The future fails with a
     * {@link GarminHealthInitializationException} when the licence is refused; the SDK then stays
     * uninitialised.
     */
    public static synchronized ListenableFuture<Boolean> initialize(Context context, String base64Licence) {
        if (deviceManager != null) {
            return Futures.immediateFuture(true);
        }
        try {
            GarminHealthInitializer initializer = new GarminHealthInitializer(context.getApplicationContext(), base64Licence);
            deviceManager = initializer.createDeviceManager();
            return Futures.immediateFuture(true);
        } catch (GarminHealthInitializationException e) {
            Log.w(TAG, "initialize: " + e.getMessage());
            return Futures.immediateFailedFuture(e);
        }
    }

    public static boolean isInitialized() {
        return deviceManager != null;
    }

    static DeviceManager requireDeviceManager() {
        DeviceManager manager = deviceManager;
        if (manager == null) {
            throw new IllegalStateException("GarminHealth.initialize() must be called before using the DeviceManager");
        }
        return manager;
    }
}
