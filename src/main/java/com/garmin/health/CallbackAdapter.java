/*
 * Forwards FileDownloadStateManager transfer callbacks to a FileTransferApi.FileTransferListener.
 * Each int file index is turned into its decimal string, and each callback is routed to one
 * listener method that often has a different name (onError goes to onStart, onTransferProgress to
 * onComplete). A null listener turns every callback into a no-op.
 */
package com.garmin.health;

import java.io.File;
import java.util.List;

class CallbackAdapter implements FileDownloadStateManager.FileTransferCallback {

    /**
     * May stay null; each callback checks it before forwarding, so the adapter can be built
     * without a listener.
     */
    private FileTransferApi.FileTransferListener listener = null;

    CallbackAdapter(FileTransferApi.FileTransferListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDirectoryListed(List<FileEntry> entries) {
        if (listener != null) {
            listener.onList(entries);
        }
    }

    @Override
    public void onDeviceError(String adviceMessage) {
        if (listener != null) {
            listener.onDeviceXmlReadFailure(adviceMessage);
        }
    }

    @Override
    public void onError(String errorMessage) {
        if (listener != null) {
            listener.onStart(errorMessage);
        }
    }

    @Override
    public void onFileSaved(int fileIndex, File file) {
        if (listener != null) {
            // The index is passed as text, so file index 7 arrives as "7".
            listener.onFile(Integer.toString(fileIndex), file);
        }
    }

    @Override
    public void onTransferError(int fileIndex, byte errorCode, byte mdxCrc, String errorMessage) {
        if (listener != null) {
            listener.onPair(Integer.toString(fileIndex), errorMessage);
        }
    }

    @Override
    public void onTransferProgress(int fileIndex, long offset) {
        if (listener != null) {
            listener.onComplete(Integer.toString(fileIndex), offset);
        }
    }

    @Override
    public void onRequestFailed(int fileIndex) {
        if (listener != null) {
            listener.onCancel(Integer.toString(fileIndex));
        }
    }

    @Override
    public void onFileError(int fileIndex, String errorMessage) {
        if (listener != null) {
            listener.onUpdate(Integer.toString(fileIndex), errorMessage);
        }
    }

    @Override
    public void onXmlReceived(byte[] xmlData) {
        // Unlike the other callbacks, a null payload is also dropped here, so onBytes never
        // receives null.
        if (xmlData != null && listener != null) {
            listener.onBytes(xmlData);
        }
    }

    @Override
    public void onDownloadProgress(long totalSize, long offset) {
        if (listener != null) {
            listener.onProgress(totalSize, offset);
        }
    }

    @Override
    public void onFileTransferFailed(int fileIndex, long offset, byte errorCode, byte mdxCrc) {
        if (listener != null) {
            // Passes the offset, error code and mdxCrc unchanged alongside the index string.
            listener.onEvent(Integer.toString(fileIndex), offset, errorCode, mdxCrc);
        }
    }
}
