package com.garmin.health;

// Stand-in for the watch SDK type PairingError, which the tree lacks (watch transport, see README): members as its callers use them.
// What a pairing failure is reported as; the failures are the PairingFailure constants.
public interface PairingError {
}
