package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the watch SDK type ProfileRegistry, which the tree lacks (watch transport, see README): members as its callers use them.
public class ProfileRegistry {
    private static final Map<Integer, FilterRequest> PROFILES = new HashMap<>();

    /** Called by each message definition built with a name and number. */
    static synchronized void register(FilterRequest profile) {
        PROFILES.put(profile.getNum(), profile);
    }

    /** The definition registered under this message number, or null. */
    public static synchronized FilterRequest getProfile(int num) {
        return PROFILES.get(num);
    }

    /** A copy of a request, so the one queued is not changed by its sender. */
    public static Object copy(Object o) {
        return o instanceof ConnectionRequest ? new ConnectionRequest((ConnectionRequest) o) : o;
    }
}
