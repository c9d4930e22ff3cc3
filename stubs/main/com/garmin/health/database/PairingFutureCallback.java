package com.garmin.health.database;

// Stand-in for the watch SDK type PairingFutureCallback, which the tree lacks (watch transport, see README): members as its callers use them.
import com.garmin.health.DeviceDatabaseDelegate;
import com.google.common.util.concurrent.SettableFuture;

/** Completes the given future with the outcome of a DeviceDatabaseDelegate call. */
public class PairingFutureCallback implements DeviceDatabaseDelegate.Callback<Void> {
    private final SettableFuture<Void> future;

    public PairingFutureCallback(SettableFuture<Void> future) {
        this.future = future;
    }

    @Override
    public void onSuccess(Void result) {
        future.set(result);
    }

    @Override
    public void onFailure(Throwable exception) {
        future.setException(exception);
    }
}
