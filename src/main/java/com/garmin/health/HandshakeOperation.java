/*
 * Runs the passkey step of device pairing. A passkey-required intent closes any open prompts, asks
 * the callback for a passkey and starts a timeout. The reply cancels the timer and sends the
 * passkey through the pairing adapter: the adapter's success status completes the operation and
 * any other nonzero status goes through the failure path. If the timer expires, the operation
 * fails with PASSKEY_TIMEOUT. handleIntent routes each pairing intent to the matching handler, and
 * an authenticated intent stores the challenge, response and nonce on the session.
 */
package com.garmin.health;

import android.content.Context;
import android.content.Intent;

import com.garmin.device.datatypes.DeviceProfile;
import com.garmin.device.pairing.devices.DeviceInfoDTO;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Handles the passkey handshake of a pairing operation.
 */
public class HandshakeOperation extends BaseOperation2
        implements PasskeyListener,
                   AuthenticationResultListener {
    private static final int PASSKEY_TIMEOUT_SECONDS = 30;
    /**
     * Read once when the class initializes, so the adapter from PairingInitializer must exist
     * before this class is first used.
     */
    private static final int SUCCESS_STATUS = PairingInitializer.getAdapter().getSuccessStatus();
    /**
     * Receives every prompt-open, prompt-close and failure report.
     */
    private final BaseCallback callback;
    // Timer for the passkey timeout
    private Timer passkeyTimer;

    public HandshakeOperation(Context context,
                              PairingSession session,
                              DeviceEventHandler eventHandler,
                              BaseCallback
                                      callback) {
        super(context, session, eventHandler, "HandshakeOperation");
        this.callback = callback;
    }

    @Override
    public void onPasskeyResponse(String passkey) {
        // Cancel our passkey timer
        cancelPasskeyTimer();

        // Unless the user cancelled, authenticate the passkey
        if (passkey != null && session.getDeviceDetails() != null) {
            // The passkey is stored on the session's device details before it is sent to the
            // device.
            session.getDeviceDetails().passkey = passkey;

            // Authenticate the pin
            authenticatePasskey(session.getDeviceModel(), passkey);

            // Otherwise, the user cancelled the prompt
        } else {
            logger.warn(".onPasskeyResponse() > onCancel(): User pressed the prompt's cancel button. Exiting flow.");
            // A null passkey, or a session without device details, ends the operation as a cancel.
            cancelOperation();
        }
    }

    public void handlePairingPasskeyRequired(Intent intent) {
        logger.debug(".handlePairingPasskeyRequired()");
        DeviceEventHandler handler = eventHandler;
        if (handler != null) {
            // Tells listeners that authentication has begun before the prompt appears.
            handler.onEvent(ConnectionFailureCode.AUTHENTICATING);
        }
        // Closes any prompt still open, so only one prompt is shown at a time.
        callback.closePasskeyPrompt();
        callback.closeConfirmationPrompt();
        // Read the passkey timeout from the intent
        int timout = intent.getIntExtra(PairingIntents.EXTRA_PASSKEY_TIMEOUT, PASSKEY_TIMEOUT_SECONDS);

        // Prompt for the passkey and start the timeout timer

        callback.promptForPasskey(timout, this);

        // The timeout comes from the intent's extra and defaults to 30 seconds. The timer starts
        // only after the prompt has been requested.
        startPasskeyTimer(timout);
    }

    @Override
    protected void startOperation() throws PairingException {
        performOperation();
    }

    @Override
    public void handleIntent(Intent intent) {
        String action = intent.getAction();
        if (PairingIntents.ACTION_PASSKEY_RESPONSE.equals(action)) {
            String pin = intent.getStringExtra(PairingIntents.EXTRA_PASSKEY);
            handlePasskeyResponse(pin);
        } else if (PairingIntents.ACTION_PASSKEY_ENTERED.equals(action)) {
            String pin = intent.getStringExtra(PairingIntents.EXTRA_PASSKEY);
            handlePasskeyEntered(pin);
        } else if (PairingIntents.ACTION_PAIRING_PASSKEY_REQUIRED.equals(action)) {
            // Pass the session timestamp along with the intent
            if (session.getTimestamp() > 0) {
                // The session timestamp is added only when it is positive.
                intent.putExtra(PairingIntents.EXTRA_TIMESTAMP, session.getTimestamp());
            }
            // A passkey-required intent reaches handlePairingPasskeyRequired only through this
            // branch, after the timestamp step above.
            handlePairingPasskeyRequired(intent);

        } else if (PairingIntents.ACTION_DEVICE_AUTHENTICATED.equals(action)) {
            handleDeviceAuthenticated(intent);
        } else if (PairingIntents.ACTION_AUTHENTICATE_FAILURE.equals(action)) {
            handleAuthenticateFailure();
        } else if (PairingIntents.ACTION_DEVICE_PROFILE.equals(action)) {
            DeviceProfile foundProfile = intent.getParcelableExtra(PairingIntents.EXTRA_DEVICE_PROFILE);
            // A profile intent with no profile extra is ignored.
            if (foundProfile != null)
                onDeviceInfoReceived(new DeviceInfoDTO(foundProfile));
        } else {
            // Actions this operation does not handle go to the base operation.
            super.handleIntent(intent);
        }
    }

    private void handleDeviceAuthenticated(Intent intent) {
        DeviceEventHandler handler = eventHandler;
        if (handler != null) {
            // Both events go to the handler in this order: first AUTHENTICATED, then CONNECTING.
            handler.onEvent(ConnectionFailureCode.AUTHENTICATED);
            handler.onEvent(ConnectionFailureCode.CONNECTING);
        }
        if (listener != null) {
            // Reports the current state unchanged, because authentication does not complete this
            // operation.
            listener.onStateChanged(state);
        }
        // Store the credentials from the intent on the session.
        session.setChallenge(intent.getByteArrayExtra(PairingIntents.EXTRA_CHALLENGE));
        // A missing extra stores null for that field.
        session.setResponse(intent.getByteArrayExtra(PairingIntents.EXTRA_RESPONSE));
        session.setNonce(intent.getByteArrayExtra(PairingIntents.EXTRA_NONCE));

        // The log records only whether all three values are present.
        StringBuilder logMsg = new StringBuilder(".handleDeviceAuthenticated()");
        if (session.getChallenge() != null
            && session.getResponse() != null
            && session.getNonce() != null) {
            logMsg.append(" Examplecorp auth exists");
        } else {
            logMsg.append(" Examplecorp auth does not exist");
        }
        logger.debug(logMsg.toString());
    }

    /**
     * Cancel a pin timeout timer
     */
    private void cancelPasskeyTimer() {
        if (passkeyTimer != null) {
            // The field keeps the cancelled timer until startPasskeyTimer replaces it.
            passkeyTimer.cancel();
        }
    }

    /**
     * Send the passkey (PIN) to the device.
     *
     * @param deviceModel Device model number
     * @param value       passkey PIN
     */
    protected void authenticatePasskey(String deviceModel, String value) {
        final int status = PairingInitializer.getAdapter().sendPasskey(deviceModel, value);

        // A status of 0 leaves the operation pending with no completion and no failure.
        // SUCCESS_STATUS completes the operation, and any other value logs the status and runs the
        // failure handling.
        if (status != 0) {
            if (SUCCESS_STATUS == status) {
                completeOperation();
            } else {
                logger.error("Authenticate passkey failed with status [" + status + "]");
                handleAuthenticateFailure();
            }
        }
    }

    /**
     * Start a pin timeout timer
     *
     * @param seconds Timeout duration
     */
    private void startPasskeyTimer(int seconds) {
        // Cancelling first means only one timeout is ever armed.
        cancelPasskeyTimer();
        passkeyTimer = new Timer();
        TimerTask passkeyTimerTask = new TimerTask() {
            @Override

            public void run() {
                // Runs on the Timer's own thread, not on the thread that handled the intent.
                callback.closePasskeyPrompt();
                callback.closeConfirmationPrompt();
                logger.warn(".handlePairingPasskeyRequired() > onTimerExpired(): User let pin prompt timer expire.");
                onOperationFailed(new PairingException(HandshakeOperation.this, PairingFailure.PASSKEY_TIMEOUT));
            }
        };
        // The delay is seconds times 1000 milliseconds, so the default of 30 gives 30000 ms.
        passkeyTimer.schedule(passkeyTimerTask, seconds * 1000);
    }

    @Override
    public void handleAuthenticationResult(boolean success) {
        // On success with device details, the adapter's result decides the outcome. SUCCESS_STATUS
        // completes the operation, another nonzero status is only logged, and 0 does nothing. Any
        // other case cancels the operation.
        if (success && session.getDeviceDetails() != null) {
            final int status = PairingInitializer.getAdapter()
                            .handleAuthenticationFailure(session.getDeviceModel());

            if (status != 0) {
                if (SUCCESS_STATUS == status) {
                    completeOperation();
                } else {
                    logger.error("Failed to handle authentication failure with status [" + status + "]");
                }
            }
        } else {
            cancelOperation();
        }
    }

    private void handleAuthenticateFailure() {
        logger.warn(".handleDeviceAuthenticateFailure()");
        DeviceEventHandler handler = eventHandler;
        if (handler != null) {
            handler.onEvent(ConnectionFailureCode.AUTHENTICATION_FAILURE);
        }

        callback.closePasskeyPrompt();
        callback.closeConfirmationPrompt();

        // Passes this operation so the callback can act on the failure; the operation itself is
        // neither completed nor cancelled here.
        callback.reportAuthenticationFailure(this);
    }
}
