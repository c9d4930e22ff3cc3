package com.garmin.health;

// Stand-in for the watch SDK's auth details of a device type (GarminDeviceType.authDetails), which the tree lacks: members as its callers use them.
public class DeviceAuthDetails {
    /** 2: the app sends the sync-ready milestone itself and the bond is removed after setup. */
    public int setupType;

    /** The activity that finishes the device's setup. */
    public Class<?> activityClass;
}
