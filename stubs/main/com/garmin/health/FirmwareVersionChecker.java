package com.garmin.health;

// Stand-in for the watch SDK type FirmwareVersionChecker, which the tree lacks (watch transport, see README): members as its callers use them.
// The firmware version a device XML holds is read by the watch SDK, which this host has not: no cached XML counts as older.
public class FirmwareVersionChecker {
    public static boolean isFirmwareNewer(int softwareVersion, byte[] cachedDeviceXml, long unitId) {
        return false;
    }
}
