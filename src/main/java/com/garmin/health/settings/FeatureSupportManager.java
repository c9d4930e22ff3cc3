/*
 * Tracks, for each paired device address, which optional features the device supports, and keeps
 * the records both in memory and in the device database. checkFeatureSupport compares the stored
 * record with the device's address, unit id and firmware version. When queries are needed it
 * builds one SupportQuery per pending or retry feature and hands them to a QueryRunner, which runs
 * them one at a time on the shared executor. Each query's execute writes its status into the
 * shared record, persists it and, once no features are pending, calls the registered listeners. A
 * disconnect cancels the address's runner, and unpairing deletes its record; initialize must run
 * before getInstance or any query's execute.
 */
package com.garmin.health.settings;

import com.garmin.android.deviceinterface.GdiService;
import com.garmin.health.AbstractDeviceManager;
import com.garmin.health.AppProtos;
import com.garmin.health.ConfigFlag;
import com.garmin.health.ConnectionState;
import com.garmin.health.CoreDevice;
import com.garmin.health.DeviceConfiguration;
import com.garmin.health.Device;
import com.garmin.health.DeviceConnectionStateListener;
import com.garmin.health.DeviceModel;
import com.garmin.health.DevicePairedStateListener;
import com.garmin.health.DeviceStatusProto;
import com.garmin.health.FileTransferProtos;
import com.garmin.health.LoggingDevice;
import com.garmin.health.ProtoRequestSender;
import com.garmin.health.SetupState;
import com.garmin.health.bluetooth.FailureCode;
import com.garmin.health.customlog.DataSource;
import com.garmin.health.customlog.LoggingStatus;
import com.garmin.health.database.GHDeviceDatabaseManager;
import com.garmin.health.database.dtos.DeviceFeatureSupport;
import com.garmin.internal.util.ExecutorHolder;
import com.garmin.internal.util.Logger;
import com.google.common.base.Throwables;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Only the disconnect and unpair callbacks act; the other pairing and connection callbacks are
 * left empty.
 */
public class FeatureSupportManager implements DevicePairedStateListener, DeviceConnectionStateListener {

    // Logger
    private static final Logger log = Logger.forClass(FeatureSupportManager.class);

    // Manager instance
    private static FeatureSupportManager instance;
    /**
     * Addresses whose runner has been started, kept static because the static QueryRunner reads
     * it. Only onDeviceDisconnected and onDeviceUnpaired remove an address, so until one of them
     * runs, start for that address does nothing.
     */
    private static final CopyOnWriteArraySet<String> queuedAddresses = new CopyOnWriteArraySet<>();

    /**
     * Current record per device address; queries mutate the same object and write it to the
     * database after each run.
     */
    private final Map<String, DeviceFeatureSupport> featureRecords = new ConcurrentHashMap<>();
    /**
     * Copy-on-write, so execute can iterate it on an executor thread while addListener runs;
     * adding the same listener twice keeps one entry.
     */
    private final CopyOnWriteArraySet<SupportQueryListener> listeners = new CopyOnWriteArraySet<>();
    /**
     * Holds at most one runner per address. startQueries replaces the entry and
     * onDeviceDisconnected cancels it, but no code here removes entries.
     */
    private final Map<String, QueryRunner> queryRunners = new ConcurrentHashMap<>();

    /**
     * Returns the instance set by the latest initialize, and throws IllegalStateException instead
     * of returning null if initialize has not run.
     */
    public static FeatureSupportManager getInstance() {
        if(instance == null)
            throw new IllegalStateException("Must initialize DeviceDefinitionManager before using.");
        return instance;
    }

    /**
     * Load stored records from the database into memory.
     */
    private void loadRecords() {
        try {
            // Blocks until the DAO future finishes. A failure is only logged, so any device
            // without a loaded record is treated as new by checkFeatureSupport.
            for (DeviceFeatureSupport record : Futures.getChecked(
                    GHDeviceDatabaseManager.HOLDER.getInstance().getDeviceDatabase().featureSupportDao().getAll(),
                    Exception.class)) {
                // Keyed by address, so a later row with the same address replaces an earlier one.
                featureRecords.put(record.getDeviceAddress(), record);
            }
        } catch (Exception e) {
            log.error("Failed to initialize feature support. [exception=%s]", e);
        }
    }

    /**
     * Create a new instance of the Feature Support Manager.
     *
     * @return the initialized manager
     */
    public static FeatureSupportManager initialize() {
        // Each call replaces the singleton, so records and listeners held by an earlier instance
        // are no longer reached through getInstance.
        instance = new FeatureSupportManager();
        instance.loadRecords();
        return instance;
    }

    @Override
    public void onDeviceDisconnected(Device device) {
        // Freeing the address lets the next start for it run a new runner after reconnection.
        queuedAddresses.remove(device.address());
        QueryRunner runner = queryRunners.get(device.address());
        if(runner != null) {
            // Only stops the runner from taking further queries. A query already executing keeps
            // running; an AsyncSupportQuery waiting on the device is released by its own
            // disconnect callback.
            runner.cancel();
        }
    }

    @Override
    public void onDeviceUnpaired(String deviceAddress) {
        GHDeviceDatabaseManager.HOLDER.getInstance().getDeviceDatabase().featureSupportDao().delete(deviceAddress);
        // Once the record is gone, any query for this device still in a runner returns from
        // execute without writing a status, because execute looks the record up by address.
        featureRecords.remove(deviceAddress);
        // Clearing the address lets a later pairing start queries again.
        queuedAddresses.remove(deviceAddress);
    }
    @Override
    public void onServiceDisconnected() {
    }
    @Override
    public void onDeviceConnected(Device device) {
    }
    @Override
    public void onDeviceConnectionFailed(Device device, FailureCode connectionFailureReason) {
    }
    @Override
    public void onDevicePaired(Device device) {
    }

    /**
     * Verify if feature support queries have been completed or are necessary.
     * If queries are necessary they will be launched here.
     *
     * @param loggingDevice the device to check
     * @return the pairing state of the device
     */
    public DeviceSettings checkFeatureSupport(LoggingDevice loggingDevice) {
        // The branches are tried in order and the first match decides both the returned state and
        // whether queries start.
        log.debugFormat("Verifying feature support for device=%s.", loggingDevice.address());
        DeviceFeatureSupport support = featureRecords.get(loggingDevice.address());
        if(support == null) {
            log.debugFormat("Device=%s not currently registered for feature support.", loggingDevice.address());
            // New device has been encountered
            registerDevice(loggingDevice);
            // Queries for the new record are already running when NEW_PAIR is returned.
            return DeviceSettings.NEW_PAIR;
        } else if(!support.matches(loggingDevice.address(), loggingDevice.unitId(), loggingDevice.firmwareVersion())) {
            // A record whose address, unit id or firmware version differs from the device is
            // discarded, and a fresh record is built and queried.
            log.debugFormat("Device=%s is not up to date, or SDK has reset support.", loggingDevice.address());
            // Removed first, so registerDevice's put fills an empty slot.
            featureRecords.remove(loggingDevice.address());
            registerDevice(loggingDevice);
            return DeviceSettings.SOFTWARE_UPDATE;
        } else if(!support.isComplete() && !support.getPendingFeatures().isEmpty()) {
            // Reached only when the record matches. An incomplete record with pending features
            // resumes querying; an incomplete one with nothing pending or to retry falls through
            // to ALREADY_PAIRED.
            log.debugFormat("Device=%s is feature support queries not complete.", loggingDevice.address());
            startQueries(loggingDevice, support);
            return DeviceSettings.NEW_PAIR;
        } else if(!support.getRetryFeatures().isEmpty()) {
            // Retries run in the background while the device is reported as fully set up.
            log.debugFormat("Device=%s needs to retry some features.", loggingDevice.address());
            startQueries(loggingDevice, support);
            // Must follow startQueries, which sets IN_PROGRESS. In the reverse order the device
            // would stay shown as in progress while only retries run.
            loggingDevice.setSetupState(SetupState.COMPLETE);
            return DeviceSettings.ALREADY_PAIRED;
        } else {
            log.debugFormat("Device=%s is already setup.", loggingDevice.address());
            loggingDevice.setSetupState(SetupState.COMPLETE);
            return DeviceSettings.ALREADY_PAIRED;
        }
    }

    /**
     * No code here removes listeners. Each is called on the executor thread that finished a query
     * leaving nothing pending.
     */
    public void addListener(SupportQueryListener listener) {
        listeners.add(listener);
    }

    /**
     * Register for feature support queries.
     *
     * @param loggingDevice the device to register
     */
    public void registerDevice(LoggingDevice loggingDevice) {
        // Builds a record from the device's current identity, stores it, then queries every
        // feature the new record lists as pending or to retry.
        log.debugFormat("Registering new device=%s for feature support.", loggingDevice.address());
        DeviceFeatureSupport support = new DeviceFeatureSupport(loggingDevice.address(), loggingDevice.unitId(),
                loggingDevice.firmwareVersion());
        GHDeviceDatabaseManager.HOLDER.getInstance().getDeviceDatabase().featureSupportDao().insert(support);
        // Put before startQueries because each query's execute returns early when no record exists
        // for the address.
        featureRecords.put(loggingDevice.address(), support);
        startQueries(loggingDevice, support);
    }

    /**
     * Launch all the operations necessary for feature support checking.
     *
     * @param loggingDevice the device to query
     */
    private void startQueries(LoggingDevice loggingDevice, DeviceFeatureSupport support) {
        // Sets the setup state to IN_PROGRESS before anything is queued, so a caller wanting
        // another state must set it after this returns.
        log.debugFormat("Device=%s starting support queries.", loggingDevice.address());
        loggingDevice.setSetupState(SetupState.IN_PROGRESS);

        List<SupportQuery> queries = new ArrayList<>();
        // The retry features are merged into the set returned by getPendingFeatures, so a feature
        // in both sets gets a single query.
        Set<Feature> features = support.getPendingFeatures();
        features.addAll(support.getRetryFeatures());
        for (Feature feature : features) {
            // The switch has no default, so a feature without a case here gets no query.
            switch (feature) {
                case NOTIFICATIONS:
                    log.debugFormat("Device=%s: Queueing Query for Notification Support.", loggingDevice.address());
                    queries.add(new NotificationsQuery(loggingDevice.address(), loggingDevice.unitId()));
                    break;

                case PERSISTENT_CONNECTION:
                    log.debugFormat("Device=%s: Queueing Query for Persistent Connection.", loggingDevice.address());
                    queries.add(new PersistentConnectionQuery(loggingDevice.address(), loggingDevice.unitId()));
                    break;

                case DATA_LOGGING:
                    log.debugFormat("Device=%s: Queueing Query for Data Logging", loggingDevice.address());
                    // Only the data logging query takes the model, which it uses to decide RAW_ECG
                    // support.
                    queries.add(new DataLoggingQuery(loggingDevice.address(), loggingDevice.unitId(), loggingDevice.model()));
                    break;

                case CONNECT_IQ_APP_MANAGEMENT:
                    log.debugFormat("Device=%s: Queueing Query for Connect IQ App Management",
                            loggingDevice.address());
                    queries.add(new ConnectIqManagementQuery(loggingDevice.address(), loggingDevice.unitId()));
                    break;

                case CONNECT_IQ_APP_LAUNCH:
                    log.debugFormat("Device=%s: Queueing Query for Connect IQ App Launch.", loggingDevice.address());
                    queries.add(new ConnectIqLaunchQuery(loggingDevice.address(), loggingDevice.unitId()));
                    break;

                case ENHANCED_SLEEP:
                    log.debugFormat("Device=%s: Queueing Query for Enhanced Sleep.", loggingDevice.address());
                    queries.add(new EnhancedSleepQuery(loggingDevice.address(), loggingDevice.unitId()));
                    break;

                case ON_DEMAND_BATTERY_PERCENTAGE:
                    log.debugFormat("Device=%s: Queueing Query for On Demand Battery Life.", loggingDevice.address());
                    queries.add(new BatteryPercentageQuery(loggingDevice.address(), loggingDevice.unitId()));
                    break;

            }
        }

        // The runner is stored before start, so a disconnect arriving meanwhile can find and
        // cancel it.
        QueryRunner runner = new QueryRunner(queries);
        queryRunners.put(loggingDevice.address(), runner);
        // If the address is still in queuedAddresses from an earlier runner, this runner is stored
        // but never runs its queries.
        runner.start(loggingDevice.address());
    }

    /**
     * With no record the result is DISCONNECTED_UNKNOWN; with a record that has no status for the
     * feature it is WAITING_UNKNOWN; otherwise it is the stored status.
     */
    public SupportStatus getSupportStatus(String deviceAddress, Feature feature) {
        DeviceFeatureSupport support = featureRecords.get(deviceAddress);
        if(support == null)
            return SupportStatus.DISCONNECTED_UNKNOWN;
        SupportStatus status = support.getStatus(feature);
        return status != null ? status : SupportStatus.WAITING_UNKNOWN;
    }

    /**
     * Returns null when the device has no record, which callers must tell apart from the empty set
     * stored when logging is not supported.
     */
    public Set<DataSource> getSupportedLoggingTypes(String deviceAddress) {
        DeviceFeatureSupport support = featureRecords.get(deviceAddress);
        if (support == null)
            return null;
        return support.getLoggingTypes();
    }

    /**
     * Maps a data source, matched by enum name, to its bit in the device's supported-types mask.
     * Example: a mask of 5 gives 1 & 5 = 1 and 4 & 5 = 4, so HEART_RATE_VARIABILITY and HEART_RATE
     * are reported, while 2 & 5 = 0 leaves out ZERO_CROSSING.
     */
    private static int getDataSourceFlag(DataSource dataSource) {
        switch (dataSource.name()) {
            case "HEART_RATE_VARIABILITY":
                return 1;
            case "ZERO_CROSSING":
                return 2;
            case "HEART_RATE":
                return 4;
            case "RAW_ACCELEROMETER":
                return 8;
            case "RAW_PPG":
                return 16;
            case "RESPIRATION":
                return 32;
            case "PULSE_OX":
                return 64;
            case "STEPS":
                return 128;
            case "STRESS":
                return 256;
        }
        return -1;
    }

    /**
     * Called for each finished query that leaves no features pending, except when that query's
     * previous status was RECONNECTING_UNKNOWN.
     */
    public interface SupportQueryListener {
        void onQueriesComplete(String deviceAddress);
    }

    /**
     * Runner for a list of SupportQuery objects.
     * It will run them all sequentially, and call support complete when done.
     */
    public static class QueryRunner {
        /**
         * Capacity is the number of Feature constants. startQueries adds at most one query per
         * feature, so addAll fits, and a requeued query always finds the slot it just left.
         */
        private ArrayBlockingQueue<SupportQuery> pending;
        /**
         * Volatile because cancel is called from a connection callback while runPending reads the
         * flag on an executor thread.
         */
        private volatile boolean cancelled = false;

        private QueryRunner(List<SupportQuery> queries) {
            pending = new ArrayBlockingQueue<>(Feature.values().length);
            pending.addAll(queries);
        }

        public void start(String deviceAddress) {
            // add returns false when the address is already present, which keeps a second runner
            // for the same device from running alongside the first.
            if (!queuedAddresses.add(deviceAddress)) {
                // already running
                return;
            }

            // All queries then run inside this single executor task, in queue order.
            ExecutorHolder.getExecutor().execute(() -> runPending());
        }

        /**
         * Runs all pending support operations until the queue is empty or the runner is cancelled.
         * Failed operations are queued again and retried.
         */
        private void runPending() {
            // A cancel takes effect only between queries, because the loop condition is checked
            // after each query finishes.
            SupportQuery query = pending.poll();
            while (query != null && !cancelled) {
                log.debugFormat("Device=%s Running Support Operation: %s", query.address, query.feature.name());
                try {
                    // Returns normally for every stored status, including NOT_SUPPORTED after a
                    // timeout, so only other exceptions reach the catch.
                    query.execute();
                } catch (Exception e) {
                    // The failed query goes back to the tail of the queue, so the remaining
                    // queries run before it is tried again.
                    log.debugFormat("Device=%s Support Operation Failed: %s with Exception=%s", query.address,
                            query.feature.name(), e);
                    // Queue the operation again for a later retry.
                    pending.add(query);
                }
                log.debugFormat("Device=%s Support Operation Complete, Cleaning Up: %s", query.address,
                        query.feature.name());
                // Runs after every attempt, failed or not. This removes an AsyncSupportQuery's
                // connection listener even when the query was requeued; its next attempt registers
                // it again.
                query.onFinished();
                query = pending.poll();
            }
        }

        public void cancel() {
            // The flag is never reset, so a cancelled runner stays stopped and startQueries builds
            // a new runner instead.
            cancelled = true;
        }
    }

    /**
     * Runs a query whose answer arrives on another thread. queryFeature blocks the runner's thread
     * until runAsync, or a disconnect of the same device, completes the future.
     */
    public static abstract class AsyncSupportQuery extends SupportQuery implements
                                                                        DeviceConnectionStateListener {
        /**
         * Recreated by each queryFeature call, so a requeued query waits on a fresh future.
         */
        private SettableFuture<SupportStatus> resultFuture;
        /**
         * Starts as CONNECTED and is moved off it only by compareAndSet, to the state the device
         * reports.
         */
        private AtomicReference<ConnectionState> connectionState;

        public AsyncSupportQuery(String address, long unitId, Feature feature) {
            super(address, unitId, feature);
        }
        @Override
        public SupportStatus queryFeature() throws Exception {
            connectionState = new AtomicReference<>(ConnectionState.CONNECTED);
            resultFuture = SettableFuture.create();
            // Registered after resultFuture exists and before the state check, so a disconnect at
            // any point after this completes the future instead of leaving the wait below open.
            AbstractDeviceManager.getDeviceManager().addConnectionStateListener(this);
            CoreDevice device = AbstractDeviceManager.getDeviceManager().getDevice(address);
            connectionState.compareAndSet(ConnectionState.CONNECTED,
                    device.connectionState());
            // When the device is not connected, the query returns WAITING_UNKNOWN without
            // contacting it, and execute treats that like any other non-ENABLED result.
            if (connectionState.get() == ConnectionState.CONNECTED) {
                ExecutorHolder.getExecutor().submit(() -> startAsync());
                // The wait has no timeout; it ends when runAsync sets a value or exception, or
                // when a disconnect sets WAITING_UNKNOWN. An exception set by runAsync comes out
                // as an ExecutionException, and execute judges it by its root cause.
                return resultFuture.get();
            } else {
                return SupportStatus.WAITING_UNKNOWN;
            }
        }

        private void startAsync() {
            runAsync(resultFuture);
        }

        /**
         * An implementation must set a value or an exception on the given future; otherwise
         * queryFeature waits until a disconnect.
         */
        public abstract void runAsync(SettableFuture<SupportStatus> support);

        @Override
        protected void onFinished() {
            // Called by the runner after every attempt, undoing the registration made in
            // queryFeature.
            AbstractDeviceManager.getDeviceManager().removeConnectionStateListener(this);
        }

        @Override
        public void onDeviceDisconnected(Device device) {
            // Callbacks arrive for every device, so events for other addresses are ignored.
            if (!address.equals(device.address())) {
                return;
            }
            // SettableFuture keeps only the first completion, so WAITING_UNKNOWN is dropped if
            // runAsync already set a result, and a result set after it is dropped instead.
            connectionState.compareAndSet(ConnectionState.CONNECTED,
                    device.connectionState());
            // We are going to put this one into it's waiting state to wait for reconnection.
            resultFuture.set(SupportStatus.WAITING_UNKNOWN);
        }

        @Override
        public void onDeviceConnected(Device device) {
        }

        @Override
        public void onDeviceConnectionFailed(Device device, FailureCode connectionFailureReason) {
        }

    }

    /**
     * EnhancedSleepQuery checks the capability bytes reported by the device for enhanced sleep support.
     */
    public class EnhancedSleepQuery extends SupportQuery {

        public EnhancedSleepQuery(String deviceAddress, long unitId) {
            super(deviceAddress, unitId, Feature.ENHANCED_SLEEP);
        }

        @Override
        public SupportStatus queryFeature() throws Exception {
            // An empty array falls through to NOT_SUPPORTED.
            byte[] capabilities = GdiService.getInstance().getRemoteService().getCapabilityBytes(address);
            for (byte capability : capabilities) {
                // Supported as soon as any byte is '1'
                if (capability == 49) {
                    return SupportStatus.ENABLED;
                }
            }
            return SupportStatus.NOT_SUPPORTED;
        }

        /**
         * Not retried, so a non-ENABLED answer is stored at once.
         */
        @Override
        protected boolean allowsRetry() {
            return false;
        }
    }

    /**
     * Treats any battery status reply as support for on-demand battery percentage.
     */
    public class BatteryPercentageQuery extends AsyncSupportQuery {

        public BatteryPercentageQuery(String deviceAddress, long unitId) {
            super(deviceAddress, unitId, Feature.ON_DEMAND_BATTERY_PERCENTAGE);
        }

        @Override
        public void runAsync(SettableFuture<SupportStatus> support) {
            try {
                DeviceConfiguration deviceConfiguration = GdiService.getInstance().getRemoteService()
                        .getDevice(address).getConfiguration();
                // A device without a configuration, or whose configuration lacks
                // HOST_INITIATED_SYNC_REQUESTS, is reported NOT_SUPPORTED without any request.
                if(deviceConfiguration != null &&
                   deviceConfiguration.supports(ConfigFlag.HOST_INITIATED_SYNC_REQUESTS)) {
                    DeviceStatusProto.BatteryStatusRequest.Builder request =
                            DeviceStatusProto.BatteryStatusRequest.newBuilder();
                    SettableFuture<DeviceStatusProto.BatteryStatusResponse> responseFuture = SettableFuture.create();
                    ProtoRequestSender.sendRequest(address, unitId, request, responseFuture, 3L,
                            TimeUnit.SECONDS);
                    ListenableFuture<SupportStatus> resultFuture =
                            Futures.transform(responseFuture,
                                BatteryPercentageQuery::toStatus,
                                    ExecutorHolder.getExecutor());
                    // Blocks this executor task until the response future finishes; a failure is
                    // caught below and reaches queryFeature through the future.
                    support.set(Futures.getChecked(resultFuture, Exception.class));
                } else {
                    support.set(SupportStatus.NOT_SUPPORTED);
                }
            } catch (Throwable e) {
                // Catching Throwable completes the future on any error, so the wait in
                // queryFeature ends.
                support.setException(e);
            }
        }

        @Override
        protected boolean allowsRetry() {
            // Retried: the first non-ENABLED result is stored as RECONNECTING_UNKNOWN, and only a
            // second one is stored as it is.
            return true;
        }

        private static SupportStatus toStatus(DeviceStatusProto.BatteryStatusResponse msg) {
            // transform passes null when the response future was set to null, and that counts as
            // unsupported.
            return msg == null ? SupportStatus.NOT_SUPPORTED : SupportStatus.ENABLED;
        }
    }

    /**
     * PersistentConnectionQuery will verify if the device supports keeping the connection open.
     */
    public class PersistentConnectionQuery extends SupportQuery {

        public PersistentConnectionQuery(String deviceAddress, long unitId) {
            super(deviceAddress, unitId, Feature.PERSISTENT_CONNECTION);
        }

        /**
         * Decided from the device model alone, without a request. An unknown device or model is
         * NOT_SUPPORTED, as are the vivofit family and the named speed sensor model; every other
         * model is ENABLED.
         */
        @Override
        public SupportStatus queryFeature() throws Exception {
            CoreDevice device = AbstractDeviceManager.getDeviceManager().getDevice(address);
            if (device != null && device.model() != null) {
                if (DeviceModel.VIVOFIT_FAMILY.contains(device.model())
                        || device.model().name().equals("CANNONDALE_SPEED_SENSOR")) {
                    return SupportStatus.NOT_SUPPORTED;
                }
                return SupportStatus.ENABLED;
            } else {
                return SupportStatus.NOT_SUPPORTED;
            }
        }

        @Override
        protected boolean allowsRetry() {
            // Not retried, since the model cannot change between runs.
            return false;
        }

    }

    /**
     * ConnectIqLaunchQuery will query for support of the Connect IQ module on the device. It
     * makes a request to launch a made-up app; any response from the device counts as support.
     */
    public class ConnectIqLaunchQuery extends SupportQuery {

        public ConnectIqLaunchQuery(String deviceAddress, long unitId) {
            super(deviceAddress, unitId, Feature.CONNECT_IQ_APP_LAUNCH);
        }

        /**
         * Both HOST_INITIATED_SYNC_REQUESTS and CONNECTIQ_APP_MANAGEMENT are needed; a device
         * lacking either gets NOT_SUPPORTED without a request.
         */
        @Override
        public SupportStatus queryFeature() throws Exception {
            SupportStatus supported = SupportStatus.NOT_SUPPORTED;
            DeviceConfiguration deviceConfiguration = GdiService.getInstance().getRemoteService()
                    .getDevice(address).getConfiguration();
            if(deviceConfiguration != null &&
               deviceConfiguration.supports(ConfigFlag.HOST_INITIATED_SYNC_REQUESTS)) {
                if(deviceConfiguration.supports(ConfigFlag.CONNECTIQ_APP_MANAGEMENT)) {
                    AppProtos.AppLaunchRequest.Builder request = AppProtos.AppLaunchRequest.newBuilder();
                    request.setStartupMode(AppProtos.AppLaunchRequest.StartupMode.APP_STARTUP_MODE_NORMAL);
                    // The fixed UUID only has to draw a launch response; the response content is
                    // never checked.
                    ConnectIqItem testAppItem =
                            new ConnectIqItem(UUID.fromString("c0ffee15-600d-0000-0000-000000000007"),
                                              "FAKE_APP");
                    request.setAppUuid(testAppItem.getUuidByteString());
                    SettableFuture<AppProtos.AppLaunchResponse> responseFuture = SettableFuture.create();
                    ProtoRequestSender.sendRequest(address, unitId, request,
                            responseFuture, 3L, TimeUnit.SECONDS);
                    ListenableFuture<SupportStatus> resultFuture =
                            Futures.transform(responseFuture,
                                    ConnectIqLaunchQuery::toStatus,
                                    ExecutorHolder.getExecutor());
                    // A failed response future throws here, and execute judges it by its root
                    // cause.
                    supported = Futures.getChecked(resultFuture, Exception.class);
                }
            }
            return supported;
        }

        @Override
        protected boolean allowsRetry() {
            // Retried, so one missed response does not store NOT_SUPPORTED straight away.
            return true;
        }

        private static SupportStatus toStatus(AppProtos.AppLaunchResponse msg) {
            if (msg == null) {
                return SupportStatus.NOT_SUPPORTED;
            }
            return SupportStatus.ENABLED;
        }
    }

    /**
     * ConnectIqManagementQuery will determine if the Connect IQ app installation service is
     * supported.
     */
    public class ConnectIqManagementQuery extends SupportQuery {

        public ConnectIqManagementQuery(String deviceAddress, long unitId) {
            super(deviceAddress, unitId, Feature.CONNECT_IQ_APP_MANAGEMENT);
        }

        /**
         * A local check only. Unlike the launch query, a missing configuration counts as ENABLED
         * here.
         */
        @Override
        public SupportStatus queryFeature() throws Exception {
            SupportStatus supported = SupportStatus.NOT_SUPPORTED;
            DeviceConfiguration deviceConfiguration = GdiService.getInstance().getRemoteService()
                    .getDevice(address).getConfiguration();
            if(deviceConfiguration == null ||
               deviceConfiguration.supports(ConfigFlag.CONNECTIQ_APP_MANAGEMENT)) {
                supported = SupportStatus.ENABLED;
            }
            return supported;
        }

        @Override
        protected boolean allowsRetry() {
            return false;
        }
    }

    /**
     * NotificationsQuery will query for support of the GNCS service on the device.
     */
    public class NotificationsQuery extends SupportQuery {

        public NotificationsQuery(String deviceAddress, long unitId) {
            super(deviceAddress, unitId, Feature.NOTIFICATIONS);
        }

        /**
         * Starts from ENABLED, so a null configuration also counts as support; only an existing
         * configuration that lacks GNCS gives NOT_SUPPORTED.
         */
        @Override
        public SupportStatus queryFeature() throws Exception {
            SupportStatus supported = SupportStatus.ENABLED;
            DeviceConfiguration deviceConfiguration = GdiService.getInstance().getRemoteService()
                    .getDevice(address).getConfiguration();
            if(deviceConfiguration != null && !deviceConfiguration.supports(ConfigFlag.GNCS)) {
                supported = SupportStatus.NOT_SUPPORTED;
            }
            return supported;
        }

        @Override
        protected boolean allowsRetry() {
            return false;
        }
    }

    /**
     * DataLoggingQuery will determine what background logging types are supported by the device.
     * It first checks whether logging is supported, then loads the supported logging types and,
     * if the device supports it, enables FIT file compression.
     */
    public class DataLoggingQuery extends AsyncSupportQuery {

        /**
         * Used only to decide whether RAW_ECG stays in the supported types.
         */
        private DeviceModel model;

        public DataLoggingQuery(String deviceAddress, long unitId, DeviceModel model) {
            super(deviceAddress, unitId, Feature.DATA_LOGGING);
            this.model = model;
        }

        /**
         * Sends the logging support request, then the types request if logging is supported, then
         * the compression request if compression is supported. The status set at the end reflects
         * logging support alone.
         */
        @Override
        public void runAsync(SettableFuture<SupportStatus> support) {
            try {
                DeviceConfiguration configuration = GdiService.getInstance().getRemoteService()
                        .getDevice(address).getConfiguration();
                if (configuration == null
                        || !configuration.supports(ConfigFlag.HOST_INITIATED_SYNC_REQUESTS)) {
                    // Always on support is a prerequisite for background logging.
                    log.debugFormat("Device=%s Logging not supported because always on connection "
                                    + "not supported.", address);
                    // An empty set, not null, so getSupportedLoggingTypes reports no types for a
                    // known device.
                    featureRecords.get(address).setLoggingTypes(Collections.emptySet());
                    support.set(SupportStatus.NOT_SUPPORTED);
                    return;
                }

                FileTransferProtos.LoggingSupportRequest.Builder loggingRequest =
                        FileTransferProtos.LoggingSupportRequest.newBuilder();
                SettableFuture<FileTransferProtos.LoggingSupportResponse> response = SettableFuture.create();
                ProtoRequestSender.sendRequest(address, unitId, loggingRequest, response, 3L,
                        TimeUnit.SECONDS);
                log.debugFormat("Device=%s Sent logging support request...", address);

                // Both results are transforms of the same response, so after the first wait the
                // second only waits for its transform. Example: capabilities 6 gives 6 & 2 = 2 and
                // 6 & 4 = 4, both ENABLED; capabilities 4 gives logging NOT_SUPPORTED but
                // compression ENABLED.
                SupportStatus loggingSupported =
                        Futures.getChecked(Futures.transform(response,
                                        DataLoggingQuery::toLoggingStatus, ExecutorHolder.getExecutor()),
                                Exception.class);
                SupportStatus compressionSupported =
                        Futures.getChecked(Futures.transform(response,
                                        DataLoggingQuery::toCompressionStatus,
                                        ExecutorHolder.getExecutor()),
                                Exception.class);
                log.debugFormat("Device=%s Logging support response received.", address);
                if (loggingSupported == SupportStatus.ENABLED) {
                    log.debugFormat("Device=%s Logging is supported, requesting type support listing.",
                            address);
                    requestLoggingTypes();
                }

                // Checked independently of logging support, so with capabilities 4 compression is
                // still enabled.
                if (compressionSupported == SupportStatus.ENABLED) {
                    log.debugFormat("Device=%s Logging compression is supported, enabling.", address);
                    enableCompression();
                }

                // Compression failures are only logged inside enableCompression and never change
                // this status.
                support.set(loggingSupported);
            } catch (Throwable e) {
                // Any failure completes the future with an exception, so the wait in queryFeature
                // ends.
                support.setException(e);
            }
        }


        /**
         * A null response, or one without the capabilities field, is NOT_SUPPORTED before any bit
         * is tested.
         */
        private static SupportStatus toLoggingStatus(FileTransferProtos.LoggingSupportResponse msg) {
            if (msg == null || !msg.hasCapabilities()) {
                return SupportStatus.NOT_SUPPORTED;
            }
            // Bit value 2 marks logging support
            return (msg.getCapabilities() & 2) > 0 ? SupportStatus.ENABLED : SupportStatus.NOT_SUPPORTED;
        }

        /**
         * Same null and missing-field handling as toLoggingStatus, testing a different bit.
         */
        private static SupportStatus toCompressionStatus(FileTransferProtos.LoggingSupportResponse msg) {
            if (msg == null || !msg.hasCapabilities()) {
                return SupportStatus.NOT_SUPPORTED;
            }
            // Bit value 4 marks compression support
            return (msg.getCapabilities() & 4) > 0 ? SupportStatus.ENABLED : SupportStatus.NOT_SUPPORTED;
        }

        /**
         * Waits for the types response. onLoggingTypesResponse stores the result on the record as
         * a side effect and returns null.
         */
        private void requestLoggingTypes() {
            SettableFuture<FileTransferProtos.LoggingTypesResponse> typeSupportResponse = SettableFuture.create();
            FileTransferProtos.LoggingTypesRequest.Builder request =
                    FileTransferProtos.LoggingTypesRequest.newBuilder();
            ProtoRequestSender.sendRequest(address, unitId, request, typeSupportResponse,
                    3L, TimeUnit.SECONDS);
            log.debugFormat("Device=%s Logging type support request sent...", address);

            try {
                Futures.getChecked(Futures.transform(typeSupportResponse,
                        DataLoggingQuery.this::onLoggingTypesResponse, ExecutorHolder.getExecutor()),
                        Exception.class);
            } catch (Exception e) {
                // Reached when the response future or its transform fails; stores the same three
                // default types that a non-OK reply gets in onLoggingTypesResponse.
                log.debugFormat("Device=%s Logging type support is not available, defaulting types.", address);
                Set<DataSource> defaultTypes = new HashSet<>();
                defaultTypes.add(DataSource.HEART_RATE);
                defaultTypes.add(DataSource.HEART_RATE_VARIABILITY);
                defaultTypes.add(DataSource.ZERO_CROSSING);
                featureRecords.get(address).setLoggingTypes(defaultTypes);
            }
        }

        /**
         * Logging settings are read before the compression request and written back in finally,
         * whether or not the device accepted compression.
         */
        private void enableCompression() {
            Map<DataSource, LoggingStatus> savedSettings = queryLoggingSettings();

            SettableFuture<FileTransferProtos.CompressionResponse> compressionResponse = SettableFuture.create();
            FileTransferProtos.CompressionRequest.Builder compressionRequest =
                    FileTransferProtos.CompressionRequest.newBuilder();
            compressionRequest.setCompressionType(2);
            ProtoRequestSender.sendRequest(address, unitId, compressionRequest,
                    compressionResponse, 3L, TimeUnit.SECONDS);

            try {
                Futures.getChecked(Futures.transform(compressionResponse,
                        DataLoggingQuery.this::onCompressionResponse, ExecutorHolder.getExecutor()),
                        Exception.class);
            } catch (Exception e) {
                log.debugFormat("Error setting FitFile compression.", e);
            } finally {

                restoreLoggingSettings(savedSettings);
            }
        }

        /**
         * A reply without a status field counts as success; only null or a status other than OK is
         * logged as a device error. Nothing is stored, and null is returned only because transform
         * needs a value.
         */
        private Object onCompressionResponse(FileTransferProtos.CompressionResponse proto) {
            if (proto == null || (proto.hasStatus()
                    && proto.getStatus() != FileTransferProtos.CompressionResponse.Status.OK)) {
                log.debugFormat("Device=%s Error setting FitFile compression. [Device error]", address);
            } else {
                log.debugFormat("Device=%s FitFile compression enabled.", address);
            }
            return null;
        }

        /**
         * With an OK reply, each data source whose flag bit is set in the mask is added; with null
         * or any other status the three default types are used.
         */
        private Object onLoggingTypesResponse(FileTransferProtos.LoggingTypesResponse proto) {
            Set<DataSource> supportedTypes = new HashSet<>();
            if (proto == null || proto.getStatus() != FileTransferProtos.LoggingTypesResponse.Status.OK) {
                log.debugFormat("Device=%s Logging type support request failed, defaulting types.",
                        address);
                supportedTypes.add(DataSource.HEART_RATE);
                supportedTypes.add(DataSource.HEART_RATE_VARIABILITY);
                supportedTypes.add(DataSource.ZERO_CROSSING);
            } else {
                log.debugFormat("Device=%s Logging type support response received! Loading types.", address);
                for (DataSource dataSource : DataSource.values()) {
                    if ((getDataSourceFlag(dataSource) & proto.getSupportedTypes()) > 0) {
                        supportedTypes.add(dataSource);
                    }
                }
            }

            // RAW_ECG is only kept for the VENU_ECG model
            DeviceModel venuEcg = null;
            // Both constants are looked up by name. valueOf throws IllegalArgumentException when
            // an enum has no such constant, and the empty catch then leaves null, so the code runs
            // either way.
            try {
                venuEcg = DeviceModel.valueOf("VENU_ECG");
            } catch(Exception e) {}
            DataSource rawEcg = null;
            try {
                rawEcg = DataSource.valueOf("RAW_ECG");
            } catch(Exception e) {}
            // RAW_ECG is added for a VENU_ECG device even if the mask did not list it, and removed
            // for every other model.
            if(rawEcg != null && venuEcg != null && venuEcg == model) {
                supportedTypes.add(rawEcg);
            } else if(rawEcg != null){
                supportedTypes.remove(rawEcg);
            }

            // Replaces any set stored earlier for the address.
            featureRecords.get(address).setLoggingTypes(supportedTypes);
            return null;
        }

        /**
         * Returns an empty map when the device is unknown or not connected, which makes the later
         * restore do nothing.
         */
        private Map<DataSource, LoggingStatus>  queryLoggingSettings() {
            Map<DataSource, LoggingStatus> statuses = new HashMap<>();
            CoreDevice device = AbstractDeviceManager.getDeviceManager().getDevice(address);
            if (device == null || device.connectionState() != ConnectionState.CONNECTED) {
                // Logging settings can only be queried while connected
                return statuses;
            }

            log.debug("Querying logging settings to cache for compression");
            // One request per type the device reports; each is awaited before the next is sent, so
            // the requests go out one at a time.
            for (DataSource dataSource : device.supportedLoggingTypes()) {
                SettableFuture<Void> sendFuture = SettableFuture.create();
                AbstractDeviceManager.getDeviceManager().getLoggingState(address, dataSource,
                        (status) -> cacheStatus(statuses, dataSource, sendFuture, status));
                // No timeout: the wait ends only when the callback runs cacheStatus.
                Futures.getUnchecked(sendFuture);
            }
            log.debug("Logging settings cached.");
            return statuses;
        }

        /**
         * Null or failed statuses are left out, so they are not restored later. The future is
         * completed either way, so the caller's wait ends.
         */
        private static void cacheStatus(Map<DataSource, LoggingStatus> statuses,
                                        DataSource dataSource, SettableFuture<Void> sendFuture,
                                        LoggingStatus status) {
            if (status != null && status.getException() == null) {
                statuses.put(dataSource, status);
            }
            sendFuture.set(null);
        }

        private void restoreLoggingSettings(Map<DataSource, LoggingStatus> previousStatuses) {
            CoreDevice device = AbstractDeviceManager.getDeviceManager().getDevice(address);
            // When the device is no longer connected, its logging settings are left as they are.
            if (device == null || device.connectionState() != ConnectionState.CONNECTED) {
                // Logging settings can only be restored while connected
                return;
            }

            log.debug("Resetting cached logging settings after compression.");
            for (DataSource dataSource : previousStatuses.keySet()) {
                LoggingStatus status = previousStatuses.get(dataSource);
                if (status == null) {
                    continue;
                } else if (status.getException() != null && status.getInterval() != null) {
                    continue;
                }
                SettableFuture<Void> sendFuture = SettableFuture.create();
                // Any state other than LOGGING_ON is restored as off, using the cached interval.
                boolean enabled = status.getState() == LoggingStatus.State.LOGGING_ON;
                AbstractDeviceManager.getDeviceManager().setLoggingStateWithInterval(address,
                        dataSource, enabled, status.getInterval(),
                        (newStatus) -> markComplete(sendFuture, newStatus));

                try {
                    // Each restore is awaited, with no timeout, before the next one is sent.
                    Futures.getChecked(sendFuture, Exception.class);
                } catch (Exception e) {
                    // Failures are ignored; the remaining settings are still restored.
                }
            }
            log.debug("Logging settings reset from cache.");
        }

        /**
         * The new status is not checked; completing the future is all the waiting loop needs.
         */
        private static void markComplete(SettableFuture<Void> sendFuture, LoggingStatus newStatus) {
            sendFuture.set(null);
        }

        @Override
        protected boolean allowsRetry() {
            // Retried like the battery query, since it depends on several device responses.
            return true;
        }

    }

    /**
     * Basic support operation, it runs a query and stores the result.
     */
    public static abstract class SupportQuery {
        /**
         * Used for every device request and every record lookup by this query.
         */
        protected final String address;
        protected final long unitId;
        private final Feature feature;

        public SupportQuery(String address, long unitId, Feature feature) {
            this.address = address;
            this.unitId = unitId;
            this.feature = feature;
        }

        /**
         * Run this in a thread
         */
        public void execute() throws Exception {
            // Runs on the runner's thread and looks the record up through the singleton on each
            // call, so a device unpaired meanwhile ends the query with no status written.
            DeviceFeatureSupport support =
                    FeatureSupportManager.getInstance().featureRecords.get(address);
            if(support == null) {
                return;
            }

            SupportStatus oldSupport = support.getStatus(feature);
            // Stays NOT_SUPPORTED when queryFeature throws an exception whose root cause is a
            // TimeoutException.
            SupportStatus newSupport = SupportStatus.NOT_SUPPORTED;
            try {
                newSupport = queryFeature();
            } catch(Exception e) {
                // If it's a timeout exception, just leave it at NOT_SUPPORTED as the response may have just timed out
                if (!(Throwables.getRootCause(e) instanceof TimeoutException)) {
                    // Other failures are rethrown so the runner can retry the query.
                    throw e;
                }
            }

            // Retriable queries get one grace run: the first non-ENABLED result stores
            // RECONNECTING_UNKNOWN, and only a second one in a row stores the real status.
            // Example: a battery query times out with no earlier status, so RECONNECTING_UNKNOWN
            // is stored; if the next run also times out, NOT_SUPPORTED is stored. ENABLED is
            // always stored at once.
            if(newSupport != SupportStatus.ENABLED && allowsRetry()) {
                if(oldSupport != SupportStatus.RECONNECTING_UNKNOWN) {
                    support.setStatus(feature, SupportStatus.RECONNECTING_UNKNOWN);
                } else {
                    support.setStatus(feature, newSupport);
                }
            } else {
                support.setStatus(feature, newSupport);
            }

            boolean finished;
            // Read after setStatus, so it reflects the status just written.
            finished = support.getPendingFeatures().isEmpty();
            support.setComplete(finished);

            // Awaited, so a database failure throws out of execute and the runner requeues this
            // query.
            Futures.getChecked(GHDeviceDatabaseManager.HOLDER.getInstance().getDeviceDatabase().featureSupportDao()
                            .update(support),
                    Exception.class);

            // A run that follows RECONNECTING_UNKNOWN is a retry, so listeners are not called even
            // if nothing is pending.
            if(oldSupport == SupportStatus.RECONNECTING_UNKNOWN) {
                return;
            }

            if(finished) {
                for(SupportQueryListener listener : FeatureSupportManager.getInstance().listeners) {
                    listener.onQueriesComplete(support.getDeviceAddress());
                }
            }

        }

        /**
         * Does nothing by default; AsyncSupportQuery overrides it to drop its connection listener.
         */
        protected void onFinished() {

        }

        /**
         * Returns the status to store. A thrown exception is kept as NOT_SUPPORTED only when its
         * root cause is a TimeoutException; otherwise the runner requeues the query.
         */
        public abstract SupportStatus queryFeature() throws Exception;
        /**
         * Decides whether a non-ENABLED result first passes through RECONNECTING_UNKNOWN before
         * being stored.
         */
        protected abstract boolean allowsRetry();
    }

}
