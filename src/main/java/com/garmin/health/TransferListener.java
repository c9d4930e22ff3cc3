package com.garmin.health;

/**
 * A listener for observing transfer progress
 */
public interface TransferListener {
    /**
     * Receives the status and data message that result from a transfer.
     */
    void onResult(int status, ProtoOuterClass.DataMessage message);

    void onProgress(int progress);
}
