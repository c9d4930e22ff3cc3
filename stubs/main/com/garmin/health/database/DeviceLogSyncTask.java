package com.garmin.health.database;

// Stand-in for the watch SDK type DeviceLogSyncTask, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceLogSyncTask implements Runnable {

    // Fetches what a watch has logged; the watch sends its whole log, whatever the window.
    private final com.garmin.health.Device device;
    private final long startTs;
    private final long endTs;

    public DeviceLogSyncTask(com.garmin.health.Device device, long startTs, long endTs) {
        this.device = device;
        this.startTs = startTs;
        this.endTs = endTs;
    }

    @Override
    public void run() {
        device.downloadLoggedData();
    }
}
