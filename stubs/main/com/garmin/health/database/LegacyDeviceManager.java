package com.garmin.health.database;

// Stand-in for the watch SDK type LegacyDeviceManager, which the tree lacks (watch transport, see README): members as its callers use them.
public class LegacyDeviceManager {

    // The old "health_sdk.db" device table, read through the tree's HealthSdkDatabaseHelper.
    private final HealthSdkDatabaseHelper helper;

    public LegacyDeviceManager(android.content.Context context) {
        helper = new HealthSdkDatabaseHelper(context);
    }

    /** Every device row of the old database; none when it has no such table. */
    public java.util.List<DeviceRecord> retrieveAll() {
        java.util.List<DeviceRecord> records = new java.util.ArrayList<>();
        try (android.database.Cursor cursor = helper.getReadableDatabase().query("devices", null, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                records.add(new DeviceRecord(cursor));
            }
        } catch (android.database.sqlite.SQLiteException e) {
            return records;
        }
        return records;
    }

    public void close() {
        helper.close();
    }
}
