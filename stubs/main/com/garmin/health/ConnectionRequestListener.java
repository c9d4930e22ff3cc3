package com.garmin.health;

// Stand-in for the watch SDK type ConnectionRequestListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface ConnectionRequestListener {
    void dispatch(ConnectionRequest request);
}
