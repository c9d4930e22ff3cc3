package com.garmin.health;

// Stand-in for the watch SDK type ProtobufStateManager, which the tree lacks (watch transport, see README): members as its callers use them.
// Told about the protobuf requests and responses of a watch session; the names its implementers use are defaults.
public interface ProtobufStateManager extends TransferListener {
    default boolean accepts(int requestId, ProtoOuterClass.DataMessage message) { return acceptRequest(requestId, message); }
    default boolean acceptRequest(int requestId, ProtoOuterClass.DataMessage message) { return false; }
    default boolean handleRequest(int requestId, ProtoOuterClass.DataMessage message) { return acceptRequest(requestId, message); }
    default void notifyResponse(int requestId, ProtoOuterClass.DataMessage message) { }
    default void onResponse(int requestId, ProtoOuterClass.DataMessage message) { notifyResponse(requestId, message); }
    default void notifyError(int requestId) { }
    default void onCancelled(int requestId) { notifyError(requestId); }
    default void onProgress(int progress) { }
    default void broadcastResponse(int requestId, ProtoOuterClass.DataMessage message) { }
    default void broadcastFailure(int requestId) { }
    // ResponseHandler hands a completed response on as a TransferListener result.
    @Override
    default void onResult(int requestId, ProtoOuterClass.DataMessage message) { onResponse(requestId, message); }
}
