package com.garmin.health;

// Stand-in for the watch SDK type DeviceInfoMessageListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface DeviceInfoMessageListener {

    void onMessage(DeviceInfoMessage message);
}
