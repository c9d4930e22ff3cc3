package com.garmin.health.database.dtos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Stand-in for the watch SDK's generated Room DAO of `raw_ecg_log` (not in the vendored tree), written in the pattern of the checked-in DeviceFeatureSupportDao_Impl.
public final class RawEcgDao_Impl implements RawEcgLog.RawEcgDao {
    // Sample arrays are kept as JSON text.
    private static final Gson GSON = new Gson();

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<RawEcgLog> __insertionAdapterOfRawEcgLog;

    private final SharedSQLiteStatement __preparedStmtOfDeleteForAddressInRange;

    public RawEcgDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRawEcgLog = new EntityInsertionAdapter<RawEcgLog>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `raw_ecg_log` (`mac_address`,`timestamp`,`sampling_interval`,`time_offset`,`session_id`,`samples`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RawEcgLog value) {
                stmt.bindString(1, value.getMacAddress());
                stmt.bindLong(2, value.getTimestamp());
                stmt.bindDouble(3, value.getSamplingInterval());
                stmt.bindDouble(4, value.getTimeOffset());
                stmt.bindLong(5, value.getSessionId());
                if (value.getSamples() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, GSON.toJson(value.getSamples()));
                }
            }
        };
        this.__preparedStmtOfDeleteForAddressInRange = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM raw_ecg_log WHERE mac_address = ? AND timestamp >= ? AND timestamp <= ?";
            }
        };
    }

    @Override
    public void insert(final RawEcgLog log) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRawEcgLog.insert(log);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final Collection<RawEcgLog> logs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRawEcgLog.insert(logs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<RawEcgLog> getEcgLogs(final String macAddress, final long startTimestamp, final long endTimestamp) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM raw_ecg_log WHERE mac_address = ? AND timestamp >= ? AND timestamp <= ? ORDER BY timestamp", 3);
        _statement.bindString(1, macAddress);
        _statement.bindLong(2, startTimestamp);
        _statement.bindLong(3, endTimestamp);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfSamplingInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "sampling_interval");
            final int _cursorIndexOfTimeOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "time_offset");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
            final int _cursorIndexOfSamples = CursorUtil.getColumnIndexOrThrow(_cursor, "samples");
            final List<RawEcgLog> _result = new ArrayList<RawEcgLog>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new RawEcgLog(_cursor.getString(_cursorIndexOfMacAddress),
                        _cursor.getLong(_cursorIndexOfTimestamp),
                        _cursor.getFloat(_cursorIndexOfSamplingInterval),
                        _cursor.getFloat(_cursorIndexOfTimeOffset),
                        _cursor.getInt(_cursorIndexOfSessionId),
                        _cursor.isNull(_cursorIndexOfSamples) ? null : GSON.fromJson(_cursor.getString(_cursorIndexOfSamples), Float[].class)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteForAddressInRange(final String macAddress, final long beginTimeStamp, final long endTimeStamp) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForAddressInRange.acquire();
        _stmt.bindString(1, macAddress);
        _stmt.bindLong(2, beginTimeStamp);
        _stmt.bindLong(3, endTimeStamp);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteForAddressInRange.release(_stmt);
        }
    }
}
