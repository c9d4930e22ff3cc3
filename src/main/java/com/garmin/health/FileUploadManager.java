/*
 * Uploads local files to a connected device one at a time through a FIFO queue whose head is the
 * transfer in progress. Starting the head sends a create-file request when the device has not yet
 * assigned an index, or an upload request when it has. Responses arrive through onResponse and are
 * routed by message id to handlers that store the index, check the device's resume CRC, and send
 * data chunk by chunk until the device's next offset reaches the file length. completeTransfer
 * reports the outcome, removes the head and starts the next. Queue methods synchronize on the
 * manager; a disconnect empties the queue.
 */
package com.garmin.health;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.ListIterator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileUploadManager implements Component, ConnectionListener {
    /**
     * Returned by getName as this component's name.
     */
    public static final String CLASS_NAME = "com.garmin.health.t4";
    private final MessageDispatcher connection;
    /**
     * The first entry is the active transfer, and every handler acts on peekFirst. Entries leave
     * only through completeTransfer or clearPendingTransfers.
     */
    private final LinkedList<TransferRequest> pendingTransfers = new LinkedList<>();
    /**
     * Source of the random file indices given by nextTransferId.
     */
    private SecureRandom random = null;
    private final Logger logger;

    /**
     * Per-file state held in the queue from queueing until completion.
     */
    private final class TransferRequest {
        public FileTransferCallback callback;
        public short crc;
        public byte diversifier;
        public File file;
        /**
         * -1 until the device assigns a file index in its create-file response; sendNextRequest
         * uses this to choose between a create and an upload request.
         */
        public int id;
        /**
         * When set, completeTransfer leaves this entry at the head and starts no further request.
         */
        public boolean keepInQueue;
        public String name;
        /**
         * Offset and sequence of the last data chunk sent, kept so that a retry response can
         * resend the same chunk.
         */
        public long offset;
        /**
         * Parsed from the caller's string id; 0 when it is not a number.
         */
        public long remoteId;
        public short sequence;
        /**
         * Sent as the file number in the create-file request; built from identifier bytes for
         * byte-id uploads and 0 otherwise.
         */
        public short shortOffset;
        /**
         * A non-zero value makes data chunks go out with a timeout keyed on this id.
         */
        public long transactionId;
        public byte type;

        private TransferRequest() {
        }

        /**
         * Example: remoteId 0 and shortOffset 4660 give "4660"; a parsed remoteId of 12345 gives
         * "12345" whatever the shortOffset.
         */
        public String getIdentifier() {
            return this.remoteId > 0 ? Long.toString(this.remoteId) : Short.toString(this.shortOffset);
        }
    }

    /**
     * Completion and progress callbacks are made while the manager's lock is held. Validation
     * failures call onFailure directly, before anything is queued.
     */
    public interface FileTransferCallback {
        void onFailure(String identifier, FileTransferError error, Exception exception);

        void onProgress(String identifier, long bytesTransferred);

        void onSuccess(String identifier);
    }

    public enum FileTransferError {
        FILE_NOT_FOUND,
        FILE_IO_EXCEPTION,
        CAN_NOT_READ_FROM_FILE,
        FILE_DATA_TRANSFER_FAILED,
        REMOTE_DEVICE_DISCONNECTED,
        REMOTE_DEVICE_ABORT_FILE_TRANSFER,
        REMOTE_DEVICE_CRC_ERROR,
        REMOTE_DEVICE_NOT_ENOUGH_SPACE,
        REMOTE_DEVICE_CAN_NOT_CREATE_FILE,
        REMOTE_DEVICE_CAN_NOT_WRITE_TO_FILE,
        REMOTE_DEVICE_NOT_READY,
        REMOTE_DEVICE_INVALID_REQUEST,
        REMOTE_DEVICE_NO_SLOTS_FOR_FILE_TYPE,
        REMOTE_DEVICE_NOT_ENOUGH_SPACE_FOR_FILE_TYPE,
        REMOTE_DEVICE_SILENT_SYNC_PAUSED,
        DEFAULT_FAILURE
    }

    public FileUploadManager(MessageDispatcher connection) {
        this.connection = connection;
        this.random = new SecureRandom();
        this.logger = LoggerFactory.getLogger(LogFormatter.createLoggerName("FileUploadStateManager", this, this.connection.getName()));
    }

    /**
     * Sends the request for the head entry only and leaves it in the queue; the response handlers
     * advance it. Nothing happens when the queue is empty.
     */
    private synchronized void sendNextRequest() {
        if (!this.pendingTransfers.isEmpty()) {
            TransferRequest nextRequest = this.pendingTransfers.peekFirst();
            if (nextRequest != null) {
                if (nextRequest.id == -1) {
                    this.logger.trace("Sending create file request for: " + nextRequest.file.getAbsolutePath());
                    ActivityFile createFileRequest = new ActivityFile(this.connection.getTransportConfig());
                    // File length is read when the request is sent, so size changes made after
                    // queueing are picked up here.
                    createFileRequest.setFileSize(nextRequest.file.length());
                    createFileRequest.setFileType(nextRequest.type);
                    createFileRequest.setSubType(nextRequest.diversifier);
                    createFileRequest.setFileNumber(nextRequest.shortOffset);
                    createFileRequest.setFlags((byte) 0);
                    createFileRequest.setFileIndex(-1);
                    createFileRequest.setName(nextRequest.name);
                    createFileRequest.setRemoteId(nextRequest.remoteId);
                    this.logger.trace("Sending create file request: " + createFileRequest.toString());
                    this.connection.sendWithCallback(createFileRequest, this);
                } else {
                    this.logger.trace("Sending upload file request for: " + nextRequest.file.getAbsolutePath());
                    UploadFileRequest uploadFileRequest = new UploadFileRequest();
                    uploadFileRequest.setFileIndex(nextRequest.id);
                    uploadFileRequest.setFileSize(nextRequest.file.length());
                    // The upload always asks from offset 0 with seed 0; the device's upload
                    // response supplies the real resume offset and CRC seed.
                    uploadFileRequest.setDataOffset(0L);
                    uploadFileRequest.setCrcSeed(0);
                    this.logger.trace("Sending upload file request: " + uploadFileRequest.toString());
                    this.connection.sendWithCallback(uploadFileRequest, this);
                }
            }
        }
    }

    public void sendStatusRequest(short fileIndex, ConnectionListener connectionListener) {
        // The response goes to the given listener rather than to this manager, so it does not pass
        // through onResponse or touch the queue.
        this.connection.sendWithCallback(new FileStatusRequest(fileIndex), connectionListener);
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnect() {
        // Pending transfers are dropped without any callback, including the one in progress.
        clearPendingTransfers();
    }

    /**
     * Linear scan of the queue; an id of -1 matches any entry still waiting for a device-assigned
     * index.
     */
    public synchronized boolean hasTransferWithId(int id) {
        ListIterator<TransferRequest> pendingTransferIt;
        pendingTransferIt = this.pendingTransfers.listIterator();
        while (pendingTransferIt.hasNext()) {
            if (pendingTransferIt.next().id == id) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getName() {
        return CLASS_NAME;
    }

    public synchronized void clearPendingTransfers() {
        this.pendingTransfers.clear();
    }

    @Override
    public void onMessage(BaseMessage m) {
    }

    @Override
    public void onResponse(BaseMessage message) {
        // Ids 5005, 5003 and 5004 are the create-file, upload and data responses, each wrapped in
        // its own message class before handling; other ids are ignored. Data responses from the
        // device always pass skipDeviceCrc as false, so the skip flag is set only on the first
        // chunk sent after a CRC mismatch.
        if (message.getMessageId() == 5005) {
            handleCreateFileResponse(new CreateFileResponseMessage(message));
        } else if (message.getMessageId() == 5003) {
            handleUploadResponse(new UploadResponse(message));
        } else if (message.getMessageId() == 5004) {
            handleDataResponse(new FileTransferDataResponse(message), false);
        }
    }

    public void queueFileUpload(String remoteId, File file, FitFileTypes.FitFileKind type, FileTransferCallback callback) {
        // Uses file type -128, the kind's byte as diversifier, no name and transaction id 0.
        queueFileUploadWithOptions(remoteId, file, (byte) -128, type.toByte(), null, 0L, callback);
    }

    public void queueFileUploadWithOptions(String remoteId, File file, byte fileType, byte diversifier, String userName, long transactionId, FileTransferCallback callback) {
        // Invalid files are reported through onFailure straight away, outside the lock, and
        // nothing is queued.
        if (!file.isFile()) {
            callback.onFailure(remoteId, FileTransferError.FILE_NOT_FOUND, new IllegalArgumentException("Not a file"));
        } else if (!file.exists()) {
            callback.onFailure(remoteId, FileTransferError.FILE_NOT_FOUND, new IllegalArgumentException("File (" + file.getAbsolutePath() + ") not found"));
        } else if (!file.canRead()) {
            callback.onFailure(remoteId, FileTransferError.CAN_NOT_READ_FROM_FILE, new IllegalArgumentException("Can not read from file (" + file.getAbsolutePath() + ")"));
        } else {
            synchronized (this) {
                // Emptiness is read before adding so that a request is sent only when no transfer
                // was running; otherwise the new entry waits until completeTransfer reaches it.
                boolean isEmpty = this.pendingTransfers.isEmpty();
                addTransfer(remoteId, file, false, callback, false, fileType, diversifier, userName, false, transactionId);
                if (isEmpty) {
                    sendNextRequest();
                }
            }
        }
    }

    public void queueFileUploadBytes(byte[] identifier, File file, byte type, String name, FileTransferCallback callback) {
        if (!file.isFile()) {
            // The identifier appears as Arrays.toString text in failure callbacks, for example
            // "[5, 52, 18]".
            callback.onFailure(Arrays.toString(identifier), FileTransferError.FILE_NOT_FOUND, new IllegalArgumentException("Not a file"));
        } else if (!file.exists()) {
            callback.onFailure(Arrays.toString(identifier), FileTransferError.FILE_NOT_FOUND, new IllegalArgumentException("File (" + file.getAbsolutePath() + ") not found"));
        } else if (!file.canRead()) {
            callback.onFailure(Arrays.toString(identifier), FileTransferError.CAN_NOT_READ_FROM_FILE, new IllegalArgumentException("Can not read from file (" + file.getAbsolutePath() + ")"));
        } else {
            synchronized (this) {
                boolean isEmpty = this.pendingTransfers.isEmpty();
                addByteTransfer(identifier, file, false, callback, false, type, name, false);
                if (isEmpty) {
                    sendNextRequest();
                }
            }
        }
    }

    /**
     * If a file with the same name in the same directory is already queued, that entry's id is
     * returned and nothing is added, so the new callback and options are dropped. New entries go
     * to the tail, with their id taken from nextTransferId.
     */
    private synchronized int addTransfer(String remoteId, File file, boolean forcedId, FileTransferCallback callback, boolean hasId, byte fileType, byte diversifier, String userName, boolean keepInQueue, long transactionId) {
        long remoteIdLong;
        ListIterator<TransferRequest> pendingTransferIt = this.pendingTransfers.listIterator();
        while (pendingTransferIt.hasNext()) {
            TransferRequest r = pendingTransferIt.next();
            if (file.getName().equals(r.file.getName()) && file.getParent().equals(r.file.getParent())) {
                return r.id;
            }
        }
        try {
            // A null or non-numeric remoteId falls back to 0, which makes getIdentifier report the
            // shortOffset, here always "0".
            remoteIdLong = Long.parseLong(remoteId);
        } catch (Exception e) {
            remoteIdLong = 0;
        }
        TransferRequest newRequest = new TransferRequest();
        newRequest.transactionId = transactionId;
        newRequest.shortOffset = 0;
        newRequest.remoteId = remoteIdLong;
        newRequest.file = file;
        newRequest.callback = callback;
        newRequest.type = fileType;
        newRequest.diversifier = diversifier;
        newRequest.name = userName != null ? userName.trim() : null;
        newRequest.keepInQueue = keepInQueue;
        newRequest.id = nextTransferId(forcedId, hasId);
        this.pendingTransfers.addLast(newRequest);
        return newRequest.id;
    }

    private synchronized int addByteTransfer(byte[] identifier, File file, boolean forcedId, FileTransferCallback callback, boolean hasId, byte fileType, String userName, boolean keepInQueue) {
        ListIterator<TransferRequest> pendingTransferIt = this.pendingTransfers.listIterator();
        while (pendingTransferIt.hasNext()) {
            TransferRequest r = pendingTransferIt.next();
            if (file.getName().equals(r.file.getName()) && file.getParent().equals(r.file.getParent())) {
                return r.id;
            }
        }
        TransferRequest newRequest = new TransferRequest();
        // Bytes 1 and 2 form a little-endian 16-bit number: identifier {5, 0x34, 0x12} gives
        // 0x1234 = 4660, and byte 0 becomes the diversifier. The array must hold at least three
        // bytes.
        newRequest.shortOffset = (short) ((identifier[2] << 8) + (identifier[1] & 0xFF));
        newRequest.remoteId = 0;
        newRequest.file = file;
        newRequest.callback = callback;
        newRequest.type = fileType;
        newRequest.diversifier = identifier[0];
        newRequest.name = userName != null ? userName.trim() : null;
        newRequest.keepInQueue = keepInQueue;
        newRequest.id = nextTransferId(forcedId, hasId);
        this.pendingTransfers.addLast(newRequest);
        return newRequest.id;
    }

    /**
     * Without hasId the result is -1, so the device assigns the index through create-file. With
     * hasId, forcedId gives 0; otherwise nextInt(65533)+1 gives a value from 1 to 65533.
     */
    private int nextTransferId(boolean forcedId, boolean hasId) {
        if (hasId) {
            return forcedId ? 0 : this.random.nextInt(65533) + 1;
        }
        return -1;
    }

    /**
     * Acts on the head entry. Success deletes the local file and calls onSuccess, and a
     * silent-sync pause is also reported through onSuccess but keeps the file. Any other error
     * goes to onFailure with the given exception.
     */
    private synchronized void completeTransfer(FileTransferError error, Exception e) {
        TransferRequest nextRequest = this.pendingTransfers.peekFirst();
        if (nextRequest != null) {
            if (error == null) {
                nextRequest.file.delete();
                nextRequest.callback.onSuccess(nextRequest.getIdentifier());
            } else if (error != FileTransferError.REMOTE_DEVICE_SILENT_SYNC_PAUSED) {
                nextRequest.callback.onFailure(nextRequest.getIdentifier(), error, e);
            } else {
                nextRequest.callback.onSuccess(nextRequest.getIdentifier());
            }
        }
        // The head is removed unless it is marked keepInQueue; in that case it stays at the head
        // and the check below sends nothing.
        if (!(nextRequest == null || nextRequest.keepInQueue)) {
            this.pendingTransfers.pollFirst();
        }
        // Starts the next transfer only if one remains and is not marked keepInQueue.
        TransferRequest nextRequest2 = this.pendingTransfers.peekFirst();
        if (nextRequest2 != null && !nextRequest2.keepInQueue) {
            sendNextRequest();
        }
    }

    public void uploadAppFiles(Context context, FileTransferCallback callback) {
        // The old index file is deleted first so that it does not appear in the file list below.
        context.deleteFile("dfs");
        String[] files = context.fileList();
        if (files == null || files.length == 0) {
            this.logger.error("No test files in applications private folder.");
            return;
        }
        synchronized (this) {
            // Each private file is queued with a random id and keepInQueue set, and its id and
            // length are recorded. The records are then written to a file named "dfs", which is
            // itself queued with forced id 0. All entries share a remoteId taken from the current
            // time, and this method sends no request itself.
            RecordBuffer records = new RecordBuffer(files.length, 0);
            String remoteId = Long.toString(System.currentTimeMillis());
            for (String s : files) {
                records.addRecord(addTransfer(remoteId, new File(context.getFilesDir().getPath(), s), false, callback, true, (byte) -128, FitFileTypes.FitFileKind.INVALID.toByte(), null, true, 0L), new File(context.getFilesDir().getPath(), s).length(), false, true);
            }
            try {
                // Mode 0 is Context.MODE_PRIVATE, which replaces any existing file.
                FileOutputStream dfsOut = context.openFileOutput("dfs", 0);
                try {
                    records.writeTo(dfsOut);
                } finally {
                    dfsOut.close();
                }
            } catch (FileNotFoundException e) {
                // Write errors are only logged, and the "dfs" entry is still queued below.
                this.logger.error("This shouldn't be happening...");
                e.printStackTrace();
            } catch (IOException e2) {
                this.logger.error("Not sure why this will happen...");
                e2.printStackTrace();
            }
            addTransfer(remoteId, new File(context.getFilesDir().getPath(), "dfs"), true, callback, true, (byte) -128, FitFileTypes.FitFileKind.INVALID.toByte(), null, true, 0L);
        }
    }

    @Override
    public void onSendFailed(int messageId) {
        // A failed send of any of the three request types fails the head transfer, which removes
        // it and moves on to the next.
        if (messageId == 5005) {
            this.logger.error("Failed to send create file request");
            completeTransfer(FileTransferError.FILE_DATA_TRANSFER_FAILED, null);
        } else if (messageId == 5003) {
            this.logger.error("Failed to send upload request");
            completeTransfer(FileTransferError.FILE_DATA_TRANSFER_FAILED, null);
        } else if (messageId == 5004) {
            this.logger.error("Failed to send file data");
            completeTransfer(FileTransferError.FILE_DATA_TRANSFER_FAILED, null);
        }
    }

    private synchronized void handleCreateFileResponse(CreateFileResponseMessage response) {
        try {
            switch (response.getResponse()) {
                // Responses 0 and 1 both store the device's index in the head entry, so the
                // repeated sendNextRequest call now takes the upload branch. Response 3 and
                // unlisted codes count as cannot-create.
                case 0:
                case 1:
                    TransferRequest nextRequest = this.pendingTransfers.peekFirst();
                    if (nextRequest != null) {
                        nextRequest.id = response.getIndex();
                        sendNextRequest();
                        break;
                    }
                    break;
                case 2:
                    completeTransfer(FileTransferError.REMOTE_DEVICE_NOT_ENOUGH_SPACE, null);
                    break;
                case 4:
                    completeTransfer(FileTransferError.REMOTE_DEVICE_NO_SLOTS_FOR_FILE_TYPE, null);
                    break;
                case 5:
                    completeTransfer(FileTransferError.REMOTE_DEVICE_NOT_ENOUGH_SPACE_FOR_FILE_TYPE, null);
                    break;
                default:
                    completeTransfer(FileTransferError.REMOTE_DEVICE_CAN_NOT_CREATE_FILE, null);
                    break;
            }
        } catch (Exception e) {
            // Exceptions are only logged; the head transfer is neither completed nor advanced.
            this.logger.error(e.getMessage());
        }
    }

    private synchronized void handleUploadResponse(UploadResponse response) {
        switch (response.getStatus()) {
            // Status 0 accepts the upload; status 4 and unlisted codes fall through to the default
            // case.
            case 0:
                FileTransferDataResponse nextResponse = new FileTransferDataResponse();
                nextResponse.setResponse((byte) 0);
                long dataOffset = response.getDataOffset();
                int crcSeed = response.getCrcSeed();
                TransferRequest nextRequest = this.pendingTransfers.peekFirst();
                if (nextRequest != null) {
                    boolean skipDeviceCrc = true;
                    long offset = dataOffset;
                    // To resume, the local CRC over the first dataOffset bytes must equal the
                    // device's seed. Example: the device reports offset 4096 and seed 0x1A2B. If
                    // the local CRC of those 4096 bytes is 0x1A2B, data resumes at 4096 with that
                    // CRC. Otherwise it restarts at 0 with CRC 0, and the first chunk goes out
                    // with flags 1.
                    long computedCRC = CrcCalculator.computeChecksum(nextRequest.file, dataOffset);
                    short crc = 0;
                    if (computedCRC == crcSeed) {
                        crc = (short) crcSeed;
                        skipDeviceCrc = false;
                    } else {
                        this.logger.warn("CRC does not match - computedCRC=" + computedCRC + "versus claimedCRC=" + crcSeed);
                        offset = 0;
                    }
                    nextResponse.setNextDataOffset(offset);
                    nextResponse.setCrc(crc);
                    nextRequest.crc = crc;
                    // A synthesized success data response is fed through handleDataResponse, so
                    // the first chunk follows the same path as later ones; if the offset already
                    // covers the whole file, the transfer completes at once.
                    handleDataResponse(nextResponse, skipDeviceCrc);
                    break;
                }
                break;
            case 1:
                completeTransfer(FileTransferError.REMOTE_DEVICE_CAN_NOT_CREATE_FILE, null);
                break;
            case 2:
                completeTransfer(FileTransferError.REMOTE_DEVICE_CAN_NOT_WRITE_TO_FILE, null);
                break;
            case 3:
                completeTransfer(FileTransferError.REMOTE_DEVICE_NOT_ENOUGH_SPACE, null);
                break;
            case 6:
                completeTransfer(FileTransferError.REMOTE_DEVICE_CRC_ERROR, null);
                break;
            default:
                completeTransfer(FileTransferError.REMOTE_DEVICE_INVALID_REQUEST, null);
                break;
            case 5:
                completeTransfer(FileTransferError.REMOTE_DEVICE_NOT_READY, null);
                break;
        }
    }

    /**
     * Opens the head's file afresh for every chunk and reads data at the offset into a data
     * message. It then records the offset, the sequence and the message's file CRC on the entry,
     * for retries and for the next chunk. Does nothing if the queue is empty.
     */
    private synchronized void sendFileData(long offset, short sequence, boolean skipDeviceCrc) {
        TransferRequest nextRequest = this.pendingTransfers.peekFirst();
        if (nextRequest != null) {
            InputStream src = null;
            try {
                src = new BufferedInputStream(new FileInputStream(nextRequest.file));
                FileTransferDataMessage out = new FileTransferDataMessage(this.connection.getTransportConfig());
                if (skipDeviceCrc) {
                    // Flags 1 is set only when skipDeviceCrc is true.
                    out.setFlags(1);
                } else {
                    out.setFlags(0);
                }
                out.setDataOffset(offset);
                out.readData(src, offset, sequence, this.connection.getTransportConfig());
                nextRequest.offset = offset;
                nextRequest.sequence = sequence;
                nextRequest.crc = out.getFileCrc();
                this.logger.trace("sendFileDataMessage: " + out.toString());
                // A non-zero transaction id sends with a timeout keyed on that id; otherwise a
                // plain callback send is used.
                if (nextRequest.transactionId != 0) {
                    this.connection.sendWithTimeout(out, this, nextRequest.transactionId);
                } else {
                    this.connection.sendWithCallback(out, this);
                }
                if (src != null) {
                    try {
                        src.close();
                    } catch (IOException e) {
                    }
                }
            } catch (FileNotFoundException e2) {
                this.logger.error("Can not find file to send data from", e2);
                // Read failures complete the head with FILE_NOT_FOUND or FILE_IO_EXCEPTION, which
                // moves on to the next transfer; the stream is closed on every path.
                completeTransfer(FileTransferError.FILE_NOT_FOUND, e2);
                if (src != null) {
                    try {
                        src.close();
                    } catch (IOException e3) {
                    }
                }
            } catch (IOException e4) {
                this.logger.error("Error occurred while trying to get file data", e4);
                completeTransfer(FileTransferError.FILE_IO_EXCEPTION, e4);
                if (src != null) {
                    try {
                        src.close();
                    } catch (IOException e5) {
                    }
                }
            } catch (Throwable th) {
                if (src != null) {
                    try {
                        src.close();
                    } catch (IOException e6) {
                    }
                }
                throw th;
            }
        }
    }

    private synchronized void handleDataResponse(FileTransferDataResponse response, boolean skipDeviceCrc) {
        try {
            TransferRequest nextRequest = this.pendingTransfers.peekFirst();
            if (nextRequest != null) {
                switch (response.getResponse()) {
                    case 0:
                        // Response 0: when the device's next offset reaches or passes the file
                        // length, the transfer succeeds. Example: a 1000-byte file with next
                        // offset 1000 completes. With next offset 512, onProgress reports 512 and
                        // the chunk at 512 is sent.
                        if (nextRequest.file.length() <= response.getNextDataOffset()) {
                            this.logger.trace("Done sending file (" + nextRequest.file.getAbsolutePath() + ")");
                            completeTransfer(null, null);
                            break;
                        } else {
                            long bytesTransferred = response.getNextDataOffset();
                            // No progress is reported for offset 0.
                            if (bytesTransferred > 0) {
                                this.logger.trace("Declare bytesTransferred=" + bytesTransferred + " of " + nextRequest.file.length() + "bytes (" + nextRequest.file.getAbsolutePath() + ")");
                                nextRequest.callback.onProgress(nextRequest.getIdentifier(), bytesTransferred);
                            }
                            sendFileData(response.getNextDataOffset(), nextRequest.crc, skipDeviceCrc);
                            break;
                        }
                    case 1:
                        // Responses 1 and 3 resend the chunk last recorded by sendFileData.
                        sendFileData(nextRequest.offset, nextRequest.sequence, skipDeviceCrc);
                        break;
                    case 2:
                        completeTransfer(FileTransferError.REMOTE_DEVICE_ABORT_FILE_TRANSFER, null);
                        break;
                    case 3:
                        this.logger.error("File data CRC mismatch");
                        sendFileData(nextRequest.offset, nextRequest.sequence, skipDeviceCrc);
                        break;
                    case 4:
                        // Response 4: if the device's offset matches the last sent offset, nothing
                        // is sent; otherwise data resumes from the device's offset.
                        if (nextRequest.offset == response.getNextDataOffset()) {
                            break;
                        } else {
                            sendFileData(response.getNextDataOffset(), nextRequest.crc, skipDeviceCrc);
                            break;
                        }
                    case 5:
                        this.logger.debug("REMOTE_DEVICE_SILENT_SYNC_PAUSED");
                        // A pause ends the transfer and reports it as success through
                        // completeTransfer, without deleting the file.
                        completeTransfer(FileTransferError.REMOTE_DEVICE_SILENT_SYNC_PAUSED, null);
                        break;
                }
            }
        } catch (Exception e) {
            // Exceptions, including ones thrown by callbacks, are only logged; the head stays in
            // place and no further request is sent.
            this.logger.error(e.getMessage());
        }
    }

    // the incoming data transfers, under the name the file transfer queue starts and cancels them by
    public static IncomingTransferRegistry getInstance() {
        // Returns the registry's own shared instance; this manager's queue is not involved.
        return IncomingTransferRegistry.getInstance();
    }
}
