/*
 * Pushes files to a remote device over a MessageChannel one at a time and answers the device's
 * ephemeris requests. sendFile checks a file and appends it to transferQueue, whose head is the
 * only active transfer. sendDataBlock reads the next block of that head and sends it with this
 * object as the send callback. Status replies reach handleTransferStatus through onDataReceived
 * and advance, resend or end the transfer. finishTransfer deletes the file, reports to the
 * callback, dequeues the transfer and starts the next one, while ephemeris request messages are
 * acknowledged at once and passed on to Observers.
 */
package com.garmin.health;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Observable;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sends GPS ephemeris files to the remote device and answers its ephemeris requests.
 */
public class GpsEphemerisManager extends Observable implements
        GpsListener, GpsStateListener, GpsSendListener {

    public static final String CLASS_NAME = GpsEphemerisManager.class.getName();

    /**
     * Initial value of every TransferRequest field; lastSequence and lastOffset keep it until the
     * first block of that transfer is sent.
     */
    private static final int UNSET_INDEX = -1;

    /**
     * Queue of pending file transfers; the head is the transfer in progress
     */
    private final Queue<TransferRequest> transferQueue = new ConcurrentLinkedQueue<>();
    /**
     * One field shared by all queued transfers: each addToTransferQueue replaces it, so
     * finishTransfer reports the end of any transfer to the callback passed by the latest
     * sendFile; reset sets it back to null.
     */
    private Callback callback = null;

    private final MessageChannel connection;
    private final Logger logger;

    public GpsEphemerisManager(MessageChannel connection) {
        this.connection = connection;
        this.logger = LoggerFactory.getLogger(LogTagFactory.create("GpsEphemerisManager", this,
                connection.getName()));
    }

    /**
     * Removes every queued transfer, including the head, and deletes its file without calling the
     * callback, so the owners of dropped files get neither onComplete nor onError. Used on a
     * device abort, on a failed send and by reset.
     */
    private void flushTransferQueue() {
        if(transferQueue.size() > 0) {
            TransferRequest request = transferQueue.poll();
            while(request != null) {

                // Delete the file
                request.file.delete();
                logger.debug("Deleted " + request.file.getAbsolutePath());

                if(transferQueue.size() > 0) {
                    request = transferQueue.poll();
                }
                else {
                    request = null;
                }
            }
            logger.debug("Transfer queue has been flushed.");
        }
    }

    /**
     * Starts sending the file at the head of the queue from its beginning
     */
    private void sendNextBlock() {
        // Always starts the head at sequence 0 and offset 0, whether it was reached from sendFile
        // or from finishTransfer moving on to the next file.
        sendDataBlock(0, 0);
    }

    public void sendRawData(byte[] data) {
        if(data != null) {
            connection.enqueue(new RawDataMessage(data), null);
        }
    }

    /**
     * Each failed check is reported straight to the given callback and nothing is queued, so
     * callback must not be null. A file that passes is sent at once only if the queue was empty;
     * otherwise it waits until finishTransfer reaches it.
     */
    public void sendFile(long requestId, File file, Callback callback) {
        if(file == null) {
            callback.onError(TransferErrorType.FILE_NOT_FOUND, new IllegalArgumentException(
                    "File is null"));
        }
        else {
            if(!file.exists()) {
                callback.onError(TransferErrorType.FILE_NOT_FOUND, new IllegalArgumentException(
                        "File (" + file.getAbsolutePath() + ") not found"));
            }
            else {

                if(!file.canRead()) {
                    callback.onError(TransferErrorType.CAN_NOT_READ_FROM_FILE,
                            new IllegalArgumentException("Can not read from file (" + file
                                    .getAbsolutePath() + ")"));
                }
                else {
                    // Read before the add, because afterwards the queue always holds at least the
                    // new file and the first transfer would never start.
                    boolean wasQueueEmpty = transferQueue.isEmpty();

                    // Add the file to the transfer queue
                    addToTransferQueue(requestId, file, callback);

                    // If no transfer was running, start sending the blocks
                    if(wasQueueEmpty) {
                        sendNextBlock();
                    }
                }
            }
        }
    }

    @Override
    public String getTag() {
        return CLASS_NAME;
    }

    /**
     * Deletes the files of all pending transfers and forgets the callback; the clear after the
     * flush also drops any entry added while the flush ran.
     */
    public void reset() {
        flushTransferQueue();
        transferQueue.clear();
        callback = null;
    }

    /**
     * Sends a data transfer message that belongs to no queued file: request id 0, fixed 0xFFFF
     * values for file size, sequence and offset, and an empty payload.
     */
    public void sendStartTransfer() {
        DataTransferMessage msg = new DataTransferMessage(connection.getMaxPayloadSize());

        msg.setRequestId(0L);
        msg.setFileSize(0xFFFF);
        msg.setSequence(0xFFFF);
        msg.setDataOffset(0xFFFF);

        msg.setPayload(new byte[0]);

        connection.sendWithCallback(msg, this);
    }

    /**
     * Sequence and offset start at 0; lastSequence and lastOffset are filled in by sendDataBlock.
     */
    private void addToTransferQueue(long requestId, File file, Callback callback) {
        this.callback = callback;

        TransferRequest transfer = new TransferRequest();
        transfer.requestId = requestId;
        transfer.file = file;
        transfer.sequence = 0;
        transfer.offset = 0;

        transferQueue.add(transfer);

        logger.debug("addToTransferQueue: " + requestId + "=" + file.getAbsolutePath());
    }

    /**
     * Sends the block of the current transfer that starts at the given offset.
     */
    private void sendDataBlock(int sequence, int offset) {
        // Works only on the head of the queue; with an empty queue nothing is sent.
        final TransferRequest transfer = transferQueue.peek();

        if(transfer == null) {
            return;
        }

        BufferedInputStream payload = null;
        try {
            // The file is reopened for every block and closed in the finally block, so no stream
            // stays open between status replies.
            payload = new BufferedInputStream(new FileInputStream(transfer.file));
            DataTransferMessage msg = new DataTransferMessage(connection.getMaxPayloadSize());

            msg.setRequestId(transfer.requestId);
            msg.setFileSize((int) transfer.file.length());
            msg.setDataOffset(offset);

            // Add bytes to the payload until we run out of space in our message OR there
            // aren't any more bytes left
            int bytesCopied = msg.fillPayload(payload, offset, sequence,
                    connection.getMaxPayloadSize());

            // Bookmark the position so we know where to start from
            transfer.offset = offset + bytesCopied;

            // Just in case we need to resend
            transfer.lastOffset = offset;
            // lastOffset and lastSequence record where this block began, and offset records where
            // the next one begins. Example: a 1000-byte file whose first block copies 240 bytes
            // leaves offset 240 and lastOffset 0, so RESEND_LAST_DATA_PACKET resends from 0 and
            // TRANSFER_SUCCESSFUL continues from 240.
            transfer.lastSequence = sequence;

            // The sequence the message holds after fillPayload becomes the starting sequence of
            // the next block.
            transfer.sequence = msg.getSequence();

            logger.trace("sendDataMessage: " + msg.toString());

            // Send the message
            connection.sendWithCallback(msg, this);

        }
        catch(FileNotFoundException e) {
            logger.error("Can not find file to send data from", e);
            // A file error ends only the current transfer; finishTransfer does not flush for these
            // error types, so the next queued file starts.
            finishTransfer(TransferErrorType.FILE_NOT_FOUND, e);
        }
        catch(IOException e) {
            logger.error("Error occurred while trying to get file data", e);
            finishTransfer(TransferErrorType.FILE_IO_EXCEPTION, e);
        }
        finally {

            if(payload != null) {
                try {
                    payload.close();
                }
                catch(IOException e) {
                    // Ignored
                }
            }
        }
    }

    @Override
    public void close() {
        deleteObservers();
        reset();
    }

    /**
     * Received message for connection
     */
    @Override
    public void onDataReceived(BaseMessage data) {
        if(data == null) {
            logger.warn("Data parcelable is null");
            return;
        }

        // Only request id 5029 is handled, as a transfer status; any other id is ignored.
        switch(data.getRequestMessageId()) {
            case 5029:
                handleTransferStatus(new ProtobufStatusMessage(data));
                break;
        }

    }

    private void handleTransferStatus(ProtobufStatusMessage status) {
        final TransferRequest transfer = transferQueue.peek();

        if(transfer == null) {
            return;
        }

        final ProtobufStatusMessage.EphemerisTransferStatus protoStatus =
                ProtobufStatusMessage.EphemerisTransferStatus.fromValue(status.getResponse());

        switch(protoStatus) {
            case TRANSFER_SUCCESSFUL:

                // If we have more bytes to copy from the file, send the next chunk of data,
                // otherwise we are done transferring data
                if(transfer.file.length() > transfer.offset) {
                    logger.debug("TRANSFER_SUCCESSFUL. Sending the next block.");
                    sendDataBlock(transfer.sequence, transfer.offset);
                }
                else {
                    logger.trace(
                            "Done sending file (" + transfer.file.getAbsolutePath() + ")");
                    finishTransfer(null, null);
                }
                break;

            case RESEND_LAST_DATA_PACKET:
                logger.debug("RESEND_LAST_DATA_PACKET");
                // Resends the block that began at lastOffset, with the sequence it was first sent
                // with.
                sendDataBlock(transfer.lastSequence, transfer.lastOffset);
                break;

            case ERROR_DATA_OFFSET_MISMATCH:

                // Resends from the current offset only if the last block moved it, that is, copied
                // at least one byte; otherwise the status is dropped and this method sends
                // nothing.
                if(transfer.lastOffset != transfer.offset) {
                    logger.warn("ERROR_DATA_OFFSET_MISMATCH");
                    sendDataBlock(transfer.sequence, transfer.offset);
                }
                break;

            case ABORT_EPHEMERIS_REQUEST:
                logger.debug("ABORT_EPHEMERIS_REQUEST");
                // finishTransfer flushes the rest of the queue for this error type, so every
                // pending file is deleted.
                finishTransfer(TransferErrorType.REMOTE_DEVICE_ABORT_TRANSFER, null);

                break;

            case ERROR_CRC_MISMATCH:
                logger.error("ERROR_CRC_MISMATCH");
                finishTransfer(TransferErrorType.REMOTE_DEVICE_CRC_ERROR, null);
                break;

            default:
                break;
        }
    }

    /**
     * A null errorType means success and calls onComplete; any other value calls onError with e,
     * which may be null. The head is polled only after the callback returns, so a sendFile made
     * from inside the callback is queued behind it and started by the code below.
     */
    private void finishTransfer(TransferErrorType errorType, Exception e) {
        final TransferRequest transfer = transferQueue.peek();
        if(transfer != null) {
            // Delete the file since we are done with it
            transfer.file.delete();
            logger.debug("Deleted " + transfer.file.getAbsolutePath());

            // Tell the caller how the transfer ended
            if(errorType == null) {
                callback.onComplete();
            }
            else {
                callback.onError(errorType, e);
            }

            transferQueue.poll();
        }

        /*
         * If the device send us the command to abort, then we must do so immediately!
         */
        if(errorType == TransferErrorType.REMOTE_DEVICE_ABORT_TRANSFER) {
            logger.debug(
                    "Remote device has requested the entire transfer to be aborted! Flush the " +
                            "transfer queue: " + transferQueue.toString());
            flushTransferQueue();
        }

        /*
         * If the file failed to send, then chances are that the next files will fail as well, so
         * just flush the transfer queue
         */
        else if(errorType == TransferErrorType.DATA_TRANSFER_FAILED) {
            logger.debug("Unable to send data to the remote device! Flush the transfer queue: " +
                    transferQueue.toString());
            flushTransferQueue();
        }

        else if(transferQueue.peek() != null) {
            // Any other outcome, including success, a CRC error or a file error, starts the next
            // queued file from its beginning.
            sendNextBlock();
        }
    }

    @Override
    public void registerListeners() {
        // Registers for the two message ids that onEphemerisMessage handles.
        connection.registerListener(5028, this);
        connection.registerListener(5019, this);
    }

    @Override
    public void onSendFailure(int status) {
        logger.error("Failed to send file data");
        // A reported send failure ends the current transfer with DATA_TRANSFER_FAILED, which also
        // deletes every remaining queued file.
        finishTransfer(TransferErrorType.DATA_TRANSFER_FAILED, null);
    }

    @Override
    public void onEphemerisMessage(BaseMessage2 msg) {
        // Both ids are answered before observers hear of the request. For 5028 the reply echoes
        // the requested message count along with fixed status and timeout values, and observers
        // get the EphemerisRequest only when that count is above 0.
        if(msg.getId() == 5028) {
            EphemerisRequest ephemerisRequest = new EphemerisRequest(msg);
            EphemerisResponse response = new EphemerisResponse();
            response.setAckStatus(0);
            response.setRequestStatus((byte) 0x80);
            response.setTotalDataMsgs(ephemerisRequest.getTotalDataMsgs());
            response.setTimeout(300);
            connection.sendResponse(response);
            if(ephemerisRequest.getTotalDataMsgs() > 0) {
                // setChanged is required because Observable.notifyObservers does nothing unless
                // the changed flag is set.
                setChanged();
                notifyObservers(ephemerisRequest);
            }
        }
        else if(msg.getId() == 5019) {
            GpsEphemerisRequestMessage request = new GpsEphemerisRequestMessage(msg);
            // The response code is 0x00 only for format 0 and 0x01 for any other format; only the
            // format 0 case reaches observers.
            byte responseStatus = 0x01;
            if(request.getFormat() == 0) {
                responseStatus = 0x00;
            }
            GpsEphemerisResponse ack = new GpsEphemerisResponse();
            ack.setAckStatus(0);
            ack.setDataAvailableBits((byte) 0x80);
            ack.setResponseCodeBits(responseStatus);
            ack.setTotalDataMsgs(request.getPgpsFlag());
            ack.setTimeout(300);
            connection.sendResponse(ack);
            if(responseStatus == 0x00) {
                setChanged();
                notifyObservers(request);
            }
        }
    }

    @Override
    public void onAck(BaseMessage data) {
    }

    public enum TransferErrorType {
        FILE_NOT_FOUND,
        FILE_IO_EXCEPTION,
        CAN_NOT_READ_FROM_FILE,
        DATA_TRANSFER_FAILED,
        REMOTE_DEVICE_ABORT_TRANSFER,
        REMOTE_DEVICE_CRC_ERROR
    }

    public interface Callback {
        void onComplete();

        void onError(TransferErrorType errorType, Exception e);
    }

    /**
     * Per-file transfer state, read and written only through the queue head by sendDataBlock,
     * handleTransferStatus and finishTransfer.
     */
    private final class TransferRequest {

        public long requestId = UNSET_INDEX;
        public File file = null;
        public int sequence = UNSET_INDEX;
        public int offset = UNSET_INDEX;
        public int lastSequence = UNSET_INDEX;
        public int lastOffset = UNSET_INDEX;
    }
}
