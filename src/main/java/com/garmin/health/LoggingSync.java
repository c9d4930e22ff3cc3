package com.garmin.health;

import com.garmin.function.Consumer;
import com.garmin.health.FileTransferProtos.FileBatchRequest;
import com.garmin.health.FileTransferProtos.FileEntry;
import com.garmin.health.FileTransferProtos.FileListing;
import com.garmin.internal.util.ExecutorHolder;
import com.garmin.internal.util.Logger;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.protobuf.MessageLite;

import java.util.Queue;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs download requests for one device and app one at a time. At most one loop runs at a time,
 * guarded by loopNotRunning.
 */
public class LoggingSync extends ThreadedSyncTrigger {

  /**
   * Logging Sync Callback interface. This interface is used to report back while the logging sync
   * process progresses.
   */
  public interface DownloadCallback {
    /**
     * Called for each file that is downloaded from the current batch.
     *
     * @param fileData future containing DeviceFile data.
     * @return a future containing the file transfer result
     * @throws Exception when file transfer fails
     */
    ListenableFuture<Throwable> transferFile(ListenableFuture<byte[]> fileData) throws Exception;

    /**
     * Called when the logging sync request has finished.
     */
    void finish();

    /**
     * Called when the logging sync request has progressed.
     *
     * @param progress integer value indicating the file transfer progress.
     */
    void onProgress(int progress);

    /**
     * This method allows the user to implement a progress listener.
     *
     * @return a consumer that is handed to the file transfer queue of each batch
     */
    Consumer<Integer[]> getProgressListener();

    /**
     * This method is for getting what type of request to load. Options are UHC, LOGGING, and ECG_CLINICAL.
     *
     * @return A batch type of either UHC, LOGGING, or ECG_CLINICAL
     * @see BatchType
     */
    BatchType getBatchType();

    /**
     * This method is for reporting download errors.
     *
     * @param error error that has caused file transfer to fail
     */
    void onFailure(Throwable error);
  }

  public enum BatchType { UHC, LOGGING, ECG_CLINICAL }

  private static final int DEFAULT_TIMEOUT_SECONDS = 10;
  /**
   * A batch with fewer files than this is taken as the last one for the current request.
   */
  private static final int BATCH_SIZE = 15;

  private static final Logger LOG = Logger.forClass(LoggingSync.class);
  private final String deviceId;
  private final long appId;
  private final Queue<DownloadCallback> pendingRequests;
  private volatile DownloadCallback currentRequest;
  private volatile FileTransferQueue currentBatch;
  /**
   * Stays null until a listing with a count arrives; it is reset on the first iteration of each
   * loop.
   */
  private Integer progress = null;
  private Integer lastProgress = null;

  /**
   * True while no loop is running. The first caller to flip it to false owns the loop.
   */
  private AtomicBoolean loopNotRunning = new AtomicBoolean(true);

  /**
   * Creates a logging sync for the given device and app.
   *
   * @param device The device associated with this sync
   * @param appId  The app id
   */
  public LoggingSync(String device, long appId) {
    this.deviceId = device;
    this.appId = appId;
    ProtobufManager.getInstance().registerHandler(this);
    this.pendingRequests = new ConcurrentLinkedQueue<>();
  }

  private Object queueDownload(DownloadCallback request) throws Exception {
    LOG.debug("Queued a download request in logging sync..");
    pendingRequests.add(request);

    // getAndSet is atomic, so concurrent startDownload calls start at most one loop. The others
    // only enqueue, and the running loop polls them later.
    if (loopNotRunning.getAndSet(false)) {
      LOG.debug("Logging sync loop started.");
      // Blocks this worker thread until the loop exits. The batch type of the request that starts
      // the loop is used for every request the loop serves.
      runLoop(request.getBatchType());
    } else {
      LOG.debug("Logging sync loop already running, no need to restart.");
    }

    return null;
  }

  private boolean processBatches() {
    // Exits when cancelDownload clears currentRequest or when the batch has no more files.
    while (this.currentRequest != null && this.currentBatch.isInProgress()) {
      try {
        LOG.debugFormat("LoggingSync=[%d byte download]", this.currentBatch.getNextFileSize());
        ListenableFuture<byte[]> fileData
            = this.currentBatch.uploadNextFile(this::cancelAsync, BATCH_SIZE);
        Throwable error
            = Futures.getChecked(this.currentRequest.transferFile(fileData), Exception.class);

        if (error != null) {
          // A returned error is rethrown so it is handled like a thrown one: logged, the request
          // failed, and the batch counts as unsuccessful.
          throw error;
        }
      } catch (Throwable err) {
        LOG.error(String.format("File Download Error... [%s]", err));
        // As after a failed load: onFailure is called and the request cleared, so the loop neither
        // retries it nor calls finish() on it.
        DownloadCallback request = this.currentRequest;
        if (request != null) {
          request.onFailure(err);
          this.currentRequest = null;
        }
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean isQueued(ProtoOuterClass.DataMessage event,
                   long appId,
                   String device,
                   Set<? extends Capability> capabilities) {

    // Only messages for this app and this device are accepted.
    return this.appId == appId && device.equals(deviceId) && super.isQueued(event, appId, device, capabilities);
  }

  private void handleFileNotification(MessageConverter.MessageType type, MessageLite msg,
                                      SettableFuture<MessageLite.Builder> responseFuture, int iteration) {
    // Local copy so the progress lambda keeps reporting to this request even after the field is
    // cleared.
    DownloadCallback currentRequest = this.currentRequest;
    if (type == MessageConverter.MessageType.FILE_TRANSFER_NOTIFICATION && currentRequest != null) {
      FileListing fileListing = (FileListing) msg;
      if (iteration == 1) {
        progress = null;
      }

      if (fileListing.hasCount()) {
        int listingCount = fileListing.getCount();
        int filesizeSum = 0;

        for (FileEntry fileEntry : fileListing.getFilesList()) {
          filesizeSum += fileEntry.getSize();
        }

        if (this.progress == null) {
          this.progress = 0;
        }

        // Example: sizes summing to 30 over a count of 60 with progress 0 give 0.5 * 100 = 50, so
        // progress becomes 50 and lastProgress 0. With progress 50, the same listing gives 0.5 *
        // 50 = 25, so progress becomes 75.
        double i = ((double) filesizeSum / listingCount) * (100 - this.progress);
        this.progress = (this.lastProgress = this.progress) + Double.valueOf(Math.ceil(i)).intValue();
      }


      LOG.debugFormat("Received file download listing, count=%d", fileListing.getFilesList().size());

      // The batch is given the range from lastProgress to progress covered by this listing.
      currentBatch = FileTransferQueue.create(fileListing.getFilesList(), this.appId, deviceId,
              this.currentRequest.getProgressListener(), (progress) -> reportProgress(currentRequest, progress), iteration, this.lastProgress, this.progress);
    }
  }

  private int loadBatch(BatchType batchType, int iteration) {
    LOG.debug("Loading a logging download batch.");
    FileBatchRequest.BatchKind batchKind = null;

    // A null batchType throws NullPointerException here. LOGGING maps to the CUSTOM kind.
    switch (batchType) {
      case UHC:
        batchKind = FileBatchRequest.BatchKind.UHC;
        break;
      case LOGGING:
        batchKind = FileBatchRequest.BatchKind.CUSTOM;
        break;

      case ECG_CLINICAL:
        batchKind = FileBatchRequest.BatchKind.ECG_CLINICAL;
        break;
    }

    try {
      LOG.debug("Waiting for open batch to be cancelled.");
      FileTransferQueue openBatch = this.currentBatch;
      if (openBatch != null) {
        openBatch.awaitCancel();
      }
      this.currentBatch = null;
      LOG.debug("Open batch is finished, continue loading batch.");

      FileBatchRequest.FileBatchRequestBuilder request = FileBatchRequest.newBuilder()
              .setKind(batchKind)
              .setIncludeAll(true);

      SettableFuture<MessageLite> listing = SettableFuture.create();
      ProtoRequestSender.sendRequest(deviceId, this.appId, request, listing);
      LOG.debug("Download requested, waiting for response.");

      // Waits at most 10 seconds. A timeout or failed response goes to the catch block.
      MessageLite filesList = Futures.getChecked(listing, Exception.class,
          DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS);

      handleFileNotification(MessageConverter.MessageType.FILE_TRANSFER_NOTIFICATION, filesList,
              SettableFuture.create(), iteration);

    } catch (Exception e) {
      LOG.debugFormat("Error while loading new batch: [%s].", e.toString());

      FileTransferQueue batch = this.currentBatch;
      if(batch != null) {
        batch.cancel();
      }

      DownloadCallback request = this.currentRequest;
      if (request != null) {
        request.onFailure(e);
        this.currentRequest = null;
      }
      // -1 means the load failed. onFailure has already been called and the request cleared, so
      // the loop does not also call finish() on it.
      return -1;
    }

    return this.currentBatch.getPendingCount();
  }

  private static void reportProgress(DownloadCallback request, Integer value) {
    if (value != null) request.onProgress(value);
  }

  /**
   * Queues a download request and starts the download loop on a worker thread if it is not already running.
   *
   * @param request - callback to be given to the method
   *                which will get called to receive updates on the status of the logging sync.
   */
  public void startDownload(DownloadCallback request) {
    LOG.debug("Logging sync, file download started on a worker thread.");
    // Any exception from queueDownload, including one from the loop, is handed to onDownloadCrash
    // on the executor.
    Futures.catchingAsync(ExecutorHolder.getExecutor().submit(() -> queueDownload(request)),
        Throwable.class, e -> onDownloadCrash(request, e), ExecutorHolder.getExecutor());
  }

  /**
   * Interrupts current downloads when a communication timeout occurs.
   */
  private void cancelDownload() {
    LOG.debug("Cancelling logging download due to communication timeout.");
    DownloadCallback request = this.currentRequest;
    // Cleared before cancelling so processBatches stops and the loop does not call finish() on
    // this request.
    this.currentRequest = null;

    LOG.debug("Attempting to cancel running batch");
    FileTransferQueue batch = this.currentBatch;
    if(batch != null) {
      batch.cancel();
    }

    if (request != null) {
      request.onFailure(new CancellationException("Download was cancelled due to Timeout"));
    }
    // The running loop resets loopNotRunning itself when it exits.
  }

  private ListenableFuture onDownloadCrash(DownloadCallback request, Throwable e) throws Exception {
    LOG.error("Crash in logging download loop, cancelling download and informing partner app.");
    FileTransferQueue batch = this.currentBatch;
    if(batch != null)
    {
      batch.cancel();
    }
    this.currentRequest = null;
    loopNotRunning.set(true);
    request.onFailure(e);
    // Completed future, so the catching future resolves to null instead of failing.
    return Futures.immediateFuture(null);
  }

  private void runLoop(BatchType batchType) throws Exception {
    runLoopIteration(batchType, 1);
  }

  private void runLoopIteration(BatchType batchType, int iteration) throws Exception {
    LOG.debugFormat("Logging download loop entry, iteration=%d.", iteration);

    boolean successfulSync = true;
    // A request stays current across iterations until it finishes, fails or is cancelled; the next
    // one is polled only when none is current.
    if (currentRequest == null) {
      LOG.debug("Loading new download request.");
      this.currentRequest = pendingRequests.poll();
    }
    int count = loadBatch(batchType, iteration);

    LOG.debug(count == -1 ? "Loading file batch failed... stopping download."
        : String.format("New file batch loaded, fileCount=%d.", count));

    if (count > 0) {
      successfulSync = processBatches();
    }

    LOG.debugFormat("File batch processed: download %ssuccessful.",
            successfulSync ? "" : "un");

    // A full batch means more files may remain, so the same request continues in the next
    // iteration.
    if (count < BATCH_SIZE && this.currentRequest != null && successfulSync) {
      LOG.debug("No files remain, finishing download.");
      this.currentRequest.finish();
      this.currentRequest = null;
    }

    if (this.currentRequest == null && this.pendingRequests.isEmpty()) {
      LOG.debug("No download requests remain, exiting download loop.");
      this.loopNotRunning.set(true);
      if (!this.pendingRequests.isEmpty() && this.loopNotRunning.compareAndSet(true, false)) {
        runLoopIteration(batchType, iteration + 1);
      }
    } else {
      LOG.debug("Sleeping download loop for device cooldown.");
      // Three-second pause before the next batch. Each iteration is a recursive call, so stack
      // depth grows with the number of batches.
      Thread.sleep(TimeUnit.SECONDS.toMillis(3));
      LOG.debug("Continuing logging download.");
      runLoopIteration(batchType, iteration + 1);
    }
  }

  private void cancelAsync() {
    // Cancellation runs on the executor, not on the thread that triggered the cancel hook.
    ExecutorHolder.getExecutor().submit(this::cancelDownload);
  }
}
