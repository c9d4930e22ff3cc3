package com.garmin.health;

// Stand-in for the watch SDK type MessageCallback, which the tree lacks (watch transport, see README): members as its callers use them.
// Told how a data transfer goes, by transfer id: the file transfer queue's names for QueuedMessage.TransferCallback.
public interface MessageCallback extends QueuedMessage.TransferCallback {
    void resetTimeout(long transferId);

    void onFailure(long transferId);

    void onComplete(long transferId, byte[] responseData);

    void onProgress(long transferId, int percentTransferred);

    @Override
    default void onTransferStarted(long id) { resetTimeout(id); }

    @Override
    default void onTransferProgress(long id, int percent) { onProgress(id, percent); }

    @Override
    default void onTransferComplete(long id, byte[] data) { onComplete(id, data); }

    @Override
    default void onTransferFailed(long id) { onFailure(id); }
}
