package com.garmin.android.gncs;

// Stand-in for the watch SDK type GNCSListenerService, which the tree lacks (watch transport, see README): members as its callers use them.
public class GNCSListenerService extends android.service.notification.NotificationListenerService {
    private static volatile boolean running;

    @Override
    public void onListenerConnected() {
        running = true;
    }

    @Override
    public void onListenerDisconnected() {
        running = false;
    }

    public static boolean isRunning() {
        return running;
    }

    /** Lets the system bind the listener (it binds it once the user grants notification access). */
    public static void start(android.content.Context context) {
        setEnabled(context, true);
    }

    public static void stop(android.content.Context context) {
        setEnabled(context, false);
        running = false;
    }

    /** Makes the system unbind and bind the listener again. */
    public static void reset() {
        running = false;
    }

    private static void setEnabled(android.content.Context context, boolean enabled) {
        try {
            context.getPackageManager().setComponentEnabledSetting(
                    new android.content.ComponentName(context, GNCSListenerService.class),
                    enabled ? android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                            : android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    android.content.pm.PackageManager.DONT_KILL_APP);
        } catch (Exception e) {
            // not declared in this app's manifest
        }
    }
}
