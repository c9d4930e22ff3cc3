package com.garmin.health;

// Stand-in for the watch SDK type NotificationDefaults, which the tree lacks (watch transport, see README): members as its callers use them.
public class NotificationDefaults {

    /** Package changes that can change the default notification settings; the defaults come from the maker's service, which the tree lacks, so the receiver keeps nothing. */
    public static android.content.BroadcastReceiver getReceiver() {
        return new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context context, android.content.Intent intent) {
            }
        };
    }

    public static android.content.IntentFilter getIntentFilter() {
        android.content.IntentFilter filter = new android.content.IntentFilter();
        filter.addAction(android.content.Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(android.content.Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        return filter;
    }
}
