package com.garmin.android.deviceinterface;

// Stand-in for the watch SDK type RemoteMonkeybrainsCallback, which the tree lacks (watch transport, see README): members as its callers use them.
public interface RemoteMonkeybrainsCallback {
    // What the app side is told about the watch apps' connections.
    void onOpenConnectionSucceeded(long deviceId, String appId, int connectionId) throws android.os.RemoteException;
    void onOpenConnectionFailed(long deviceId, String appId, int status) throws android.os.RemoteException;
    void onCloseConnectionSucceeded(long deviceId, String appId) throws android.os.RemoteException;
    void onCloseConnectionFailed(long deviceId, String appId, int status) throws android.os.RemoteException;
    boolean isAppAvailable(long deviceId, String appId) throws android.os.RemoteException;
    void onDeviceOpenedConnection(long deviceId, String appId) throws android.os.RemoteException;
    void onDeviceOpenConnectionFailed(long deviceId, String appId, int status) throws android.os.RemoteException;
    void onDeviceClosedConnection(long deviceId, String appId) throws android.os.RemoteException;
    void onDeviceCloseConnectionFailed(long deviceId, String appId, int status) throws android.os.RemoteException;
    void onApplicationInfo(long deviceId, String appId, int version) throws android.os.RemoteException;
    void onOpenApplicationResponse(long deviceId, String appId, int status) throws android.os.RemoteException;

    // Transfers and connection state of the watch apps.
    void sendNotification(long deviceId, String appId) throws android.os.RemoteException;
    void sendNotificationWithValue(long deviceId, String appId, int value) throws android.os.RemoteException;
    void deliverMessage(long deviceId, String appId, byte[] data) throws android.os.RemoteException;
    void onConnectionStateChanged(long deviceId, int state) throws android.os.RemoteException;
}
