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

// Stand-in for the watch SDK's generated Room DAO of `respiration_log` (not in the vendored tree), written in the pattern of the checked-in DeviceFeatureSupportDao_Impl.
public final class RespirationDao_Impl implements RespirationLog.RespirationDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<RespirationLog> __insertionAdapterOfRespirationLog;

    private final SharedSQLiteStatement __preparedStmtOfDeleteForAddressInRange;

    public RespirationDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRespirationLog = new EntityInsertionAdapter<RespirationLog>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `respiration_log` (`mac_address`,`timestamp`,`breaths_per_minute`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RespirationLog value) {
                stmt.bindString(1, value.getMacAddress());
                stmt.bindLong(2, value.getTimestamp());
                stmt.bindLong(3, value.getBreathsPerMinute());
            }
        };
        this.__preparedStmtOfDeleteForAddressInRange = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM respiration_log WHERE mac_address = ? AND timestamp >= ? AND timestamp <= ?";
            }
        };
    }

    @Override
    public void insert(final RespirationLog log) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRespirationLog.insert(log);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final Collection<RespirationLog> logs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRespirationLog.insert(logs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<RespirationLog> getRespirationLogs(final String macAddress, final long startTimestamp, final long endTimestamp) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM respiration_log WHERE mac_address = ? AND timestamp >= ? AND timestamp <= ? ORDER BY timestamp", 3);
        _statement.bindString(1, macAddress);
        _statement.bindLong(2, startTimestamp);
        _statement.bindLong(3, endTimestamp);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfBreathsPerMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "breaths_per_minute");
            final List<RespirationLog> _result = new ArrayList<RespirationLog>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new RespirationLog(_cursor.getString(_cursorIndexOfMacAddress),
                        _cursor.getLong(_cursorIndexOfTimestamp),
                        _cursor.getInt(_cursorIndexOfBreathsPerMinute)));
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
