package com.garmin.health;

// Stand-in for the watch SDK type BondStateListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface BondStateListener {
    void onBondStateChanged(android.bluetooth.BluetoothDevice device, int newState, int previousState);
}
