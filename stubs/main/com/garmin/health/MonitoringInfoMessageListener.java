package com.garmin.health;

// Stand-in for the watch SDK type MonitoringInfoMessageListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface MonitoringInfoMessageListener {

    void onMessage(MonitoringInfoMessage message);
}
