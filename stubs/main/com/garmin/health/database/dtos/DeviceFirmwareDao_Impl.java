package com.garmin.health.database.dtos;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the watch SDK's generated Room DAO of `device_firmware` (not in the vendored tree), written in the pattern of the checked-in DeviceFeatureSupportDao_Impl.
public final class DeviceFirmwareDao_Impl implements DeviceFirmware.DeviceFirmwareDao {
    private final RoomDatabase __db;

    public DeviceFirmwareDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
    }

    // Oldest first, so a caller walking the list ends on the latest firmware before a given time.
    @Override
    public List<DeviceFirmware> getByUnitId(final long unitId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM device_firmware WHERE unit_id = ? ORDER BY timestamp", 1);
        _statement.bindLong(1, unitId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone_id");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final List<DeviceFirmware> _result = new ArrayList<DeviceFirmware>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new DeviceFirmware(_cursor.getLong(_cursorIndexOfId),
                        _cursor.isNull(_cursorIndexOfTimeZoneId) ? null : _cursor.getString(_cursorIndexOfTimeZoneId),
                        _cursor.getLong(_cursorIndexOfTimestamp)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
