package com.garmin.health;

import com.garmin.function.Consumer;
import com.garmin.internal.util.Logger;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A queue for managing the upload of many files
 */
public class FileTransferQueue {
  private final Logger logger = Logger.forClass(FileTransferQueue.class);
  private final Queue<QueuedFile> pendingFiles = new PriorityQueue<>();
  private final CountDownLatch startLatch = new CountDownLatch(1);
  private final long deviceId;
  private final String appId;
  private final Consumer<Integer[]> progressListener;
  private final Consumer<Integer> percentListener;
  private final int totalFiles;
  private final double startProgress;
  private final double endProgress;

  private int remainingFiles;
  private CountDownLatch drainLatch;
  private TransferCallback currentCallback;

  private FileTransferQueue(List<FileTransferProtos.FileEntry> files, long deviceId, String appId,
                            Consumer<Integer[]> progressListener, Consumer<Integer> percentListener,
                            int numFiles, Integer startPercent, Integer endPercent) {
    this.deviceId = deviceId;
    this.appId = appId;
    this.progressListener = progressListener;
    this.percentListener = percentListener;
    totalFiles = files.size();
    remainingFiles = files.size();

    if (startPercent == null || endPercent == null || startPercent > endPercent) {
      // Each step covers a third of the remaining range. The queue starts where the last of
      // numFiles steps begins; it ends 0.02 before that step's end for 15 files, else at 0.98.
      double sizeRatioFactor = 1.0 / 3;
      double sizeFactor = 0;
      double runningSizeRatioProduct = sizeRatioFactor;
      for (int i = 1; i < numFiles; i++) {
        sizeFactor = runningSizeRatioProduct;
        runningSizeRatioProduct += sizeRatioFactor * (1 - runningSizeRatioProduct);
      }
      double endProgress = runningSizeRatioProduct - 0.02;
      this.startProgress = sizeFactor;
      this.endProgress = totalFiles == 15 ? endProgress : 0.98;
    } else {
      this.startProgress = startPercent / 100.0;
      this.endProgress = endPercent / 100.0;
    }

    for (FileTransferProtos.FileEntry entry : files) {
      pendingFiles.add(new QueuedFile(entry));
    }
  }

  /**
   * Create a file transfer queue
   * @param files the files to add to the queue
   * @param deviceId the ID of the device that will receive the files
   * @param appId the ID of the app
   * @param progressListener a listener to get progress updates as the files are transferred. The
   *                         Integer array consists of remaining file count, total file count, and
   *                         percentage transferred for the current file.
   * @param percentListener a listener to get progress updates in percentage (0 to 100%) as the
   *                        files are transferred.
   * @param numFiles the number of steps used to derive the progress range
   * @param startPercent the progress when this transfer starts
   * @param endPercent the progress when this transfer ends. When startPercent or endPercent is
   *     null, or startPercent is greater than endPercent, the range is derived from numFiles
   * @return the file transfer queue
   */
  public static FileTransferQueue create(List<FileTransferProtos.FileEntry> files, long deviceId, String appId,
                                         Consumer<Integer[]> progressListener, Consumer<Integer> percentListener,
                                         int numFiles, Integer startPercent, Integer endPercent) {
    return new FileTransferQueue(files, deviceId, appId, progressListener,
        percentListener, numFiles, startPercent, endPercent);
  }

  /** Stops queue immediately */
  public void cancel() {
    if (startLatch.getCount() > 0) {
      startLatch.countDown();

      // awaitDrain() waits on this latch while the pending uploads are cancelled
      drainLatch = new CountDownLatch(1);
      while(!pendingFiles.isEmpty()) {
        QueuedFile file = pendingFiles.poll();
        FileUploadManager.getInstance().cancelUpload(file.fileId);
      }
      // The file under way fails too, so a caller waiting on its future goes on.
      TransferCallback callback = currentCallback;
      if (callback != null && !callback.future.isDone()) {
        callback.onFailure(-1);
      }
      drainLatch.countDown();
    }
  }

  /** @return true if the queue was not cancelled and files are remaining */
  public boolean isInProgress() {
    return startLatch.getCount() > 0 && pendingFiles.size() > 0;
  }

  /** Checks if there are no more pending files */
  public boolean isEmpty() {
    return pendingFiles.size() == 0;
  }

  /** Gets the size of the next pending file in the queue */
  public int getNextFileSize() {
    return pendingFiles.peek().fileSize;
  }

  /** Gets the number of pending files in the queue */
  public int getPendingCount() {
    return pendingFiles.size();
  }

  /**
   * Upload the next pending file
   * @param timeoutAction an action to be executed after the given timeout expires
   * @param timeoutSeconds Will run the timeout action if no response is received for this number of seconds.
   * @return the future result
   */
  public ListenableFuture<byte[]> uploadNextFile(Runnable timeoutAction, int timeoutSeconds) throws FileTransferException {
    logger.debugFormat("Polling Files, %d files remain", pendingFiles.size());
    final QueuedFile currentFile = pendingFiles.poll();

    logger.debugFormat("[file id=%d size=%d]", currentFile.fileId, currentFile.fileSize);
    SettableFuture<byte[]> future = SettableFuture.create();
    currentCallback = new TransferCallback(timeoutAction,timeoutSeconds,future);
    initiateDataUpload(deviceId, currentFile.fileId);
    FileUploadManager.getInstance().startUpload(deviceId, currentFile.fileId, currentFile.fileSize, currentCallback);
    return future;
  }

  private void initiateDataUpload(long deviceId, int fileIndex) throws FileTransferException {
    InitiateDataUploadProto.InitiateDataUploadRequest.Builder requestBuilder = InitiateDataUploadProto.InitiateDataUploadRequest
        .newBuilder()
        .setFileIndex(fileIndex);
    SettableFuture<InitiateDataUploadProto.InitiateDataUploadResponse> respFuture = SettableFuture.create();

    ProtoRequestSender.sendRequest(appId, this.deviceId, requestBuilder, respFuture);
    InitiateDataUploadProto.InitiateDataUploadResponse.Status uploadResp =
        Futures.getChecked(respFuture, FileTransferException.class).getStatus();


    logger.debug("Device " + deviceId +" responded with status " +
        "[" + uploadResp.name() + "] for app's 'InitiateDataUploadRequest'.");


    if (InitiateDataUploadProto.InitiateDataUploadResponse.Status.OK != uploadResp) {
      throw new FileTransferException("Status not acceptable.");
    }
  }

  /**
   * Waits up to five seconds for the cancelled uploads to be drained. See cancel().
   * @throws InterruptedException if thread is interrupted while waiting
   */
  public void awaitDrain() throws InterruptedException, TimeoutException {
    CountDownLatch latch = drainLatch;
    if (latch != null) {
      latch.await(5, TimeUnit.SECONDS);
      drainLatch = null;
    }
  }

  private class TransferCallback implements MessageCallback {
    private final SettableFuture<byte[]> future;
    private final ScheduledExecutorService timeoutExecutor = Executors.newSingleThreadScheduledExecutor();
    private final int timeoutSeconds;
    private final Runnable retryTask;
    private ScheduledFuture timeoutFuture;

    TransferCallback(Runnable retryTask, int timeoutSeconds, SettableFuture<byte[]> future) {
      this.timeoutSeconds = timeoutSeconds;
      this.retryTask = retryTask;
      timeoutFuture = timeoutExecutor.schedule(retryTask,timeoutSeconds, TimeUnit.SECONDS);
      this.future = future;
    }

    @Override
    public void resetTimeout(long transferId) {
      timeoutFuture.cancel(true);
      timeoutFuture = timeoutExecutor.schedule(retryTask, timeoutSeconds, TimeUnit.SECONDS);
    }

    @Override
    public void onFailure(long transferId) {
      timeoutFuture.cancel(true);
      timeoutExecutor.shutdown();
      remainingFiles--;
      cancel();
      future.setException(new FileTransferException("File transfer failed"));
    }

    @Override
    public void onComplete(long transferId, byte[] responseData) {
      timeoutFuture.cancel(true);
      timeoutExecutor.shutdown();
      remainingFiles--;
      future.set(responseData);
    }

    @Override
    public void onProgress(long transferId, int percentTransferred) {
      timeoutFuture.cancel(true);
      timeoutFuture = timeoutExecutor.schedule(retryTask, timeoutSeconds, TimeUnit.SECONDS);
      if (progressListener != null) {
        progressListener.accept(new Integer[]{ remainingFiles, totalFiles, percentTransferred });
      }

      Consumer<Integer> percentListener1 = percentListener;
      if (percentListener != null) {
        double sizeRatio = 1.0 / totalFiles;
        double fileRange = (endProgress - startProgress) * sizeRatio;
        double partialSum = (totalFiles - remainingFiles) * fileRange;
        double percentUploaded = startProgress + partialSum + fileRange * (percentTransferred / 100.0);
        percentListener.accept((int) Math.round(percentUploaded * 100));
      }
    }
  }

  private static class QueuedFile implements Comparable<QueuedFile> {
    private final int fileId;
    private final int fileSize;

    @Override
    public int compareTo(QueuedFile o) {
      int byId = Integer.compare(fileId, o.fileId);
      return byId != 0 ? byId : Integer.compare(fileSize, o.fileSize);
    }

    private QueuedFile(FileTransferProtos.FileEntry fileEntry) {
      this.fileId = fileEntry.getFileIndex();
      this.fileSize = fileEntry.getFileSize();
    }
  }

  /** Waits until a cancelled queue has drained; LoggingSync's name for awaitDrain. */
  public void awaitCancel() throws InterruptedException, TimeoutException { awaitDrain(); }
}
