// Stand-in for the watch SDK's public entry (not in the vendored tree): checks the licence through GarminHealthInitializer, which uses the tree's LicenseValidator, and only then starts the SDK through AbstractGarminHealth.
package com.garmin.health;

import android.content.Context;
import android.util.Log;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class GarminHealth extends AbstractGarminHealth {

    private static final String TAG = GarminHealth.class.getSimpleName();

    private GarminHealth() {
    }

    /**
     * Starts the SDK with a Base64 licence. The future fails with a
     * {@link GarminHealthInitializationException} when the licence is refused; the SDK then stays
     * uninitialised, as the licence is checked before anything is started.
     */
    public static synchronized ListenableFuture<Boolean> initialize(Context context, String base64Licence) {
        try {
            new GarminHealthInitializer(context.getApplicationContext(), base64Licence);
            return initialize2(context, base64Licence);
        } catch (GarminHealthInitializationException e) {
            Log.w(TAG, "initialize: " + e.getMessage());
            return Futures.immediateFailedFuture(e);
        }
    }
}
