/*
 * Polls the phone's battery on a ten-minute timer and answers battery status messages with id 5023
 * that arrive from the device. startMonitoring registers the power receiver and the 5023 listener,
 * but polling starts only through resumeTimer, and only if the phone is not charging at that
 * moment. Each tick reads the level from the sticky battery-changed broadcast and enqueues a
 * BatteryStatusMessage on the dispatcher when a threshold is first reached. When a tick finds the
 * phone charging, the timer stops itself. stopMonitoring cancels the timer and unregisters the
 * receiver.
 */
package com.garmin.health;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.Observable;
import java.util.Timer;
import java.util.TimerTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Monitors the phone's battery level while it is not charging and sends a battery
 * status message to the device once each time the level drops to 15%, 10% and 5%.
 *
 * Battery status messages received from the device are answered and passed on to
 * the observers.
 */

public class BatteryStatusManager extends Observable implements Component {

    public static final String TAG = BatteryStatusManager.class.getName();
    private final Logger logger;
    private final MessageDispatcher dataHub;
    private final Context context;

    /**
     * Timer and task are replaced together by startTimer and cleared together by stopTimer; null
     * means no polling is active.
     */
    private Timer timer;

    private BatteryLevelChecker tickTask;
    private final BroadcastReceiver powerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
        }
    };

    public BatteryStatusManager(MessageDispatcher dataHub, Context context) {
        this.dataHub = dataHub;

        // The receiver is registered and unregistered on this application context, so both calls
        // must use the same object.
        this.context = context.getApplicationContext();
        this.logger = LoggerFactory.getLogger(LogTagFactory.create("BatteryStatusStateManager", this, this.dataHub.getName()));
    }

    /**
     * Each step checks for null, so a call with no timer running only logs; purge drops cancelled
     * tasks from the timer's queue.
     */
    private void stopTimer() {
        if (tickTask != null) {
            tickTask.cancel();
            tickTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        this.logger.trace("Timer Stopped");
    }

    private boolean isCharging() {
        boolean isCharging = false;
        int status;
        try {
            IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            // With a null receiver nothing is registered; the call returns the last sticky battery
            // intent or null, and null maps the status to -1, which counts as not charging.
            Intent batteryStatus = context.registerReceiver(null, ifilter);

            status = batteryStatus != null ? batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1) : -1;
        } catch (Exception e) {
            logger.warn("Failed to get battery status.");
            return false;
        }
        // A full battery counts as charging, so a phone left at 100% on the charger does not start
        // polling.
        isCharging = (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL) ? true : false;
        return isCharging;
    }

    private void startTimer() {
        // Stopping first keeps repeated calls from leaving two timers running; if the phone is
        // charging, the method ends with no timer at all.
        stopTimer();
        if (!isCharging()) {
            timer = new Timer();
            tickTask = new BatteryLevelChecker();
            int delay = 0;
            int tenMinutes = 600000;
            // Delay 0 runs the first check at once, then every 600000 ms (ten minutes); at a fixed
            // rate, runs that start late are caught up in a burst.
            timer.scheduleAtFixedRate(tickTask, delay, tenMinutes);
            this.logger.trace("Timer Started");
        }
    }

    private class BatteryLevelChecker extends TimerTask {
        /**
         * These flags live in the task, so each new task from startTimer starts with all three
         * cleared.
         */
        private boolean lowNotified = false;
        private boolean warningNotified = false;
        private boolean criticalNotified = false;

        @Override
        public void run() {
            boolean shouldNotify = false;
            logger.debug("Timer tick run()");
            if (isCharging()) {
                lowNotified = false;
                warningNotified = false;
                criticalNotified = false;
                // This cancels the running task itself; polling resumes only through another
                // resumeTimer call.
                stopTimer();
            } else {
                int batteryPercent = getBatteryPercent(context);
                // Each threshold is reported only once until the phone is charging again.
                if (batteryPercent != -1) {
                    // Bands are checked lowest first, so each reading sets one flag. For example,
                    // 12% sets warningNotified, and a later 8% still notifies because it is
                    // tracked by lowNotified; a reading of 40% matches no band.
                    if (batteryPercent <= 5) {
                        shouldNotify = !criticalNotified;
                        criticalNotified = true;
                    } else if (batteryPercent <= 10) {
                        shouldNotify = !lowNotified;
                        lowNotified = true;
                    } else if (batteryPercent <= 15) {
                        shouldNotify = !warningNotified;
                        warningNotified = true;
                    }

                    if (shouldNotify) {
                        BatteryStatusMessage batteryNotification = new BatteryStatusMessage(batteryPercent);
                        dataHub.enqueue(batteryNotification, null);
                    }
                }
            }
        }
    }

    @Override
    public void stopMonitoring() {
        stopTimer();
        // Unregistering a receiver that was never registered throws, so a stop without a prior
        // start is only traced.
        try {
            context.unregisterReceiver(powerReceiver);
        } catch (Exception e) {
            logger.trace("Unregister receiver failed: " + e.getMessage());
        }
    }

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * The only public way to start polling; startMonitoring does not call it.
     */
    public void resumeTimer() {
        startTimer();
    }

    @Override
    public void startMonitoring() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        context.registerReceiver(powerReceiver, filter);

        // Each incoming 5023 is first acknowledged with a bare 5023 reply with request id 0, then
        // its payload is wrapped and passed to observers; without setChanged, notifyObservers
        // would do nothing.
        dataHub.registerListener(5023, new ResponseListener() {
            @Override
            public void onResponse(BaseMessage2 response) {
                //always respond
                BaseMessage res = new BaseMessage();
                res.setMessageId(5023);
                res.setRequestId(0);
                dataHub.sendResponse(res);

                BatteryStatusMessage time = new BatteryStatusMessage(response);
                setChanged();
                notifyObservers(time);
            }
        });
    }

    private static int getBatteryPercent(Context context) {
        Intent batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // A missing level or scale gives -1, which run treats as no reading; otherwise integer
        // division applies, e.g. level 37 of scale 50 gives 3700 / 50 = 74.
        if ((level == -1) || (scale == -1)) return -1;
        return level * 100 / scale;
    }
}
