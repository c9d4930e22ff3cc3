package com.garmin.health.bluetooth;

// Stand-in for the watch SDK type PairingFailedException, which the tree lacks (watch transport, see README): members as its callers use them.
public class PairingFailedException extends Exception {
}
