package com.garmin.health;

// Stand-in for the watch SDK type TransferClient, which the tree lacks (watch transport, see README): members as its callers use them.
public interface TransferClient {

    /** Steps of a save, as the device side reports them. */
    interface TransferListener {
        void onStart(String itemId);

        void onProgress(String itemId, long offset);

        void onComplete(String itemId, String filePath);

        void onUpdate(String itemId, String error);

        void onPair(String itemId, String error);
    }
}
