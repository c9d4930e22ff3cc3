package com.garmin.health.database;

import android.content.Context;

import java.io.IOException;

// Stand-in for the watch SDK type DatabaseKeyInitializer, which the tree lacks (see README); kept beside AbstractGHDatabaseManager, which it extends.
// The one AbstractGHDatabaseManager: opens the FIT database with the SDK's key and hands it out.
public class DatabaseKeyInitializer extends AbstractGHDatabaseManager {

    private DatabaseKeyInitializer(Context context, byte[] passphrase) throws IOException {
        super(context, passphrase);
    }

    /** The first call opens the database; later calls keep it. */
    public static synchronized void initialize(Context context, byte[] passphrase) throws IOException {
        if (instance == null) {
            instance = new DatabaseKeyInitializer(context, passphrase);
        }
    }

    public static synchronized DatabaseKeyInitializer getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Database not properly initialized.");
        }
        return (DatabaseKeyInitializer) instance;
    }
}
