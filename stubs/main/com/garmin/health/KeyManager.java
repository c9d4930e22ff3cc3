package com.garmin.health;

// Stand-in for the watch SDK type KeyManager, which the tree lacks (watch transport, see README): members as its callers use them.
// The keys themselves come from SecureRandom at the callers; with no key store on this host there is nothing to prepare.
public class KeyManager {
    public static void generateKey() {
    }

    public static void prepare() {
    }
}
