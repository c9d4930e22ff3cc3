package com.garmin.health;

// Stand-in for the watch SDK type KeyProvider, which the tree lacks (watch transport, see README): members as its callers use them.
// Where a watch session's keys are kept; the names its users read them by are empty defaults.
public interface KeyProvider {
    default boolean isAvailable() { return false; }
    default byte[] getKey() { return null; }
    default byte[] getNonce() { return null; }
    default byte[] getSequence() { return null; }
    default byte[] getLongTermKey() { return null; }
    default byte[] getStoredSessionKey() { return null; }
    default byte[] getPendingOobPasskey() { return null; }
    default void storeSessionKey(byte[] key) { }
    default void storeLongTermKey(byte[] ltk, byte[] sequence, byte[] nonce) { }
    default void storeOobPasskey(byte[] passkey) { }
    default void setPendingOobPasskey(byte[] passkey) { }
}
