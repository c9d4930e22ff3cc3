package com.garmin.health;

// Stand-in for the watch SDK type ProductSyncConfig, which the tree lacks (watch transport, see README): members as its callers use them.
public class ProductSyncConfig {
    /** How the device syncs after its handshake (3: the handshake completes the sync set-up). */
    public int syncSupport;

    // How a device type is set up over BLE: the modes are the setup flow's codes.
    public int connectionMode;
    public int bondingMode;
    public int registrationMode;
    public boolean requiresSecurity;
    private boolean saveAfterBonding;

    /** Whether the device is saved once bonded rather than after registration. */
    public boolean saveAfterBonding() {
        return saveAfterBonding;
    }
}
