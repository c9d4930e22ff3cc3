package com.garmin.device.multilink.reliable;

// Stand-in for the watch SDK type MLRConnectionHelper, which the tree lacks (watch transport, see README): members as its callers use them.
public class MLRConnectionHelper {
}
