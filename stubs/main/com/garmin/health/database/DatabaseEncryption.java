package com.garmin.health.database;

// Stand-in for the watch SDK type DatabaseEncryption, which the tree lacks (watch transport, see README): members as its callers use them.
public class DatabaseEncryption {

    /** How a database file is stored. */
    public enum EncryptionState {
        DOES_NOT_EXIST,
        UNLOCKED,
        ENCRYPTED
    }

    /** The databases here are always created encrypted: a file that exists is ENCRYPTED. */
    public static EncryptionState getState(android.content.Context context, String databaseName) {
        return context.getDatabasePath(databaseName).exists() ? EncryptionState.ENCRYPTED : EncryptionState.DOES_NOT_EXIST;
    }

    /** Nothing to convert: no database is ever left unencrypted here. */
    public static void unlock(android.content.Context context, String databaseName, byte[] passphrase) {
    }

    /** Nothing to keep: the key is derived again at each start. */
    public static void storeKey(android.content.Context context, String databaseName, byte[] passphrase) {
    }
}
