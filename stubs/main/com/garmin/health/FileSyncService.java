package com.garmin.health;

import java.io.File;

// Stand-in for the watch SDK type FileSyncService, which the tree lacks (watch transport, see README): members as its callers use them.
// A device service that lists, reads and archives the files on the device.
public interface FileSyncService {
    boolean isReady();

    String getString(byte settingId);

    byte[] readData();

    void requestSync(FileTransferClient.FileTransferListener listener);

    void stopSync();

    void listAllFiles(byte fileType, String filter, FileTransferClient.FileTransferListener listener);

    void listPendingUploadFiles(byte[] payload, FileTransferClient.FileTransferListener listener);

    void extractFile(String tag, File destination, FileTransferClient.FileTransferListener listener);

    void extractFile(int fileIndex, File directory, String fileName, FileTransferClient.FileTransferListener listener);

    void archiveFile(String name, FileTransferClient.FileTransferListener listener);

    void removeEventListener(FileTransferClient.FileTransferListener listener);
}
