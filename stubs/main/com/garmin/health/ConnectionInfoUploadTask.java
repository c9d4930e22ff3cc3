package com.garmin.health;

import android.util.Base64;

// Stand-in for the watch SDK type ConnectionInfoUploadTask, which the tree lacks (watch transport, see README): members as its callers use them.
// Hands one device's connection info (its address, link type and Base64 keys) to the retriever it came from.
public class ConnectionInfoUploadTask implements Runnable {
    private final byte[] gbleEdiv;
    private final byte[] gbleRand;
    private final byte[] longTermKey;
    private final Integer connectionType;
    private final byte[] gbleExtraKey;
    private final long unitId;
    private final String macAddress;
    private final Collector retriever;

    public ConnectionInfoUploadTask(byte[] gbleEdiv, byte[] gbleRand, byte[] longTermKey, Integer connectionType,
                                    byte[] gbleExtraKey, long unitId, String macAddress, Collector retriever) {
        this.gbleEdiv = gbleEdiv;
        this.gbleRand = gbleRand;
        this.longTermKey = longTermKey;
        this.connectionType = connectionType;
        this.gbleExtraKey = gbleExtraKey;
        this.unitId = unitId;
        this.macAddress = macAddress;
        this.retriever = retriever;
    }

    @Override
    public void run() {
        if (retriever == null) {
            return;
        }
        // The keys go only as a full set, as SharedDeviceInfo reads them.
        ConnectionInfo.GbleKeys keys = gbleEdiv != null && gbleRand != null && longTermKey != null
                ? new ConnectionInfo.GbleKeys(encode(gbleEdiv), encode(gbleRand), encode(longTermKey))
                : null;
        ConnectionInfo.Type type = connectionType != null ? new ConnectionInfo.Type(connectionType) : null;
        retriever.setConnectionInfo(unitId, new ConnectionInfo(macAddress, type, keys, encode(gbleExtraKey)));
    }

    private static String encode(byte[] bytes) {
        return bytes == null ? null : Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
