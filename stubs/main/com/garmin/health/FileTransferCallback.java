package com.garmin.health;

import com.garmin.android.deviceinterface.DeviceProfile2;
import com.garmin.android.deviceinterface.ResponseCallback;

// Stand-in for the watch SDK type FileTransferCallback, which the tree lacks (watch transport, see README): the outcome of sending one file to a watch.
// The device service reports a file it saves through a ResponseCallback: saved, progress and failure are this
// callback's complete, progress and error; the other reports are not about a file sent.
public interface FileTransferCallback extends ResponseCallback {
    void onError(DeviceProfile2 deviceProfile, String filePath, String errorMessage);

    void onProgress(DeviceProfile2 deviceProfile, String filePath, long bytesSent);

    void onComplete(DeviceProfile2 deviceProfile, String filePath);

    @Override
    default void onFileSaved(DeviceProfile2 device, String itemId) {
        onComplete(device, itemId);
    }

    @Override
    default void onFileTransferProgress(DeviceProfile2 device, String itemId, long offset) {
        onProgress(device, itemId, offset);
    }

    @Override
    default void onFileSaveFailure(DeviceProfile2 device, String itemId, String error) {
        onError(device, itemId, error);
    }

    @Override
    default void onDeviceXmlReadFailure(DeviceProfile2 device, String error) {
    }

    @Override
    default void onDeviceXmlRead(DeviceProfile2 device, byte[] deviceXml) {
    }

    @Override
    default void onDeviceXmlReadProgress(DeviceProfile2 device, long offset, long size) {
    }

    @Override
    default void onTransferComplete(DeviceProfile2 device, String itemId, long fileSize) {
    }

    @Override
    default void onDirectoryListFailure(DeviceProfile2 device, String error) {
    }

    @Override
    default void onFileExtracted(DeviceProfile2 device, String itemId, String path, String name, long size) {
    }

    @Override
    default void onFileArchived(DeviceProfile2 device, String itemId) {
    }

    @Override
    default void onDirectoryListed(DeviceProfile2 device, java.util.List<FileEntry> files) {
    }

    @Override
    default void onFileArchiveFailure(DeviceProfile2 device, String itemId, String error) {
    }

    @Override
    default void onFileExtractFailure(DeviceProfile2 device, String itemId, String error) {
    }
}
