package com.garmin.health;

// Stand-in for the watch SDK type RequestListener2, which the tree lacks (watch transport, see README): members as its callers use them.
public interface RequestListener2 {
    void dispatch(ConnectionRequest request);
}
