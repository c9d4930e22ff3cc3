package com.garmin.health;

import android.content.Context;

// Stand-in for the watch SDK type BaseOperation2, which the tree lacks (watch transport, see README): members as its callers use them.
// A pairing step entered through startOperation(); the one subclass (HandshakeOperation) runs the
// base step's work, performOperation(), from there.
public abstract class BaseOperation2 extends BaseOperation {
    protected BaseOperation2(Context context, PairingSession session, DeviceEventHandler eventHandler, String name) {
        super(context, session, eventHandler, name);
    }

    @Override
    public void start() {
        try {
            startOperation();
        } catch (PairingException e) {
            fail(e);
        }
    }

    protected void startOperation() throws PairingException {
        performOperation();
    }
}
