/*
 * Declares device file transfers: starting a transfer from a file or raw bytes, cancelling it by
 * id, pausing, resuming and reading the count of bytes sent. Default methods adapt the save-style
 * names and listener that GdiService uses onto these calls by wrapping its listener.
 */
package com.garmin.health;

import java.io.File;

public interface FileTransferService extends FileOperations {
    void startTransfer(String path, File file, byte fileType, byte fileSubType, String fileName, long fileDate, TransferListener listener);
    @Deprecated
    void startTransferLegacy(String path, File file, byte fileType, byte fileSubType, String fileName, TransferListener listener);
    void setPriority(short priority);
    void sendBytes(byte[] data, File output, byte fileType, String fileName, TransferListener listener);
    boolean cancelTransfer(int transferId);
    void pause();
    void resume();
    long getBytesSent();

    interface TransferListener {
        void onProgress(String filePath, long bytesTransferred);

        void onComplete(String path, String fileName);

        void onError(String errorMessage);

        // The names the per-device object reports an upload under, by its transfer id.
        default void onComplete(String transferId) { onComplete(transferId, null); }
        /**
         * By default this drops the transfer id and calls the one-argument onError. The adapter
         * built by saveListener overrides it so that the id reaches the save listener.
         */
        default void onError(String transferId, String errorMessage) { onError(errorMessage); }
    }

    // The names GdiService uses. Its listener takes a save's steps (TransferClient.TransferListener):
    // a transfer's success reaches it as onStart, its progress as onProgress and its failure as
    // onComplete with the reason.
    default void saveFile(String path, File file, byte fileType, byte fileSubType, String fileName, long fileDate, TransferClient.TransferListener listener) { startTransfer(path, file, fileType, fileSubType, fileName, fileDate, saveListener(listener)); }
    default void saveFile(String path, File file, byte fileType, byte fileSubType, String fileName, TransferClient.TransferListener listener) { startTransferLegacy(path, file, fileType, fileSubType, fileName, saveListener(listener)); }
    default void saveFile(byte[] data, File output, byte fileType, String fileName, TransferClient.TransferListener listener) { sendBytes(data, output, fileType, fileName, saveListener(listener)); }
    /**
     * A null listener gives a null adapter, so the transfer starts with no listener at all. The
     * one-argument onError passes a null transfer id to onComplete.
     */
    static TransferListener saveListener(TransferClient.TransferListener listener) {
        return listener == null ? null : new TransferListener() {
            @Override public void onProgress(String filePath, long bytesTransferred) { listener.onProgress(filePath, bytesTransferred); }
            @Override public void onComplete(String path, String fileName) { listener.onStart(path); }
            @Override public void onError(String errorMessage) { listener.onComplete(null, errorMessage); }
            @Override public void onError(String transferId, String errorMessage) { listener.onComplete(transferId, errorMessage); }
        };
    }
    /**
     * Each of these three defaults only forwards: the setting goes to setPriority, restart goes to
     * resume and abort goes to pause.
     */
    default void setIntSetting(short value) { setPriority(value); }
    default void restart() { resume(); }
    default void abort() { pause(); }
    /**
     * Unless an implementation overrides them, these report a sync time of 0 and no capabilities.
     */
    default long getLastSyncTime() { return 0L; }
    default boolean hasCapability(int capability) { return false; }
}
