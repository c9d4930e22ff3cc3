package com.garmin.health.firmware;

// Stand-in for the watch SDK type DownloadLocation, which the tree lacks (watch transport, see README): members as its callers use them.
public class DownloadLocation {
}
