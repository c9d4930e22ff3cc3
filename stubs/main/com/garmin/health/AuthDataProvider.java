package com.garmin.health;

// Stand-in for the watch SDK type AuthDataProvider, which the tree lacks (watch transport, see README): members as its callers use them.
public interface AuthDataProvider extends KeyProvider {
    default byte[] getAuthIv() { return null; }
    default byte[] getSessionKey() { return null; }
    default byte[] getAuthNonce() { return null; }
    default byte[] getAuthKey() { return null; }
    default byte[] getPasskey() { return null; }
    default boolean isAuthNegotiationAllowed() { return false; }
    default void setSessionKey(byte[] key) { }
    default void storePasskey(byte[] passcode) { }
    default void storeAuth(byte[] ltk, byte[] ediv, byte[] rand) { }
    default void onOutOfBandPasskeyReceived(byte[] passcode) { }
}
