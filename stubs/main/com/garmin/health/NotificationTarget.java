package com.garmin.health;

// Stand-in for the watch SDK type NotificationTarget, which the tree lacks (watch transport, see README): members as its callers use them.
public interface NotificationTarget {
    /** Sends the packets to the watch; without the transport nothing is sent. */
    default void sendNotifications(java.util.ArrayList<NotificationPacket> packets) {
    }
}
