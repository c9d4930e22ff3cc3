package com.garmin.health.database.dtos;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the watch SDK's generated Room DAO of `time_data` (not in the vendored tree), written in the pattern of the checked-in DeviceFeatureSupportDao_Impl.
public final class TimeDataDao_Impl implements TimeData.TimeDataDao {
    private final RoomDatabase __db;

    public TimeDataDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
    }

    // Oldest first, so a caller walking the list ends on the latest record before a given time.
    @Override
    public List<TimeData> getByDeviceId(final long deviceId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM time_data WHERE device_id = ? ORDER BY timestamp_ms", 1);
        _statement.bindLong(1, deviceId);
        return query(__db, _statement);
    }

    @Override
    public TimeData getByRef(final long id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM time_data WHERE id = ?", 1);
        _statement.bindLong(1, id);
        final List<TimeData> _result = query(__db, _statement);
        return _result.isEmpty() ? null : _result.get(0);
    }

    private static List<TimeData> query(RoomDatabase __db, RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone_id");
            final int _cursorIndexOfTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_ms");
            final List<TimeData> _result = new ArrayList<TimeData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new TimeData(_cursor.getLong(_cursorIndexOfId),
                        _cursor.isNull(_cursorIndexOfTimeZoneId) ? null : _cursor.getString(_cursorIndexOfTimeZoneId),
                        _cursor.getLong(_cursorIndexOfTimestampMs)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
