package com.garmin.health.realtime;

// Stand-in for the watch SDK type RealTimeDataManager, which the tree lacks (watch transport, see README): members as its callers use them.
public interface RealTimeDataManager {

    void addRealTimeDataListener(com.garmin.device.realtime.listeners.RealTimeDataListener listener, java.util.Set<com.garmin.device.realtime.RealTimeDataType> monitorDataTypes);

    void removeRealTimeDataListener(com.garmin.device.realtime.listeners.RealTimeDataListener listener, java.util.Set<com.garmin.device.realtime.RealTimeDataType> monitorDataTypes);

    void enableRealTimeData(String macAddress, java.util.Set<com.garmin.device.realtime.RealTimeDataType> realTimeDataTypes);

    void disableRealTimeData(String macAddress, java.util.Set<com.garmin.device.realtime.RealTimeDataType> realTimeDataTypes);
}
