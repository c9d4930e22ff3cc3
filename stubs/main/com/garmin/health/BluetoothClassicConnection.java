package com.garmin.health;

import android.bluetooth.BluetoothSocket;
import android.content.Context;

import com.garmin.android.deviceinterface.GdiClientConfiguration;

import java.io.IOException;

// Stand-in for the watch SDK type BluetoothClassicConnection, which the tree lacks (watch transport, see README): members as its callers use them.
// One accepted RFCOMM link to a device. The GDI protocol over it runs in the watch transport, which this host has not.
public class BluetoothClassicConnection {
    private final String macAddress;
    private final BluetoothSocket socket;
    private final GdiClientConfiguration configuration;
    private ConnectionCallback callback;

    public BluetoothClassicConnection(String macAddress, BluetoothSocket socket, Context context, GdiClientConfiguration configuration) {
        this.macAddress = macAddress;
        this.socket = socket;
        this.configuration = configuration;
    }

    public GdiClientConfiguration getConfiguration() {
        return configuration;
    }

    public synchronized void start(ConnectionCallback callback) {
        this.callback = callback;
        callback.onConnected(macAddress);
    }

    public synchronized void disconnect() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
        if (callback != null) {
            callback.onDisconnected(macAddress, 0);
            callback = null;
        }
    }
}
