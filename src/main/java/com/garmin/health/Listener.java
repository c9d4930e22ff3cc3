package com.garmin.health;

/**
 * Receives status changes and data messages, each keyed by its int connection id.
 */
public interface Listener {
    public void onStatusChanged(int connectionId);

    public void onDataReceived(int connectionId, ProtoOuterClass.DataMessage dataMessage);

    // the same two callbacks under the names ProtobufManager calls them by
    default void onResponseReceived(int requestId, ProtoOuterClass.DataMessage response) { onDataReceived(requestId, response); }

    default void onResponseFailed(int requestId) { onStatusChanged(requestId); }
}
