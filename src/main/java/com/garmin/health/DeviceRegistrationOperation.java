/*
 * Runs the device-registration step of a pairing session: performOperation calls registerDevice.
 * That method checks that the session has device XML bytes and device info, then hands the session
 * to the server delegate. It keeps the returned task so onCancel can cancel it. The delegate's
 * callback ends the step: success notifies the event handler and calls complete. A
 * PairingException goes through handleFailure, which sends the failure event and then either
 * proceeds or fails. Any other throwable fails at once as a network failure.
 */
package com.garmin.health;

import android.content.Context;

/**
 * DeviceRegistrationOperation registers a device through the server delegate.
 *
 */
public class DeviceRegistrationOperation extends BaseOperation {
    private final DeviceDatabaseDelegate callback;
    /**
     * Stays null until the request reaches the server delegate, so cancelling before that, or
     * after a failed check, does nothing.
     */
    private CancelableTask pendingTask;

    public DeviceRegistrationOperation(Context context, PairingSession session,
                                       DeviceEventHandler eventHandler,
                                       DeviceDatabaseDelegate callback) {
        super(context, session, eventHandler, "RegisterOperation");
        this.callback = callback;
    }

    private void reportRegistration() {
        // Stores the session's device and profile through the database delegate; only reached from
        // the invalid-unit-ID path.
        callback.storeDevice(context, session.getDevice(), session.getDeviceProfile(), null);
    }

    /**
     * Starts the device registration.
     *
     */
    @Override
    protected void performOperation() throws PairingException {
        registerDevice();
    }

    /**
     * Cancels the pending registration task, if any.
     *
     */
    @Override
    protected void onCancel() {
        if (pendingTask != null) {
            pendingTask.cancel();
        }
    }

    /**
     * Registers the device of the current session with the server.
     *
     */
    public void registerDevice() {
        byte[] deviceXmlBytes;
        deviceXmlBytes = session.getDeviceXmlBytes();

        // Derive the flag from the connection type when it is not set yet
        if (session.getConnectionTypeFlag() == null) {
            // Connection type 2 sets the flag true and any other type sets it false. A flag that
            // is already set is left alone, so repeated calls keep the first value.
            if (session.getConnectionInfo().type == 2) {
                session.setConnectionTypeFlag(true);
            } else {
                session.setConnectionTypeFlag(false);
            }
        }

        logger.debug(".registerDevice()");
        // Missing XML bytes are checked before missing device info. Either case goes through
        // handleFailure, and no request is sent.
        if (deviceXmlBytes == null) {
            // We don't have device XML bytes.
            handleFailure(PairingFailure.NULL_OR_EMPTY_DEVICE_XML_BYTES);
        } else if (session.getDeviceInfo() == null) {
            // We don't have generic device info
            handleFailure(PairingFailure.DEVICE_INFO_OBJ_NULL);
        } else {
            // Send this device to device registration.
            pendingTask = PairingInitializer.getServerDelegate()
                .registerDevice(session,
                    new ServerDelegate.Callback<RegistrationResponse>() {
                        @Override
                        public void onFailure(Throwable t) {
                            // A PairingException keeps its own failure code. Any other throwable
                            // becomes a NETWORK failure carrying the throwable's message.
                            if (t instanceof PairingException) {
                                handleFailure(((PairingException) t).getFailure());
                            } else {
                                fail(new PairingException(DeviceRegistrationOperation.this,
                                    PairingFailure.NETWORK, t.getMessage()));
                            }
                        }

                        @Override
                        public void onSuccess(RegistrationResponse response) {
                            // Recognition is reported only for a non-null response marked
                            // recognized. The success event and complete() follow in every case,
                            // including a null response.
                            if (response != null) {
                                if (response.isRecognized()) {
                                    if (eventHandler != null) {
                                        eventHandler.onDeviceRecognized(session.getDevice());
                                    }
                                }
                            }
                            if (eventHandler != null) {
                                eventHandler.onEvent(ConnectionFailureCode.REGISTERING_DEVICE_SUCCESS);
                            }
                            complete();
                        }
                    });
        }
    }

    /**
     * Error handler for failure during device registration.
     *
     * @param code the PairingFailure code.
     */
    private void handleFailure(PairingFailure code) {
        if (eventHandler != null) {
            eventHandler.onEventWithDetails(ConnectionFailureCode.REGISTERING_DEVICE_FAILURE, code, null);
        }

        // Only INVALID_UNIT_ID lets pairing continue: it stores the device when device info exists
        // and then calls proceed(). Every other code fails the operation as NETWORK, and the
        // specific code survives only in the event sent above.
        switch(code) {
            case INVALID_UNIT_ID:
                logger.debug(".handleDeviceRegistrationFailure(): invalid unit ID");

                if (session.getDeviceInfo() != null) {
                    // Submitted to the executor, so proceed() runs without waiting for the store
                    // to finish.
                    executor.submit(this::reportRegistration);
                }

                proceed();
                break;
            default:
                logger.debug(".handleDeviceRegistrationFailure(): " + code);
                fail(new PairingException(this, PairingFailure.NETWORK,
                        "Failed to register device."));
                break;
        }
    }
}
