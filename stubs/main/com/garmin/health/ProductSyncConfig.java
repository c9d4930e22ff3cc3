package com.garmin.health;

// Stand-in for the watch SDK type ProductSyncConfig, which the tree lacks (watch transport, see README): members as its callers use them.
public class ProductSyncConfig {
    /** How the device syncs after its handshake (3: the handshake completes the sync set-up). */
    public int syncSupport;
}
