/*
 * Relays file-transfer and directory events from the transfer clients to two consumers: an
 * app-wide broadcast built by broadcast(), and an optional ResponseCallback set through setService
 * or setCallback. Only the device-XML events and onEvent broadcast; the other callbacks skip the
 * broadcast and, when a callback is set, call one of its methods with the stored device profile
 * added as the first argument. Each forwarded call runs on its own newly started thread, so the
 * transfer client's thread never waits on the callback. Two events raised in quick succession may
 * therefore reach the callback in either order. A RemoteException from the callback is logged and
 * dropped, with no retry.
 */
package com.garmin.android.deviceinterface;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.garmin.health.BroadcastSender;
import com.garmin.health.FileEntry;
import com.garmin.health.FileTransferClient;
import com.garmin.health.LogTagFactory;
import com.garmin.health.LoggerProvider;
import com.garmin.health.TransferClient;

import java.io.File;
import java.util.List;

import org.slf4j.Logger;

/* package */class DeviceSyncListener implements FileTransferClient.FileTransferListener, TransferClient.TransferListener {

    private final Context context;
    private final RemoteDeviceProfile device;
    private final Logger logger;

    /**
     * Null until setService or setCallback is called; while it is null, every forwarding branch is
     * skipped and only the broadcasts, where a method has one, go out.
     */
    private ResponseCallback service = null;
    /* package */DeviceSyncListener(Context context, RemoteDeviceProfile device) {
        // Keeps the application context rather than the caller's, so this listener does not hold
        // on to a shorter-lived context such as an Activity.
        this.context = context.getApplicationContext();
        this.device = device;
        // Must come after device is assigned, because loggerName() reads the device's MAC address
        // and unit id.
        this.logger = LoggerProvider.getNamedLogger(loggerName());
    }

    @Override
    public void onDeviceXmlReadFailure(final String error) {
        final Bundle b = new Bundle();
        // A null or empty reason leaves the extra out, but the broadcast still goes out; the
        // callback receives the raw value, null included.
        if (!TextUtils.isEmpty(error)) {
            b.putString("com.garmin.health.sdk.EXTRA_FAILURE_REASON", error);
        }
        broadcast("com.garmin.health.sdk.ACTION_GARMIN_DEVICE_XML_READ_FAILURE", b);
        // Checked on the calling thread; the started thread reads getService() again when it runs.
        if (getService() != null) {
            Thread t = new Thread(new Runnable() {
                public void run() {
                    try {
                        getService().onDeviceXmlReadFailure(device, error);
                    } catch (RemoteException e) {
                        logger.error(e.getMessage(), e);
                    }
                }
            }, threadName());
            t.start();
        }
    }

    @Override
    public void onBytes(final byte[] deviceXml) {
        // The 4 is only an initial capacity hint; broadcast() adds one more extra on top of the
        // content.
        final Bundle b = new Bundle(4);
        // Null or zero-length content omits the content extra, so receivers must handle its
        // absence; the callback still gets deviceXml unchanged.
        if (deviceXml != null && deviceXml.length > 0) {
            b.putByteArray("com.garmin.health.sdk.EXTRA_FILE_CONTENT", deviceXml);
        }
        broadcast("com.garmin.health.sdk.ACTION_GARMIN_DEVICE_XML_READ", b);
        if (getService() != null) {
            Thread t = new Thread(new Runnable() {
                public void run() {
                    try {
                        getService().onDeviceXmlRead(device, deviceXml);
                    } catch (RemoteException e) {
                        logger.error(e.getMessage(), e);
                    }
                }
            }, threadName());
            t.start();
        }
    }

    @Override
    public void onProgress(final long offset, final long size) {
        // This is a transfer update, pass it on,
        final Bundle b = new Bundle();
        // Both values are passed through as given: offset 512 with size 2048 means a quarter has
        // arrived, but no ratio is computed here.
        b.putLong("com.garmin.health.sdk.EXTRA_FILE_BYTES_TRANSFERRED", offset);
        b.putLong("com.garmin.health.sdk.EXTRA_FILE_SIZE", size);
        broadcast("com.garmin.health.sdk.ACTION_GARMIN_DEVICE_XML_READ_PROGRESS", b);
        if (getService() != null) {
            Thread t = new Thread(new Runnable() {
                public void run() {
                    try {
                        getService().onDeviceXmlReadProgress(device, offset, size);
                    } catch (RemoteException e) {
                        logger.error(e.getMessage(), e);
                    }
                }
            }, threadName());
            t.start();
        }
    }

    @Override
    public void onComplete(final String itemId, final long fileSize) {
        // No broadcast for this event; it reaches only the callback, as onTransferComplete.
        if (getService() != null) {
            Thread t = new Thread(new Runnable() {
                public void run() {
                    try {
                        getService().onTransferComplete(device, itemId, fileSize);
                    } catch (RemoteException e) {
                        logger.error(e.getMessage(), e);
                    }
                }
            }, threadName());
            t.start();
        }
    }

    @Override
    public void onError(final String error) {
        logger.debug("onDirectoryListFailure");
        // The error string is forwarded as onDirectoryListFailure; nothing is broadcast.
        if (getService() != null) {
            Thread t = new Thread(new Runnable() {
                public void run() {
                    try {
                        getService().onDirectoryListFailure(device, error);
                    } catch (RemoteException e) {
                        logger.error(e.getMessage(), e);
                    }
                }
            }, threadName());
            t.start();
        }
    }

    @Override
    public void onFile(final String itemId, final File file) {
        logger.debug("onFileExtracted");
        // A null file is dropped silently, with no broadcast and no callback.
        if (file != null) {
            // Parent path, name and length are read here on the calling thread, so the forwarding
            // thread only carries plain values; getParent() is null for a bare file name and
            // length() is 0 for a missing file.
            final String parentPath = file.getParent();
            final String fileName = file.getName();
            final long fileSize = file.length();
            if (getService() != null) {
                Thread t = new Thread(new Runnable() {
                    public void run() {
                        try {
                            getService().onFileExtracted(device, itemId, parentPath, fileName, fileSize);
                        } catch (RemoteException e) {
                            logger.error(e.getMessage(), e);
                        }
                    }
                }, threadName());
                t.start();
            }
        }
    }

    private void broadcast(String action, Bundle b) {
        // Guard only; each caller in this class passes a bundle it has just created.
        if (b == null) {
            b = new Bundle();
        }
        // Every broadcast carries the device profile, so receivers can tell which device the event
        // belongs to.
        b.putParcelable("com.garmin.health.sdk.EXTRA_REMOTE_DEVICE_PROFILE", this.device);
        BroadcastSender.send(action, b, loggerName(), this.context);
    }

    @Override
    public void onCancel(final String itemId) {
        logger.debug("onFileArchived");
        // Forwarded as onFileArchived with the item id only.
        if (getService() != null) {
            Thread t = new Thread(new Runnable() {
                public void run() {
                    try {
                        getService().onFileArchived(device, itemId);
                    } catch (RemoteException e) {
                        logger.error(e.getMessage(), e);
                    }
                }
            }, threadName());
            t.start();
        }
    }

    @Override
    public void onEvent(final String itemId, final long fileSize, final byte dataType, final byte dataSubType) {
        // Broadcast only; this event never reaches the callback.
        final Bundle b = new Bundle();
        b.putString("com.garmin.health.sdk.EXTRA_ITEM_ID", itemId);
        b.putLong("com.garmin.health.sdk.EXTRA_FILE_SIZE", fileSize);
        b.putByte("com.garmin.health.sdk.EXTRA_FILE_DATA_TYPE", dataType);
        b.putByte("com.garmin.health.sdk.EXTRA_FILE_DATA_SUB_TYPE", dataSubType);
        broadcast("com.garmin.health.sdk.ACTION_FILE_READY", b);
    }

    @Override
    public void onList(final List<FileEntry> files) {
        logger.debug("onDirectoryListed");
        // The same list object is handed to the forwarding thread; nothing here copies it.
        if (getService() != null) {
            Thread t = new Thread(new Runnable() {
                public void run() {
                    try {
                        getService().onDirectoryListed(device, files);
                    } catch (RemoteException e) {
                        logger.error(e.getMessage(), e);
                    }
                }
            }, threadName());
            t.start();
        }
    }

    @Override
    public void onStart(final String itemId) {
        logger.debug("onFileSaved");
        final Bundle b = new Bundle();
        b.putString("com.garmin.health.sdk.EXTRA_ITEM_ID", itemId);
        // Forwarded to the callback as onFileSaved with the item id only; nothing is broadcast.
        if (getService() != null) {
            Thread t = new Thread(new Runnable() {
                public void run() {
                    try {
                        getService().onFileSaved(device, itemId);
                    } catch (RemoteException e) {
                        logger.error(e.getMessage(), e);
                    }
                }
            }, threadName());
            t.start();
        }
    }

    @Override
    public void onProgress(final String itemId, final long offset) {
        // This is a transfer update, pass it on,
        final Bundle b = new Bundle();
        b.putString("com.garmin.health.sdk.EXTRA_ITEM_ID", itemId);
        b.putLong("com.garmin.health.sdk.EXTRA_FILE_BYTES_TRANSFERRED", offset);
        // Forwarded as onFileTransferProgress with only the offset, since this overload has no
        // total size.
        if (getService() != null) {
            Thread t = new Thread(new Runnable() {
                public void run() {
                    try {
                        getService().onFileTransferProgress(device, itemId, offset);
                    } catch (RemoteException e) {
                        logger.error(e.getMessage(), e);
                    }
                }
            }, threadName());
            t.start();
        }
    }

    @Override
    public void onComplete(final String itemId, final String filePath) {
        logger.debug("onFileSaveFailure");
        final Bundle b = new Bundle();
        b.putString("com.garmin.health.sdk.EXTRA_ITEM_ID", itemId);
        if (!TextUtils.isEmpty(filePath)) {
            b.putString("com.garmin.health.sdk.EXTRA_FAILURE_REASON", filePath);
        }
        // The second argument is forwarded to onFileSaveFailure as its reason parameter; nothing
        // is broadcast.
        if (getService() != null) {
            Thread t = new Thread(new Runnable() {
                public void run() {
                    try {
                        getService().onFileSaveFailure(device, itemId, filePath);
                    } catch (RemoteException e) {
                        logger.error(e.getMessage(), e);
                    }
                }
            }, threadName());
            t.start();
        }
    }

    @Override
    public void onUpdate(final String itemId, final String error) {
        logger.debug("onFileArchiveFailure");
        // Forwarded as onFileArchiveFailure with the item id and error text.
        if (getService() != null) {
            Thread t = new Thread(new Runnable() {
                public void run() {
                    try {
                        getService().onFileArchiveFailure(device, itemId, error);
                    } catch (RemoteException e) {
                        logger.error(e.getMessage(), e);
                    }
                }
            }, threadName());
            t.start();
        }
    }

    @Override
    public void onPair(final String itemId, final String error) {
        logger.debug("onFileExtractFailure");
        // Forwarded as onFileExtractFailure with the item id and error text.
        if (getService() != null) {
            Thread t = new Thread(new Runnable() {
                public void run() {
                    try {
                        getService().onFileExtractFailure(device, itemId, error);
                    } catch (RemoteException e) {
                        logger.error(e.getMessage(), e);
                    }
                }
            }, threadName());
            t.start();
        }
    }

    /**
     * Names each forwarding thread after the class plus the current time in hex; for example, a
     * clock of 255 ms gives "GDI_DeviceSyncListener_ff". Threads started in the same millisecond
     * share a name, which Java allows.
     */
    private String threadName() {
        String cn = DeviceSyncListener.class.getSimpleName();
        String ts = Long.toHexString(System.currentTimeMillis());
        return "GDI_" + cn + "_" + ts;
    }

    /**
     * Builds the tag from a fixed prefix, this instance and the device's MAC address and unit id,
     * so each listener logs under its own name; the same tag is passed as the sender of every
     * broadcast.
     */
    private String loggerName() {
        return LogTagFactory.create("GDI#", "SyncListenerImpl", this, device.getMacAddress(),
                device.getUnitId());
    }

    public ResponseCallback getService() {
        return service;
    }

    /**
     * Can be swapped or cleared at any time; a thread that has already started uses whatever
     * getService() returns when it runs.
     */
    public void setService(ResponseCallback service) {
        this.service = service;
    }

    /**
     * Same effect as setService.
     */
    public void setCallback(ResponseCallback service) { setService(service); }
}
