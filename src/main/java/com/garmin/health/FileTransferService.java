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
    }
}
