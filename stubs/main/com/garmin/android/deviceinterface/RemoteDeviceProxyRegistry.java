package com.garmin.android.deviceinterface;

// Stand-in for the watch SDK type RemoteDeviceProxyRegistry, which the tree lacks (watch transport, see README): members as its callers use them.
// Another name for GdiRegistry, the registry of connected devices by address (getInstance() is GdiRegistry's).
public class RemoteDeviceProxyRegistry extends GdiRegistry {
}
