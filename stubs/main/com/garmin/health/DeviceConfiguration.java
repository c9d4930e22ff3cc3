package com.garmin.health;

// Stand-in for the watch SDK type DeviceConfiguration, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceConfiguration {
}
