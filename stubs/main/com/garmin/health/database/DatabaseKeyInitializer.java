package com.garmin.health.database;

// Stand-in for the watch SDK type DatabaseKeyInitializer, which the tree lacks (watch transport, see README): members as its callers use them.
public class DatabaseKeyInitializer {

    private static volatile byte[] databaseKey;

    /** Keeps the key the FIT database is opened with. */
    public static void initialize(android.content.Context context, byte[] key) throws java.io.IOException {
        databaseKey = key.clone();
    }
}
