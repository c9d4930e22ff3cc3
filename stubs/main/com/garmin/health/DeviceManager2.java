package com.garmin.health;

// Stand-in for the watch SDK type DeviceManager2, which the tree lacks (watch transport, see README): members as its callers use them.
// The pairing and real-time part of a device manager.
public interface DeviceManager2 {
    void addRealTimeDataListener(com.garmin.device.realtime.listeners.RealTimeDataListener listener,
            java.util.Set<com.garmin.device.realtime.RealTimeDataType> realTimeDataTypes);

    void removeRealTimeDataListener(com.garmin.device.realtime.listeners.RealTimeDataListener listener,
            java.util.Set<com.garmin.device.realtime.RealTimeDataType> realTimeDataTypes);

    void enableRealTimeData(String deviceId, java.util.Set<com.garmin.device.realtime.RealTimeDataType> realTimeDataTypes);

    void disableRealTimeData(String deviceId, java.util.Set<com.garmin.device.realtime.RealTimeDataType> realTimeDataTypes);

    com.garmin.health.realtime.RealTimeDataManager getRealTimeDataManager();

    java.util.List<ScannedDevice> getPairedDevices() throws SecurityException;

    java.util.concurrent.Future pairDevice(ScannedDevice device, PairingCallback userCallback);
}
