package com.garmin.health;

import com.garmin.android.deviceinterface.DeviceProfile2;

// Stand-in for the watch SDK type FileTransferCallback, which the tree lacks (watch transport, see README): the outcome of sending one file to a watch.
public interface FileTransferCallback {
    void onError(DeviceProfile2 deviceProfile, String filePath, String errorMessage);

    void onProgress(DeviceProfile2 deviceProfile, String filePath, long bytesSent);

    void onComplete(DeviceProfile2 deviceProfile, String filePath);
}
