package com.garmin.health;

// Stand-in for the watch SDK type RequestSourceAdapter, which the tree lacks (watch transport, see README): members as its callers use them.
// The request source a device offers: its message request handler, kept with the device it serves.
public class RequestSourceAdapter {
    private final MessageRequestHandler handler;
    private final com.garmin.android.deviceinterface.GarminDevice device;

    public RequestSourceAdapter(MessageRequestHandler handler, com.garmin.android.deviceinterface.GarminDevice device) {
        this.handler = handler;
        this.device = device;
    }

    public MessageRequestHandler getHandler() {
        return handler;
    }

    public com.garmin.android.deviceinterface.GarminDevice getDevice() {
        return device;
    }
}
