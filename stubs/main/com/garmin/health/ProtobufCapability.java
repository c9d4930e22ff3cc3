package com.garmin.health;

// Stand-in for the watch SDK type ProtobufCapability, which the tree lacks (watch transport, see README): members as its callers use them.
public interface ProtobufCapability {
    void sendVectorPedalData(int requestId, byte[] data);

    void sendVectorPedalResponse(int requestId, byte[] data);

    default void sendData(int requestId, byte[] data) {
        sendVectorPedalData(requestId, data);
    }

    default void sendResponse(int requestId, byte[] data) {
        sendVectorPedalResponse(requestId, data);
    }

    default void initiate(int requestId, byte[] messageData) {
        sendData(requestId, messageData);
    }

    default void respond(int requestId, byte[] messageData) {
        sendResponse(requestId, messageData);
    }
}
