package com.garmin.android.deviceinterface;

// Stand-in for the watch SDK type ResponseCallback, which the tree lacks (watch transport, see README): members as its callers use them.
public interface ResponseCallback {

    void onDeviceXmlReadFailure(RemoteDeviceProfile device, String error) throws android.os.RemoteException;

    void onDeviceXmlRead(RemoteDeviceProfile device, byte[] deviceXml) throws android.os.RemoteException;

    void onDeviceXmlReadProgress(RemoteDeviceProfile device, long offset, long size) throws android.os.RemoteException;

    void onTransferComplete(RemoteDeviceProfile device, String itemId, long fileSize) throws android.os.RemoteException;

    void onDirectoryListFailure(RemoteDeviceProfile device, String error) throws android.os.RemoteException;

    void onFileExtracted(RemoteDeviceProfile device, String itemId, String path, String name, long size) throws android.os.RemoteException;

    void onFileArchived(RemoteDeviceProfile device, String itemId) throws android.os.RemoteException;

    void onDirectoryListed(RemoteDeviceProfile device, java.util.List<com.garmin.health.FileEntry> files) throws android.os.RemoteException;

    void onFileSaved(RemoteDeviceProfile device, String itemId) throws android.os.RemoteException;

    void onFileTransferProgress(RemoteDeviceProfile device, String itemId, long offset) throws android.os.RemoteException;

    void onFileSaveFailure(RemoteDeviceProfile device, String itemId, String error) throws android.os.RemoteException;

    void onFileArchiveFailure(RemoteDeviceProfile device, String itemId, String error) throws android.os.RemoteException;

    void onFileExtractFailure(RemoteDeviceProfile device, String itemId, String error) throws android.os.RemoteException;
}
