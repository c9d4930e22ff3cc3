package com.garmin.health;

// Stand-in for the watch SDK type AncsCallback, which the tree lacks (watch transport, see README): members as its callers use them.
public interface AncsCallback {
    void sendResponse(byte errorCode, long deviceId);

    void sendNotificationSource(byte[] data, long deviceId);

    void sendDataSource(byte[] data, long deviceId);
}
