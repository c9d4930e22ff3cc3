package com.garmin.health;

// Stand-in for the watch SDK type BroadcastSender, which the tree lacks (watch transport, see README): members as its callers use them.
public class BroadcastSender {
    /** Sends the action to this app's own receivers, with the extras; tag names the sender in logs only. */
    public static void send(String action, android.os.Bundle extras, String tag, android.content.Context context) {
        android.content.Intent intent = new android.content.Intent(action).setPackage(context.getPackageName());
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.sendBroadcast(intent, getPermission(context));
    }

    public static void send(String action, String tag, android.content.Context context) {
        send(action, null, tag, context);
    }

    public static void sendBroadcast(String action, android.os.Bundle extras, String tag, android.content.Context context) {
        send(action, extras, tag, context);
    }

    public static void sendAction(String action, android.os.Bundle extras, String tag, android.content.Context context) {
        send(action, extras, tag, context);
    }

    public static void sendSilently(String action, android.os.Bundle extras, String tag, android.content.Context context) {
        send(action, extras, tag, context);
    }

    public static void sendSync(String action, android.os.Bundle extras, String tag, android.content.Context context) {
        send(action, extras, tag, context);
    }

    /** Permission a receiver of these broadcasts must hold; none, as they stay inside the app's package. */
    public static String getPermission(android.content.Context context) {
        return null;
    }

    /** The version name this app is installed with; none when the package manager does not know it. */
    public static String getPackageVersion(android.content.Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
