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

// Stand-in for the watch SDK's generated Room DAO of `step_log` (not in the vendored tree), written in the pattern of the checked-in DeviceFeatureSupportDao_Impl.
public final class StepDao_Impl implements StepLog.StepDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<StepLog> __insertionAdapterOfStepLog;

    private final SharedSQLiteStatement __preparedStmtOfDeleteForAddressInRange;

    public StepDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStepLog = new EntityInsertionAdapter<StepLog>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `step_log` (`mac_address`,`timestamp`,`steps`,`total_steps`,`interval`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StepLog value) {
                stmt.bindString(1, value.getMacAddress());
                stmt.bindLong(2, value.getTimestamp());
                stmt.bindLong(3, value.getSteps());
                stmt.bindLong(4, value.getTotalSteps());
                stmt.bindLong(5, value.getInterval());
            }
        };
        this.__preparedStmtOfDeleteForAddressInRange = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM step_log WHERE mac_address = ? AND timestamp >= ? AND timestamp <= ?";
            }
        };
    }

    @Override
    public void insert(final StepLog log) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfStepLog.insert(log);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final Collection<StepLog> logs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfStepLog.insert(logs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<StepLog> getStepLogs(final String macAddress, final long startTimestamp, final long endTimestamp) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM step_log WHERE mac_address = ? AND timestamp >= ? AND timestamp <= ? ORDER BY timestamp", 3);
        _statement.bindString(1, macAddress);
        _statement.bindLong(2, startTimestamp);
        _statement.bindLong(3, endTimestamp);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
            final int _cursorIndexOfTotalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "total_steps");
            final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
            final List<StepLog> _result = new ArrayList<StepLog>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new StepLog(_cursor.getString(_cursorIndexOfMacAddress),
                        _cursor.getLong(_cursorIndexOfTimestamp),
                        _cursor.getInt(_cursorIndexOfSteps),
                        _cursor.getLong(_cursorIndexOfTotalSteps),
                        _cursor.getInt(_cursorIndexOfInterval)));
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
