package com.garmin.android.deviceinterface;

// Stand-in for the watch SDK type RemoteDeviceProxyRegistry, which the tree lacks (watch transport, see README): members as its callers use them.
public class RemoteDeviceProxyRegistry {
}
