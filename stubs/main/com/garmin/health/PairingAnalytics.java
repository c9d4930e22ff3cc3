package com.garmin.health;

// Stand-in for the watch SDK type PairingAnalytics, which the tree lacks (watch transport, see README): members as its callers use them.
// Pairing reports for the maker's analytics service, which this host has not: nothing is sent.
public class PairingAnalytics {
    public static void send(android.content.Context context, long unitId, Integer productNumber) {
    }

    public static void reportPairingSuccess(Object analyticsClient, long unitId, String deviceIdentifier) {
    }
}
