package com.garmin.health;

// Stand-in for the watch SDK type ConnectionListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface ConnectionListener extends GpsStateListener {
    default void onComplete(BaseMessage message) { }
    default void onError(int error) { }
    default void onError(BaseMessage request) { }
}
