package com.garmin.health;

// Stand-in for the watch SDK type FileTransferClient, which the tree lacks (watch transport, see README): members as its callers use them.
public interface FileTransferClient {
    /** Progress and results of one file transfer with the device. */
    interface FileTransferListener {
        void onError2(String error);

        void onBytes(byte[] deviceXml);

        void onProgress(long offset, long size);

        void onComplete(String itemId, long fileSize);

        void onError(String error);

        void onFile(String itemId, java.io.File file);

        void onCancel(String itemId);

        void onEvent(String itemId, long fileSize, byte dataType, byte dataSubType);

        void onList(java.util.List<DirectoryEntry> files);
    }
}
