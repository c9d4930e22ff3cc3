package com.garmin.health;

import android.content.Context;

import com.garmin.device.realtime.RealTimeDataType;
import com.garmin.device.realtime.RealTimeParser;
import com.garmin.device.realtime.RealTimeResult;
import com.garmin.device.realtime.listeners.RealTimeDataListener;
import com.garmin.device.realtime.util.RealTimeUuidDefinition;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.slf4j.Logger;

import com.garmin.android.deviceinterface.DeviceInterface;
import com.garmin.android.deviceinterface.DeviceRegistry;
import com.garmin.android.deviceinterface.GarminDevice;

/**
 * Per-connection subscriber for real-time data. Notifications for a characteristic are turned on
 * when its first listener subscribes and off when the last one leaves. These commands are spaced
 * at least UPDATE_INTERVAL_MS apart.
 */
public class RealTimeSubscriber extends BleNotificationBase implements BleCallbacks.ServiceFactory, BleCallbacks.DeviceCallback {
    private static final Logger LOG = AppLoggerFactory.getNamedLogger("RealTimeSubscriber");

    private static final long UPDATE_INTERVAL_MS = 500;
    private static final String SUBSCRIBER_TAG = "RealTimeSubscriber";

    /**
     * Set by onServicesDiscovered. Until then every type counts as unsupported, and subscribe
     * calls are dropped, not deferred.
     */
    private UUID[] supportedCharacteristics;

    /**
     * Construct a new subscriber and set up the structures.
     *
     * @param context Application context.
     */
    public RealTimeSubscriber(Context context) {
        super(context);

        // Every data type gets an empty set up front, so a set exists for each type.
        listenersByType = new ConcurrentHashMap<>(RealTimeDataType.values().length);

        // Build the map of listener classes by their data type.
        for (RealTimeDataType key : RealTimeDataType.values()) {
            listenersByType.put(key, new CopyOnWriteArraySet<RealTimeDataListener>());
        }
    }

    @Override
    protected String getLogTag() {
        return SUBSCRIBER_TAG;
    }

    /**
     * Cancelled and cleared in onDeviceLost. After that, commands due now still go out, but
     * delayed ones are dropped.
     */
    private Timer timer = new Timer();
    /**
     * Earliest time the next enable or disable may be sent. It is read and written only from the
     * synchronized subscribe and unsubscribe paths.
     */
    private long nextSendTime = 0;
    private Map<RealTimeDataType, CopyOnWriteArraySet<RealTimeDataListener>> listenersByType;

    /**
     * Turn on the notification for a characteristic.
     *
     * @param charac The characteristic UUID to enable.
     */
    private void enableCharacteristic(UUID charac) {
        GarminDevice connection = getConnection();
        if (connection == null || connection.getDisplayName() == null) {
            LOG.error("Attempt to enable characteristic when proxy or macaddress is null");
            return;
        }
        enableNotifications(getConnection().getDisplayName(), ServiceUuids.REAL_TIME_SERVICE, charac);
        LOG.debug("EnableCharacteristic:" + charac.toString());
    }

    /**
     * Throttled enabling of notifications
     */
    private void enableThrottled(final UUID charac) {
        throttleEnable(charac, null);
    }

    /**
     * Check if the UUID is in a list of supported characteristics.
     * @param charac the UUID to check for.
     * @return If the UUID is found in the list of supported characteristics.
     */
    private boolean isSupported(UUID charac) {
        if (charac == null) {
            return false;
        }

        if (supportedCharacteristics == null || supportedCharacteristics.length == 0) {
            return false;
        }
        for (UUID supported : supportedCharacteristics) {
            if (supported.equals(charac)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Notifications stay on while any listener remains. Removing an unknown listener changes
     * nothing.
     */
    public synchronized void unsubscribe(RealTimeDataListener listener, RealTimeDataType subscriptionType) {
        UUID charac = RealTimeUuidDefinition.REAL_TIME_DATA_TYPE_TO_UUID.get(subscriptionType);
        if (!isSupported(charac)) {
            return;
        }

        CopyOnWriteArraySet<RealTimeDataListener> listenerArray = listenersByType.get(subscriptionType);
        if (listenerArray == null) {
            return;
        }

        if (!listenerArray.remove(listener)) {
            LOG.warn("Removing non-existent listener");
            return;
        }

        if (listenerArray.size() == 0) {
            throttleDisable(charac);
        }
    }

    @Override
    public BleCallbacks.DeviceCallback createCallbacks(Context context) {
        // Returns a fresh instance with its own listener sets and timer, not this one.
        return new RealTimeSubscriber(context);
    }

    public synchronized void subscribe(RealTimeDataListener listener, RealTimeDataType subscriptionType) {
        subscribeWithRate(listener, subscriptionType, null);
    }

    /**
     * Subscribe to real time data notifications.
     *
     * @param listener     The listener to receive notifications.
     * @param subscriptionType The type of data to listen for.
     * @param rate          The rate setting used for the accelerometer; may be null.
     */
    public synchronized void subscribeWithRate(RealTimeDataListener listener, RealTimeDataType subscriptionType, Integer rate) {
        UUID charac = RealTimeUuidDefinition.REAL_TIME_DATA_TYPE_TO_UUID.get(subscriptionType);
        if (!isSupported(charac)) {
            LOG.trace("Ignoring unsupported characteristic " + charac);
            return;
        }

        CopyOnWriteArraySet<RealTimeDataListener> listenerArray = listenersByType.get(subscriptionType);
        if (listenerArray == null) {
            LOG.warn("Failed to find data type: " + subscriptionType);
            return;
        }

        // A duplicate add returns here, so the enable below only runs when the set goes from empty
        // to one listener.
        if (!listenerArray.add(listener)) {
            LOG.warn("Adding already added listener");
            return;
        }

        // We have to enable notifications if everyone was disabled before this call
        if (listenerArray.size() == 1) {
            // Accelerometer takes a rate byte when enabling
            if (subscriptionType == RealTimeDataType.ACCELEROMETER && rate != null) {
                // The rate is sent as rate / 25, truncated: 100 gives 4, 60 gives 2, and anything
                // under 25 gives 0. Without a rate, the accelerometer is enabled with no extra
                // byte.
                throttleEnable(charac, (byte) (rate / 25));
            } else {
                enableThrottled(charac);
            }
        }
    }

    /**
     * Returns the RealTimeSubscriber for the device with the given address.
     *
     * @param deviceMac The Bluetooth address for the device.
     * @return the subscriber, or null if none is found.
     */
    public static synchronized RealTimeSubscriber getForAddress(String deviceMac){
        // Returns null for an unknown address, a device that is not a RemoteDeviceProxy, or one with
        // no subscriber.
        GarminDevice di = DeviceRegistry.getInstance().getDevice(deviceMac);
        if (di instanceof RemoteDeviceProxy) {
            RealTimeSubscriber subscriber =  ((RemoteDeviceProxy) di).getSettings();
            if (subscriber != null) {
                return subscriber;
            }
        }
        return null;
    }

    @Override
    public void onDeviceLost(String deviceMac) {
        super.onDeviceLost(deviceMac);
        if (timer != null) {
            // Pending throttled enables and disables are discarded with the timer.
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Enables notifications or schedules a future event to enable notifications.
     */
    private void throttleEnable(final UUID charac, final Byte value) {
        if (!isSupported(charac)) {
            return;
        }

        final long currentTime = System.currentTimeMillis();
        // For example, with UPDATE_INTERVAL_MS at 500, calls at 1000, 1200 and 1300 ms send at
        // 1000, 1500 and 2000, leaving nextSendTime at 2500. Bursts go out in call order.
        if (currentTime >= nextSendTime) {
            enableCharacteristicWithRate(charac, value);
        } else {
            if (timer != null) {
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        enableCharacteristicWithRate(charac, value);
                    }
                }, nextSendTime - currentTime);
            }
        }
        // Keep at least UPDATE_INTERVAL_MS between sends, counting from the later of now and the last scheduled send
        nextSendTime = nextSendTime > currentTime ? nextSendTime + UPDATE_INTERVAL_MS : currentTime + UPDATE_INTERVAL_MS;
    }


    @Override
    public void onDataReceived(String macAddress, UUID service, UUID characteristic, byte[] bytes) {
        LOG.debug("onBlePacketReceived: " + CommunicationChannelType.uuidToType.get(characteristic) + " " + HexDump.bytesToString(bytes));

        handlePacket(characteristic, bytes);
    }

    @Override
    protected void handlePacket(UUID characteristic, byte[] value) {

        // Empty packets, unknown characteristics, types with no listeners and unparseable data are
        // all dropped before any callback.
        if (value == null || value.length == 0) {
            return;
        }

        // dispatch to the correct listeners based on the notification ID
        RealTimeDataType dataType = RealTimeUuidDefinition.REAL_TIME_UUID_TO_DATA_TYPE.get(characteristic);
        if (dataType == null) {
            return;
        }

        CopyOnWriteArraySet<RealTimeDataListener> listeners = listenersByType.get(dataType);
        if (listeners == null || listeners.size() == 0) {
            return; // No listeners.
        }

        // Parse the given data into the correct data type so the listeners can do something with it.
        RealTimeResult result = RealTimeParser.processRealTimeData(dataType, value);
        if (result == null) {
            return;
        }

        String deviceMac = getConnection().getDisplayName();
        if (deviceMac == null) {
            return;
        }

        // CopyOnWriteArraySet iterates over a snapshot, so a listener can unsubscribe from inside
        // onDataUpdate.
        for (RealTimeDataListener listener : listeners) {
            listener.onDataUpdate(deviceMac, dataType, result);
        }
    }

    /**
     * Disables notifications or schedules a future event to disable notifications.
     */
    private void throttleDisable(final UUID charac) {
        if (!isSupported(charac)) {
            return;
        }

        final long currentTime = System.currentTimeMillis();
        // Uses the same spacing as throttleEnable. Enables and disables share one nextSendTime, so
        // they are also spaced against each other.
        if (currentTime >= nextSendTime) {
            disableCharacteristic(charac);
        } else {
            if (timer != null) {
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        disableCharacteristic(charac);
                    }
                }, nextSendTime - currentTime);
            }
        }
        // Keep at least UPDATE_INTERVAL_MS between sends, counting from the later of now and the last scheduled send
        nextSendTime = nextSendTime > currentTime ? nextSendTime + UPDATE_INTERVAL_MS : currentTime + UPDATE_INTERVAL_MS;
    }

    @Override
    public void onServicesDiscovered(DeviceInterface device, UUID service, UUID[] characteristics) {
        String deviceAddress = device.getAddress();
        GarminDevice di = DeviceRegistry.getInstance().getDevice(deviceAddress);
        if (di == null) {
            LOG.trace("Creating a remote device proxy for " + deviceAddress);
            // With no registry entry for the address, a RemoteDeviceProxy is created and registered
            // first.
            di = new RemoteDeviceProxy(context, deviceAddress, 1);
            LOG.trace("Registering the remote device proxy for " + deviceAddress);
            DeviceRegistry.getInstance().registerDevice(deviceAddress, di);
        }
        // Only a RemoteDeviceProxy becomes the connection, but the characteristics are stored either
        // way.
        if (di instanceof RemoteDeviceProxy) {
            ((RemoteDeviceProxy) di).addEventListener(this);
            setConnection(di);
        }

        // Each discovery replaces the previous list.
        supportedCharacteristics = characteristics;
    }

    /**
     * Same test as isSupported, looked up by data type.
     */
    public boolean supportsType(RealTimeDataType type) {
        UUID charac = RealTimeUuidDefinition.REAL_TIME_DATA_TYPE_TO_UUID.get(type);
        if (charac == null || supportedCharacteristics == null || supportedCharacteristics.length == 0) {
            return false;
        }

        for (UUID supported : supportedCharacteristics) {
            if (supported.equals(charac)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Turn on the notification for a characteristic using an additional byte.
     *
     * @param charac The characteristic UUID to enable.
     * @param value  A byte to use with the enable; may be null.
     */
    private void enableCharacteristicWithRate(UUID charac, Byte value) {
        GarminDevice connection = getConnection();
        if (connection == null || connection.getDisplayName() == null) {
            LOG.error("Attempt to enable characteristic when proxy or macaddress is null");
            return;
        }
        enableNotificationsWithValue(getConnection().getDisplayName(), ServiceUuids.REAL_TIME_SERVICE, charac, value);
        LOG.debug("EnableCharacteristic:" + charac.toString());
    }

    /**
     * Turn off the notification for a characteristic.
     *
     * @param charac The characteristic UUID to disable.
     */
    private void disableCharacteristic(UUID charac) {
        GarminDevice connection = getConnection();
        if (connection == null || connection.getDisplayName() == null) {
            LOG.error("Attempt to disable characteristic when proxy or macaddress is null");
            return;
        }
        watchNotifications(getConnection().getDisplayName(), ServiceUuids.REAL_TIME_SERVICE, charac);
        LOG.debug("DisableCharacteristic:" + charac.toString());
    }

    /**
     * Returns the first RealTimeSubscriber found among the devices for the given handle.
     *
     * @return the subscriber, or null if none is found.
     */
    public static synchronized RealTimeSubscriber getForDevice(long deviceHandle) {

        // Returns the first match in registry order, or null if none.
        for (GarminDevice gd : DeviceRegistry.getInstance().getDevicesForHandle(deviceHandle)) {

            if (gd instanceof RemoteDeviceProxy) {
                RemoteDeviceProxy dd = (RemoteDeviceProxy) gd;
                RealTimeSubscriber subscriber = dd.getSettings();
                if (subscriber != null) {
                    return subscriber;
                }
            }

        }

        return null;
    }

}
