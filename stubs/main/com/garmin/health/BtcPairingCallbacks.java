package com.garmin.health;

// Stand-in for the watch SDK type BtcPairingCallbacks, which the tree lacks (watch transport, see README): members as its callers use them.
// The legacy BTC callbacks handed to PairingInitializer: BtcDeviceStrategy tells them of a background pairing.
public interface BtcPairingCallbacks extends BackgroundPairingCallback {
}
