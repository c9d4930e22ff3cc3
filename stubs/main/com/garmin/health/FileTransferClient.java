package com.garmin.health;

// Stand-in for the watch SDK type FileTransferClient, which the tree lacks (watch transport, see README): members as its callers use them.
// The device's file service, as the per-device object writes it; GdiService reaches it as FileSyncService, whose calls
// the defaults below hand on.
public interface FileTransferClient extends FileSyncService {
    /** Progress and results of one file transfer with the device: FileTransferApi's listener, with the error it reports. */
    interface FileTransferListener extends FileTransferApi.FileTransferListener {
        void onDeviceXmlReadFailure(String error);

        void onBytes(byte[] deviceXml);

        void onProgress(long offset, long size);

        void onComplete(String itemId, long fileSize);

        void onError(String error);

        void onFile(String itemId, java.io.File file);

        void onCancel(String itemId);

        void onEvent(String itemId, long fileSize, byte dataType, byte dataSubType);
    }

    byte[] getData();

    void close();

    String getName(byte fileType);

    void addEventListener(FileTransferListener listener);

    void sendBytes(byte[] payload, FileTransferListener listener);

    void sendData(byte fileType, byte[] filter, FileTransferListener listener);

    void uploadTo(String fileIndex, java.io.File destination, FileTransferListener listener);

    void uploadFile(int fileIndex, java.io.File destination, String fileName, FileTransferListener listener);

    void download(String fileIndex, FileTransferListener listener);

    default String getString(byte settingId) {
        return getName(settingId);
    }

    default byte[] readData() {
        return getData();
    }

    default void requestSync(FileTransferListener listener) {
        addEventListener(listener);
    }

    default void stopSync() {
        close();
    }

    default void listAllFiles(byte fileType, String filter, FileTransferListener listener) {
        sendData(fileType, filter == null ? null : filter.getBytes(), listener);
    }

    default void listPendingUploadFiles(byte[] payload, FileTransferListener listener) {
        sendBytes(payload, listener);
    }

    default void extractFile(String tag, java.io.File destination, FileTransferListener listener) {
        uploadTo(tag, destination, listener);
    }

    default void extractFile(int fileIndex, java.io.File directory, String fileName, FileTransferListener listener) {
        uploadFile(fileIndex, directory, fileName, listener);
    }

    default void archiveFile(String name, FileTransferListener listener) {
        download(name, listener);
    }
}
