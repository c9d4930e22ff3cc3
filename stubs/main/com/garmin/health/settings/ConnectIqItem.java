package com.garmin.health.settings;

// Stand-in for the watch SDK type ConnectIqItem, which the tree lacks (watch transport, see README): members as its callers use them.
public class ConnectIqItem {
}
