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

    /**
     * Callbacks for one transfer's progress, completion and failure.
     */
    interface TransferListener {
        void onProgress(String filePath, long bytesTransferred);

        void onComplete(String path, String fileName);

        void onError(String errorMessage);

        // The names the per-device object reports an upload under, by its transfer id.
        default void onComplete(String transferId) { onComplete(transferId, null); }
        default void onError(String transferId, String errorMessage) { onError(errorMessage); }
    }

    // The names GdiService uses. A listener of the sync kind gets no callbacks from these
    // transfers, which report to a TransferListener.
    default void saveFile(String path, File file, byte fileType, byte fileSubType, String fileName, long fileDate, FileTransferClient.FileTransferListener listener) { startTransfer(path, file, fileType, fileSubType, fileName, fileDate, null); }
    default void saveFile(String path, File file, byte fileType, byte fileSubType, String fileName, FileTransferClient.FileTransferListener listener) { startTransferLegacy(path, file, fileType, fileSubType, fileName, null); }
    default void saveFile(byte[] data, File output, byte fileType, String fileName, FileTransferClient.FileTransferListener listener) { sendBytes(data, output, fileType, fileName, null); }
    default void setIntSetting(short value) { setPriority(value); }
    default void restart() { resume(); }
    default void abort() { pause(); }
    default long getLastSyncTime() { return 0L; }
    default boolean hasCapability(int capability) { return false; }
}
