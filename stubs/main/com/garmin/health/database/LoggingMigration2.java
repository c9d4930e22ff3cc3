package com.garmin.health.database;

// Stand-in for the watch SDK type LoggingMigration2, which the tree lacks (watch transport, see README): members as its callers use them.
public class LoggingMigration2 extends androidx.room.migration.Migration {

    public LoggingMigration2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    /** The logging database's older schemas are not in the tree: nothing to change here. */
    @Override
    public void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
    }
}
