/*
 * Downloads files from a connected device over a MessageChannel, one at a time, from a FIFO queue
 * whose head is the transfer in progress. Callers can queue a directory listing (pseudo-file index
 * 0), the descriptor XML at GARMIN_DEVICE_INDEX, or numbered files. sendNextDownloadRequest asks
 * for the head. The device's acceptance arrives in onMessage, and data chunks arrive in
 * onIncoming, where offset and CRC are checked before the bytes go to a directory buffer or a
 * temporary file. Each chunk is answered with a response code. A 60-second timer on a private
 * handler thread watches the gaps between chunks. Completion, remote cancel, refusal or timeout
 * pops the head. Queue changes happen under this instance's lock, and results go to one
 * FileTransferCallback.
 */
package com.garmin.health;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements the three listener roles of the channel: replies to its own sends arrive in onMessage
 * and onSendFailed, and device-initiated messages arrive in onIncoming.
 */
public class FileDownloadStateManager implements GpsListener, GpsStateListener, GpsSendListener
{
    /**
     * Returned by both getTag and getName, and aliased by CLASS_NAME, so the three always agree.
     */
    public static final String CLASS_TAG = "com.garmin.health.o4";

    /** Length of time to wait for incoming data before calling an operation timed-out **/
    private static final int TIMEOUT_MS = 60000;
    /**
     * Pause taken before every non-activity download request, while this instance's lock is held.
     */
    private static final int SLEEP_MS = 500;
    /** File index sent by Garmin devices when downloading GarminDevice.xml **/
    private static final int GARMIN_DEVICE_INDEX = 65533;
    /**
     * Id registered in register and handled in onIncoming; the acknowledgment echoes this same id
     * with status 0.
     */
    private static final int FILE_TRANSFER_CANCEL_ID = 5022;
    /**
     * Directory for the descriptor XML's temporary file; also printed in the transfer statistics.
     */
    private final String rootDir;

    /**
     * Prefix of temporary file names, read when a PendingDownload is constructed, so setDeviceId
     * must run before queuing for the name to carry the right id.
     */
    private long deviceId;
    /**
     * File types passed to selectRecords when a listing completes; left empty when
     * requestDirectory got null.
     */
    private final List<Byte> directoryBytes = new ArrayList<Byte>();

    /**
     * Notifications are made synchronously by the method that detects the event, often while this
     * instance's lock is held; timeout notifications come from the handler thread.
     */
    public interface FileTransferCallback
    {
        void onXmlReceived(byte[] contents);
        void onDeviceError(String message);
        void onDirectoryListed(List<FileEntry> entries);
        void onFileSaved(int fileIndex, File file);
        void onDownloadProgress(long bytesTransferred, long totalBytes);
        void onTransferProgress(int fileIndex, long bytesTransferred);
        void onTransferError(int fileIndex, byte fileType, byte flags, String message);
        void onError(String message);
        void onFileError(int fileIndex, String message);
        void onFileTransferFailed(int fileIndex, long fileSize, byte generalFlags, byte datatype);
        void onRequestFailed(int messageId);
    }

    /**
     * Only the head is ever requested, fed or aborted; later entries wait until
     * abortCurrentDownload polls the head off.
     */
    private final LinkedList<PendingDownload> downloadQueue = new LinkedList<PendingDownload>();
    /**
     * Filled from completed directory listings and from incoming FileReady messages, and read by
     * extractFile and archiveFile; a concurrent map because onIncoming, extractFile and
     * archiveFile touch it without the lock.
     */
    private final Map<Integer, FileReadyMessage> fileDetailsByIndex = new ConcurrentHashMap<Integer, FileReadyMessage>();
    /**
     * Used only by the activity-file constructor to pick a file index.
     */
    private SecureRandom random = null;
    /**
     * Set after the first failed filter response so that only one retry with filter 0 is made per
     * requestDirectory call.
     */
    private boolean filterFallbackUsed = false;
    /**
     * Gate for data chunks: set when the device accepts a request, cleared when a new request is
     * sent, on a CRC mismatch and on a stray chunk; while false, chunks are answered with code 2
     * and dropped.
     */
    private boolean downloadAccepted = false;
    /**
     * Time the latest download request was sent; with transferStartTime it splits a file's total
     * time into request and transfer durations.
     */
    private long lastRequestTime = -1;
    /**
     * Time the first chunk of the current file was opened for writing.
     */
    private long transferStartTime = -1;
    private FileTransferCallback callback = null;
    /**
     * Index of the file whose archive request is outstanding, or -1 when none; one slot, so a
     * second archiveFile call before the reply replaces it.
     */
    private int pendingArchiveIndex = -1;
    private final MessageChannel messenger;
    /**
     * Its looper only runs the timeout runnable; started in the constructor and quit in shutdown.
     */
    private final HandlerThread handlerThread =
        new HandlerThread(FileDownloadStateManager.class.getSimpleName() + "_FileTransferHandlerThread");
    private Handler handler = null;
    private final Logger logger;

    /**
     * One reusable instance, so removeCallbacks can find and remove a posted timeout.
     */
    private final AbortFileTransferCallback timeoutCallback = new AbortFileTransferCallback();

    /**
     * Posted by startTimeout to fire TIMEOUT_MS after the last chunk was answered or the last
     * request was accepted.
     */
    private final class AbortFileTransferCallback implements Runnable
    {
        /**
         * Cleared before the runnable is removed, so a run already dispatched on the handler
         * thread sees false and does nothing.
         */
        private final AtomicBoolean enabled = new AtomicBoolean(true);

        private boolean isTimeoutEnabled()
        {
            return enabled.get();
        }

        void disableTimeout()
        {
            enabled.set(false);
        }

        void enableTimeout()
        {
            enabled.set(true);
        }

        @Override
        public void run()
        {
            // Locks the outer instance so the timeout cannot interleave with chunk handling or
            // queue changes made in the synchronized methods.
            synchronized (FileDownloadStateManager.this)
            {
            // The flag is read under the lock, after any competing cancelTimeout has finished,
            // which closes the gap that removeCallbacks alone leaves for an already running
            // callback.
            if (isTimeoutEnabled())
            {
                logger.warn("AbortFileTransferCallback.run() - DATA TRANSFER TIMED OUT!!!");
                PendingDownload currentDownload = downloadQueue.peekFirst();
                if (currentDownload != null)
                {
                    logger.debug("AbortFileTransferCallback.run() - currentDownload=" + currentDownload);
                    final int fileIndex = currentDownload.request.getFileIndex();
                    final byte fileType = currentDownload.fileType;
                    final byte fileFlags = currentDownload.fileFlags;
                    // Must come before abortCurrentDownload, because sendTransferDataResponse
                    // takes its offset from the queue head, which abortCurrentDownload removes;
                    // the index, type and flags were captured above for the same reason.
                    sendTransferDataResponse((byte) 2);
                    abortCurrentDownload(true);
                    StringBuilder desc = new StringBuilder("Unable to download ");
                    // Index 0 is the directory listing and GARMIN_DEVICE_INDEX the descriptor XML;
                    // each kind is reported through a different callback method.
                    if (currentDownload.request.getFileIndex() == 0)
                    {
                        desc.append("directory from the remote device: Data Transfer Timed Out");
                        notifyError(desc.toString());
                    }
                    else if (currentDownload.request.getFileIndex() == GARMIN_DEVICE_INDEX)
                    {
                        desc.append("GarminDevice.xml from the remote device: Data Transfer Timed Out");
                        notifyDeviceError(desc.toString());
                    }
                    else
                    {
                        desc.append("file [").append(fileIndex).append("] from the remote device: Data Transfer Timed Out");
                        notifyTransferError(fileIndex, fileType, fileFlags, desc.toString());
                    }
                }
            }
            else
                logger.debug("AbortFileTransferCallback.run() - disabled, no need to run");
            }
        }
    }

    /**
     * Its request doubles as progress state: the data offset and CRC seed advance with each
     * accepted chunk, and the request field stays 1 until the first chunk arrives.
     */
    private class PendingDownload
    {
        public DownloadRequestMessage request = null;
        public File file = null;
        public FileOutputStream outputStream = null;
        public FileListWriter directoryBuffer = null;
        /**
         * Bytes the device said the file holds; overwritten with the size from an accepted
         * download response, and compared with the running offset to detect completion.
         */
        public long totalSize = -1;
        /**
         * File date for FileReady-based entries and creation time for the others; only logged.
         */
        public long startTime = -1;
        public byte fileType = -1;
        public byte fileFlags = -1;
        /**
         * True only for the CreateFileRequest constructor; sendNextDownloadRequest never requests
         * such an entry.
         */
        public boolean isActivityFile = false;

        /**
         * A null directory makes new File(null, name) equal to new File(name), a path relative to
         * the working directory.
         */
        private PendingDownload(boolean isActivityFile, int fileIndex,
                                long totalSize, long startTime,
                                byte fileType, byte fileFlags, String directory)
        {
            this.isActivityFile = isActivityFile;
            this.totalSize = totalSize;
            this.startTime = startTime;
            this.fileType = fileType;
            this.fileFlags = fileFlags;
            // Reads the outer deviceId at construction time; a later setDeviceId does not rename
            // queued entries.
            String fileName = buildFileName(deviceId, fileIndex, this.fileType, this.fileFlags);
            file = new File(directory, fileName);
            request = new DownloadRequestMessage();
            request.setFileIndex(fileIndex);
            request.setDataOffset(0);
            // Request value 1 marks a transfer whose first chunk has not arrived; onDirectoryData
            // and onFileData switch it to 0.
            request.setRequest((byte) 1);
            request.setCrcSeed((short) 0);
            request.setDataSize(0);
        }

        /**
         * Layout is deviceId_index_TTFF.tmp in two-digit hex; for example device 12, index 5, type
         * 1, flags 4 gives "12_5_0104.tmp", and a byte of -128 formats as "80".
         */
        private String buildFileName(long deviceId, long fileIndex, byte fileType, byte fileSubType)
        {
            final StringBuilder fileName = new StringBuilder();
            fileName
                  .append(deviceId)
                  .append("_")
                  .append(fileIndex)
                  .append("_")
                  .append(String.format("%02x", fileType))
                  .append(String.format("%02x", fileSubType))
                  .append(".tmp");
            return fileName.toString();
        }

        /**
         * Passes a null directory, so the temporary file lands relative to the working directory,
         * not under rootDir.
         */
        public PendingDownload(FileReadyMessage m)
        {
            this(false, m.getIndex(), m.getFileSize(), m.getFileDate(),
                 m.getGeneralFlags(), m.getDataType(), null);
        }

        public PendingDownload(FileReadyMessage m, String directory)
        {
            this(false, m.getIndex(), m.getFileSize(), m.getFileDate(),
                 m.getGeneralFlags(), m.getDataType(), directory);
        }

        /**
         * Descriptor XML entry: the file is deviceId_gd.tmp under rootDir, and fileType and
         * fileFlags stay -1.
         */
        public PendingDownload(DownloadRequestMessage request)
        {
            this.startTime = System.currentTimeMillis();
            final StringBuilder fileName = new StringBuilder();
            fileName.append(deviceId).append("_").append("gd").append(".tmp");
            file = new File(rootDir, fileName.toString());
            this.request = request;
        }

        /**
         * Caller-chosen directory and file name; type and flags stay -1.
         */
        public PendingDownload(DownloadRequestMessage request, String directory, String fileName)
        {
            this.startTime = System.currentTimeMillis();
            file = new File(directory, fileName);
            this.request = request;
        }

        /**
         * nextInt(65533) yields 0 to 65532, so the index falls between 100 and 65632; the type
         * byte is -128 and the flags byte comes from FileType.ACTIVITY.
         */
        public PendingDownload(CreateFileRequest createReq, String directory)
        {
            this(true, random.nextInt(GARMIN_DEVICE_INDEX) + 100, createReq.getFileSize(),
                 System.currentTimeMillis(), (byte) -128, (byte) FileType.ACTIVITY.getValue(), directory);
        }
    }

    /**
     * The thread must be started before getLooper, which waits for a started thread's looper and
     * returns null for an unstarted one.
     */
    public FileDownloadStateManager(MessageChannel messenger, String rootDir)
    {
        this.messenger = messenger;
        this.rootDir = rootDir;
        this.random = new SecureRandom();
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
        final String holder = "FileDownloadStateManager";
        logger = LoggerFactory.getLogger(LogTagFactory.create(holder, this, this.messenger.getName()));
    }

    /**
     * Sends nothing on an empty queue; otherwise it sleeps with the lock held, re-reads the head,
     * stamps lastRequestTime and sends a request built from the head's request.
     */
    private synchronized void sendNextDownloadRequest()
    {
        if (downloadQueue.isEmpty())
        {
            return;
        }

        // Activity files are not requested here.
        PendingDownload next = downloadQueue.peekFirst();
        // An activity file at the head makes this return without sending, and the head stays in
        // place.
        if (!next.isActivityFile)
        {
            // Wait half a second before sending the next request.
            sleepBriefly();

            lastRequestTime = System.currentTimeMillis();
            next = downloadQueue.peekFirst();
            if (next != null && next.request != null)
            {
                logger.debug("Sending download request for file index ("
                      + next.request.getFileIndex() + ")");
                final DownloadRequestMessage msg = new DownloadRequestMessage(next.request);
                // Cleared before sending so that chunks arriving before the acceptance in
                // onMessage get code 2.
                downloadAccepted = false;
                logger.debug("sendDownloadRequest: " + msg.toString());
                messenger.sendWithCallback(msg, this);
            }
        }
    }

    /**
     * Moves the request off the main looper because sendNextDownloadRequest sleeps SLEEP_MS; on
     * any other thread it runs inline.
     */
    private void startNextDownload()
    {
        if (Looper.myLooper() == Looper.getMainLooper())
        {
            new Thread(new Runnable()
            {
                @Override
                public void run()
                {
                    sendNextDownloadRequest();
                }
            }).start();
        }
        else
        {
            sendNextDownloadRequest();
        }
    }

    /**
     * Restarts the 60-second window: disable, remove, re-enable, then post, so only the newly
     * posted run can act.
     */
    private void startTimeout()
    {
        timeoutCallback.disableTimeout();
        handler.removeCallbacks(timeoutCallback);
        handler.removeCallbacks(null);
        timeoutCallback.enableTimeout();
        handler.postDelayed(timeoutCallback, TIMEOUT_MS);
    }
    
    /**
     * Used when a chunk arrives and when a download is popped; the disabled flag also stops a run
     * already in progress.
     */
    private void cancelTimeout()
    {
        timeoutCallback.disableTimeout();
        handler.removeCallbacks(timeoutCallback);
        handler.removeCallbacks(null);
    }

    /**
     * An interrupt just ends the pause early.
     */
    private void sleepBriefly()
    {
        try
        {
            Thread.sleep(SLEEP_MS);
        }
        catch (InterruptedException e)
        {
        }
    }

    /**
     * Keeps the callback, deviceId and filterFallbackUsed; queued streams are closed, but their
     * temporary files stay on disk.
     */
    public synchronized void reset()
    {
        clearQueue();
        fileDetailsByIndex.clear();
        directoryBytes.clear();
        pendingArchiveIndex = -1;
        cancelTimeout();
    }

    /**
     * Queues the XML behind any running transfer; the request is sent right away only when the
     * queue was empty.
     */
    public synchronized void requestGarminDeviceXml()
    {
        logger.debug("retrieveGarminDeviceXml");
        final DownloadRequestMessage msg = new DownloadRequestMessage();
        msg.setFileIndex(GARMIN_DEVICE_INDEX);
        msg.setDataOffset(0);
        msg.setRequest((byte) 1);
        msg.setCrcSeed((short) 0);
        msg.setDataSize(0);
        // Checked before adding; if another download is active, its completion or failure path
        // calls startNextDownload and reaches this entry.
        boolean firstRequest = downloadQueue.isEmpty();
        downloadQueue.addLast(new PendingDownload(msg));
        if (firstRequest)
        {
            startNextDownload();
        }
    }

    /**
     * Closes open streams and drops every entry, the active one included, without cancelling the
     * timer or deleting files.
     */
    private synchronized void clearQueue()
    {
        for (PendingDownload d : downloadQueue)
        {
            if (d.outputStream != null)
            {
                try
                {
                    d.outputStream.close();
                }
                catch (IOException e)
                {
                }
            }
        }
        downloadQueue.clear();
    }

    /**
     * Compares against every entry, the active head included, so a file already downloading is not
     * queued twice.
     */
    private synchronized boolean hasQueuedIndex(int index)
    {
        boolean exists = false;
        for (PendingDownload d : downloadQueue)
        {
            if (d.request.getFileIndex() == index)
            {
                exists = true;
                break;
            }
        }
        return exists;
    }

    private FileTransferCallback getCallback()
    {
        return callback;
    }

    @Override
    public String getTag()
    {
        return CLASS_TAG;
    }

    /**
     * Passes pendingArchiveIndex, despite the parameter name, when called from onMessage.
     */
    private void notifyArchiveFailed(int messageId)
    {
        final FileTransferCallback listener = getCallback();
        if (listener != null)
            listener.onRequestFailed(messageId);
    }

    /**
     * Clears state before quitting the looper so no pending timeout is left posted.
     */
    @Override
    public void shutdown()
    {
        reset();
        handlerThread.quit();
    }

    /**
     * Dispatches replies to requests sent with sendWithCallback.
     */
    @Override
    public void onMessage(BaseMessage msg)
    {
        if (msg.getMessageId() == DirectoryFileFilterRequest.MESSAGE_ID)
        {
            onDirectoryFilterResponse(new DirectoryFilterResponse(msg));
        }
        else if (msg.getMessageId() == DownloadRequestMessage.MESSAGE_ID)
        {
            // Acceptance is recorded and the timer started before the response is read; on
            // refusal, onDownloadResponse pops the head and abortCurrentDownload cancels the timer
            // again.
            downloadAccepted = true;
            startTimeout();
            onDownloadResponse(new DownloadRequestResponse(msg));
        }
        else if (msg.getMessageId() == 5008)
        {
            // For a reply with id 5008, the archived file's details are dropped, its index is
            // reported through onRequestFailed, and the slot returns to -1.
            fileDetailsByIndex.remove(Integer.valueOf(pendingArchiveIndex));
            notifyArchiveFailed(pendingArchiveIndex);
            pendingArchiveIndex = -1;
        }
    }

    /**
     * Subscribes to the three device-initiated message ids that onIncoming handles.
     */
    @Override
    public void register()
    {
        messenger.registerListener(FileReadyMessage.MESSAGE_ID, this);
        messenger.registerListener(SendFileDataRequest.MESSAGE_ID, this);
        messenger.registerListener(FILE_TRANSFER_CANCEL_ID, this);
    }

    /**
     * Affects only PendingDownload entries created after this call.
     */
    public void setDeviceId(long deviceId)
    {
        this.deviceId = deviceId;
    }

    /**
     * Handles messages the device starts: data chunks, file-ready notices and transfer cancels.
     */
    @Override
    public void onIncoming(BaseMessage2 message)
    {
        if (message.getMessageId() == SendFileDataRequest.MESSAGE_ID)
        {
            // Stops the timer while a chunk is processed; sendTransferDataResponse restarts it for
            // every code but 2.
            cancelTimeout();
            onFileTransferData(new SendFileDataRequest(message));
        }
        else if (message.getMessageId() == FileReadyMessage.MESSAGE_ID)
        {
            // The ack is sent before parsing, and the details are kept so extractFile or
            // archiveFile can later find this index.
            final BaseMessage response = new ReadyAck();
            response.setStatus(0);
            messenger.sendResponse(response);
            final FileReadyMessage m = new FileReadyMessage(message);
            fileDetailsByIndex.put(m.getIndex(), m);
            notifyFileTransferFailed(m.getIndex(), m.getFileSize(), m.getGeneralFlags(), m.getDataType());
        }
        else if (message.getMessageId() == FILE_TRANSFER_CANCEL_ID)
        {
            // Acknowledge the cancel message.
            BaseMessage response = new BaseMessage();
            response.setMessageId(FILE_TRANSFER_CANCEL_ID);
            response.setStatus(0);
            messenger.sendResponse(response);
            // Reads the head without the lock; abortCurrentDownload below pops it under the lock.
            PendingDownload pending = downloadQueue.peekFirst();
            if (pending != null)
            {
                StringBuilder error = new StringBuilder();
                // Each branch deletes the partial file, reports through the callback that matches
                // the kind of download, then requests the next queued file.
                if (pending.request.getFileIndex() == 0)
                {
                    error.append("Unable to download directory from the remote device: REMOTE_DEVICE_FILE_TRANSFER_CANCEL");
                    abortCurrentDownload(true);
                    notifyError(error.toString());
                }
                else if (pending.request.getFileIndex() == GARMIN_DEVICE_INDEX)
                {
                    error.append("Unable to download GarminDevice.xml from the remote device: REMOTE_DEVICE_FILE_TRANSFER_CANCEL");
                    abortCurrentDownload(true);
                    notifyDeviceError(error.toString());
                }
                else
                {
                    error.append("Unable to download file [")
                        .append(pending.file.getName())
                        .append("] from the remote device: REMOTE_DEVICE_FILE_TRANSFER_CANCEL");
                    abortCurrentDownload(true);
                    notifyTransferError(pending.request.getFileIndex(), pending.fileType, pending.fileFlags, error.toString());
                }
                logger.error(error.toString());
                startNextDownload();
            }
        }
    }

    /**
     * Queues the download of a known file into the given directory.
     */
    public void extractFile(int fileIndex, String archiveRootDir)
    {
        // Details come from a finished directory listing or a FileReady message; without them
        // nothing is queued and a transfer error is sent with type -1 and the INVALID flags value.
        final FileReadyMessage m = fileDetailsByIndex.get(fileIndex);
        if (m != null)
        {
            queueFileReadyWithPath(m, archiveRootDir);
        }
        else
        {
            final String error = new StringBuilder()
                .append("Cannot extract fileIndex=")
                .append(fileIndex)
                .append(". File details not found in dictionary.")
                .toString();
            logger.error("extract: " + error + " " + fileDetailsByIndex.toString());
            notifyTransferError(fileIndex, (byte)-1, (byte) FileType.INVALID.getValue(), error);
        }
    }

    /**
     * Utility method to archive file on remote device.
     */
    public void archiveFile(int fileIndex)
    {
        // The file's specific flags from the stored details are combined into the archive request;
        // an unknown index is only logged.
        final FileReadyMessage m = fileDetailsByIndex.get(fileIndex);
        if (m != null)
        {
            pendingArchiveIndex = fileIndex;
            sendArchiveRequest(fileIndex, m.getSpecificFlags());
        }
        else
        {
            logger.error("archive: Cannot archive fileIndex=" + fileIndex + ". File details not found in dictionary. " + fileDetailsByIndex.toString());
        }
    }

    @Override
    public void onSendFailed(int messageId)
    {
        if (messageId == DirectoryFileFilterRequest.MESSAGE_ID)
        {
            logger.error("Unable to send directory listing request to the remote device");
            notifyError("Unable to send directory listing request to the remote device");
        }
        else if (messageId == 5008)
        {
            fileDetailsByIndex.remove(Integer.valueOf(pendingArchiveIndex));
            notifyFileError(pendingArchiveIndex, "Unable to send archive request to the remote device: Remote device not reachable");
            pendingArchiveIndex = -1;
        }
    }

    /**
     * Dispatch request for directory of files from Garmin device.
     *
     * @param filter the type of filtering to apply when contacting the device
     * @param selectedTypes the file types to filter {@link FileType}
     */
    public void requestDirectory(byte filter, byte[] selectedTypes)
    {
        // Discards queued and active downloads, leaving any partial files on disk, before the new
        // listing is requested.
        clearQueue();
        directoryBytes.clear();
        if (selectedTypes != null)
        {
            for(int i = 0; i < selectedTypes.length; i++)
            {
                directoryBytes.add(Byte.valueOf(selectedTypes[i]));
            }
        }
        // Resetting the flag allows one fallback retry for this listing request.
        filterFallbackUsed = false;
        sendDirectoryFilterRequest(filter);
    }

    /**
     * Queues a download of the given file index into the given directory and file name.
     */
    public synchronized void queueDownload(int fileIndex, String downloadDir, String fileName)
    {
        logger.debug("extract");
        final DownloadRequestMessage msg = new DownloadRequestMessage();
        msg.setFileIndex(fileIndex);
        msg.setDataOffset(0);
        msg.setRequest((byte) 1);
        msg.setCrcSeed((short) 0);
        msg.setDataSize(0);
        boolean firstRequest = downloadQueue.isEmpty();
        downloadQueue.addLast(new PendingDownload(msg, downloadDir, fileName));
        if (firstRequest)
        {
            startNextDownload();
        }
    }

    private synchronized void sendDirectoryFilterRequest(byte filter)
    {
        // The request carries the channel's maximum payload size along with the filter.
        final DirectoryFileFilterRequest req =
            new DirectoryFileFilterRequest(filter, messenger.getMaxPayloadSize());
        logger.debug("sendDirectoryFileFilterRequest: " + req.toString());
        messenger.sendWithCallback(req, this);
    }

    /**
     * Any outcome short of a second failure queues the index-0 listing; for example a nonzero
     * reply to the first request resends with filter 0, and a second nonzero reply queues the
     * listing anyway.
     */
    private void onDirectoryFilterResponse(DirectoryFilterResponse resp)
    {
        logger.debug("processDirectoryFileFilterResponse: " + resp.toString());
        if (resp.getResponse() == 0)
        {
            final FileReadyMessage m = new FileReadyMessage();
            m.setIndex(0);
            queueFileReady(m);
        }
        else
        {
            // Retry once without a filter, then request the directory anyway.
            if (!filterFallbackUsed)
            {
                logger.warn("Remote device failed to apply PENDING_UPLOADS_ONLY directory filter. Retrying Directory File Filter Request with NO_FILTER filter type.");
                filterFallbackUsed = true;
                sendDirectoryFilterRequest((byte) 0);
            }
            else
            {
                logger.error("Unable to apply directory filter. The NO_FILTER directory filter has failed. Retrying with Edge way.");
                final FileReadyMessage m = new FileReadyMessage();
                m.setIndex(0);
                queueFileReady(m);
            }
        }
    }

    /**
     * Process available file on remote device.
     */
    public synchronized void queueFileReady(FileReadyMessage m)
    {
        logger.debug("processFileReady: " + m.toString());
        boolean firstRequest = downloadQueue.isEmpty();
        if (firstRequest || !hasQueuedIndex(m.getIndex()))
        {
            downloadQueue.addLast(new PendingDownload(m));
            if (firstRequest)
            {
                startNextDownload();
            }
        }
    }

    /**
     * Process available file on remote device and download it to the given directory.
     */
    public synchronized void queueFileReadyWithPath(FileReadyMessage m, String archiveRootDir)
    {
        logger.debug("processFileReady: " + m.toString());
        boolean firstRequest = downloadQueue.isEmpty();
        if (firstRequest || !hasQueuedIndex(m.getIndex()))
        {
            downloadQueue.addLast(new PendingDownload(m, archiveRootDir));
            if (firstRequest)
            {
                startNextDownload();
            }
        }
    }

    /**
     * On result 0 only the size is stored; data chunks then drive the transfer. Any other result
     * removes the head and its partial file, reports by download kind, and moves on.
     */
    private synchronized void onDownloadResponse(final DownloadRequestResponse resp)
    {
        logger.debug("processDownloadRequestResponse: " + resp.toString());
       
        PendingDownload pending = downloadQueue.peekFirst();
        if (pending != null)
        {
            final byte result = resp.getResult();
            if (result == 0)
            {
                pending.totalSize = resp.getFileSize();
            }
            else
            {
                logger.error("Can not download file [" + pending.file.getAbsolutePath()
                    + "]. Remote device response is: " + DownloadRequestResponse.describe(result));
                StringBuilder error = new StringBuilder();
                if (pending.request.getFileIndex() == 0)
                {
                    error.append("Unable to download directory from the remote device: ").append(DownloadRequestResponse.describe(result));
                    abortCurrentDownload(true);
                    notifyError(error.toString());
                }
                else if (pending.request.getFileIndex() == GARMIN_DEVICE_INDEX)
                {
                    error.append("Unable to download GarminDevice.xml from the remote device: ").append(DownloadRequestResponse.describe(result));
                    abortCurrentDownload(true);
                    notifyDeviceError(error.toString());
                }
                else
                {
                    error.append("Unable to download file [")
                        .append(pending.file.getName())
                        .append("] from the remote device: ")
                        .append(DownloadRequestResponse.describe(result));
                    abortCurrentDownload(true);
                    notifyTransferError(pending.request.getFileIndex(), pending.fileType, pending.fileFlags, error.toString());
                }
                logger.error(error.toString());
                startNextDownload();
            }
        }
    }

    /**
     * The offset sent is the head's data offset, which after a stored chunk is already advanced,
     * so it names the next byte expected; with no head it is 0.
     */
    private synchronized void sendTransferDataResponse(final byte response)
    {
        final FileDataMessage msg = new FileDataMessage();
        msg.setStatus(0);
        msg.setResponse(response);
        long offset = downloadQueue.peekFirst() != null ? downloadQueue.peekFirst().request.getDataOffset() : 0;
        msg.setDataOffset(offset);
        logger.debug("sendFileTransferDataResponse: " + msg.toString());
        messenger.sendResponse(msg);
        // Code 2 is the one sent on every abort path, and it is the only code that leaves the
        // timer stopped.
        if (response != 2)
        {
            startTimeout();
        }
    }

    private void notifyDeviceError(String message)
    {
        final FileTransferCallback listener = getCallback();
        if (listener != null)
            listener.onDeviceError(message);
    }
    
    /**
     * Chunks are accepted only for an accepted head whose expected offset matches; a matching
     * chunk must also pass a CRC check seeded by the previous chunk before it is stored.
     */
    private synchronized void onFileTransferData(SendFileDataRequest request)
    {
        logger.debug("processFileTransferData: " + request.toString());

        if (request != null)
        {
            PendingDownload currentDownload = downloadQueue.peekFirst();
            if (currentDownload != null && downloadAccepted)
            {
                final byte [] data = request.getFileData();

                // Check for offset sync.
                if (currentDownload.request.getDataOffset() != request.getDataOffset())
                {
                    sendTransferDataResponse((byte) 4);
                    return;
                }

                // Check for a valid CRC. If the CRC is invalid the file transfer process is aborted.
                int length = (int)data.length;
                // The seed is 0 for the first chunk, and each stored chunk's CRC becomes the seed
                // for the next, so the CRCs chain across the whole file.
                short computedCRC = BaseMessage2.computeCrc(data, 0, length, currentDownload.request.getCrcSeed());
                short expectedCRC = request.getFileCrc();
                if (computedCRC != expectedCRC)
                {
                    // The head stays queued and its file stays open; only downloadAccepted is
                    // cleared, so later chunks for it get code 2.
                    sendTransferDataResponse((byte) 3);
                    notifyTransferError(currentDownload.request.getFileIndex(),
                                        currentDownload.fileType,
                                        currentDownload.fileFlags,
                                        "Unable to download file successfully: ERROR_CRC_MISMATCH");
                    /**
                     * This in essence aborts the file transfer.
                     */
                    downloadAccepted = false;
                    return;
                }

                // At this point the data is OK. Handle directory and files individually.
                if (currentDownload.request.getFileIndex() == 0)
                {
                    onDirectoryData(data, request.getFileCrc(), currentDownload);
                }
                else
                {
                    onFileData(data, request.getFileCrc(), currentDownload);
                }
            }
            else
            {
                // The data transfer is not in progress or has been aborted.
                // Ask the device to stop the data transfer.
                logger.error("Received file data while there is no download in progress. Requesting remote device to abort download...");
                sendTransferDataResponse((byte) 2);
                downloadAccepted = false;
            }
        }
    }

    /**
     * Accumulates listing chunks in memory. When the last chunk arrives, records matching
     * directoryBytes become FileEntry objects and details in fileDetailsByIndex, and the listing
     * is delivered.
     */
    private synchronized void onDirectoryData(byte[] data, short crc, PendingDownload currentDownload)
    {
        logger.trace("onDirectoryData: begin");

        // Start a new directory buffer on a new transfer.
        if (currentDownload.request.getRequest() == 1)
        {
            // The buffer is sized from totalSize cast to int, which was set from the accepted
            // download response.
            currentDownload.directoryBuffer = new FileListWriter((int)currentDownload.totalSize);
            currentDownload.request.setRequest((byte) 0);
        }

        // Write the data to the buffer.
        currentDownload.directoryBuffer.append(data);

        // Increment the offset with the size of the read data.
        long nextOffset = currentDownload.request.getDataOffset() + data.length;
        logger.debug("onDirectoryData: current offset: "
                               + currentDownload.request.getDataOffset()
                               + ", current data size: " + data.length
                               + ", next offset: " + nextOffset
                               + ", whole data size: "  + currentDownload.totalSize);

        // Set the offset to be the next value (since the write was successful).
        currentDownload.request.setDataOffset(nextOffset);
        currentDownload.request.setCrcSeed(crc);
        sendTransferDataResponse((byte) 0);

        // Check for end of data.
        if (nextOffset == currentDownload.totalSize)
        {
            // Pops the head but keeps the buffer through the local reference; false means there is
            // no file to delete.
            abortCurrentDownload(false);
            final List<FileEntry> files = new ArrayList<FileEntry>();
            FileReadyMessage[] matchingFiles = currentDownload.directoryBuffer.selectRecords(directoryBytes);
            if (matchingFiles != null && matchingFiles.length > 0)
            {
                logger.info("onDirectoryData: NUMBER OF FILES TO DOWNLOAD=" + matchingFiles.length + ":\n");
                for (int i = 0; i < matchingFiles.length; i++)
                {
                    StringBuilder message = new StringBuilder(matchingFiles[i].toString());
                    final String fileTypeName = FileType.nameOf(matchingFiles[i].getDataType());
                    if (fileTypeName != null)
                    {
                        message.append(" --> ").append(fileTypeName);
                    }
                    message.append("\n");
                    logger.info(message.toString());
                    FileReadyMessage m = matchingFiles[i];
                    FileEntry fileEntry = new FileEntry(m.getGeneralFlags(), m.getFileSizeBytes(), m.getIndex(), m.getFileSize());
                    files.add(fileEntry);
                    // Stored so a later extractFile or archiveFile can look the file up by index.
                    fileDetailsByIndex.put(m.getIndex(), matchingFiles[i]);
                }
                logger.debug(fileDetailsByIndex.toString());
            }
            else
            {
                logger.info("onDirectoryData: NUMBER OF FILES TO DOWNLOAD=0");
            }
            notifyDirectoryListed(files);
            startNextDownload();
        }
        logger.trace("onDirectoryData: end");
    }

    /**
     * Streams chunks to the head's temporary file. On completion, it hands back the file or, for
     * the descriptor XML, its bytes, and logs timing; progress is reported after each earlier
     * chunk.
     */
    private synchronized void onFileData(final byte[] data, final short crc, PendingDownload currentDownload)
    {
        logger.trace("onFileData: begin");

        // Open the file on a new transfer.
        if (currentDownload.request.getRequest() == 1)
        {
            try
            {
                // Open the file stream.
                if (currentDownload.outputStream != null)
                {
                    currentDownload.outputStream.close();
                }
                transferStartTime = System.currentTimeMillis();
                currentDownload.outputStream = new FileOutputStream(currentDownload.file);
            }
            catch (IOException e)
            {
                final StringBuilder desc = new StringBuilder();
                desc.append("Unable to save file [").append(currentDownload.file.getAbsolutePath()).append("]: ").append(e.getMessage());
                logger.error(desc.toString(), e);
                sendTransferDataResponse((byte) 2);
                abortCurrentDownload(true);
                notifyTransferError(currentDownload.request.getFileIndex(), currentDownload.fileType, currentDownload.fileFlags, desc.toString());
                return;
            }

            // Following chunks continue the started transfer.
            currentDownload.request.setRequest((byte) 0);
        }

        try
        {
            // Write the data to the stream.
            currentDownload.outputStream.write(data, 0, data.length);

            // Increment the offset with the size of the read data.
            long nextOffset = currentDownload.request.getDataOffset() + data.length;
            logger.debug("onFileData: current offset: "
                                   + currentDownload.request.getDataOffset()
                                   + ", current data size: " + data.length
                                   + ", next offset: " + nextOffset
                                   + ", whole data size: " + currentDownload.totalSize);

            // Set the offset to be the next value (since the write was successful).
            currentDownload.request.setDataOffset(nextOffset);
            currentDownload.request.setCrcSeed(crc);
            sendTransferDataResponse((byte) 0);
    
            // Check for end of data.
            if (nextOffset == currentDownload.totalSize)
            {
                abortCurrentDownload(false);
                final long currentTime = System.currentTimeMillis();
                final int transferDuration = (int)(currentTime - transferStartTime);
                // REQUEST DURATION = total time to contact the device and start a file transfer minus
                // the amount of time to do the actual file transfer.
                final int requestDuration = ((int)(currentTime - lastRequestTime)) - transferDuration;
                logger.debug("onFileData: File written to "
                         + currentDownload.file.getAbsolutePath()
                         + "; fileSize=" + currentDownload.totalSize + ", fileDate="
                         + currentDownload.startTime);
                // The XML is read into memory and its temporary file deleted before the bytes are
                // delivered; other files are handed over on disk.
                if (currentDownload.request.getFileIndex() == GARMIN_DEVICE_INDEX)
                {
                    final byte[] xml = CrcCalculator.readBytes(currentDownload.file);
                    logger.debug(CrcCalculator.readText(currentDownload.file));
                    currentDownload.file.delete();
                    notifyXmlReceived(xml);
                }
                else
                {
                    notifyFileSaved(currentDownload.request.getFileIndex(), currentDownload.file);
                }
                final StringBuilder statistics = new StringBuilder();
                statistics.append("\n").append("********** TRANSFER STATISTICS **********");
                statistics.append("\n").append("* File=").append(currentDownload.file.getAbsolutePath());
                statistics.append("\n").append("* File Size (bytes)=").append(currentDownload.totalSize);
                statistics.append("\n").append("* Download Request Duration (ms)=").append(requestDuration);
                statistics.append("\n").append("* File Transfer Duration (ms)=").append(transferDuration);
                statistics.append("\n").append("* Root Dir=").append(rootDir);
                statistics.append("\n").append("*****************************************");
                logger.info(statistics.toString());
                startNextDownload();
            }
            else
            {
                // Notify the listener of how many bytes have been transferred so far.
                final long bytesTransferred = (currentDownload != null && currentDownload.request != null) ? currentDownload.request.getDataOffset() : 0;
                if (bytesTransferred > 0)
                {
                    logger.trace("Declare bytesTransferred=" + bytesTransferred + " of " + currentDownload.totalSize + " bytes (" + currentDownload.file + ")");
                    if (currentDownload.request.getFileIndex() == GARMIN_DEVICE_INDEX)
                    {
                        notifyDownloadProgress(bytesTransferred, currentDownload.totalSize);
                    }
                    else
                    {
                        notifyTransferProgress(currentDownload.request.getFileIndex(), bytesTransferred);
                    }
                }
            }
        }
        catch (IOException e)
        {
            final StringBuilder desc = new StringBuilder();
            desc.append("Problem writing data to file. Requesting transfer abort remote device: ").append(e.getMessage());
            logger.warn(desc.toString());
            sendTransferDataResponse((byte) 2);
            abortCurrentDownload(true);
            notifyTransferError(currentDownload.request.getFileIndex(), currentDownload.fileType, currentDownload.fileFlags, desc.toString());
        }
        logger.trace("onFileData: end");
    }

    /**
     * Only the head is affected: the timer stops, the stream is closed and the entry is removed;
     * remove=true also deletes the file, and false keeps a finished one.
     */
    private synchronized void abortCurrentDownload(boolean remove)
    {
        if (downloadQueue != null && !downloadQueue.isEmpty())
        {
            cancelTimeout();
            final PendingDownload pending = downloadQueue.pollFirst();
            if (pending.outputStream != null)
            {
                try
                {
                    pending.outputStream.close();
                }
                catch (IOException e)
                {
                }
            }
            if (remove && pending.file != null)
            {
                // Just remove the file.
                pending.file.delete();
            }
        }
    }

    /**
     * Sends an archive request for the given file index and file specific flags.
     *
     * @param fileIndex the index of the file on the remote device
     * @param fileSpecificFlags the specific flags for the file
     */
    private synchronized void sendArchiveRequest(int fileIndex, byte fileSpecificFlags)
    {
        // Flag value 16 is merged with the file's own specific flags before the request is sent;
        // the reply comes back through onMessage or onSendFailed.
        final byte specificFlags = FileListWriter.combineFlags((byte) 16, fileSpecificFlags);
        final ArchiveRequest m = new ArchiveRequest(fileIndex, specificFlags);
        messenger.sendWithCallback(m, this);
    }

    private void notifyDirectoryListed(List<FileEntry> files)
    {
        final FileTransferCallback listener = getCallback();
        if (listener != null)
            listener.onDirectoryListed(files);
    }

    private void notifyError(String message)
    {
        final FileTransferCallback listener = getCallback();
        if (listener != null)
            listener.onError(message);
    }

    private void notifyFileSaved(int fileIndex, File file)
    {
        final FileTransferCallback listener = getCallback();
        if (listener != null)
            listener.onFileSaved(fileIndex, file);
    }

    private void notifyTransferError(int fileIndex, byte fileType, byte fileFlags, String message)
    {
        final FileTransferCallback listener = getCallback();
        if (listener != null)
            listener.onTransferError(fileIndex, fileType, fileFlags, message);
    }

    private void notifyTransferProgress(int fileIndex, long bytesTransferred)
    {
        final FileTransferCallback listener = getCallback();
        if (listener != null)
            listener.onTransferProgress(fileIndex, bytesTransferred);
    }

    private void notifyFileError(int fileIndex, String message)
    {
        final FileTransferCallback listener = getCallback();
        if (listener != null)
            listener.onFileError(fileIndex, message);
    }

    private void notifyXmlReceived(final byte[] xml)
    {
        final FileTransferCallback listener = getCallback();
        if (listener != null)
            listener.onXmlReceived(xml);
    }

    private void notifyDownloadProgress(final long bytesTransferred, final long totalBytes)
    {
        final FileTransferCallback listener = getCallback();
        if (listener != null)
            listener.onDownloadProgress(bytesTransferred, totalBytes);
    }
    
    private void notifyFileTransferFailed(int fileIndex, long fileSize, byte generalFlags, byte datatype)
    {
        final FileTransferCallback listener = getCallback();
        if (listener != null)
            listener.onFileTransferFailed(fileIndex, fileSize, generalFlags, datatype);
    }

    @Override
    public void onMessageSent(BaseMessage msg)
    {
    }

    /**
     * A single listener; null silences every notification, since each notify method checks for it.
     */
    public void setCallback(FileTransferCallback callback)
    {
        this.callback = callback;
    }

    /**
     * Same value as CLASS_TAG.
     */
    public static final String CLASS_NAME = CLASS_TAG;

    // the session's handlers are looked up by the name the tag gives
    @Override
    public String getName() { return CLASS_TAG; }
}
