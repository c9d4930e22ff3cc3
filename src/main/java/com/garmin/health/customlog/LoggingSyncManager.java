/*
 * Runs one logging download at a time for one device. startSync checks licensing, claims the
 * single session slot, tells the listener the sync started, caches the device's logging settings
 * in the background, and only then registers with the downloader. The downloader calls back:
 * transferFile stores each downloaded file, onProgress forwards progress, and finish or onFailure
 * ends the attempt, each clearing the slot and replacing the downloader. finish restores the
 * cached settings and turns stored logging files into per-type rows; onFailure either schedules a
 * retry with the same session or restores settings, drops the connection and reports the failure.
 */
package com.garmin.health.customlog;

import android.os.RemoteException;

import com.garmin.android.deviceinterface.GdiService;
import com.garmin.function.Consumer;
import com.garmin.health.AbstractDeviceManager;
import com.garmin.health.BaseDevice;
import com.garmin.health.ConnectionState;
import com.garmin.health.CoreDevice;
import com.garmin.health.DeviceModel;
import com.garmin.health.FileTransferProtos;
import com.garmin.health.LicenseValidator;
import com.garmin.health.LoggingSync;
import com.garmin.health.SyncLogging;
import com.garmin.health.database.DatabaseKeyInitializer;
import com.garmin.health.database.GHLoggingDatabaseManager;
import com.garmin.health.database.dtos.FitFile;
import com.garmin.health.database.dtos.FitFileError;
import com.garmin.health.sync.AbstractSyncListener;
import com.garmin.internal.util.ExecutorHolder;
import com.garmin.internal.util.Logger;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Manager class that coordinates with {@link LoggingSync} to sync logging data
 */
public class LoggingSyncManager implements LoggingSync.DownloadCallback {

    private static final Logger LOG = Logger.forClass(LoggingSyncManager.class);
    /**
     * With the pre-decrement in hasRetriesLeft this allows two retries: failures one and two leave
     * 2 and 1, both above zero, and the third failure leaves 0.
     */
    private static final int RETRY_LIMIT = 3;
    /**
     * Null while idle. compareAndSet on it lets only one sync run at a time, and a retry puts the
     * same session back.
     */
    private final AtomicReference<SyncSession> pendingSession = new AtomicReference<>(null);
    private final LicenseValidator licenseManager;
    /**
     * Replaced with a fresh LoggingSync after every finish or failure, so each attempt starts on a
     * new downloader.
     */
    private LoggingSync downloader;
    /**
     * Only the constructor assigns this, so the batch type reported to the downloader is always
     * LOGGING.
     */
    private LoggingSync.BatchType downloadState;
    private final String deviceAddress;
    private final long unitId;
    private final ListeningExecutorService executor;
    private AtomicLong lastProgressTime = null;

    public LoggingSyncManager(LoggingSync downloader, BaseDevice device) {
        this.downloader = downloader;
        this.deviceAddress = device.address();
        this.unitId = device.unitId();
        this.licenseManager = LicenseValidator.getInstance();

        device.model();
        try {
            DeviceModel.valueOf("VENU_ECG");
        } catch (Exception e) {

        }

        downloadState = LoggingSync.BatchType.LOGGING;
        // Executor on which registration with the downloader runs once settings are cached.
        this.executor = ExecutorHolder.getSyncExecutor();
    }

    /**
     * Starts without a progress consumer, so getProgressListener returns null for this session. It
     * returns false when no logging types are licensed or a sync is already running.
     */
    public boolean startSync(AbstractSyncListener listener) {
        return startSyncInternal(listener, null, false);
    }

    @Override
    public void onFailure(Throwable error) {
        LOG.debug("Logging file download failed: [%s].", error);
        // Taking the session out of the slot first lets retryDownload put it back with
        // compareAndSet(null, ...).
        SyncSession current = pendingSession.getAndSet(null);
        downloader = new LoggingSync(deviceAddress, this.unitId);

        LOG.debug("Logging download managed state reset. Next, should we retry?");
        CoreDevice device = AbstractDeviceManager.getDeviceManager().getDevice(deviceAddress);
        // hasRetriesLeft is checked before connectivity, so it spends one retry on each failure
        // that has a session. Cancellations and disconnected devices go straight to the failure
        // branch.
        if (current != null
                && current.hasRetriesLeft()
                && device != null
                && device.connectionState() == ConnectionState.CONNECTED
                && !(error instanceof CancellationException)) {
            LOG.debug("Logging download retry available, scheduling.");

            ScheduledExecutorService scheduler = ExecutorHolder.getScheduledExecutor();
            // The retry reuses the same session, so its retry budget and cached settings carry
            // over; it runs three seconds later on the scheduled executor.
            scheduler.schedule(() -> {
                retryDownload(current);
            }, 3, TimeUnit.SECONDS);

        } else if (current != null) {
            LOG.debug("No logging retries remain, failing download.");
            // reset restores the cached logging settings on this callback's thread, waiting for
            // each one, before the device is disconnected.
            current.reset();

            LOG.debug("Kicking device connection to reset logging download.");
            try {
                // A failed disconnect request is ignored, and the failure is still reported.
                GdiService.getInstance().getRemoteService().disconnectDevice(deviceAddress);
            } catch (RemoteException e) {
                // Ignore
            }

            ExecutorHolder.getBackgroundExecutor().execute(() -> notifySyncFailed(current, error));
        }
    }

    /**
     * Shared by first attempts and retries. A first attempt must claim the empty slot and notify
     * onSyncStarted. A retry expects retryDownload to have already placed its session in the slot
     * and skips the start notice. Licensing is checked on every attempt.
     */
    private boolean startSyncInternal(final AbstractSyncListener listener,
                                      final Consumer<Integer[]> cb,
                                      boolean isRetry) {
        LOG.debugFormat("Logging sync%s requested", isRetry ? " retry" : "");
        if (!this.licenseManager.hasLoggingTypes()) {
            LOG.warn("Logging sync cancelled, no logging types are licensed to partner.");
            return false;
        }

        if (!isRetry &&
                !pendingSession.compareAndSet(null,
                        new SyncSession(listener, cb, deviceAddress))) {
            LOG.warn("Logging sync cancelled, another sync is already in progress.");
            return false;
        }

        if (!isRetry) {
            ExecutorHolder.getBackgroundExecutor().execute(() -> notifySyncStarted(listener));
        }

        // Registration waits on the session's completion future, so settings are cached before the
        // download begins. On a retry with settings already cached, the future is already complete
        // and registration is scheduled at once.
        pendingSession.get().getCompletionFuture().addListener(
                this::registerWithDownloader,
                executor
        );

        return true;
    }

    private void registerWithDownloader() {
        downloader.startDownload(this);
    }

    /**
     * If another sync took the slot in the meantime, or the restart is refused, the slot is
     * cleared only if it still holds this session, which leaves a newer sync alone. The listener
     * is then told the retry could not start.
     */
    private void retryDownload(SyncSession session) {
        LOG.debug("Attempting logging download retry.");
        if (!pendingSession.compareAndSet(null, session)
                || !startSyncInternal(session.getListener(), session.consumer, true)) {
            pendingSession.compareAndSet(session, null);
            ExecutorHolder.getBackgroundExecutor().execute(() -> notifySyncFailed(session,
                    new IllegalStateException("Logging sync retry could not start.")));
        }
    }

    @Override
    public LoggingSync.BatchType getBatchType() {
        return this.downloadState;
    }

    public ListeningExecutorService getExecutor() {
        return this.executor;
    }

    /**
     * True only while a session is pending and its settings caching has finished; reset clears the
     * flag again.
     */
    public boolean isDownloadInProgress() {
        return pendingSession.get() != null
                && pendingSession.get().isComplete();
    }

    /**
     * The consumer is the one passed to startSyncInternal. startSync passes null, so this can
     * return null even during a sync.
     */
    @Override
    public Consumer<Integer[]> getProgressListener() {
        SyncSession session = pendingSession.get();
        if (session != null) {
            return session.consumer;
        }

        return null;
    }

    /**
     * Each insert helper writes one list of a result into its table. processDownloadedFiles wraps
     * every call in runSafely, so one failing table does not stop the rest.
     */
    private static void insertAccelerometerLogs(LoggingResult result) {
        GHLoggingDatabaseManager.HOLDER.getInstance().getLoggingDatabase()
                .rawAccelerometerLogDao().insert(result.getRawAccelerometerList());
    }

    private static void insertZeroCrossingLogs(LoggingResult result) {
        GHLoggingDatabaseManager.HOLDER.getInstance().getLoggingDatabase()
                .zeroCrossingLogDao().insert(result.getZeroCrossingList());
    }

    private static void insertHeartRateLogs(LoggingResult result) {
        GHLoggingDatabaseManager.HOLDER.getInstance().getLoggingDatabase()
                .heartRateLogDao().insert(result.getHeartRateList());
    }

    private static void insertPulseOxLogs(LoggingResult result) {
        GHLoggingDatabaseManager.HOLDER.getInstance().getLoggingDatabase()
                .pulseOxLogDao().insert(result.getPulseOxList());
    }

    private static void insertRespirationLogs(LoggingResult result) {
        GHLoggingDatabaseManager.HOLDER.getInstance().getLoggingDatabase()
                .respirationLogDao().insert(result.getRespirationList());
    }

    private static void insertStepLogs(LoggingResult result) {
        GHLoggingDatabaseManager.HOLDER.getInstance().getLoggingDatabase()
                .stepLogDao().insert(result.getStepList());
    }

    private static void insertStressLogs(LoggingResult result) {
        GHLoggingDatabaseManager.HOLDER.getInstance().getLoggingDatabase()
                .stressLogDao().insert(result.getStressList());
    }

    private static void insertHrvLogs(LoggingResult result) {
        GHLoggingDatabaseManager.HOLDER.getInstance().getLoggingDatabase()
                .hrvLogDao().insert(result.getHrvList());
    }

    private static void insertRawEcgLogs(LoggingResult result) {
        GHLoggingDatabaseManager.HOLDER.getInstance().getLoggingDatabase()
                .rawEcgLogDao().insert(result.getRawEcgList());
    }

    private static void insertRawPpgLogs(LoggingResult result) {
        GHLoggingDatabaseManager.HOLDER.getInstance().getLoggingDatabase()
                .rawPpgLogDao().insert(result.getRawPpgList());
    }

    /**
     * Runs on the background executor once the transfer future completes. Missing data, and files
     * that cannot be built or stored as a FIT record, still complete the future with null, after
     * an error record is written where possible. Only a failed transfer, or an exception thrown
     * while handling the file, is passed on.
     */
    @Override
    public ListenableFuture<Throwable> transferFile(ListenableFuture<byte[]> transferFuture) {

        final SettableFuture<Throwable> resultFuture = SettableFuture.create();
        Futures.addCallback(transferFuture, new FutureCallback<byte[]>() {
            @Override
            public void onSuccess(byte[] result) {
                try {
                    if (result == null) {
                        LoggingSyncManager.LOG.error("Downloaded logging file appeared to be empty.");
                        resultFuture.set(null);
                        return;
                    }
                    LoggingSyncManager.LOG.debugFormat("File download complete, size=%d.", result.length);

                    // The compression marker is looked for at offset 14. A file shorter than 14
                    // bytes makes copyOfRange throw, and that exception ends up in the result
                    // future; a file that is too short to hold the whole marker is zero-padded
                    // before the comparison.
                    byte[] bytes = Arrays.copyOfRange(result, 14, SyncLogging.MAGIC_HEADER.length + 14);
                    boolean isCompressed = Arrays.equals(SyncLogging.MAGIC_HEADER, bytes);

                    FitFile fitFile = FitFile.createFile(unitId, result, isCompressed);

                    // A file that createFile cannot build is kept raw as an error record, flagged
                    // with the compression result.
                    if (fitFile == null) {
                        LoggingSyncManager.LOG.error("Downloaded logging file appeared to be empty.");
                        FitFileError fileError =
                                new FitFileError(result,
                                        unitId,
                                        "LOGGING_FILE_TS_ERROR",
                                        true,
                                        isCompressed);

                        DatabaseKeyInitializer.getInstance().getDatabase().fitFileErrorDao().insert(fileError);
                    } else {
                        fitFile.setIsLoggingFile(1);
                        fitFile.setIsCompressed(isCompressed ? 1 : 0);

                        // Waits for the insert to finish; a failed insert is recorded as an error
                        // for this FIT file instead of failing the transfer.
                        try {
                            Futures.getChecked(
                                    DatabaseKeyInitializer.getInstance().getDatabase().fitFileDao().insert(fitFile),
                                    Exception.class);

                        } catch (Exception error) {
                            LoggingSyncManager.LOG.debug("Error occurred inserting fit file into database", error);
                            FitFileError fileError = new FitFileError(fitFile, error);
                            DatabaseKeyInitializer.getInstance().getDatabase().fitFileErrorDao().insert(fileError);
                        }
                        LoggingSyncManager.LOG.debug("Logging file persisted to database.");
                    }
                    resultFuture.set(null);
                } catch (Throwable t) {
                    resultFuture.set(t);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                resultFuture.set(t);
            }
        }, ExecutorHolder.getBackgroundExecutor());

        // Holds null on success, otherwise the error that occurred
        return resultFuture;
    }

    /**
     * Normal end of a download. The slot is cleared and the downloader replaced before any further
     * work, so a new sync can start right away.
     */
    @Override
    public void finish() {
        LOG.debug("Logging file download complete.");
        final SyncSession current = pendingSession.getAndSet(null);
        downloader = new LoggingSync(deviceAddress, unitId);

        // A session with no listener is dropped without restoring settings or processing files.
        if (current != null && current.getListener() != null) {
            // Settings are restored on the calling thread; parsing and database inserts follow on
            // the background executor.
            current.reset();
            ExecutorHolder.getBackgroundExecutor().execute(() -> processDownloadedFiles(current));
        }
    }

    /**
     * Progress is forwarded only while a session with a listener is pending, and it is delivered
     * on the background executor.
     */
    @Override
    public void onProgress(int progress) {
        SyncSession session = pendingSession.get();
        if (session != null && session.getListener() != null) {
            LOG.debugFormat("Logging file download progress [%d%%].", progress);

            ExecutorHolder.getBackgroundExecutor().execute(() -> notifySyncProgress(session, progress));
        }
    }

    /**
     * Parses every stored logging file for this unit into results, inserts each data type, calls
     * cleanup, then sends 100% progress followed by completion. Completion is sent even when some
     * inserts failed, since those failures are only logged.
     */
    private void processDownloadedFiles(SyncSession session) {
        LOG.debug("Logging file download, processing files.");
        SyncLogging syncLogging = new SyncLogging(deviceAddress);
        List<LoggingResult> results = syncLogging.filterResults(
                DatabaseKeyInitializer.getInstance().getDatabase().fitFileDao().getLoggingFiles(this.unitId));
        LOG.debug("Logging file download, file processing complete.");

        for (LoggingResult result : results) {
            runSafely(() -> insertZeroCrossingLogs(result));
            runSafely(() -> insertHeartRateLogs(result));
            runSafely(() -> insertHrvLogs(result));
            runSafely(() -> insertPulseOxLogs(result));
            runSafely(() -> insertRespirationLogs(result));
            runSafely(() -> insertStepLogs(result));
            runSafely(() -> insertStressLogs(result));
            runSafely(() -> insertRawPpgLogs(result));
            runSafely(() -> insertAccelerometerLogs(result));
            runSafely(() -> insertRawEcgLogs(result));
        }
        syncLogging.cleanup();
        LOG.debug("Logging file download, new logged data persisted, informing partner app.");
        session.getListener().onSyncProgress(
                AbstractDeviceManager.getDeviceManager().getDevice(deviceAddress), 100);
        session.getListener().onSyncComplete(
                AbstractDeviceManager.getDeviceManager().getDevice(deviceAddress));
    }

    /**
     * Catches Exception only, so an Error still ends processing before completion is reported.
     */
    private void runSafely(Runnable command) {
        try {
            command.run();
        } catch (Exception error) {
            LOG.error("Some error occurred inserting logged data to database", error);
        }
    }

    private void notifySyncStarted(AbstractSyncListener listener) {
        listener.onSyncStarted(
                AbstractDeviceManager.getDeviceManager().getDevice(deviceAddress));
    }

    private void notifySyncProgress(SyncSession session, int progress) {
        session.getListener().onSyncProgress(
                AbstractDeviceManager.getDeviceManager().getDevice(deviceAddress), progress);
    }

    /**
     * Throwables that are not Exceptions, such as Errors, are wrapped so the listener always
     * receives an Exception.
     */
    private void notifySyncFailed(SyncSession session, Throwable error) {
        session.getListener().onSyncFailed(
                AbstractDeviceManager.getDeviceManager().getDevice(deviceAddress),
                error instanceof Exception ? (Exception) error : new Exception(error));
    }

    /**
     * Per-sync state that survives retries: the listener, an optional progress consumer, the
     * remaining retries, the logging statuses cached per data source in a concurrent map, and a
     * flag set once caching has run.
     */
    private static class SyncSession {
        private final AbstractSyncListener listener;
        private Map<DataSource, LoggingStatus> loggingStatuses;
        private Consumer<Integer[]> consumer;
        private int retriesLeft;
        private boolean complete;
        private String deviceAddress;

        public SyncSession(AbstractSyncListener listener,
                           Consumer<Integer[]> cb,
                           String deviceAddress) {
            this.loggingStatuses = new ConcurrentHashMap<>();
            this.complete = false;
            this.listener = listener;
            this.consumer = cb;
            this.retriesLeft = RETRY_LIMIT;
            this.deviceAddress = deviceAddress;
        }

        /**
         * Marks the session complete after caching, even when the device was disconnected and
         * nothing was cached.
         */
        private Void cacheSettingsTask() throws Exception {
            cacheLoggingSettings();
            this.complete = true;
            return null;
        }

        /**
         * Queries the supported types one at a time, blocking until each callback has stored its
         * status; a disconnected or unknown device leaves the cache empty.
         */
        private void cacheLoggingSettings() {
            CoreDevice device =
                    AbstractDeviceManager.getDeviceManager()
                            .getDevice(this.deviceAddress);

            if (device == null || device.connectionState() != ConnectionState.CONNECTED) {
                return;
            }

            LOG.debug("Querying logging settings to cache for reset");
            for (DataSource source : device.supportedLoggingTypes()) {
                SettableFuture<Throwable> status = SettableFuture.create();
                AbstractDeviceManager.getDeviceManager().getLoggingState(
                        deviceAddress,
                        source,
                        (loggingStatus) -> storeStatus(source, status, loggingStatus)
                );
                // Wait for op to finish
                Futures.getUnchecked(status);
            }

            LOG.debug("Logging settings cached.");
        }

        /**
         * Returns each cached type to its cached on/off state and interval, one at a time, waiting
         * for each call. A failed restore of one type is ignored and the loop continues.
         */
        private void restoreLoggingSettings() {
            CoreDevice device =
                    AbstractDeviceManager.getDeviceManager()
                            .getDevice(this.deviceAddress);
            if (device == null || device.connectionState() != ConnectionState.CONNECTED) {
                return;
            }

            LOG.debug("Resetting cached logging settings.");
            for (DataSource source : loggingStatuses.keySet()) {
                LoggingStatus sourceStatus = loggingStatuses.get(source);
                // Entries whose query failed or that have no interval cannot be restored and are
                // skipped.
                if (sourceStatus == null || sourceStatus.getException() != null || sourceStatus.getInterval() == null) {
                    continue;
                }

                SettableFuture<Throwable> status = SettableFuture.create();
                AbstractDeviceManager.getDeviceManager().setLoggingStateWithInterval(
                        deviceAddress,
                        source,
                        sourceStatus.getState() == LoggingStatus.State.LOGGING_ON,
                        sourceStatus.getInterval(),
                        (resultStatus) -> completeFuture(status, resultStatus)
                );

                try {
                    Futures.getChecked(status, Exception.class);
                } catch (Exception error) {
                }
            }
            LOG.debug("Logging settings reset from cache.");
        }

        public AbstractSyncListener getListener() {
            return this.listener;
        }

        /**
         * A non-empty cache, as on a retry, yields an already finished future; otherwise caching
         * is submitted to the background executor. An empty cache, such as after a first try on a
         * disconnected device, is queried again.
         */
        public ListenableFuture<Void> getCompletionFuture() {
            if (!this.loggingStatuses.isEmpty()) {
                return Futures.immediateFuture(null);
            }

            return ExecutorHolder.getBackgroundExecutor().submit(
                    this::cacheSettingsTask
            );
        }

        public boolean isComplete() {
            return this.complete;
        }

        /**
         * Decrements on every call, so asking is itself spending a retry: starting from 3 it
         * returns true, true, then false.
         */
        public boolean hasRetriesLeft() {
            return --this.retriesLeft > 0;
        }

        /**
         * The cache is not cleared, so a later completion future for this session reuses it.
         */
        public void reset() {
            this.complete = false;
            restoreLoggingSettings();
        }

        /**
         * Stores the status before completing the future, so the waiting loop sees it once it
         * unblocks.
         */
        private void storeStatus(DataSource source,
                                 SettableFuture status,
                                 LoggingStatus loggingStatus) {
            loggingStatuses.put(source, loggingStatus);
            status.set(null);
        }

        /**
         * The result is ignored; the future only releases the waiting restore loop.
         */
        private static void completeFuture(SettableFuture status,
                                           LoggingStatus loggingStatus) {
            status.set(null);
        }
    }

    /**
     * Map a {@link DataSource} to {@link com.garmin.health.FileTransferProtos.Logging.DataType}. Default
     * result is null.
     *
     * @param dataSource the source of the data to map.
     * @return The type of data, null for unsupported source types.
     */
    public static FileTransferProtos.Logging.DataType mapDataSource(DataSource dataSource) {
        // Sources not listed return null; a null dataSource throws NullPointerException from the
        // switch.
        FileTransferProtos.Logging.DataType source = null;
        switch (dataSource) {
            case STEPS:
                source = FileTransferProtos.Logging.DataType.STEPS;
                break;
            case ZERO_CROSSING:
                source = FileTransferProtos.Logging.DataType.ZERO_CROSSING;
                break;
            case HEART_RATE:
                source = FileTransferProtos.Logging.DataType.HEART_RATE;
                break;
            case HEART_RATE_VARIABILITY:
                source = FileTransferProtos.Logging.DataType.HRV;
                break;
            case RESPIRATION:
                source = FileTransferProtos.Logging.DataType.RESPIRATION;
                break;
            case PULSE_OX:
                source = FileTransferProtos.Logging.DataType.SPO2;
                break;
            case RAW_PPG:
                source = FileTransferProtos.Logging.DataType.RAW_PPG;
                break;
            case STRESS:
                source = FileTransferProtos.Logging.DataType.STRESS;
                break;
            case RAW_ACCELEROMETER:
                source = FileTransferProtos.Logging.DataType.RAW_ACCEL;
                break;

            default:
        }

        return source;
    }

    /**
     * Checks run in order and the first match decides. Zero crossing needs a multiple of 30 up to
     * 3600 seconds, so 90 passes and 3630 fails. Heart rate, pulse ox, stress and respiration
     * allow up to 3600, and 3600 itself passes. Negatives fail and 0 always passes. Otherwise,
     * steps and HRV need exactly 1.
     */
    public static boolean isValidInterval(DataSource dataSource, int interval) {
        if (dataSource == DataSource.ZERO_CROSSING && interval % 30 != 0) {
            LOG.debug("Zero Crossing interval must be a multiple of 30.");
            return false;
        } else if (dataSource == DataSource.ZERO_CROSSING && interval > TimeUnit.HOURS.toSeconds(1)) {
            LOG.debug("Zero Crossing interval must be less than 1 HOUR.");
            return false;
        } else if (dataSource == DataSource.HEART_RATE && interval > TimeUnit.HOURS.toSeconds(1)) {
            LOG.debug("Heart Rate interval must be less than 1 HOUR.");
            return false;
        } else if (dataSource == DataSource.PULSE_OX && interval > TimeUnit.HOURS.toSeconds(1)) {
            LOG.debug("Pulse Ox interval must be less than 1 HOUR.");
            return false;
        } else if (dataSource == DataSource.STRESS && interval > TimeUnit.HOURS.toSeconds(1)) {
            LOG.debug("Stress interval must be less than 1 HOUR.");
            return false;
        } else if (dataSource == DataSource.RESPIRATION && interval > TimeUnit.HOURS.toSeconds(1)) {
            LOG.debug("Respiration interval must be less than 1 HOUR.");
            return false;
        } else if (interval < 0) {
            LOG.debug("Logging intervals must be a value greater than 0.");
            return false;
        } else if (interval == 0) {
            LOG.debugFormat("Logging interval 0 will result in logging off for [%s].",
                    dataSource.name());
        } else if ((dataSource == DataSource.STEPS || dataSource == DataSource.HEART_RATE_VARIABILITY) && interval != 1) {
            LOG.debug("Steps and Heart Rate Variability logging do not require a logging interval.");
            return false;
        }

        return true;
    }
}
