package com.garmin.health;

import android.content.Context;

// Stand-in for the watch SDK type BaseOperation2, which the tree lacks (watch transport, see README): members as its callers use them.
// A pairing step whose work is startOperation().
public abstract class BaseOperation2 extends BaseOperation {
    protected BaseOperation2(Context context, PairingSession session, DeviceEventHandler eventHandler, String name) {
        super(context, session, eventHandler, name);
    }

    @Override
    protected void performOperation() throws PairingException {
        startOperation();
    }

    protected void startOperation() throws PairingException {
        proceed();
    }
}
