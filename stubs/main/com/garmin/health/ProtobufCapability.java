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

    /** A request to the watch and the answer to one of its requests, as the protobuf router names them. */
    default void initiate(int requestId, byte[] data) {
        sendData(requestId, data);
    }
    default void respond(int requestId, byte[] data) {
        sendResponse(requestId, data);
    }
}
