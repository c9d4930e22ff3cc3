package com.garmin.health;

import android.content.Context;

// Stand-in for the watch SDK type GattConnection, which the tree lacks (watch transport, see README): members as its callers use them.
// A step of the BLE setup flow that runs on the watch's link, which this host has not: reached only
// after a real handshake, it hands on to the next step.
public class GattConnection extends BaseOperation {
    public GattConnection(Context context, PairingSession session, DeviceEventHandler eventHandler, Object deviceDatabase) {
        super(context, session, eventHandler, "GattConnection");
    }

    /** With the passkey mode the factory asks for. */
    public GattConnection(Context context, PairingSession session, DeviceEventHandler eventHandler, Object deviceDatabase, int mode) {
        this(context, session, eventHandler, deviceDatabase);
    }
}
