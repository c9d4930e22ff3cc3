package com.garmin.health;

// Stand-in for the watch SDK type SyncListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface SyncListener {

    // The steps of the first settings sync with a new watch; by default nothing listens.
    default void beginSync() {
    }

    default void setSyncing(boolean syncing) {
    }

    default void updateProgress(long progress) {
    }

    /** Asks for the settings FIT file to send; the callback gets null when there is none. */
    default void requestFile(com.garmin.function.Consumer<java.io.File> callback) {
        callback.accept(null);
    }

    // The sync after pairing, as a pairing session follows it; by default nothing listens.
    default void onSyncStarted() {
    }

    default void onSyncProgress(float progress) {
    }

    default void onSyncResult(boolean success) {
    }
}
