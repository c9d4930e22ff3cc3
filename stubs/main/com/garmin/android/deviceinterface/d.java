package com.garmin.android.deviceinterface;

import java.util.Collections;
import java.util.List;

// Stand-in for the watch SDK type d, which the tree lacks (watch transport, see README): members as its callers use them.
// The registry of devices under its ProGuard name. Plain: it holds no device.
public class d {
    private static final d INSTANCE = new d();

    public static d b() {
        return INSTANCE;
    }

    /** The device at the address; none held. */
    public l a(String macAddress) {
        return null;
    }

    /** The addresses known for a unit id; none held. */
    public List<String> a(long unitId) {
        return Collections.emptyList();
    }
}
