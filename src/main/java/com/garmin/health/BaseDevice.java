/*
 * Holds the cached identity and state of one paired device and answers the device-facing calls of
 * the core device interface. applyDeviceInfo fills in the address, unit id, name, model, firmware
 * and product number, which most other methods pass on to feature-support, Connect IQ and
 * request-sender singletons. Connection and setup states live in atomic references. Setting the
 * connection state also creates or drops the logging sync manager that hasActiveLogging and
 * syncDataLogging read. Battery percentage goes out as a protobuf request whose response is mapped
 * to a percentage, with -1 standing for unavailable.
 */
package com.garmin.health;

import com.garmin.device.pairing.devices.DeviceInfoDTO;
import com.garmin.health.customlog.DataSource;
import com.garmin.health.customlog.LoggingSyncListener;
import com.garmin.health.customlog.LoggingSyncManager;
import com.garmin.health.settings.ConnectIqItem;
import com.garmin.health.settings.FeatureSupportManager;
import com.garmin.health.settings.SupportStatus;
import com.garmin.internal.util.ExecutorHolder;
import com.garmin.internal.util.Logger;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import static com.garmin.health.ConnectionState.CONNECTING;
import static com.garmin.health.ConnectionState.DISCONNECTED;
import static com.garmin.health.settings.Feature.CONNECT_IQ_APP_LAUNCH;
import static com.garmin.health.settings.Feature.DATA_LOGGING;
import static com.garmin.health.settings.Feature.NOTIFICATIONS;
import static com.garmin.health.settings.Feature.ON_DEMAND_BATTERY_PERCENTAGE;
import static com.garmin.health.settings.SupportStatus.ENABLED;
import static com.google.common.util.concurrent.Futures.immediateFuture;
import static com.google.common.util.concurrent.Futures.transformAsync;
import static java.lang.Boolean.FALSE;

/**
 * Abstract implementation of {@link CoreDevice} providing base functionality.
 */
public abstract class BaseDevice implements CoreDevice {

    protected String macAddress;

    protected long unitId;

    private String fullName;

    private DeviceModel deviceModel;

    /**
     * Starts at DISCONNECTED and is changed by setConnectionState and by getProtocolHandler's
     * compare-and-set.
     */
    private final AtomicReference<ConnectionState> connectionStateRef =
            new AtomicReference<>(ConnectionState.DISCONNECTED);

    private int softwareVersion;

    private int productNumber;

    /**
     * Stays at WAITING_UNFINISHED until setSetupState is called.
     */
    private AtomicReference<SetupState> setupStateRef =
            new AtomicReference<>(SetupState.WAITING_UNFINISHED);

    /**
     * Filled lazily by getProtocolHandler and kept only when creation succeeds.
     */
    private NonSetupHandshakeCompleteStrategy protocolHandler;

    /**
     * Set while the device is between a CONNECTED and the next DISCONNECTED state change; read by
     * hasActiveLogging and syncDataLogging.
     */
    protected LoggingSyncManager loggingSession;

    /**
     * Constructor for {@link BaseDevice} based on the provided information.
     *
     * @param deviceInfo information required to set up the base device information.
     */
    public BaseDevice(DeviceInfoDTO deviceInfo) {
        applyDeviceInfo(deviceInfo);
    }

    /**
     * Overrides the base device attributes with those from the provided {@code deviceInfo}.
     *
     * @param deviceInfo are attributes to sync from.
     */
    public void applyDeviceInfo(DeviceInfoDTO deviceInfo) {
        macAddress = deviceInfo.getMacAddress();
        unitId = deviceInfo.getUnitId();
        fullName = deviceInfo.getDeviceFullName();
        // The catalog is keyed by the product number written as a decimal string, together with
        // the device's short name.
        deviceModel =
            DeviceModelCatalog.getInstance().getDeviceModel(String.valueOf(deviceInfo.getProductNumber()),
                deviceInfo.getDeviceName());

        softwareVersion = deviceInfo.getSoftwareVersion();
        productNumber = deviceInfo.getProductNumber();
    }

    @Override
    public String address() {
        return macAddress;
    }

    public int getProductNumber() {
        return productNumber;
    }

    @Override
    public ListenableFuture<Integer> batteryPercentage() {
        // -1 is the answer whenever the feature is not enabled, so this path completes immediately
        // without contacting the device.
        ListenableFuture<Integer> defaultBatteryPctFuture = immediateFuture(-1);
        if (batteryPercentageSupportStatus() != SupportStatus.ENABLED) {
            return defaultBatteryPctFuture;
        }
        BatteryProto.BatteryPercentRequest.Builder batteryPercentRequest =
            BatteryProto.BatteryPercentRequest.newBuilder();
        SettableFuture<BatteryProto.BatteryPercentResponse> protoResponse = SettableFuture.create();
        // Sent with the sender's default 10-second timeout; on timeout, service error or unpack
        // failure protoResponse fails, and the transformed future fails with it.
        ProtoRequestSender.sendRequest(macAddress, unitId, batteryPercentRequest, protoResponse);
        return transformAsync(
            protoResponse,
            BaseDevice::extractBatteryPercentage,
            ExecutorHolder.getExecutor()
        );
    }

    @Override
    public SupportStatus batteryPercentageSupportStatus() {
        return FeatureSupportManager.getInstance().getSupportStatus(macAddress, ON_DEMAND_BATTERY_PERCENTAGE);
    }

    /**
     * Retrieves whether this device currently has an active
     * download-in-progress for its logging files.
     *
     * @return One of {@code true} or {@code false}
     */
    protected boolean hasActiveLogging() {
        // Copied into a local so that a disconnect clearing the field between the null check and
        // the call cannot cause a null dereference.
        LoggingSyncManager loggingSession = this.loggingSession;
        if (loggingSession == null) {
            return false;
        }
        return loggingSession.isDownloadInProgress();
    }

    @Override
    public SupportStatus connectIqLaunchSupportStatus() {
        return FeatureSupportManager.getInstance().getSupportStatus(macAddress, CONNECT_IQ_APP_LAUNCH);
    }

    @Override
    public ConnectionState connectionState() {
        return connectionStateRef.get();
    }

    @Override
    public SupportStatus dataLoggingSupportStatus() {
        return FeatureSupportManager.getInstance().getSupportStatus(macAddress, DATA_LOGGING);
    }

    @Override
    public int firmwareVersion() {
        return softwareVersion;
    }

    @Override
    public String friendlyName() {
        return fullName;
    }

    @Override
    public ListenableFuture<List<ConnectIqItem>> getLaunchableConnectIqApps() {
        // Listing apps is gated on the data logging support status; when it is not enabled, an
        // empty list is returned without a device request.
        if (this.dataLoggingSupportStatus() != ENABLED) {
            return immediateFuture(Collections.emptyList());
        }
        return ConnectIqAppManager.getInstance().getInstalledApps(macAddress, unitId);
    }

    @Override
    public int image() {
        return DeviceImages.getImage(deviceModel);
    }

    @Override
    public ListenableFuture<Boolean> launchConnectIqApp(ConnectIqItem app) {
        // Uses the same data logging gate as the app listing and completes with false when it is
        // not enabled.
        if (this.dataLoggingSupportStatus() != ENABLED) {
            return immediateFuture(FALSE);
        }
        return ConnectIqAppManager.getInstance().startApp(macAddress, unitId, app);
    }

    @Override
    public DeviceModel model() {
        return deviceModel;
    }

    @Override
    public SupportStatus notificationSupportStatus() {
        return FeatureSupportManager.getInstance().getSupportStatus(macAddress, NOTIFICATIONS);
    }

    @Override
    public SetupState setupState() {
        return setupStateRef.get();
    }

    @Override
    public Set<DataSource> supportedLoggingTypes() {
        return FeatureSupportManager.getInstance().getSupportedLoggingTypes(macAddress);
    }

    @Override
    public long unitId() {
        return unitId;
    }

    public void setConnectionState(ConnectionState newState) {
        connectionStateRef.set(newState);

        // DISCONNECTED drops the logging session and CONNECTED builds a new one for the current
        // address and unit id; other states, such as CONNECTING, leave it unchanged.
        switch (newState) {
            case DISCONNECTED:
                loggingSession = null;
                break;
            case CONNECTED:
                loggingSession =
                    new LoggingSyncManager(new LoggingSync(macAddress, unitId), this);
                break;
            default:
                break;
        }
    }

    public void setSetupState(final SetupState newState) {
        setupStateRef.set(newState);
    }

    /**
     * Returns null when the product number has no GarminDeviceType entry or when reflective creation
     * fails. Callers must handle null.
     */
    public NonSetupHandshakeCompleteStrategy getProtocolHandler() {
        // With no cached handler, each call looks up the product number again; a lookup miss or a
        // creation failure returns null and leaves the field null, so a later call retries.
        if (protocolHandler == null) {
            final GarminDeviceType deviceType = GarminDeviceType.BY_PRODUCT_NUMBER.get(String.valueOf(productNumber));
            if (deviceType == null) {
                return null;
            } else {
                try {
                    // Moves the state to CONNECTING only if it is currently DISCONNECTED; any
                    // other state is left as it is.
                    connectionStateRef.compareAndSet(DISCONNECTED, CONNECTING);
                    protocolHandler = NonSetupHandshakeCompleteStrategy.create(deviceType, null);
                } catch (ReflectiveOperationException exception) {
                    return null;
                }
            }
        }
        return protocolHandler;
    }

    private static ListenableFuture extractBatteryPercentage(
            BatteryProto.BatteryPercentResponse batteryPercentProto) throws Exception {
        // A null response or any status other than OK maps to -1, the same value returned when the
        // feature is unsupported.
        if (batteryPercentProto == null
                || batteryPercentProto.getStatus() != BatteryProto.BatteryPercentResponse.Status.OK) {
            return immediateFuture(-1);
        }
        return immediateFuture(batteryPercentProto.getPercentage());
    }

    protected void syncDataLogging(LoggingSyncListener listener) {
        LoggingSyncManager loggingSync = this.loggingSession;

        // The support check comes first, so an unsupported device reports that reason even when it
        // is also disconnected.
        if (dataLoggingSupportStatus() != ENABLED) {
            listener.onSyncFailed((Device) this, new IllegalStateException("Data logging support not available."));
            return;
        }

        if (loggingSync == null) {
            listener.onSyncFailed((Device) this,
                new IllegalStateException("Data logging sync failed, device disconnected."));
            return;
        }

        // A false result from startSync is only logged here; this method sends no failure to the
        // listener in that case.
        if (!loggingSync.startSync(listener)) {
            Logger.forClass(BaseDevice.class).debug("Logging sync already in progress.");
        }
    }
}
