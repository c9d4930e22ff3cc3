package com.garmin.health;

/**
 * Receives status changes and data messages, each keyed by its int connection id.
 */
public interface Listener {
    public void onStatusChanged(int connectionId);

    public void onDataReceived(int connectionId, ProtoOuterClass.DataMessage dataMessage);
}
