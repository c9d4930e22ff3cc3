package com.garmin.health.database;

// Stand-in for the watch SDK type DeviceMigration2To3, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceMigration2To3 extends androidx.room.migration.Migration {

    public DeviceMigration2To3(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    /**
     * The older schemas are not in the tree: each step makes sure every table of the current
     * (version 4) schema is there.
     */
    @Override
    public void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `device_info_dto` (`unit_id` INTEGER NOT NULL, `mac_address` TEXT NOT NULL, `json_string` TEXT, `last_connected` INTEGER NOT NULL, `android_version` INTEGER NOT NULL, `categories` TEXT, `ltk` BLOB, `ediv` BLOB, `rand` BLOB, PRIMARY KEY(`unit_id`, `mac_address`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `device_xml` (`unit_id` INTEGER NOT NULL, `xml_bytes` BLOB, PRIMARY KEY(`unit_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `device_feature_support` (`mac_address` TEXT NOT NULL, `unit_id` INTEGER NOT NULL, `software_version` INTEGER NOT NULL, `feature_map` TEXT, `logging_map` TEXT, `is_complete` INTEGER NOT NULL, PRIMARY KEY(`mac_address`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `device_settings` (`unit_id` INTEGER NOT NULL, `json_string` TEXT NOT NULL, `mac_address` TEXT NOT NULL, PRIMARY KEY(`unit_id`))");
    }
}
