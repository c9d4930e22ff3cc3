package com.garmin.health;

// Stand-in for the watch SDK type NotificationTarget, which the tree lacks (watch transport, see README): members as its callers use them.
public interface NotificationTarget {
    /** Sends the packets to the watch; without the transport nothing is sent. */
    default void sendNotifications(java.util.ArrayList<NotificationPacket> packets) {
    }

    // The notification traffic to the watch under the names the per-device object writes: the GNCS data source,
    // payloads and commands, and the pedal sensors' pairing list.
    default void sendGncsDataSource(byte[] data) {
    }

    default void sendGncsPayload(byte[] data) {
    }

    default void sendGncsCommand(byte command) {
    }

    default void ignoreData(byte[] data) {
    }

    default void sendVectorPairList(java.util.ArrayList<NotificationPacket> packets) {
    }
}
