package com.garmin.android.deviceinterface;

// Stand-in for the watch SDK type DeviceBlacklist, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceBlacklist {
    private final java.util.Set<String> addresses = java.util.Collections.synchronizedSet(new java.util.HashSet<>());

    public DeviceBlacklist(android.content.Context context) {
    }

    public void add(String macAddress) {
        addresses.add(macAddress);
    }

    public void remove(String macAddress) {
        addresses.remove(macAddress);
    }

    public boolean isBlacklisted(String macAddress) {
        return addresses.contains(macAddress);
    }
}
