package com.garmin.android.gncs;

// Stand-in for the watch SDK type GncsLog, which the tree lacks (watch transport, see README): members as its callers use them.
public class GncsLog {
    public static void warn(String tag, String message) {
        android.util.Log.w(tag, String.valueOf(message));
    }
}
