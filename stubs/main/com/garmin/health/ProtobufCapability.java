package com.garmin.health;

// Stand-in for the watch SDK type ProtobufCapability, which the tree lacks (watch transport, see README): members as its callers use them.
// A watch's protobuf channel: starts a request or answers one with the serialized message.
public interface ProtobufCapability {
    void initiate(int requestId, byte[] messageData);

    void respond(int requestId, byte[] messageData);
}
