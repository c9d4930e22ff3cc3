package com.garmin.health;

// Stand-in for the watch SDK type DeviceType2, which the tree lacks (watch transport, see README): members as its callers use them.
public enum DeviceType2 {
    BY_PRODUCT_NUMBER;
    /** The handshake a device type needs; a type without one cannot start a pairing session. */
    public ProductSyncConfig handshake;
}
