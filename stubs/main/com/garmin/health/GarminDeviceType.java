package com.garmin.health;

// Stand-in for the watch SDK type GarminDeviceType, which the tree lacks (watch transport, see README): members as its callers use them.
public enum GarminDeviceType {
    INDEX_SMART_SCALE, INDEX_SMART_SCALE_2, VIVOFIT, VIVOFIT2, VIVOFIT3, VIVOFIT4;
}
