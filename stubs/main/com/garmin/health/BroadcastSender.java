package com.garmin.health;

// Stand-in for the watch SDK type BroadcastSender, which the tree lacks (watch transport, see README): members as its callers use them.
public class BroadcastSender {

    /** Sends the action with the extras to this app's receivers. */
    public static void send(String action, android.os.Bundle extras, String tag, android.content.Context context) {
        context.sendBroadcast(new android.content.Intent(action).putExtras(extras).setPackage(context.getPackageName()));
    }
}
