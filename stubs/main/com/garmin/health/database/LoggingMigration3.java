package com.garmin.health.database;

// Stand-in for the watch SDK type LoggingMigration3, which the tree lacks (watch transport, see README): members as its callers use them.
public class LoggingMigration3 extends androidx.room.migration.Migration {

    public LoggingMigration3(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    /** The logging database's older schemas are not in the tree: nothing to change here. */
    @Override
    public void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
    }
}
