/*
 * Watches one BLE characteristic for 4-byte values and republishes them to java.util observers.
 * onServicesDiscovered records the connection and the characteristics the device offers; the first
 * addObserver subscribes to CHARACTERISTIC_544F, and removing the last observer unsubscribes and
 * drops the notifier. Subscribe and unsubscribe calls share a throttle that spaces them at least
 * 500 ms apart using a Timer, and each incoming packet is decoded as a little-endian int and
 * published with the connection's display name.
 */
package com.garmin.health;

import android.content.Context;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import com.garmin.android.deviceinterface.DeviceRegistry;
import com.garmin.android.deviceinterface.GarminDevice;
import org.slf4j.Logger;

public class RawLinkSubscriber extends BleNotificationBase
        implements DeviceInterfaces.ServiceFactory, DeviceInterfaces.DeviceCallback {

    private static final String TAG = "GDI#RawLinkSubscriber";
    private static final Logger log = AppLoggerFactory.getNamedLogger(TAG);
    private static final long MIN_INTERVAL_MS = 500;

    public static final int INVALID_ID = -1;

    private ValueNotifier notifier = null;
    private Timer timer = new Timer();
    /**
     * Earliest wall-clock time, in ms, at which the next enable or disable may run immediately;
     * shared by both directions.
     */
    private long nextAllowedTime = 0;
    /**
     * Characteristics reported at service discovery; until it is set, isCharacteristicRequested is
     * false and subscribe or unsubscribe does nothing.
     */
    private UUID[] characteristics;

    //region Constructors
    public RawLinkSubscriber(Context context) {
        super(context);
    }
    //endregion

    //region Subscriptions
    private void enableCharacteristic(final UUID charId) {
        if (this.getConnection() == null || this.getConnection().getDisplayName() == null) {
            log.error("Attempt to enable characteristic when proxy or macaddress is null");
            return;
        }

        enableNotifications(this.getConnection().getDisplayName(), ServiceUuids.CHARACTERISTIC_5000, charId);
        log.debug("EnableCharacteristic:" + charId.toString());
    }

    private void disableCharacteristic(final UUID charid) {
        if (this.getConnection() == null || this.getConnection().getDisplayName() == null) {
            log.error("Attempt to disable characteristic when proxy or macaddress is null");
            return;
        }

        watchNotifications(this.getConnection().getDisplayName(), ServiceUuids.CHARACTERISTIC_5000, charid);
        log.debug("DisableCharacteristic:" + charid.toString());
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    private void subscribeRaw() {
        enableThrottled(ServiceUuids.CHARACTERISTIC_544F);
    }

    private void unsubscribeRaw() {
        disableThrottled(ServiceUuids.CHARACTERISTIC_544F);
    }

    private boolean isCharacteristicRequested(UUID characteristic) {
        if (this.characteristics == null || this.characteristics.length == 0) {
            return false;
        }

        for (UUID entry : this.characteristics) {
            if (entry.equals(characteristic)) {
                return true;
            }
        }

        return false;
    }

    private void enableThrottled(final UUID charid) {
        // An observer added before service discovery therefore triggers no subscription, and
        // adding more observers later does not subscribe either.
        if (!isCharacteristicRequested(charid)) return;

        // Throttle the calls
        long currentMs = System.currentTimeMillis();

        // Runs at once when the window is open, otherwise schedules the call for when it opens;
        // after onDeviceLost the timer is null and a call inside the window is dropped.
        if (currentMs >= this.nextAllowedTime) {
            enableCharacteristic(charid);
        } else if (this.timer != null) {
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    enableCharacteristic(charid);
                }
            };

            // Each call pushes the window 500 ms further: at t=1000 with nextAllowedTime 0 the
            // call runs and the window moves to 1500; a call at t=1200 is scheduled 300 ms later
            // and moves it to 2000.
            this.timer.schedule(task, this.nextAllowedTime - currentMs);
        }

        // Assign the next allowed time accordingly...
        this.nextAllowedTime = (this.nextAllowedTime > currentMs)
                ? this.nextAllowedTime + MIN_INTERVAL_MS
                : currentMs + MIN_INTERVAL_MS;
    }

    /**
     * Mirrors enableThrottled and shares nextAllowedTime with it, so an enable followed quickly by
     * a disable still run 500 ms apart in that order.
     */
    private void disableThrottled(final UUID charid) {
        if (!isCharacteristicRequested(charid)) return;

        // Throttle the calls
        long currentMs = System.currentTimeMillis();

        if (currentMs >= this.nextAllowedTime) {
            disableCharacteristic(charid);
        } else if (this.timer != null) {
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    disableCharacteristic(charid);
                }
            };

            this.timer.schedule(task, this.nextAllowedTime - currentMs);
        }

        // Assign the next allowed time accordingly...
        this.nextAllowedTime = (this.nextAllowedTime > currentMs)
                ? this.nextAllowedTime + MIN_INTERVAL_MS
                : currentMs + MIN_INTERVAL_MS;
    }
    // endregion

    //region Binding
    public synchronized void addObserver(Observer obs) {
        if (this.notifier == null) {
            this.notifier = new ValueNotifier();
        }

        this.notifier.addObserver(obs);

        // Only the first observer subscribes; later ones reuse the running subscription.
        if (this.notifier.countObservers() == 1) {
            this.subscribeRaw();
        }
    }

    public synchronized void removeObserver(Observer obs) {
        if (this.notifier == null) {
            return;
        }

        this.notifier.deleteObserver(obs);

        // Dropping the notifier lets the next addObserver create a fresh one and subscribe again.
        if (this.notifier.countObservers() == 0) {
            this.unsubscribeRaw();
            this.notifier = null;
        }
    }
    //endregion

    //region Data / Value Observer
    public static class ValueNotifier extends Observable {
        /**
         * These are what the getters return before the first publish.
         */
        private int value = INVALID_ID;
        private String sourceId = "-1";

        /**
         * Stores the value and source before notifying, so each observer reads them from the
         * Observable it receives through getValue and getSourceId.
         */
        public void publish(int value, String sourceId) {
            this.value = value;
            this.sourceId = sourceId;
            this.setChanged();
            this.notifyObservers();
            this.clearChanged();
        }

        public String getSourceId() {
            return this.sourceId;
        }

        public int getValue() {
            return this.value;
        }
    }
    //endregion

    //region Event Handlers
    @Override
    protected void handlePacket(UUID characteristicId, byte[] value) {
        // Packets from any other characteristic are ignored.
        if (characteristicId.equals(ServiceUuids.CHARACTERISTIC_544F)) {
            this.dispatchData(value);
        }
    }

    @Override
    public void onDeviceLost(final String proxyAddress) {
        super.onDeviceLost(proxyAddress);

        // Kill any timers as needed
        if (this.timer != null) {
            // Timer.cancel ends the timer thread and discards scheduled tasks, so pending enables
            // or disables are lost; the null then makes later throttled calls inside the window
            // skip scheduling.
            this.timer.cancel();
            this.timer = null;
        }
    }

    private void dispatchData(byte[] value) {
        // Values are dropped while nobody observes and when the payload is not exactly four bytes.
        if (this.notifier == null || this.notifier.countObservers() == 0) {
            return;
        }

        if (value.length != 4) {
            return;
        }

        // Convert this to an int32
        ByteBuffer buff = ByteBuffer.wrap(value);
        // Little-endian order means bytes 01 00 00 00 publish 1; getInt(0) reads from index 0
        // regardless of the buffer position.
        buff.order(ByteOrder.LITTLE_ENDIAN);

        // Dispatch the event to our observers...
        this.notifier.publish(buff.getInt(0), this.getConnection().getDisplayName());
    }
    //endregion

    //region Interface Implementations
    @Override
    public DeviceInterfaces.DeviceCallback createCallbacks(final Context context) {
        // Each call builds a separate subscriber with its own timer, notifier and connection.
        return new RawLinkSubscriber(context);
    }

    @Override
    public void onServicesDiscovered(com.garmin.android.deviceinterface.DeviceInterface iDevice, UUID serviceUUID,
                                     UUID[] characteristics) {
        // Registers a RemoteDeviceProxy for this address, listens to its events and makes it the
        // connection that the enable, disable and dispatch code use.
        String macAddress = iDevice.getMacAddress();

        RemoteDeviceProxy remoteDevice = new RemoteDeviceProxy(context, macAddress, 1);
        log.trace("Registering the remote device proxy for " + macAddress);
        DeviceRegistry.getInstance().register(macAddress, remoteDevice);
        remoteDevice.addEventListener(this);

        this.setConnection(remoteDevice);
        // Replaces any earlier list, so only characteristics from the latest discovery pass the
        // requested check.
        this.characteristics = characteristics;
    }
    //endregion
}
