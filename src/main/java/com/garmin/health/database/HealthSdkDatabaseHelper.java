/*
 * Manages a plain SQLite file through SQLiteOpenHelper, which calls onCreate for a new file and
 * onUpgrade when the stored version is below 4. onCreate builds the device, device queue and
 * notification tables in one transaction, and onUpgrade adds the columns and queue cleanup that
 * each older version lacks.
 */
package com.garmin.health.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class HealthSdkDatabaseHelper extends SQLiteOpenHelper {

    private static final String TAG = HealthSdkDatabaseHelper.class.getSimpleName();
    /**
     * The database version.
     */
    private static final int DB_VERSION = 4;
    /**
     * The database name
     */
    private static final String DB_NAME = "health_sdk.db";

    /**
     * Constructor that uses the database name and version vars.
     *
     * @param context context
     */
    public HealthSdkDatabaseHelper(Context context) {
        // No cursor factory is passed, so default cursors are used; the file is only opened on the
        // first getReadableDatabase or getWritableDatabase call.
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.d(TAG, "DatabaseHelper:onCreate **** BEGIN");
        // The three tables are created in one transaction, so a failing statement leaves none of
        // them behind.
        db.beginTransaction();
        try {
            db.execSQL("create table if not exists devices " +
                            "(_id integer primary key autoincrement, " +
                            "unit_id integer, " +
                            "model text not null, " +
                            "mac_address text, " +
                            "product_number integer, " +
                            "bt_friendly_name text, " +
                            "software_version text, " +
                            "garmin_device_xml blob, " +
                            "settings text," +
                            "gble_ediv blob, " +
                            "gble_rand blob, " +
                            "gble_ltk blob, " +
                            "battery_status integer," +
                            "battery_voltage real," +
                            "connectiq_items text" +
                            ");"
                    );

            db.execSQL("create table if not exists device_queue " +
                            "(_id integer primary key autoincrement, " +
                            "mac_address text not null, " +
                            "item_type integer, " +
                            "item_path text, " +
                            "json_data text, " +
                            "device_path text" +
                            ");"
                    );

            db.execSQL("create table if not exists notifications " +
                            "(_id integer primary key autoincrement, " +
                            "app_display_name text, " +
                            "app_id text not null, " +
                            "mac_address text, " +
                            "creation_time integer, " +
                            "category_id integer, " +
                            "title text, " +
                            "subtitle text, " +
                            "message text, " +
                            "positive_action text," +
                            "negative_action text, " +
                            "was_sent integer default 0 " +
                            ");"
                    );

            // Marking success before endTransaction is what commits; an exception skips this line
            // and the finally block rolls everything back.
            db.setTransactionSuccessful();
            Log.w(TAG, "DatabaseHelper:onCreate: database [" + DB_NAME + "], version [" + DB_VERSION + "]");
        } finally {
            db.endTransaction();
        }
        Log.d(TAG, "DatabaseHelper:onCreate **** END");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.beginTransaction();
        try {
            // Each case holds every step needed to reach the current version
            switch (oldVersion) {
                case 1:
                    // If a column already exists execSQL throws, the finally block ends the
                    // transaction without success, and nothing from this upgrade is kept.
                    db.execSQL("Alter table devices add column battery_status integer");
                    db.execSQL("Alter table devices add column battery_voltage real");
                    db.execSQL("Alter table devices add column connectiq_items text");
                    // Queued SOFTWARE items are removed before the json_data column is added, the
                    // same order in every case.
                    db.execSQL("Delete from device_queue where item_type = 'SOFTWARE'");
                    db.execSQL("Alter table device_queue add column json_data text");
                    break;
                case 2:
                    db.execSQL("Alter table devices add column connectiq_items text");
                    db.execSQL("Delete from device_queue where item_type = 'SOFTWARE'");
                    db.execSQL("Alter table device_queue add column json_data text");
                    break;
                case 3:
                    db.execSQL("Delete from device_queue where item_type = 'SOFTWARE'");
                    db.execSQL("Alter table device_queue add column json_data text");
                    break;
            }
            db.setTransactionSuccessful();
            Log.i(TAG, "SUCCESS onUpgrade: database [" + DB_NAME + "], old version [" + oldVersion + "], version [" + newVersion + "]");
        } finally {
            db.endTransaction();
        }
    }
}
