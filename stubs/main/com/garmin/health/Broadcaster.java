package com.garmin.health;

// Stand-in for the watch SDK type Broadcaster, which the tree lacks (watch transport, see README): members as its callers use them.
public class Broadcaster {
    private final android.content.Context context;

    public Broadcaster(android.content.Context context) {
        this.context = context.getApplicationContext();
    }

    /** Sends the action with the extras to this app's receivers. */
    public void sendBroadcast(String action, android.os.Bundle extras) {
        android.content.Intent intent = new android.content.Intent(action).setPackage(context.getPackageName());
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.sendBroadcast(intent);
    }

    public void broadcast(String action, android.os.Bundle extras) {
        sendBroadcast(action, extras);
    }
}
