package com.garmin.android.deviceinterface;

// Stand-in for the watch SDK type PairingStatus, which the tree lacks (watch transport, see README): members as its callers use them.
public class PairingStatus {

    // The pairing milestones the GFDI auth callbacks mark for a device address; nothing on this host reads them.
    public static void markAuthenticating(String macAddress) {
    }

    public static void markAuthenticated(String macAddress) {
    }
}
