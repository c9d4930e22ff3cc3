package com.garmin.health;

import android.content.Context;

// Stand-in for the watch SDK type CompleteStep, which the tree lacks (watch transport, see README): members as its callers use them.
// A step of the BLE setup flow that runs on the watch's link, which this host has not: reached only
// after a real handshake, it hands on to the next step.
public class CompleteStep extends BaseOperation {
    public CompleteStep(Context context, PairingSession session, DeviceEventHandler eventHandler) {
        super(context, session, eventHandler, "CompleteStep");
    }
}
