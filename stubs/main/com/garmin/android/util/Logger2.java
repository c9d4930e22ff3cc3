package com.garmin.android.util;

// Stand-in for the watch SDK type Logger2, which the tree lacks (watch transport, see README): members as its callers use them.
public class Logger2 {
    private static final String TAG = "GNCS";

    public static void log(String message) { android.util.Log.i(TAG, String.valueOf(message)); }

    public static void debug(String message) { android.util.Log.d(TAG, String.valueOf(message)); }

    public static void logDebug(String message) { android.util.Log.d(TAG, String.valueOf(message)); }

    public static void error(String message) { android.util.Log.e(TAG, String.valueOf(message)); }

    public static void error(String message, Throwable t) { android.util.Log.e(TAG, String.valueOf(message), t); }

    public static void logError(String message) { android.util.Log.e(TAG, String.valueOf(message)); }

    public static void logError(String message, Throwable t) { android.util.Log.e(TAG, String.valueOf(message), t); }

    public static void logException(Throwable t) { android.util.Log.e(TAG, "exception", t); }

    public static void logMessage(String message) { android.util.Log.i(TAG, String.valueOf(message)); }

    public static void logMessage(String tag, String message) { android.util.Log.i(tag, String.valueOf(message)); }

    public static void logTagged(String tag, String message) { android.util.Log.i(tag, String.valueOf(message)); }

    /** Version code of the given package, 0 when it is not installed. */
    public static int checkPackage(android.content.Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /** Permission the GNCS broadcasts are sent with: none. */
    public static String getBroadcastPermission(android.content.Context context) { return null; }

    /** Permission the GNCS receivers are registered with: none. */
    public static String getReceiverPermission(android.content.Context context) { return null; }
}
