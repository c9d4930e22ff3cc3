package com.garmin.health;

// Stand-in for the watch SDK type BlePairingCallbacks, which the tree lacks (watch transport, see README): members as its callers use them.
// The app's listener of BLE pairing, handed to PairingInitializer: the setup flows tell it each pairing's result.
public interface BlePairingCallbacks extends PairingListener {
}
