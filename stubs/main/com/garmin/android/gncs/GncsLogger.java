package com.garmin.android.gncs;

// Stand-in for the watch SDK type GncsLogger, which the tree lacks (watch transport, see README): members as its callers use them.
public class GncsLogger {

    public static void log(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void logError(String tag, String message, Throwable t) {
        android.util.Log.e(tag, String.valueOf(message), t);
    }
}
