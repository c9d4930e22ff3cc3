/*
 * Builds and hands out one shared Room database for stored notifications, and defines how an older
 * on-disk schema is carried to the current one. init must run first: it creates the single
 * instance with both migrations registered, and getInstance then returns it or throws. Each
 * migration rebuilds the notification_info table in the same way: it copies the rows into a new
 * table of the listed shape, drops the old table and renames the copy into its place.
 */
package com.garmin.android.gncs.persistence;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room generates the concrete subclass, so callers never construct this type and reach it only
 * through init and getInstance.
 */
public abstract class GNCSNotificationDatabase extends RoomDatabase {

    /**
     * Rebuild step for schema version 1 to 2. Room runs it once, when it opens a database file
     * stored at version 1.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1,2){
        // The four statements must run in this order. The copy needs both tables to exist, and the
        // rename can only take the name notification_info once the old table is gone. CREATE TABLE
        // has no IF NOT EXISTS, so a leftover notification_info_temp table makes the first
        // statement throw. The copy fails if the old table lacks any listed column, if a NOT NULL
        // column holds a null, or if two rows share a cacheKey. Old columns not listed here are
        // lost with the drop. `when` is backquoted because WHEN is an SQL keyword.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // name of the temporary table
            String tempName = "notification_info"+"_temp";

            // Create a temporary table with same column names as the notification_info table
            // This temporary table will persist the data that was previously in the room DB
            database.execSQL("CREATE TABLE " + tempName + " (" +
                    "`status` TEXT, " +
                    "`statusTimestamp` INTEGER NOT NULL, " +
                    "`title` TEXT, " +
                    "`subTitle` TEXT, " +
                    "`message` TEXT, " +
                    "`positiveAction` TEXT, " +
                    "`negativeAction` TEXT, " +
                    "`phoneNumber` TEXT, " +
                    "`cacheKey` TEXT NOT NULL, " +
                    "`cacheId` INTEGER NOT NULL, " +
                    "`notificationId` INTEGER NOT NULL, " +
                    "`notificationKey` TEXT, " +
                    "`packageName` TEXT, " +
                    "`tag` TEXT, " +
                    "`groupKey` TEXT, " +
                    "`overrideGroupKey` TEXT, " +
                    "`type` TEXT, " +
                    "`postTime` INTEGER NOT NULL, " +
                    "`when` INTEGER NOT NULL, " +
                    "`visibility` INTEGER NOT NULL, " +
                    "`positiveActionIndex` INTEGER NOT NULL, " +
                    "`negativeActionIndex` INTEGER NOT NULL, " +
                    "`notificationFlags` INTEGER NOT NULL, " +
                    "`eventFlags` INTEGER NOT NULL, " +
                    "`extraFlags` INTEGER NOT NULL, " +
                    "`category` TEXT, " +
                    "`priority` INTEGER NOT NULL, " +
                    "`numEvents` INTEGER NOT NULL, " +
                    "`isGroup` INTEGER NOT NULL, " +
                    "`tickerText` TEXT, " +
                    "`actions` TEXT, PRIMARY KEY(`cacheKey`))");

            // populate temporary table created above with data that was previously in the notification_info table
            database.execSQL("INSERT INTO " + tempName + " ("
                    + "status, statusTimestamp, title, subTitle, message, positiveAction, negativeAction,"
                    + " phoneNumber, cacheKey, cacheId, notificationId, notificationKey, packageName, tag,"
                    + " groupKey, overrideGroupKey, type, postTime, `when`, visibility, positiveActionIndex,"
                    + " negativeActionIndex, notificationFlags, eventFlags, extraFlags, category, priority,"
                    + " numEvents, isGroup, tickerText, actions"
                    + ") SELECT "
                    + "status, statusTimestamp, title, subTitle, message, positiveAction, negativeAction,"
                    + " phoneNumber, cacheKey, cacheId, notificationId, notificationKey, packageName, tag,"
                    + " groupKey, overrideGroupKey, type, postTime, `when`, visibility, positiveActionIndex,"
                    + " negativeActionIndex, notificationFlags, eventFlags, extraFlags, category, priority,"
                    + " numEvents, isGroup, tickerText, actions FROM " + "notification_info");

            // drop the notification_info table
            database.execSQL("DROP TABLE " + "notification_info");

            // rename the temporary table as notification_info
            database.execSQL("ALTER TABLE " + tempName + " RENAME TO " + "notification_info");
        }
    };

    /**
     * The same rebuild, for version 2 to 3. A database still at version 1 runs MIGRATION_1_2 and
     * then this step, so its rows are copied twice and end in the same table shape.
     */
    public static final Migration MIGRATION_2_3 = new Migration(2,3){
        // Reusing the temporary table name works because the earlier step's rename has already
        // freed that name before this step creates it again.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // name of the temporary table
            String tempName = "notification_info"+"_temp";

            // Create a temporary table with same column names as the notification_info table
            // This temporary table will persist the data that was previously in the room DB
            database.execSQL("CREATE TABLE " + tempName + " (" +
                    "`status` TEXT, " +
                    "`statusTimestamp` INTEGER NOT NULL, " +
                    "`title` TEXT, " +
                    "`subTitle` TEXT, " +
                    "`message` TEXT, " +
                    "`positiveAction` TEXT, " +
                    "`negativeAction` TEXT, " +
                    "`phoneNumber` TEXT, " +
                    "`cacheKey` TEXT NOT NULL, " +
                    "`cacheId` INTEGER NOT NULL, " +
                    "`notificationId` INTEGER NOT NULL, " +
                    "`notificationKey` TEXT, " +
                    "`packageName` TEXT, " +
                    "`tag` TEXT, " +
                    "`groupKey` TEXT, " +
                    "`overrideGroupKey` TEXT, " +
                    "`type` TEXT, " +
                    "`postTime` INTEGER NOT NULL, " +
                    "`when` INTEGER NOT NULL, " +
                    "`visibility` INTEGER NOT NULL, " +
                    "`positiveActionIndex` INTEGER NOT NULL, " +
                    "`negativeActionIndex` INTEGER NOT NULL, " +
                    "`notificationFlags` INTEGER NOT NULL, " +
                    "`eventFlags` INTEGER NOT NULL, " +
                    "`extraFlags` INTEGER NOT NULL, " +
                    "`category` TEXT, " +
                    "`priority` INTEGER NOT NULL, " +
                    "`numEvents` INTEGER NOT NULL, " +
                    "`isGroup` INTEGER NOT NULL, " +
                    "`tickerText` TEXT, " +
                    "`actions` TEXT, PRIMARY KEY(`cacheKey`))");

            // populate temporary table created above with data that was previously in the notification_info table
            database.execSQL("INSERT INTO " + tempName + " ("
                    + "status, statusTimestamp, title, subTitle, message, positiveAction, negativeAction,"
                    + " phoneNumber, cacheKey, cacheId, notificationId, notificationKey, packageName, tag,"
                    + " groupKey, overrideGroupKey, type, postTime, `when`, visibility, positiveActionIndex,"
                    + " negativeActionIndex, notificationFlags, eventFlags, extraFlags, category, priority,"
                    + " numEvents, isGroup, tickerText, actions"
                    + ") SELECT "
                    + "status, statusTimestamp, title, subTitle, message, positiveAction, negativeAction,"
                    + " phoneNumber, cacheKey, cacheId, notificationId, notificationKey, packageName, tag,"
                    + " groupKey, overrideGroupKey, type, postTime, `when`, visibility, positiveActionIndex,"
                    + " negativeActionIndex, notificationFlags, eventFlags, extraFlags, category, priority,"
                    + " numEvents, isGroup, tickerText, actions FROM " + "notification_info");

            // drop the notification_info table
            database.execSQL("DROP TABLE " + "notification_info");

            // rename the temporary table as notification_info
            database.execSQL("ALTER TABLE " + tempName + " RENAME TO " + "notification_info");
        }
    };

    /**
     * File name handed to Room. Changing it makes Room open a new, empty database instead of the
     * existing one.
     */
    public static final String DATABASE_NAME = "notification-database";

    /**
     * Room supplies the implementation, and NotificationStore reaches every query through this
     * accessor.
     */
    public abstract NotificationDao dao();

    /**
     * Stays null until init runs, and getInstance relies on that to detect a missing init call.
     */
    private static GNCSNotificationDatabase instance;

    /**
     * Once the instance exists, later calls do nothing, so a second context does not rebuild the
     * database.
     */
    public static void init(Context context) {
        if (instance == null) {
            // The application context keeps the singleton from holding a shorter-lived context.
            // allowMainThreadQueries lifts Room's ban on main-thread queries, so the synchronous
            // DAO calls in NotificationStore run from any thread.
            instance = Room.databaseBuilder(context.getApplicationContext(),
                    GNCSNotificationDatabase.class,
                    DATABASE_NAME)
                    .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                    .allowMainThreadQueries()
                    .build();
        }
    }

    /**
     * Throws IllegalStateException instead of returning null, so a caller that skipped init fails
     * at this call.
     */
    public static GNCSNotificationDatabase getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Must call init before obtaining instance.");
        }
        return instance;
    }
}
