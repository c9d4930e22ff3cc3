/*
 * Bridges one device's protobuf traffic to the shared protobuf manager. An incoming request is
 * routed to a handler chosen from the message, the device's uptime and display name, and the
 * config flags. Responses and cancellations are passed straight to the manager by their id.
 */
package com.garmin.health;

import android.content.Context;
import com.garmin.android.deviceinterface.GarminDevice;

import java.util.Set;

public class DeviceMessageHandler implements ProtobufStateManager {

    private final GarminDevice deviceApi;

    private final Context context;

    private final ProtobufManager sessionManager;

    private final Set<ConfigFlag> callbacks;

    public DeviceMessageHandler(ProtobufManager sessionManager, Context context,
            GarminDevice deviceApi, Set<ConfigFlag> callbacks) {
        this.sessionManager = sessionManager;
        this.context = context;
        this.deviceApi = deviceApi;
        this.callbacks = callbacks;
    }

    @Override
    public boolean handleRequest(int id, ProtoOuterClass.DataMessage request) {
        DataMessageHandler handler = sessionManager
                .findHandler(request, deviceApi.getUptime(), deviceApi.getDisplayName(),
                        callbacks);

        if (handler != null) {
            sessionManager.postIncomingRequest(context, handler, deviceApi.getUptime(),
                    deviceApi.getDisplayName(), id, request);
        }

        // Returns false when no handler matches, which tells the caller the request was not taken;
        // nothing is posted in that case.
        return handler != null;
    }

    @Override
    public void onResponse(int responseId, ProtoOuterClass.DataMessage response) {
        sessionManager.handleResponseMessage(responseId, response);
    }

    @Override
    public void onCancelled(int pairingId) {
        sessionManager.removePendingListener(pairingId);
    }
}
