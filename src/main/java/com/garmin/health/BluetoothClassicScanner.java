/*
 * Finds nearby Bluetooth Classic devices in repeated timed discovery passes and reports new ones
 * to a callback. startScanning resets state, registers a broadcast receiver, starts the first pass
 * and reports bonded classic devices at once. stopTask, posted on the main looper, ends each pass
 * by cancelling discovery. The DISCOVERY_FINISHED broadcast that follows, with scanCancelled set,
 * starts the next pass with a guard time one second longer, until MAX_PASSES passes have run and
 * stopScanning reports STATUS_STOPPED. A finish without the flag means the system ended discovery
 * early, so discovery restarts inside the same pass. Devices are kept apart by address in
 * foundDevices.
 */
package com.garmin.health;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;

/**
 * Helper class used for scanning nearby Bluetooth devices. Only for bluetooth classic BT!!!
 */
public final class BluetoothClassicScanner {
    private static final String TAG = "BluetoothClassicScanner";
    /** Guard time used when a negative delay is requested. */
    private static final int DEFAULT_SCAN_TIME_MS = 5555;
    /** Guard time of the first discovery pass. */
    private static final int INITIAL_SCAN_TIME_MS = 3055;
    /**
     * Pass guard times come out as 3055, 4055, 5055, 6055 and 7055 ms, and the receiver calls
     * stopScanning after the fifth pass finishes.
     */
    private static final int MAX_PASSES = 5;
    private static final Logger LOG = AppLoggerFactory.getNamedLogger(TAG);

    /**
     * Keyed by device address, so a repeated ACTION_FOUND for the same address is logged as a
     * duplicate and not reported again. It is cleared at each startScanning.
     */
    private final Map<String, BluetoothDevice> foundDevices = new ConcurrentHashMap<>();
    /**
     * Only cancelDiscovery sets this to true, and each startDiscovery sets it back to false. The
     * receiver reads it to tell a pass ended by stopTask (true) from one the system ended early
     * (false).
     */
    private final AtomicBoolean scanCancelled = new AtomicBoolean();

    /**
     * Bound to the main looper, so stopTask runs on the main thread whatever thread started the
     * scan.
     */
    private final Handler handler;
    private final ClassicScanCallback callback;
    /**
     * Fetched again at every startScanning and may be null. startDiscovery and cancelDiscovery
     * check it before use.
     */
    private BluetoothAdapter adapter;

    /**
     * Makes register and unregister idempotent, because Android throws IllegalArgumentException
     * when an unregistered receiver is unregistered.
     */
    private boolean receiverRegistered = false;
    private int passCount;

    /**
     * Constructs a new instance of scanner
     *
     * @param scanCallback the scanner callback
     */
    public BluetoothClassicScanner(final ClassicScanCallback scanCallback) {
        // Fails early, because every status and every found device goes through this callback.
        if (scanCallback == null) {
            throw new IllegalArgumentException("scanCallback is NULL");
        }
        handler = new Handler(Looper.getMainLooper());
        callback = scanCallback;
    }

    /**
     * Unregisters BroadcastReceiver that handles Bluetooth findings
     * @param context the current context
     */
    private void unregister(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context is NULL");
        }
        if (receiverRegistered) {
            context.unregisterReceiver(receiver);
            receiverRegistered = false;
        }
    }

    /**
     * Starts the scan
     *
     * @param context the current context
     */
    public void startScanning(Context context) {
        LOG.debug("***** START DEVICE SCANNING *****");
        ClassicScanCallback cb = this.callback;
        if (cb != null) {
            cb.onScanStatusChanged(ScanStatus.STATUS_STARTED);
        }

        // This reset must come before register and startDiscovery, so a restarted scan counts
        // passes from zero and reports earlier devices again.
        adapter = BluetoothAdapters.getAdapter(context);
        passCount = 0;
        foundDevices.clear();

        // The receiver is registered before discovery begins so that no DISCOVERY_STARTED or
        // ACTION_FOUND broadcast is missed.
        register(context);
        // When the adapter is null or disabled, startDiscovery reports STATUS_NO_ADAPTER or
        // STATUS_ADAPTER_DISABLED and returns without starting anything.
        startDiscovery(INITIAL_SCAN_TIME_MS);
        // In those cases the receiver just registered is removed again and no bonded devices are
        // listed. STATUS_STOPPED is not sent.
        if (adapter == null || !adapter.isEnabled()) {
            unregister(context);
            return;
        }

        for (BluetoothDevice device : adapter.getBondedDevices()) {
            LOG.debug("Bonded device:" + device);

            // Dual-mode and LE-only bonded devices are skipped here, though a dual-mode device can
            // still arrive through ACTION_FOUND.
            if (device.getType() != BluetoothDevice.DEVICE_TYPE_CLASSIC) {
                continue;
            }

            // Storing bonded devices makes a later ACTION_FOUND for the same address count as a
            // duplicate.
            foundDevices.put(device.getAddress(), device);
            ClassicScanCallback callback = this.callback;
            if (callback != null) {
                callback.onDeviceFound(device);
            }
        }
    }

    /**
     * Stops scan
     *
     * @param context the current context
     */
    public void stopScanning(Context context) {
        LOG.debug("Stopping device discovery");
        // Unregistering before the cancel means the DISCOVERY_FINISHED broadcast the cancel causes
        // is never received, so no further pass is started.
        unregister(context);
        cancelDiscovery();
        ClassicScanCallback cb = this.callback;
        if (cb != null) {
            cb.onScanStatusChanged(ScanStatus.STATUS_STOPPED);
        }
        LOG.debug("***** FINISH DEVICE SCANNING *****");
    }

    /**
     * Starts device discovery with a guard time.
     */
    private void startDiscovery(long delay) {
        ClassicScanCallback cb;
        if (adapter == null) {
            LOG.error("Bluetooth adapter is NULL");
            cb = callback;
            if (cb != null) {
                cb.onScanStatusChanged(ScanStatus.STATUS_NO_ADAPTER);
            }
            return;
        }
        if (!adapter.isEnabled()) {
            LOG.error("Bluetooth adapter is disabled");
            cb = this.callback;
            if (cb != null) {
                cb.onScanStatusChanged(ScanStatus.STATUS_ADAPTER_DISABLED);
            }
            return;
        }
        // A negative delay becomes DEFAULT_SCAN_TIME_MS. A delay of zero is kept and posts
        // stopTask to run at once.
        if (delay < 0) {
            delay = DEFAULT_SCAN_TIME_MS;
        }
        LOG.debug("Device scanning starts at " + System.currentTimeMillis());
        // The flag is cleared first, so the next DISCOVERY_FINISHED counts as premature unless
        // stopTask cancels discovery before the system ends it.
        scanCancelled.set(false);
        adapter.startDiscovery();
        // The pass lasts until this timer fires, not until the system finishes discovery on its
        // own.
        handler.postDelayed(stopTask, delay);
    }

    /**
     * Cancels device discovery
     */
    private void cancelDiscovery() {
        // The flag is raised only when discovery is actually running. Otherwise no FINISHED
        // broadcast follows and no new pass starts.
        if (adapter != null && adapter.isDiscovering()) {
            LOG.debug("Cancelling device scanning");
            scanCancelled.set(true);
            adapter.cancelDiscovery();
        }
        // Removing the pending timer keeps a stopped scan from getting a late cancel. When
        // stopTask itself is running, this has nothing left to remove.
        handler.removeCallbacks(stopTask);
    }

    /**
     * Registers BroadcastReceiver that handles Bluetooth findings
     * @param context to register
     */
    private void register(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context is NULL");
        }
        if (!receiverRegistered) {
            receiverRegistered = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
            filter.addAction(BluetoothDevice.ACTION_FOUND);
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * Runnable that stops device discovery
     */
    private final Runnable stopTask = new Runnable() {
        @Override
        public void run() {
            // Once discovery is cancelled, the receiver sees DISCOVERY_FINISHED with scanCancelled
            // true and moves on to the next pass or stops.
            cancelDiscovery();
        }
    };

    /**
     * Interface for ScanCallback status
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ScanStatus {

        /**
         * Scanning has started.
         */
        int STATUS_STARTED = 1;

        /**
         * Scanning has stopped.
         */
        int STATUS_STOPPED = 4;

        /**
         * Bluetooth adapter is NULL.
         */
        int STATUS_NO_ADAPTER = 5;

        /**
         * Bluetooth adapter is disabled. Will exit from scanner.
         */
        int STATUS_ADAPTER_DISABLED = 6;
    }

    /**
     * BroadcastReceiver that handles Bluetooth findings
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            final String action = intent.getAction();
            if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action))
            {
                LOG.debug("ACTION_DISCOVERY_STARTED");
            }
            else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action))
            {
                LOG.debug("ACTION_DISCOVERY_FINISHED");
                // True means stopTask ended this pass on schedule, so it counts toward MAX_PASSES.
                if (scanCancelled.get())
                {
                    LOG.debug("Notifying listeners... pass=" + passCount);
                    LOG.debug("foundDevices=" + foundDevices.values());
                    passCount++;

                    if (passCount < MAX_PASSES)
                    {
                        // For example, after the first pass passCount is 1 and the guard is 3055 +
                        // 1000 = 4055 ms.
                        int guardTime = INITIAL_SCAN_TIME_MS + passCount * 1000;
                        startDiscovery(guardTime);
                    }
                    else
                    {
                        // Five passes done, stop the scanner.
                        stopScanning(context);
                    }
                }
                else
                {
                    // Restarting here does not post a new stopTask, so the pass still ends at the
                    // deadline posted when it began and passCount is not increased.
                    LOG.warn("Premature stop!");

                    // Discovery ended before the guard timer, try restarting
                    if (adapter != null && adapter.isEnabled())
                    {
                        LOG.debug("Restarting device discovery");
                        adapter.startDiscovery();
                    }
                }
            }
            else if (BluetoothDevice.ACTION_FOUND.equals(action))
            {
                final BluetoothDevice device = (BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null)
                {
                    // Only classic or dual-mode devices that have both an address and a name are
                    // kept. Any others are logged at trace level only.
                    if ((device.getType() == BluetoothDevice.DEVICE_TYPE_CLASSIC || device.getType() == BluetoothDevice.DEVICE_TYPE_DUAL) && !TextUtils.isEmpty(device.getAddress()) && !TextUtils.isEmpty(device.getName()))
                    {
                        if (foundDevices.containsKey(device.getAddress()))
                        {
                            LOG.debug("ACTION_FOUND " + device + " (DUPLICATE)");
                        }
                        else
                        {
                            foundDevices.put(device.getAddress(), device);
                            LOG.debug("ACTION_FOUND " + device + " (ADDED)");

                            final ClassicScanCallback listener = callback;
                            if (listener != null)
                            {
                                listener.onDeviceFound(device);
                            }
                        }
                    }
                    else
                    {
                        LOG.trace("ACTION_FOUND " + device);
                    }
                }
            }
        }
    };
}
