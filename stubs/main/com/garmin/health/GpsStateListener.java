package com.garmin.health;

// Stand-in for the watch SDK type GpsStateListener, which the tree lacks (watch transport, see README): members as its callers use them.
// The callback of one sent message: onAck, onResponse, onFailure and their other names, in GpsListener.
public interface GpsStateListener extends GpsSendListener {
}
