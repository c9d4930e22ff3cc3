package com.garmin.health;

// Stand-in for the watch SDK type MonitoringMessageListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface MonitoringMessageListener {

    void onMessage(MonitoringMessage message);
}
