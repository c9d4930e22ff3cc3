package com.garmin.health;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// Stand-in for the watch SDK type BaseOperation, which the tree lacks (watch transport, see README): members as its callers use them.
// One step of the pairing flow on a PairingSession. start() runs performOperation(); a step ends
// with complete()/proceed() or fail(). The subclasses name their work saveDevice() (here),
// execute() (Request2) or startOperation() (BaseOperation2).
public abstract class BaseOperation extends FlowEvent {
    private static final ExecutorService SHARED_EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "PairingOperation");
        t.setDaemon(true);
        return t;
    });

    protected final Context context;
    protected final PairingSession session;
    protected final DeviceEventHandler eventHandler;
    protected final Logger logger;
    protected final ExecutorService executor = SHARED_EXECUTOR;

    protected BaseOperation(Context context, PairingSession session, DeviceEventHandler eventHandler, String name) {
        super(name);
        this.context = context;
        this.session = session;
        this.eventHandler = eventHandler;
        this.logger = LoggerFactory.getLogger("PAIR#" + name);
    }

    @Override
    public void start() {
        try {
            performOperation();
        } catch (PairingException e) {
            fail(e);
        }
    }

    protected void performOperation() throws PairingException {
        saveDevice();
    }

    protected void saveDevice() throws PairingException {
        complete();
    }

    /** Ends this step and hands the device on to the next one. */
    protected void proceed() {
        complete();
    }

    @Override
    public void cancel() {
        super.cancel();
        onCancel();
    }

    protected void onCancel() {
    }

    public String getTag() {
        return getName();
    }

    /** A pairing broadcast for the session's device while this step runs; ignored by default. */
    public void handleIntent(Intent intent) {
    }

    public boolean isLoggingEnabled() {
        return true;
    }

    /** Drops the session's device link; the link is the watch transport's, which this host has not. */
    public static void disconnectDevice(PairingSession session, DeviceEventHandler eventHandler, boolean forget) {
    }

    // The step's own names for ending it, as HandshakeOperation calls them.
    /** Told of the step's state; none unless a caller sets one. */
    protected StepStateListener listener;
    protected int state;

    protected void completeOperation() {
        complete();
    }

    /** The user stopped the step: it fails as ABORTED, which ends the flow on its cancel path. */
    protected void cancelOperation() {
        fail(new PairingException(this, PairingFailure.ABORTED));
    }

    protected void onOperationFailed(PairingException failure) {
        fail(failure);
    }

    /** The handshake's device profile arrived: the session keeps it. */
    protected void onDeviceInfoReceived(com.garmin.device.pairing.devices.DeviceInfoDTO deviceInfo) {
        session.setDeviceInfo(deviceInfo);
    }
}
