package com.garmin.android.deviceinterface;

// Stand-in for the watch SDK type e, which the tree lacks (watch transport, see README): members as its callers use them.
public class e {
    /** Failure codes of a device connection under their ProGuard name. */
    public enum f {
        INITIATE_FAILURE_REMOTE_DEVICE_DISCONNECTED
    }
}
