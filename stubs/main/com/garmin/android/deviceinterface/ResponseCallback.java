package com.garmin.android.deviceinterface;

// Stand-in for the watch SDK type ResponseCallback, which the tree lacks (watch transport, see README): members as its callers use them.
public interface ResponseCallback {

    void onDeviceXmlReadFailure(DeviceProfile2 device, String error) throws android.os.RemoteException;

    void onDeviceXmlRead(DeviceProfile2 device, byte[] deviceXml) throws android.os.RemoteException;

    void onDeviceXmlReadProgress(DeviceProfile2 device, long offset, long size) throws android.os.RemoteException;

    void onTransferComplete(DeviceProfile2 device, String itemId, long fileSize) throws android.os.RemoteException;

    void onDirectoryListFailure(DeviceProfile2 device, String error) throws android.os.RemoteException;

    void onFileExtracted(DeviceProfile2 device, String itemId, String path, String name, long size) throws android.os.RemoteException;

    void onFileArchived(DeviceProfile2 device, String itemId) throws android.os.RemoteException;

    void onDirectoryListed(DeviceProfile2 device, java.util.List<com.garmin.health.FileEntry> files) throws android.os.RemoteException;

    void onFileSaved(DeviceProfile2 device, String itemId) throws android.os.RemoteException;

    void onFileTransferProgress(DeviceProfile2 device, String itemId, long offset) throws android.os.RemoteException;

    void onFileSaveFailure(DeviceProfile2 device, String itemId, String error) throws android.os.RemoteException;

    void onFileArchiveFailure(DeviceProfile2 device, String itemId, String error) throws android.os.RemoteException;

    void onFileExtractFailure(DeviceProfile2 device, String itemId, String error) throws android.os.RemoteException;
}
