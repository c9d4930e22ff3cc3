/*
 * Reports one device's events either to an optional RemoteDeviceCallback or as broadcasts carrying
 * that device's profile, MAC address and unit ID. Current-time results go to the callback, each on
 * a new thread. Software-update, disconnection and factory-reset results go out as broadcasts.
 * Factory reset takes two steps: a successful request registers a receiver for
 * ACTION_DEVICE_DISCONNECTED, and success is broadcast only when the next event arrives, such as
 * that disconnect. The stage field is shared by the device's event calls and that receiver, and
 * once an outcome is sent it becomes null, so later factory-reset events on the same instance do
 * nothing.
 */
package com.garmin.android.deviceinterface;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.RemoteException;

import com.garmin.health.BroadcastSender;
import com.garmin.health.LogTagFactory;
import com.garmin.health.AppLoggerFactory;

import org.slf4j.Logger;

/**
 * Implementation of the {@code DeviceEventListener} that reports device events to a
 * {@code RemoteDeviceCallback} or as broadcasts.
 *
 */
class RdpListenerImpl implements GarminDevice.DeviceEventListener {

    /**
     * This array holds only one action, but registerBroadcastReceiver adds every entry in a loop.
     * Adding an action here also needs a matching check in factoryResetReceiver, which ignores any
     * other action.
     */
    private static final String[] DISCONNECT_ACTIONS =
            new String[] {
                    DeviceInterfaceConstants.Intents.ACTION_DEVICE_DISCONNECTED
            };

    private final Context context;
    private final RemoteDeviceCallback listener;
    private final RemoteDeviceProfile profile;
    private final Logger logger;

    /**
     * Starts at stage 1 so the first factory-reset event is treated as the result of the request.
     * Null means finished, and no shown code sets it back, so an instance handles a single factory
     * reset.
     */
    private FactoryResetStage currentOperation = FactoryResetStage.FACTORY_RESET_STAGE_1;

    RdpListenerImpl(Context context, RemoteDeviceProfile profile, RemoteDeviceCallback listener) {
        // The application context lives as long as the app, so the receiver registered in stage 1
        // is not tied to a component that might be destroyed before the disconnect arrives.
        this.context = context.getApplicationContext();
        this.profile = profile;
        this.listener = listener;
        // The log tag reads the profile's MAC address and unit ID, so profile must not be null
        // when the constructor runs.
        logger = AppLoggerFactory.getNamedLogger(createLogTag());
    }

    private Context getContext() {
        return context;
    }

    private RemoteDeviceCallback getListener() {
        return listener;
    }

    private String createLogTag() {
        return LogTagFactory.create(
                DeviceInterfaceConstants.LOG_TAG_PREFIX,
                "RdpListenerImpl",
                this,
                profile.getMacAddress(),
                profile.getUnitId());
    }

    /**
     * For example, at a currentTimeMillis of 4096 the name is GDI_RdpListenerImpl_1000, because
     * 4096 is 0x1000 in hex. Two threads started in the same millisecond get the same name, which
     * Java allows.
     */
    private String createThreadName() {
        return DeviceInterfaceConstants.THREAD_NAME_PREFIX + RdpListenerImpl.class.getSimpleName() +
                "_" + Long.toHexString(java.lang.System.currentTimeMillis());
    }

    private final BroadcastReceiver factoryResetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registers only this action. The check still ensures that no other intent
            // can move the stage forward.
            if(DeviceInterfaceConstants.Intents.ACTION_DEVICE_DISCONNECTED.equals(intent.getAction())) {
                processReceivedEvent(true);
            }
        }
    };

    private void registerBroadcastReceiver() {
        logger.debug("registerBroadcastReceiver");

        IntentFilter intentFilter = new IntentFilter();
        for(String action : DISCONNECT_ACTIONS) {
            intentFilter.addAction(action);
        }
        // Registered without a Handler, so onReceive runs on the app's main thread. That includes
        // the 500 ms pause in stage 2.
        getContext().registerReceiver(factoryResetReceiver, intentFilter);
    }

    private void unregisterBroadcastReceiver() {
        logger.debug("unregisterBroadcastReceiver");
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. Catching it lets stage 2 finish even if registration never happened.
        try {
            getContext().unregisterReceiver(factoryResetReceiver);
        }
        catch(Exception ex) {
            // already unregistered or not registered at all
        }
    }

    @Override
    public void onCurrentTimeSetFailed() {
        logger.debug("onCurrentTimeSetFailure");
        if (getListener() != null) {
            // Each event gets a new thread, so the callback and its possible RemoteException stay
            // off the caller's thread. When the listener is null the event is dropped, and no
            // broadcast is sent in its place.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Passes null as the second argument, so the callback receives no failure
                        // detail.
                        getListener().onCurrentTimeSetFailure(profile, null);
                    }
                    catch(RemoteException ex) {
                        logger.error(ex.getMessage(), ex);
                    }
                }
            }, createThreadName());
            thread.start();
        }
    }

    @Override
    public void onFactoryResetRequestFailed() {
        // Sends false into the stage machine. In stage 1 this broadcasts
        // ACTION_FACTORY_RESET_REQUESTING_FAILURE and ends the sequence.
        processReceivedEvent(false);
    }

    @Override
    public void onSoftwareUpdateInitiateFailed() {
        sendSoftwareUpdateEvent(false);
    }

    @Override
    public void onCurrentTimeSet() {
        logger.debug("onCurrentTimeSet");
        if (getListener() != null) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        getListener().onCurrentTimeSet(profile);
                    }
                    catch(RemoteException ex) {
                        logger.error(ex.getMessage(), ex);
                    }
                }
            }, createThreadName());
            thread.start();
        }
    }

    @Override
    public void onFactoryResetRequested() {
        // In stage 1 this only registers the disconnect receiver. The
        // ACTION_FACTORY_RESET_REQUESTED broadcast waits until stage 2.
        processReceivedEvent(true);
    }

    /**
     * Builds the same three extras as sendSoftwareUpdateEvent and sendDisconnectionEvent; only the
     * action changes with success. A new log tag is built for each broadcast.
     */
    private void sendFactoryResetEvent(boolean success) {
        final Bundle extras = new Bundle();
        extras.putParcelable(DeviceInterfaceConstants.Intents.EXTRA_REMOTE_DEVICE_PROFILE, profile);
        extras.putString(DeviceInterfaceConstants.Intents.EXTRA_REMOTE_DEVICE_MAC_ADDRESS, profile.getMacAddress());
        extras.putLong(DeviceInterfaceConstants.Intents.EXTRA_REMOTE_DEVICE_UNIT_ID, profile.getUnitId());
        if(success) {
            BroadcastSender.sendBroadcast(DeviceInterfaceConstants.Intents.ACTION_FACTORY_RESET_REQUESTED, extras, createLogTag(), getContext());
        }
        else {
            BroadcastSender.sendBroadcast(DeviceInterfaceConstants.Intents.ACTION_FACTORY_RESET_REQUESTING_FAILURE, extras, createLogTag(), getContext());
        }
    }

    private void sendSoftwareUpdateEvent(boolean success) {
        final Bundle extras = new Bundle();
        extras.putParcelable(DeviceInterfaceConstants.Intents.EXTRA_REMOTE_DEVICE_PROFILE, profile);
        extras.putString(DeviceInterfaceConstants.Intents.EXTRA_REMOTE_DEVICE_MAC_ADDRESS, profile.getMacAddress());
        extras.putLong(DeviceInterfaceConstants.Intents.EXTRA_REMOTE_DEVICE_UNIT_ID, profile.getUnitId());
        if(success) {
            BroadcastSender.sendBroadcast(DeviceInterfaceConstants.Intents.ACTION_REMOTE_DEVICE_SOFTWARE_UPDATE_INITIATED, extras, createLogTag(), getContext());
        }
        else {
            BroadcastSender.sendBroadcast(DeviceInterfaceConstants.Intents.ACTION_REMOTE_DEVICE_SOFTWARE_UPDATE_INITIATE_FAILURE, extras, createLogTag(), getContext());
        }
    }

    @Override
    public void onDisconnectionRequested() {
        sendDisconnectionEvent(true);
    }

    private void sendDisconnectionEvent(boolean success) {
        final Bundle extras = new Bundle();
        extras.putParcelable(DeviceInterfaceConstants.Intents.EXTRA_REMOTE_DEVICE_PROFILE, profile);
        extras.putString(DeviceInterfaceConstants.Intents.EXTRA_REMOTE_DEVICE_MAC_ADDRESS, profile.getMacAddress());
        extras.putLong(DeviceInterfaceConstants.Intents.EXTRA_REMOTE_DEVICE_UNIT_ID, profile.getUnitId());
        if (success) {
            BroadcastSender.sendBroadcast(DeviceInterfaceConstants.Intents.ACTION_REMOTE_DEVICE_DISCONNECTION_REQUESTED, extras, createLogTag(), getContext());
        }
        else {
            BroadcastSender.sendBroadcast(DeviceInterfaceConstants.Intents.ACTION_REMOTE_DEVICE_DISCONNECTION_REQUEST_FAILURE, extras, createLogTag(), getContext());
        }
    }

    @Override
    public void onSoftwareUpdateInitiated() {
             sendSoftwareUpdateEvent(true);
    }

    @Override
    public void onDisconnectionRequestFailed() {
        sendDisconnectionEvent(false);
    }

    /**
     * Stage table: stage 1 with true registers the receiver and moves to stage 2. Stage 1 with
     * false broadcasts failure and sets the stage to null. Stage 2, whatever the argument,
     * unregisters, waits, broadcasts ACTION_FACTORY_RESET_REQUESTED and sets null. A null stage
     * ignores the call.
     */
    private void processReceivedEvent(boolean success) {
        logger.debug("processReceivedEvent: currentOperation=" + currentOperation);
        if(currentOperation != null) {
            switch(currentOperation) {
                case FACTORY_RESET_STAGE_1:
                    if(success)
                    {
                        registerBroadcastReceiver();
                        currentOperation = FactoryResetStage.FACTORY_RESET_STAGE_2;
                    }
                    else {
                        sendFactoryResetEvent(false);
                        currentOperation = null;
                    }
                    break;
                case FACTORY_RESET_STAGE_2:
                    unregisterBroadcastReceiver();
                    // short pause before reporting the factory reset as requested
                    try {
                        // Blocks whichever thread made the call for 500 ms. An interrupt cuts the
                        // wait short, and the success broadcast below still goes out.
                        Thread.sleep(500);
                    }
                    catch(InterruptedException iex) {
                    }
                    sendFactoryResetEvent(true);
                    currentOperation = null;
                    break;
            }
        }
    }

    /**
     * There are only two stages. The finished state is the field being null, not a third constant.
     */
    private enum FactoryResetStage {
        FACTORY_RESET_STAGE_1,
        FACTORY_RESET_STAGE_2,
    }
}
