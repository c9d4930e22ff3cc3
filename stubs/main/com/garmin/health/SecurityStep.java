package com.garmin.health;

import android.content.Context;

// Stand-in for the watch SDK type SecurityStep, which the tree lacks (watch transport, see README): members as its callers use them.
// A step of the BLE setup flow that runs on the watch's link, which this host has not: reached only
// after a real handshake, it hands on to the next step.
public class SecurityStep extends BaseOperation {
    public SecurityStep(Context context, PairingSession session, DeviceEventHandler eventHandler, BaseCallback resultHandler) {
        super(context, session, eventHandler, "SecurityStep");
    }

    /** With the limit the flow gives this step (RequestWithTimeout: 120). */
    public SecurityStep(Context context, PairingSession session, DeviceEventHandler eventHandler, BaseCallback resultHandler, int limit) {
        this(context, session, eventHandler, resultHandler);
    }
}
