package com.garmin.health;

// Stand-in for the watch SDK type DeviceImages, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceImages {
    public static int getImage(DeviceModel model) {
        return DeviceModel.getDeviceImage(model);
    }
}
