/*
 * Base class for a GATT service client that turns on notifications for one characteristic, with
 * retries and a deadline, and passes each received packet to the subclass through handlePacket.
 * sendEvent must supply the session first, because scheduleNotificationEnable does nothing until
 * gattClient is set. One Timer carries two tasks: a retry task that calls setEnabled every 5 s for
 * up to 3 attempts, and a 15 s watchdog that fails the DeviceHandshake. A successful state change
 * stops both tasks, or, when an enable byte is pending, the byte is written first and the timer
 * stops once that write succeeds. onDeviceLost stops the timer and the sender.
 */
package com.garmin.health;

import android.content.Context;

import com.garmin.android.deviceinterface.DeviceHandshake;
import com.garmin.android.deviceinterface.GarminDevice;

import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.slf4j.Logger;

/**
 * getLogTag is called from this class's constructor, before subclass fields are set, so it must
 * not depend on them.
 */
public abstract class BleNotificationBase implements GattService.ServiceFactory, GattService.DeviceCallback {
    private static final int MAX_ATTEMPTS = 3;
    private static final int RETRY_INTERVAL_MS = 5000;
    private static final int TIMEOUT_MS = 15000;
    private final Logger logger;
    /**
     * volatile because the timer thread reads it in the retry task while callbacks replace it.
     */
    private volatile GattService.DeviceSession gattClient = null;

    private GarminDevice connection = null;
    private Timer notificationTimer = null;
    /**
     * Stays -1 until a schedule starts. It counts retry runs, which the timer thread reads and
     * increments.
     */
    private int attemptCount = -1;
    /**
     * When this is non-null, the timer is stopped only after this byte has been written
     * successfully, not when the state change alone succeeds.
     */
    private Byte pendingEnableValue = null;
    /**
     * An empty array serves only as the monitor guarding connection and the timer fields.
     */
    private final byte[] lock = {};
    protected Context context;
    protected OutboundSender packetHandler;

    protected abstract void handlePacket(UUID uuid, byte[] bytes);

    protected abstract String getLogTag();

    public BleNotificationBase(Context context) {
        this.context = context;
        logger = AppLoggerFactory.getNamedLogger(getLogTag());
    }

    /**
     * Cancel and purge errors are swallowed, and the field is always cleared, so a later schedule
     * starts from a clean state. The watchdog also calls this from the timer's own thread.
     */
    private void stopNotificationTimer() {
        synchronized (lock) {
            try {
                if (notificationTimer != null) {
                    notificationTimer.cancel();
                    notificationTimer.purge();
                    logger.debug("BleNotificationTimer stopped");
                }
            } catch (Exception ignored) {

            } finally {
                notificationTimer = null;
            }
        }
    }

    public void setConnection(GarminDevice connection) {
        synchronized (lock) {
            this.connection = connection;
        }
    }

    public GarminDevice getConnection() {
        synchronized (lock) {
            return connection;
        }
    }

    /**
     * Stopping the timer here keeps the watchdog from failing a handshake for a device that is
     * already gone.
     */
    @Override
    public void onDeviceLost(String macAddress) {
        stopNotificationTimer();
        if (packetHandler != null) {
            packetHandler.stop();
            packetHandler = null;
        }
    }

    /**
     * Each non-null session gets a fresh OutboundSender and the old one is stopped. A null session
     * clears gattClient but leaves the current sender in place.
     */
    @Override
    public void sendEvent(UUID eventId, GattService.DeviceSession eventSource, Object eventData) {
        gattClient = eventSource;
        if (eventSource != null) {
            if (packetHandler != null) {
                packetHandler.stop();
            }
            packetHandler = new OutboundSender(eventSource);
        }
    }

    protected void enableNotifications(String macAddress, UUID serviceId, UUID characteristicId) {
        this.scheduleNotificationEnable(macAddress, serviceId, characteristicId, true, null);
    }

    @Override
    public void onStateChanged(String macAddress, UUID serviceId, UUID charId, boolean success) {
        logger.debug("onBleCharacteristicNotificationSet: " + macAddress +
                "|" +
                serviceId +
                "|" +
                charId + "|success=" + success);
        if (success) {
            if (pendingEnableValue != null) {
                // Once notifications are set, the pending byte is written to the same
                // characteristic. onEnabledChanged then clears it and stops the timer when that
                // write succeeds.
                gattClient.writeBytes(serviceId, charId, new byte[] { pendingEnableValue });
            } else {
                stopNotificationTimer(); // notification enabled, stop timer
            }
        }
    }

    protected void enableNotificationsWithValue(String macAddress, UUID serviceId,
                                                UUID characteristicId,
                                                Byte enableNotificationValue) {
        this.scheduleNotificationEnable(macAddress, serviceId, characteristicId, true,
                enableNotificationValue);
    }

    protected void watchNotifications(String macAddress, UUID serviceId, UUID characteristicId) {
        this.scheduleNotificationEnable(macAddress, serviceId, characteristicId, false, null);
    }

    @Override
    public void onEnabledChanged(String macAddress, UUID serviceId, UUID charId, boolean success) {
        // Clears the pending value and stops the timer once its write succeeds.
        if (pendingEnableValue != null && success) {
            pendingEnableValue = null;
            stopNotificationTimer();
        }
        logger.debug("onBleCharacteristicWritten: " + macAddress +
                ", was success: " +
                success);
        // The field is read once into a local because onDeviceLost may set it to null at the same
        // time.
        OutboundSender handler = packetHandler;
        if (handler != null) {
            handler.onWriteComplete(success);
        }
    }

    @Override
    public void onDataReceived(String macAddress, UUID serviceId, UUID charId, byte[] data) {
        // Only the characteristic UUID is passed on, so subclasses tell packets apart by
        // characteristic alone.
        logger.debug("onBlePacketReceived: " + HexDump.bytesToString(data));
        this.handlePacket(charId, data);
    }

    @Override
    public void onDataWritten(String macAddress, UUID serviceId, UUID charId, byte[] data,
                              boolean success) {
    }

    /**
     * Schedules a reoccurring task that passes enableNotification to the characteristic, and a
     * watchdog that reports a failure if this has not finished in time.
     *
     * @param macAddress address of the device
     * @param serviceId UUID of the service
     * @param characteristicId UUID of the characteristic to be read
     */
    protected void scheduleNotificationEnable(String macAddress, UUID serviceId,
                                              final UUID characteristicId,
                                              final boolean enableNotification,
                                              Byte enableNotificationValue) {
        // With no session or a null UUID nothing is scheduled and no error is raised, and any
        // earlier timer keeps running.
        if (serviceId != null && characteristicId != null && gattClient != null) {

            synchronized (this.lock) {
                // end any existing timer
                stopNotificationTimer();

                attemptCount = 0;
                pendingEnableValue = enableNotificationValue;
                notificationTimer = new Timer("GDI_BleMBNotificationTimer_" + macAddress);

                logger.debug("Scheduling MBNotificationEnabling task");
                // The runs fall at 0, 5000 and 10000 ms, which are the three attempts. The run at
                // 15000 ms only cancels this task, while the watchdog at the same moment fails the
                // handshake unless the timer was already stopped.
                notificationTimer.scheduleAtFixedRate(new TimerTask() {

                    @Override
                    public void run() {
                        if (attemptCount < MAX_ATTEMPTS) {
                            // Retry up to MAX_ATTEMPTS times
                            attemptCount++;
                            logger.debug("enableReadCharacteristicNotificaiton.run:" +
                                    " Go ahead Mr. Remote Device, you can talk now... attempt#" +
                                    attemptCount);
                            GattService.DeviceSession session = gattClient;
                            if (session != null) {
                                session.setEnabled(serviceId, characteristicId, enableNotification);
                            }
                        } else {
                            logger.warn("enableReadCharacteristicNotificaiton.run: Read characteristic " +
                                    characteristicId +
                                    " does not seem to be willing to talk.");
                            // This cancels only the retry task, so the watchdog stays scheduled on
                            // the same timer.
                            cancel();
                        }
                    }
                }, 0, RETRY_INTERVAL_MS);

                // Report a failure if enabling has not finished after TIMEOUT_MS
                logger.debug("Scheduling NotificationWatching task");
                notificationTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        logger.warn("Time's up!!! BLE notification enabling took too long!");
                        stopNotificationTimer();
                        String errorMsg = "REMOTE_DEVICE_NOT_TALKING (Service UUID=" +
                                serviceId +
                                ", Characteristic UUID=" +
                                characteristicId +
                                ")";
                        // The handshake for this address is failed with a message naming the
                        // service and characteristic.
                        DeviceHandshake.fail(macAddress, errorMsg);
                    }
                }, TIMEOUT_MS);
            }
        }
    }
}
