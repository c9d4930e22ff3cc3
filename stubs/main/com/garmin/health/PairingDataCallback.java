package com.garmin.health;

// Stand-in for the watch SDK type PairingDataCallback, which the tree lacks (watch transport, see README): members as its callers use them.
public interface PairingDataCallback {
    android.content.Context getContext();

    /** Whether a pairing flow is running now. */
    boolean isInPairingFlow();

    /** Whether the keys of a paired device are to be kept after saving it. */
    boolean shouldStoreSecurityKeys();

    /** What the reconnect strategies get with each device: the context the pairing runs in. */
    default android.content.Context getPairingState() {
        return getContext();
    }
}
