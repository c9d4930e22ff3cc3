package com.garmin.health;

import com.garmin.function.Consumer;
import com.garmin.health.sync.SyncBase;

import java.util.TimeZone;

/**
 * An object that processes data that is parsed during a sync.
 *
 */
public interface SyncProcessor {
    /**
     * Set the timezone to be used to calculate all local timestamps.
     *
     * @param timezone The timezone that all local timestamps will be based on.
     */
    void setTimeZone(TimeZone timezone);

    /**
     * Assign a unique ID to the file being synced.
     *
     * @param uid The file ID to be assigned to all subsequent sync objects.
     */
    void setFileUid(long uid);

    /**
     * Process a sync message from the sync manager.
     *
     * @param message The message to be processed.
     */
    void process(SyncMessage message);
    /**
     * The default implementation never invokes the callback. Implementations whose callers wait on
     * it have to override this.
     */
    default void processWithCallback(SyncMessage message, Consumer<Void> callback) {
        process(message);
    }

    /**
     * Called when the sync is completed. All sync objects should be committed here.
     */
    void onParseComplete();

    /**
     * Called when a sync object is ready to be used by the processor.
     *
     * @param data The sync object that is ready.
     */
    void onSyncItem(SyncBase data);
}
