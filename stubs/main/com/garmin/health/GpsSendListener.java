package com.garmin.health;

// Stand-in for the watch SDK type GpsSendListener, which the tree lacks (watch transport, see README): members as its callers use them.
// The listener for incoming messages of one id: onMessage and its other names, in GpsListener.
public interface GpsSendListener extends GpsListener {
}
