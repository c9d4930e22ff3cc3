package com.garmin.health.settings;

// Stand-in for the watch SDK type DeviceSettings, which the tree lacks (watch transport, see README): members as its callers use them.
public enum DeviceSettings {
    ALREADY_PAIRED, NEW_PAIR, SOFTWARE_UPDATE;
}
