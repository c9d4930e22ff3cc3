/*
 * Routes each incoming command payload by its getType code to one handler, which casts it to the
 * matching message class. Results of opens and closes the app asked for are added to or removed
 * from AppRegistry with flag true. Opens and closes that the device starts use flag false and may
 * be answered through the DeviceConnection. Every handler reports to RemoteDeviceProxy's callback
 * only when one is set, and catches RemoteException so it does not escape handleCommand.
 */
package com.garmin.health;

import android.os.RemoteException;

import java.lang.ref.WeakReference;

import org.slf4j.Logger;

/**
 * Dispatches command messages from the device to handlers by type code 1 to 6. The handlers update
 * AppRegistry and report through the RemoteDeviceProxy callback. The DeviceConnection is held weakly,
 * so every use checks for a cleared reference and falls back to 0 or skips the reply.
 */
public class CommandHandler {

    private static final String TAG = "CIQ#CommandHandler";
    private static final Logger LOG = AppLoggerFactory.getNamedLogger(TAG);

    /**
     * Weak, so this handler does not keep the DeviceConnection reachable; it is assigned only in
     * the constructor.
     */
    private WeakReference<DeviceConnection> connectionRef;

    public CommandHandler(DeviceConnection connection) {
        connectionRef = new WeakReference<>(connection);
    }

    /**
     * If getType and the payload's class disagree, the cast throws ClassCastException, which is
     * logged and gets no reply. An example is type 5 on an object that is not an
     * ApplicationInfoMessage. Unknown types such as 7 are also dropped.
     */
    public void handleCommand(ByteArrayPayload commandMessage) {
        LOG.debug("Handling command message");
        try {
            switch (commandMessage.getType()) {
                case 1:
                    AppStatusResponse appStatusResponse = (AppStatusResponse) commandMessage;
                    handleOpenConnectionResponse(appStatusResponse);
                    break;
                case 2:
                    ConnectionStatusMessage connStatusMessage = (ConnectionStatusMessage) commandMessage;
                    handleCloseConnectionResponse(connStatusMessage);
                    break;
                case 3:
                    DeviceOpenConnectionRequest openRequestMessage = (DeviceOpenConnectionRequest) commandMessage;
                    handleDeviceInitiatedOpenConnection(openRequestMessage);
                    break;
                case 4:
                    DeviceCloseConnectionRequest closeRequestMessage = (DeviceCloseConnectionRequest) commandMessage;
                    handleDeviceInitiatedCloseConnection(closeRequestMessage);
                    break;
                case 5:
                    ApplicationInfoMessage appMessage = (ApplicationInfoMessage)commandMessage;
                    handleApplicationInfoResponse(appMessage);
                    break;
                case 6:
                    OpenApplicationMessage openMessage = (OpenApplicationMessage)commandMessage;
                    handleOpenApplicationResponse(openMessage);
                    break;
                default:
                    // do not respond to unknown message
                    LOG.debug("Not handling unknown command message");
                    break;
            }
        }
        catch (ClassCastException ex) {
            // do not respond to unparseable message
            LOG.error("ClassCastException handling command message", ex);
        }
    }

/**
     * Device Method
     * Handle the response to an Open Connection by the Companion App
     *
     * @param response Response from the Companion App.
     */
    private void handleOpenConnectionResponse(AppStatusResponse response) {

        // A null response is ignored without notifying the callback.
        if (response == null) {
            return;
        }

        AppStatusResponse.Status errorCode = response.getStatus();

        // Stays 0 once the DeviceConnection has been collected, so the callback still fires, with
        // device id 0.
        long deviceId = 0L;
        if (connectionRef != null && connectionRef.get() != null) {
            deviceId = connectionRef.get().getDevice().getDeviceId();
        }

        LOG.debug("handleOpenConnectionResponse ErrorCode: " + errorCode.name());

        // Only SUCCESS touches the registry; any other status is reported with its numeric code
        // and leaves the registry unchanged.
        if (errorCode == AppStatusResponse.Status.SUCCESS) {

            String appId = new String(response.getApplicationId());
            // Registered under the response's connection id with flag true, the same flag
            // handleCloseConnectionResponse later uses to look up and remove entries.
            AppRegistry.getInstance().addApp(appId, response.getConnectionId(), true);

            try {
                if (RemoteDeviceProxy.getCallback() != null) {
                    RemoteDeviceProxy.getCallback().onOpenConnectionSucceeded(deviceId,
                            appId, response.getConnectionId());
                }
            } catch (RemoteException remoteException) {
                LOG.error("RemoteException in handleOpenConnectionResponse", remoteException);
            }
        } else {
            String appId = new String(response.getApplicationId());
            try {
                if (RemoteDeviceProxy.getCallback() != null) {
                    RemoteDeviceProxy.getCallback().onOpenConnectionFailed(deviceId, appId, errorCode.getCode());
                }
            } catch (RemoteException remoteException) {
                LOG.error("RemoteException in handleOpenConnectionResponse", remoteException);
            }
        }
    }

    /**
     * Device Method
     * Handle the response to a Close Connection by the Companion App
     *
     * @param response from the Companion App.
     */
    private void handleCloseConnectionResponse(ConnectionStatusMessage response) {

        ConnectionStatusMessage.ConnectionStatus errorCode = response.getStatus();
        LOG.debug("handleCloseConnectionResponse ErrorCode: " + errorCode.name());


        if (errorCode == ConnectionStatusMessage.ConnectionStatus.SUCCESS) {
            // The app id is read before removeApp so the entry still exists for lookupAppId. If
            // the counter is not registered under flag true, appId is null and the callback
            // receives null.
            String appId = lookupAppId(response.getCounter(), true);
            AppRegistry.getInstance().removeApp(response.getCounter(), true);

            try {
                //notify the UI
                if (RemoteDeviceProxy.getCallback() != null) {
                    // getConnectionId yields the DeviceConnection's device id, or 0 once it is
                    // gone, not a per-app connection id.
                    RemoteDeviceProxy.getCallback().onCloseConnectionSucceeded(getConnectionId(),
                            appId);
                }
            } catch (RemoteException remoteException) {
                LOG.error("RemoteException in handleCloseConnectionResponse", remoteException);
            }

        } else {
            //notify the UI
            if (RemoteDeviceProxy.getCallback() != null) {
                try {
                    // On failure the registry entry is kept, so the app id can still be looked up
                    // for the callback.
                    RemoteDeviceProxy.getCallback().onCloseConnectionFailed(getConnectionId(),
                            lookupAppId(response.getCounter(),
                                    true),
                            errorCode.getCode());
                } catch (RemoteException remoteException) {
                    LOG.error("RemoteException in handleCloseConnectionResponse", remoteException);
                }
            }
        }
    }

    /**
     * Device method
     * handles initiation of a connection from the Companion App
     *
     * @param request OpenConnection request from the Companion App
     */
    private void handleDeviceInitiatedOpenConnection(DeviceOpenConnectionRequest request) {
        // Check that the app is known; if not, reject

        if (RemoteDeviceProxy.getCallback() != null) {
            // Without a callback nothing happens: the app is not registered and no reply is sent
            // to the device.
            try {
                String packageName = new String(request.getApplicationId());
                // The callback decides acceptance; the package name is the raw application id
                // turned into a String.
                if (RemoteDeviceProxy.getCallback().isAppAvailable(getConnectionId(), packageName)) {

                    // Map the app to the connection id
                    AppRegistry.getInstance().addApp(packageName, request.getConnectionId(), false);

                    //notify the UI that we've got a connection
                    RemoteDeviceProxy.getCallback().onDeviceOpenedConnection(getConnectionId(), packageName);

                    // Respond with a success
                    if (connectionRef != null && connectionRef.get() != null) {
                        // Success echoes the device's requested connection id, which also keys the
                        // registry entry just added with flag false.
                        connectionRef.get().sendOpenConnectionResponse(request.getConnectionId(), CompanionResponse.Status.SUCCESS.getCode());
                    }

                } else {

                    //notify the UI that we have a connection with an unknown invalid AppId
                    RemoteDeviceProxy.getCallback().onDeviceOpenConnectionFailed(getConnectionId(), packageName, CompanionResponse.Status.NO_COMPANION_APP.getCode());

                    // respond with no app error
                    if (connectionRef != null && connectionRef.get() != null) {
                        // A rejection answers with connection id 0 instead of the requested one,
                        // and nothing is added to the registry.
                        connectionRef.get().sendOpenConnectionResponse(0, CompanionResponse.Status.NO_COMPANION_APP.getCode());
                    }
                }


            } catch (RemoteException remoteException) {
                // Any RemoteException ends the handler at that point. For example, one thrown by
                // onDeviceOpenedConnection leaves the app registered but sends no response to the
                // device.
                LOG.error("RemoteException in handleDeviceInitiatedOpenConnection", remoteException);
            }
        }
    }

    /**
     * Device Method
     * Handle a request for a close connection form the Companion App
     *
     * @param request Request from the App.
     */
    private void handleDeviceInitiatedCloseConnection(DeviceCloseConnectionRequest request) {

        // Checked with flag false, the flag device-initiated opens were registered with; an
        // unknown id takes the INVALID_CONNECTION_ID branch.
        if (AppRegistry.getInstance().containsApp(request.getConnectionId(), false)) {

            // Read before removal, while the entry still exists.
            String appId = lookupAppId(request.getConnectionId(), false);

            // remove the app from the registry
            AppRegistry.getInstance().removeApp(request.getConnectionId(), false);

            if (RemoteDeviceProxy.getCallback() != null) {
                try {
                    RemoteDeviceProxy.getCallback().onDeviceClosedConnection(getConnectionId(),
                            appId);
                } catch (RemoteException remoteException) {
                    LOG.error("RemoteException in handleDeviceInitiatedCloseConnection", remoteException);
                }
            }

            // The device is answered even when no callback is set, unlike the device-initiated
            // open.
            if (connectionRef != null && connectionRef.get() != null) {
                connectionRef.get().sendCloseConnectionResponse(request.getConnectionId(), StatusMessage2.ResultCode.SUCCESS.getCode());
            }
        } else {
            if (RemoteDeviceProxy.getCallback() != null) {
                try {
                    // lookupAppId repeats the containsApp check that just failed with the same
                    // arguments, so this app id is normally null.
                    RemoteDeviceProxy.getCallback().onDeviceCloseConnectionFailed(getConnectionId(),
                            lookupAppId(request.getConnectionId(), false),
                            StatusMessage2.ResultCode.INVALID_CONNECTION_ID.getCode());
                } catch (RemoteException remoteException) {
                    LOG.error("RemoteException in handleDeviceInitiatedCloseConnection", remoteException);
                }
            }

            if (connectionRef != null && connectionRef.get() != null) {
                // The reply echoes the unrecognised connection id together with
                // INVALID_CONNECTION_ID.
                connectionRef.get().sendCloseConnectionResponse(request.getConnectionId(), StatusMessage2.ResultCode.INVALID_CONNECTION_ID.getCode());
            }
        }
    }

    private void handleApplicationInfoResponse(ApplicationInfoMessage appMessage) {
        if (RemoteDeviceProxy.getCallback() != null) {
            // Only forwards the app id and version to the callback; nothing is registered and no
            // reply goes to the device.
            int version = appMessage.getVersion();
            try {
                long deviceId = 0L;
                if (connectionRef != null && connectionRef.get() != null) {
                    deviceId = connectionRef.get().getDevice().getDeviceId();
                }
                RemoteDeviceProxy.getCallback().onApplicationInfo(deviceId,
                        new String(appMessage.getApplicationId()),
                        version);
            } catch (RemoteException remoteException) {
                LOG.error("RemoteException in handleApplicationInfoResponse", remoteException);
            }
        }
    }

    private void handleOpenApplicationResponse(OpenApplicationMessage appMessage) {
        if (RemoteDeviceProxy.getCallback() != null) {
            int status = appMessage.getStatus();
            try {
                // Falls back to 0 when the DeviceConnection is gone, as in the other handlers.
                long deviceId = 0L;

                if (connectionRef != null && connectionRef.get() != null) {
                    deviceId = connectionRef.get().getDevice().getDeviceId();
                }

                // The status is the single byte OpenApplicationMessage reads at offset 18.
                RemoteDeviceProxy.getCallback().onOpenApplicationResponse(deviceId,
                        new String(appMessage.getAppId()),
                        status);
            } catch (RemoteException remoteException) {
                LOG.error("RemoteException in handleOpenApplicationResponse", remoteException);
            }
        }
    }

    /**
     * Retrieve the current connection id from the DeviceConnection object
     *
     * @return 0 if there is no DeviceConnection
     */
    private long getConnectionId() {
        // The value comes from getDevice().getDeviceId(), so it is the device id; it is 0 when the
        // DeviceConnection has been collected.
        long connectionId = 0;
        if (connectionRef != null && connectionRef.get() != null) {
            connectionId = connectionRef.get().getDevice().getDeviceId();
        }
        return connectionId;
    }

    /**
     * lookup the string version of the appId from the registry.
     */
    private String lookupAppId(int counter, boolean requestor) {
        // Returns null when no entry exists for counter with the given flag; getAppId itself is
        // keyed by counter alone.
        String appId = null;
        if (AppRegistry.getInstance().containsApp(counter, requestor)) {
            appId = AppRegistry.getInstance().getAppId(counter);
        }
        return appId;
    }
}
