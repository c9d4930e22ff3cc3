package com.garmin.health;

// Stand-in for the watch SDK type SecureSession, which the tree lacks (watch transport, see README): members as its callers use them.
// Another name for a device's SessionState as the Connect IQ outbound handler reads it (its session key).
public interface SecureSession extends SessionState {
}
