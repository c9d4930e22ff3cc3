package com.garmin.health;

import com.garmin.android.deviceinterface.RemoteDeviceProfile;
import com.garmin.android.deviceinterface.ResponseCallback;

// Stand-in for the watch SDK type FileTransferCallback, which the tree lacks (watch transport, see README): the outcome of sending one file to a watch.
// The device service reports a file it saves through a ResponseCallback: saved, progress and failure are this
// callback's complete, progress and error; the other reports are not about a file sent.
public interface FileTransferCallback extends ResponseCallback {
    void onError(RemoteDeviceProfile deviceProfile, String filePath, String errorMessage);

    void onProgress(RemoteDeviceProfile deviceProfile, String filePath, long bytesSent);

    void onComplete(RemoteDeviceProfile deviceProfile, String filePath);

    @Override
    default void onFileSaved(RemoteDeviceProfile device, String itemId) {
        onComplete(device, itemId);
    }

    @Override
    default void onFileTransferProgress(RemoteDeviceProfile device, String itemId, long offset) {
        onProgress(device, itemId, offset);
    }

    @Override
    default void onFileSaveFailure(RemoteDeviceProfile device, String itemId, String error) {
        onError(device, itemId, error);
    }

    @Override
    default void onDeviceXmlReadFailure(RemoteDeviceProfile device, String error) {
    }

    @Override
    default void onDeviceXmlRead(RemoteDeviceProfile device, byte[] deviceXml) {
    }

    @Override
    default void onDeviceXmlReadProgress(RemoteDeviceProfile device, long offset, long size) {
    }

    @Override
    default void onTransferComplete(RemoteDeviceProfile device, String itemId, long fileSize) {
    }

    @Override
    default void onDirectoryListFailure(RemoteDeviceProfile device, String error) {
    }

    @Override
    default void onFileExtracted(RemoteDeviceProfile device, String itemId, String path, String name, long size) {
    }

    @Override
    default void onFileArchived(RemoteDeviceProfile device, String itemId) {
    }

    @Override
    default void onDirectoryListed(RemoteDeviceProfile device, java.util.List<FileEntry> files) {
    }

    @Override
    default void onFileArchiveFailure(RemoteDeviceProfile device, String itemId, String error) {
    }

    @Override
    default void onFileExtractFailure(RemoteDeviceProfile device, String itemId, String error) {
    }
}
