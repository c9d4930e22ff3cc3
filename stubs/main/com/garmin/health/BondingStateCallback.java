package com.garmin.health;

import com.garmin.function.Consumer;

// Stand-in for the watch SDK type BondingStateCallback, which the tree lacks (watch transport, see README): members as its callers use them.
// Hands the server's answer on whether a device is bonded to the bond check's consumer; no answer or a failure counts as not bonded.
public class BondingStateCallback implements ServerDelegate.Callback<Boolean> {
    private final Consumer<Boolean> callback;

    public BondingStateCallback(Consumer<Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Boolean bonded) {
        callback.accept(Boolean.TRUE.equals(bonded));
    }

    @Override
    public void onFailure(Throwable exception) {
        callback.accept(false);
    }
}
