package com.garmin.health;

import android.content.Context;

// Stand-in for the watch SDK type Request2, which the tree lacks (watch transport, see README): members as its callers use them.
// A pairing step whose work is execute().
public abstract class Request2 extends BaseOperation {
    protected Request2(Context context, PairingSession session, DeviceEventHandler eventHandler, String name) {
        super(context, session, eventHandler, name);
    }

    @Override
    protected void performOperation() throws PairingException {
        execute();
    }

    protected void execute() throws PairingException {
        proceed();
    }
}
