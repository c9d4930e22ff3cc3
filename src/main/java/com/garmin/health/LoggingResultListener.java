package com.garmin.health;

import com.garmin.health.customlog.LoggingResult;
import com.garmin.health.sync.SyncBase;

/**
 * Interface definition for a callback to be invoked when a {@link LoggingResult} is received.
 */
public interface LoggingResultListener extends SyncProcessor {
    /**
     * Called when a new {@link LoggingResult} has been received.
     * @param loggingResult the {@link LoggingResult} object
     */
    void onLoggingResult(LoggingResult loggingResult);

    void startProcessingFile(SyncMessage proto);

    void finishProcessingFile();

    // A file is processed from start to finish: the same steps as process and onParseComplete.
    @Override
    default void process(SyncMessage message) { startProcessingFile(message); }

    @Override
    default void onParseComplete() { finishProcessingFile(); }

    /**
     * Handles {@link LoggingResult} items received from a sync
     * @param data an item received during the sync
     */
    @Override
    default void onSyncItem(SyncBase data) {
        // Other sync item types are ignored, so implementers see only LoggingResult objects.
        if (data instanceof LoggingResult) {
            onLoggingResult((LoggingResult) data);
        }
    }
}
