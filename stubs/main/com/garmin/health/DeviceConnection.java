package com.garmin.health;

// Stand-in for the watch SDK type DeviceConnection, which the tree lacks (watch transport, see README): members as its callers use them.
// The app session of one watch as its command handlers see it; with no watch there is no device and nothing to send.
public interface DeviceConnection {
    default DeviceSummary getDevice() { return null; }

    default void sendOpenConnectionResponse(int connectionId, int status) { setStatusCode(connectionId, status); }

    default void sendCloseConnectionResponse(int connectionId, int status) { sendPriority(connectionId, status); }

    // The session's link as the Connect IQ handlers use it: the device it runs on is its session state, and each
    // transfer packet goes out as a data transfer message.
    default com.garmin.android.deviceinterface.GarminDevice getConnection() { return null; }

    default com.garmin.android.deviceinterface.GarminDevice getSessionState() { return getConnection(); }

    default com.garmin.android.deviceinterface.GarminDevice getState() { return getConnection(); }

    default void sendDataTransferMessage(RawLinkMessage message) { }

    default void send(RawLinkMessage message) { sendDataTransferMessage(message); }

    default void sendEncryptionKey(EncryptionKeyMessage message) { sendDataTransferMessage(message); }

    default void sendStart(StartMessage message) { sendDataTransferMessage(message); }

    default void sendChunk(ChunkMessage message) { sendDataTransferMessage(message); }

    default void sendLastPacket(LastPacketMessage message) { sendDataTransferMessage(message); }

    default void sendResend(ResendMessage message) { sendDataTransferMessage(message); }

    // What the app side asks of the session; AppSession writes each as a command message (an open connection
    // response is a status code, a close connection response a priority).
    default void start() { }

    default void sendStopRequest(String applicationId) { }

    default void setApplicationId(String applicationId) { }

    default void setStatusCode(int packetId, int status) { }

    default void sendPingRequest(String applicationId) { }

    default void sendVersionRequest(int deviceNumber) { }

    default void sendPriority(int deviceNumber, int status) { }

    default void sendMessage(int deviceNumber, byte[] data) { }

    default void sendImage(int eventId, byte[] eventData) { }
}
