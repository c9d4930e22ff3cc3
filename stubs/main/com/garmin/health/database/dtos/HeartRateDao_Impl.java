package com.garmin.health.database.dtos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Stand-in for the watch SDK's generated Room DAO of `heart_rate_log` (not in the vendored tree), written in the pattern of the checked-in DeviceFeatureSupportDao_Impl.
public final class HeartRateDao_Impl implements HeartRateLog.HeartRateDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<HeartRateLog> __insertionAdapterOfHeartRateLog;

    private final SharedSQLiteStatement __preparedStmtOfDeleteForAddressInRange;

    public HeartRateDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHeartRateLog = new EntityInsertionAdapter<HeartRateLog>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `heart_rate_log` (`mac_address`,`timestamp`,`heart_rate`,`status_value`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HeartRateLog value) {
                stmt.bindString(1, value.getMacAddress());
                stmt.bindLong(2, value.getTimestamp());
                stmt.bindLong(3, value.getHeartRate());
                stmt.bindLong(4, value.getStatusValue());
            }
        };
        this.__preparedStmtOfDeleteForAddressInRange = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM heart_rate_log WHERE mac_address = ? AND timestamp >= ? AND timestamp <= ?";
            }
        };
    }

    @Override
    public void insert(final HeartRateLog log) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfHeartRateLog.insert(log);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final Collection<HeartRateLog> logs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfHeartRateLog.insert(logs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<HeartRateLog> getHeartRateLogs(final String macAddress, final long startTimestamp, final long endTimestamp) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM heart_rate_log WHERE mac_address = ? AND timestamp >= ? AND timestamp <= ? ORDER BY timestamp", 3);
        _statement.bindString(1, macAddress);
        _statement.bindLong(2, startTimestamp);
        _statement.bindLong(3, endTimestamp);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_rate");
            final int _cursorIndexOfStatusValue = CursorUtil.getColumnIndexOrThrow(_cursor, "status_value");
            final List<HeartRateLog> _result = new ArrayList<HeartRateLog>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new HeartRateLog(_cursor.getString(_cursorIndexOfMacAddress),
                        _cursor.getLong(_cursorIndexOfTimestamp),
                        _cursor.getInt(_cursorIndexOfHeartRate),
                        _cursor.getShort(_cursorIndexOfStatusValue)));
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
