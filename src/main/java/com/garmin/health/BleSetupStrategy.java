/*
 * Drives one BLE device pairing as an ordered queue of operations: createSetupSteps picks the
 * steps from the session's handshake options, and startDeviceSetup wraps them in an OperationQueue
 * and starts it. The queue's completion listener then reports success or failure to the pairing
 * listener and the result handler. While the queue runs, a broadcast receiver hands pairing
 * intents for this device to whichever operation is current. initialize must run first, because
 * every other method reads the session, context and handlers it stores. The completed flag stops
 * any further start once a run has succeeded, while cancel and the activity hooks tear the queue
 * down or rebuild it.
 */
package com.garmin.health;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.garmin.android.deviceinterface.DataListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;

public class BleSetupStrategy implements SetupStrategy {
    private static final String LOG_TAG = "PAIR#BleSetupStrategy";
    protected BaseCallback resultHandler;
    protected PairingSession pairingInfo;
    protected Context context;
    protected DeviceDatabaseDelegate deviceManager;
    protected DeviceEventHandler callback;
    private PairingListener pairingListener;

    /**
     * Kept so handleBadBluetoothState can push a failure through the same path the queue uses;
     * null until startDeviceSetup runs.
     */
    private OperationQueue.Completion flowListener;
    /**
     * Null until the first startDeviceSetup; every call replaces it with a fresh queue, so a
     * restart runs all steps again from the first.
     */
    private OperationQueue<BaseOperation> flow;
    /**
     * Tracks registration because Android throws when unregistering a receiver that is not
     * registered, and both registerReceiver and unregisterReceiver are reached from several paths.
     */
    private boolean receiverRegistered;
    /**
     * Set only in onComplete; once true, startDeviceSetup returns at once, so a finished pairing
     * cannot be restarted by onActivityStart or the intent handlers.
     */
    private AtomicBoolean completed = new AtomicBoolean();

    private final Logger log = AppLoggerFactory.getNamedLogger(LOG_TAG);

    /**
     * Registers only when the configuration enables it. With the adapter's broadcast permission,
     * only senders holding that permission reach the receiver, and the null scheduler means
     * onReceive runs on the main thread.
     */
    private void registerReceiver() {
        if (PairingInitializer.getConfiguration().isBroadcastReceiverEnabled()) {
            // Guards against a second registration when startDeviceSetup runs again after a
            // cancel.
            if (!receiverRegistered){
                final IntentFilter filter = new IntentFilter();
                filter.addAction(PairingIntents.ACTION_CONNECTING);
                filter.addAction(PairingIntents.ACTION_CONNECTED);
                filter.addAction(PairingIntents.ACTION_BAD_BLUETOOTH_STATE);
                filter.addAction(PairingIntents.ACTION_DISCONNECTED);
                filter.addAction(PairingIntents.ACTION_CONNECTION_FAILED);
                filter.addAction(PairingIntents.ACTION_SETUP_START);
                filter.addAction(PairingIntents.ACTION_HANDSHAKE_COMPLETE);
                filter.addAction(PairingIntents.ACTION_SETUP_STOP);
                filter.addAction(PairingIntents.ACTION_BOND_STATE_CHANGED);
                filter.addAction(PairingIntents.ACTION_PAIRING_REQUEST);
                filter.addAction(PairingIntents.ACTION_AUTHENTICATION_RESULT);
                filter.addAction(PairingIntents.ACTION_REGISTRATION_RESULT);
                filter.addAction(PairingIntents.ACTION_DEVICE_READY);

                context.registerReceiver(receiver, filter, PairingInitializer.getAdapter().getReceiverPermission(context), null);
                receiverRegistered = true;
            }
        }
    }

    private void unregisterReceiver() {
        if (receiverRegistered){
            context.unregisterReceiver(receiver);
            receiverRegistered = false;
        }
    }
    /**
     * Releases the result handler and the receiver first, then cancels the queue if one exists;
     * before startDeviceSetup only the handler cleanup happens. The device is disconnected only
     * when the user asked for the cancel and the queue reports itself cancelled, so
     * onActivityStop, which passes false, leaves the connection up for a later restart.
     */
    @Override
    public final void cancel(boolean requestedByUser) {
        resultHandler.cancelTimeout();
        resultHandler.dismissProgress();
        resultHandler.clearNotifications();
        resultHandler.release();
        unregisterReceiver();
        if (flow!=null) {
            flow.cancel();
            if (flow.isCancelled() && requestedByUser) {
                BaseOperation.disconnectDevice(pairingInfo, callback, true);
            }
        }
    }

    protected BondingStep createBondingStep() {
        return new BondingStep(context, pairingInfo, callback, resultHandler, deviceManager);
    }

    protected BaseOperation createConnectStep() {
        return new HandshakeOperation(context, pairingInfo, callback, resultHandler);
    }

    protected DeviceRegistrationOperation createNumericComparisonStep() {
        return new DeviceRegistrationOperation(context, pairingInfo, callback, deviceManager);
    }

    protected BaseOperation createSecurityStep() {
        return new SecurityStep(context, pairingInfo, callback, resultHandler);
    }

    protected BaseOperation createPasskeyStep() {
        return new GattConnection(context, pairingInfo, callback, deviceManager);
    }

    protected SaveDeviceToDbOperation createOobStep() {
        return new SaveDeviceToDbOperation(context, pairingInfo, callback, deviceManager);
    }

    /**
     * Builds the step list in the order the queue runs it; the save step is added exactly once
     * because the two saveAfterBonding checks are opposite. Example: connectionMode 0, no
     * security, save before bonding, registrationMode 3 and bondingMode 0 give 7 steps: connect,
     * DeviceDtoOperation, confirm, passkey, numeric comparison, save, complete. With
     * requiresSecurity true, save after bonding, registrationMode 1 and bondingMode 1 there are
     * 11: connect, DTO, request, security, confirm, passkey, numeric comparison, result, bonding,
     * save, complete.
     */
    protected List<BaseOperation> createSetupSteps() {
        final List<BaseOperation> steps = new ArrayList<>();

        steps.add(createConnectStep());
        steps.add(new DeviceDtoOperation(context, pairingInfo, callback, deviceManager));
        // The request step runs when connectionMode is 1 or security is required, so a security
        // step is always preceded by it.
        if ((pairingInfo.getHandshakeOptions().connectionMode == 1) || (pairingInfo.getHandshakeOptions().requiresSecurity)) {
            steps.add(createRequestStep());
        }

        if (pairingInfo.getHandshakeOptions().requiresSecurity) {
            steps.add(createSecurityStep());
        }

        steps.add(createConfirmStep());

        steps.add(createPasskeyStep());
        steps.add(createNumericComparisonStep());
        // The save step runs either here or after bonding, depending on the handshake options
        if (!pairingInfo.getHandshakeOptions().saveAfterBonding()) {
            steps.add(createOobStep());
        }

        // Registration mode 3 leaves out the result step.
        if (pairingInfo.getHandshakeOptions().registrationMode != 3) {
            steps.add(createResultStep());
        }

        if (pairingInfo.getHandshakeOptions().bondingMode == 1) {
            steps.add(createBondingStep());
        }
        if (pairingInfo.getHandshakeOptions().saveAfterBonding()) {
            steps.add(createOobStep());
        }
        // The complete step is always last, so onComplete fires only after every other step.
        steps.add(createCompleteStep());
        return steps;
    }

    protected BaseOperation createCompleteStep() {
        return new CompleteStep(context, pairingInfo, callback);
    }

    /**
     * Reached from onFailure for ABORTED and INVALID_UNIT_ID; each such case is reported to the
     * device as ABORTED, whatever the original failure, and then cancelled as if by the user.
     */
    protected void onCancelFlow() {
        log.warn("***** BLE PAIRING CANCEL ***** " + pairingInfo.getDeviceModel());
        log.debug("  >> .onCancelFlow() - sending milestone PAIRING CANCELED to device.");
        PairingInitializer.getAdapter().sendMilestone(DataListener.FINISHED_WITH_FAILURE, pairingInfo.getDeviceModel(), PairingFailure.ABORTED);
        log.debug("  >> .onCancelFlow() - calling disconnect device, asking GDI to forget the invitation.");
        BaseOperation.disconnectDevice(pairingInfo, callback, true);
        cancel(true);
    }

    /**
     * The success milestone goes out only when no event handler was given; the analytics report is
     * sent in both cases.
     */
    protected void onCompleteFlow() {
        if (callback == null) {
            log.debug(".onCompleteFlow() -- sending milestone PAIRING FINISHED SUCCESS to device.");
            PairingInitializer.getAdapter().sendMilestone(DataListener.FINISHED_WITH_SUCCESS, pairingInfo.getDeviceModel(), null);
        }
        PairingAnalytics.reportPairingSuccess(PairingInitializer.getConfiguration().getAnalyticsClient(), pairingInfo.getUnitId(), pairingInfo.getDeviceIdentifier());
    }

    @Override
    public final void startDeviceSetup() {
        // Refuses to rerun after success; a run that failed or was cancelled may start again.
        if (completed.get()) {
            log.warn("Attempting to call startDeviceSetup after successful completion");
            return;
        }
        log.info("***** BLE PAIRING START ***** " + pairingInfo.getDeviceModel());
        // The queue exists before the receiver is registered, so once registration is done,
        // onReceive's null check on flow no longer drops intents.
        flow = new OperationQueue<>(createSetupSteps(), "PAIR#");
        registerReceiver();
        flowListener = new OperationQueue.Completion() {
            @Override
            public void onEvent(FlowEvent flowEvent) {
            }

            @Override
            public void onComplete() {
                // Set before any reporting, so a listener that calls back into startDeviceSetup
                // sees the run as finished.
                completed.set(true);
                unregisterReceiver();
                onCompleteFlow();
                log.info("***** BLE PAIRING SUCCESS ***** " + pairingInfo.getDeviceModel());
                if (pairingListener != null) {
                    pairingListener.onPairingResult(pairingInfo.getDevice(), pairingInfo.getDeviceInfo(), null);
                }
                // The flag passed to the handler is true only when bondingMode is 2.
                resultHandler.onSetupComplete(pairingInfo.getHandshakeOptions().bondingMode == 2);
            }

            // Every failure ends with the pairing listener and the result handler receiving a
            // PairingException; any other exception is logged, wrapped as OTHER_FATAL with its
            // message, and sends no milestone.
            @Override
            public void onFailure(Exception ex) {
                unregisterReceiver();
                PairingException exception;

                if (ex instanceof PairingException) {
                    exception = (PairingException) ex;
                    // ABORTED and INVALID_UNIT_ID take the cancel path, which also disconnects;
                    // every other pairing failure sends a failure milestone with its detail.
                    switch (((PairingException) ex).getFailure()) {
                        case ABORTED:
                        case INVALID_UNIT_ID:
                            onCancelFlow();
                            break;
                        default:
                            onPairingFailure(exception);
                            break;
                    }
                } else {
                    log.error("***** BLE PAIRING FAILURE ***** " + pairingInfo.getDeviceModel(), ex);
                    exception = new PairingException(PairingFailure.OTHER_FATAL, ex.getMessage());
                }
                if (pairingListener != null) {
                    pairingListener.onPairingResult(pairingInfo.getDevice(), pairingInfo.getDeviceInfo(), exception);
                }
                resultHandler.onSetupFailed(exception);
            }
        };
        flow.start(flowListener);
    }

    protected ResultStep createResultStep() {
        return new ResultStep(context, pairingInfo, callback);
    }

    protected BaseOperation createRequestStep() {
        return new RequestStep(context, pairingInfo, callback, resultHandler);
    }

    protected BaseOperation createConfirmStep() {
        return new ConfirmStep(context, pairingInfo, callback);
    }

    /**
     * Routes pairing broadcasts to the current operation. Each broadcast is logged, tagged with
     * the current operation's tag or "global", unless a current operation has logging turned off.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            BaseOperation operation = null;

            if (flow != null) {
                operation = flow.getCurrentOperation();
            }
            final String owner = operation != null ? operation.getTag() : "global";

            if (operation == null || operation.isLoggingEnabled()) {
                BroadcastUtils.logBroadcast(log, action, intent.getExtras(), owner);
            }
            // Logging happens before this check, so broadcasts arriving before the first start are
            // recorded but not handled.
            if (flow == null) {
                return;
            }
            // A bad Bluetooth state is handled for any device, while every other action reaches
            // the current operation only when the intent matches this session's unit id and model.
            if (PairingIntents.ACTION_BAD_BLUETOOTH_STATE.equals(action)) {
                handleBadBluetoothState(intent.getStringExtra(PairingIntents.EXTRA_ERROR_MESSAGE));
            } else if (BroadcastUtils.matchesDevice(intent, Long.valueOf(pairingInfo.getUnitId()), pairingInfo.getDeviceModel())) {
                if (operation != null) {
                    operation.handleIntent(intent);
                }
            }

        }
    };

    /**
     * Needs flow to be set; the two intent handlers ensure this by starting setup first when it is
     * null.
     */
    private void forwardIntent(Intent intent) {
        final BaseOperation operation = flow.getCurrentOperation();

        if (operation != null) {
            operation.handleIntent(intent);
        }
    }

    /**
     * Stores the session and handlers that every other method depends on. The database delegate
     * and BLE callbacks are read from PairingInitializer at this point, so objects it hands out
     * later are not seen here.
     */
    @Override
    public final void initialize(PairingSession pairingSession, Context context, DeviceEventHandler callback, BaseCallback resultHandler) {
        this.pairingInfo = pairingSession;
        this.context = context;
        this.callback = callback;
        this.resultHandler = resultHandler;
        this.deviceManager = PairingInitializer.getDatabaseDelegate();
        this.pairingListener = PairingInitializer.getBleCallbacks();
    }

    /**
     * Restarts only a flow that was cancelled, e.g. by onActivityStop, using the new handler.
     * Requires startDeviceSetup to have run before.
     */
    @Override
    public final void onActivityStart(BaseCallback handler) {
        // A restart goes through startDeviceSetup with the new handler, so a pairing that already
        // succeeded stays finished.
        if (flow.isCancelled()) {
            log.debug("onActivityStart()");

            resultHandler = handler;
            startDeviceSetup();
        }
    }

    @Override
    public final void onActivityStop() {
        log.debug("onActivityStop()");
        cancel(false);
    }

    @Override
    public final void handleStartIntent(Intent intent) {
        // The action is overwritten, so the current operation sees a setup start whatever action
        // the caller set; this intent also bypasses the device matching that broadcasts go
        // through.
        intent.setAction(PairingIntents.ACTION_SETUP_START);
        if (flow == null) {
            startDeviceSetup();
        }
        forwardIntent(intent);
    }

    /**
     * cancel(true) unregisters the receiver and cancels the queue, and the failure then still goes
     * through flowListener.onFailure. BAD_BLUETOOTH falls into its default branch, so a failure
     * milestone is sent and both listeners are told.
     */
    private void handleBadBluetoothState(String errorMessage) {
        log.debug(".handleConnectingFailureBadBluetoothState()");

        if (callback != null) {
            callback.onEventWithDetails(
                    ConnectionFailureCode.CONNECTING_FAILURE_BAD_BLUETOOTH_STATE,
                    PairingFailure.BAD_BLUETOOTH, errorMessage);
        }
        cancel(true);
        CompletionCallback listener = flowListener;
        if (listener != null) {
            listener.onFailure(new PairingException(PairingFailure.BAD_BLUETOOTH));
        }
    }

    /**
     * Called from onFailure for pairing failures other than ABORTED and INVALID_UNIT_ID; the
     * milestone carries the failure code and its detail.
     */
    protected void onPairingFailure(PairingException exception) {
        log.error("***** BLE PAIRING FAILURE ***** " + pairingInfo.getDeviceModel(), exception);
        PairingInitializer.getAdapter().sendMilestoneWithDetail(DataListener.FINISHED_WITH_FAILURE, pairingInfo.getDeviceModel(), exception.getFailure(), exception.getDetail());
    }

    @Override
    public final void handleStopIntent(Intent intent) {
        // Works like handleStartIntent but marks the intent as a setup stop; if there is no queue
        // yet, one is started first so the stop has an operation to reach.
        intent.setAction(PairingIntents.ACTION_SETUP_STOP);
        if (flow==null) {
            startDeviceSetup();
        }
        forwardIntent(intent);
    }
}
