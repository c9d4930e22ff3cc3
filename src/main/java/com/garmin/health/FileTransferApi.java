/*
 * Declares a file transfer service layered on FileOperations. Uploads, downloads, and byte or
 * typed-data sends each take a FileTransferListener for that call, while addEventListener and
 * removeEventListener register and unregister listeners apart from any single call. Callers can
 * query isReady and end the service with close.
 */
package com.garmin.health;

import java.io.File;
import java.util.List;

public interface FileTransferApi
        extends FileOperations
{
    String getName(byte dataTypeId);

    void uploadFile(int requestId, File localFile, String baseDir, FileTransferListener transferCallback);

    void addEventListener(FileTransferListener listener);

    void download(String remoteFile, FileTransferListener listener);

    void uploadTo(String name, File data, FileTransferListener callback);

    void sendBytes(byte[] data, FileTransferListener listener);

    void removeEventListener(FileTransferListener listener);

    boolean isReady();

    byte[] getData();

    void close();

    void sendData(byte dataTypeId, byte[] data, FileTransferListener transferCallback);

    /**
     * onProgress reports completed against total, and onComplete also carries the transfer size.
     */
    interface FileTransferListener
    {
        void onStart(String remoteFilename);

        void onList(List<FileEntry> entries);

        void onFile(String path, File localFile);

        void onUpdate(String path, String message);

        void onDeviceXmlReadFailure(String message);

        void onBytes(byte[] data);

        void onProgress(long completed, long total);

        void onEvent(String eventTitle, long eventTimestamp, byte eventType, byte eventValue);

        void onPair(String deviceName, String deviceAddress);

        void onCancel(String path);

        void onComplete(String path, long transferSize);
    }
}
