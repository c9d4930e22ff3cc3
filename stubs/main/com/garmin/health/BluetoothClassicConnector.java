package com.garmin.health;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import java.io.IOException;
import java.util.UUID;

// Stand-in for the watch SDK type BluetoothClassicConnector, which the tree lacks (watch transport, see README): members as its callers use them.
// Listens for Bluetooth Classic (RFCOMM) connections from devices on the given service UUID.
public class BluetoothClassicConnector {
    /** A device connected, or listening failed. */
    public interface ConnectionListener {
        boolean onDeviceConnected(String macAddress, BluetoothSocket serverSocket);

        void onSearchFailed();
    }

    private final Context context;
    private final UUID serviceUuid;
    private volatile BluetoothServerSocket serverSocket;
    private Thread acceptThread;

    public BluetoothClassicConnector(Context context, UUID serviceUuid) {
        this.context = context;
        this.serviceUuid = serviceUuid;
    }

    @SuppressWarnings("MissingPermission")
    public synchronized void startSearching(final ConnectionListener listener) {
        stopSearching();
        BluetoothAdapter adapter = BluetoothAdapters.getAdapter(context);
        if (adapter == null || !adapter.isEnabled() || serviceUuid == null) {
            listener.onSearchFailed();
            return;
        }
        try {
            serverSocket = adapter.listenUsingRfcommWithServiceRecord("GDI", serviceUuid);
        } catch (IOException | SecurityException e) {
            listener.onSearchFailed();
            return;
        }
        final BluetoothServerSocket server = serverSocket;
        acceptThread = new Thread(() -> {
            while (server == serverSocket) {
                try {
                    BluetoothSocket socket = server.accept();
                    if (!listener.onDeviceConnected(socket.getRemoteDevice().getAddress(), socket)) {
                        socket.close();
                    }
                } catch (IOException e) {
                    return;
                }
            }
        }, "BluetoothClassicConnector");
        acceptThread.start();
    }

    public synchronized void stopSearching() {
        BluetoothServerSocket server = serverSocket;
        serverSocket = null;
        if (server != null) {
            try {
                server.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }
}
