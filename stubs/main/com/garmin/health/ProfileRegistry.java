package com.garmin.health;

// Stand-in for the watch SDK type ProfileRegistry, which the tree lacks (watch transport, see README): members as its callers use them.
public class ProfileRegistry {
    /** A copy of a request, so the one queued is not changed by its sender. */
    public static Object copy(Object o) {
        return o instanceof ConnectionRequest ? new ConnectionRequest((ConnectionRequest) o) : o;
    }
}
