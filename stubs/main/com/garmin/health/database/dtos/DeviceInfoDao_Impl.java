/*
 * Reads and writes `device_info_dto` rows through Room, with each call returning a
 * ListenableFuture. An insert replaces any row with the same unit_id and mac_address, an update
 * matches on those two columns, and a delete matches on unit_id alone; each of these writes runs
 * in its own transaction. Every read goes through readAll, which finds the cursor's columns by
 * name and builds one DeviceInfoRecord per row. getByUnitIdAndMac gives the first matching record,
 * or null when no row matches.
 */
package com.garmin.health.database.dtos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.guava.GuavaRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Stand-in for the watch SDK's generated Room DAO of `device_info_dto` (not in the vendored tree), written in the pattern of the checked-in DeviceFeatureSupportDao_Impl.
public final class DeviceInfoDao_Impl implements DeviceInfoRecord.DeviceInfoDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<DeviceInfoRecord> __insertionAdapterOfDeviceInfoRecord;

    private final EntityDeletionOrUpdateAdapter<DeviceInfoRecord> __updateAdapterOfDeviceInfoRecord;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByUnitId;

    public DeviceInfoDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDeviceInfoRecord = new EntityInsertionAdapter<DeviceInfoRecord>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `device_info_dto` (`unit_id`,`mac_address`,`json_string`,`last_connected`,`android_version`,`categories`,`ltk`,`ediv`,`rand`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DeviceInfoRecord value) {
                bindRecord(stmt, value);
            }
        };
        this.__updateAdapterOfDeviceInfoRecord = new EntityDeletionOrUpdateAdapter<DeviceInfoRecord>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `device_info_dto` SET `unit_id` = ?,`mac_address` = ?,`json_string` = ?,`last_connected` = ?,`android_version` = ?,`categories` = ?,`ltk` = ?,`ediv` = ?,`rand` = ? WHERE `unit_id` = ? AND `mac_address` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DeviceInfoRecord value) {
                bindRecord(stmt, value);
                stmt.bindLong(10, value.getUnitId());
                stmt.bindString(11, value.getMacAddress());
            }
        };
        this.__preparedStmtOfDeleteByUnitId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM device_info_dto WHERE unit_id = ?";
            }
        };
    }

    // Columns in table order; the record's fields are stored in the same order.
    private static void bindRecord(SupportSQLiteStatement stmt, DeviceInfoRecord value) {
        stmt.bindLong(1, value.getUnitId());
        stmt.bindString(2, value.getMacAddress());
        bindStringOrNull(stmt, 3, value.getDeviceInfoJson());
        stmt.bindLong(4, value.getTimestamp());
        stmt.bindLong(5, value.getIsComplete());
        bindStringOrNull(stmt, 6, value.getSoftwareVersion());
        bindBlobOrNull(stmt, 7, value.getFeatureMap());
        bindBlobOrNull(stmt, 8, value.getLoggingMap());
        bindBlobOrNull(stmt, 9, value.getSettings());
    }

    private static void bindStringOrNull(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    private static void bindBlobOrNull(SupportSQLiteStatement stmt, int index, byte[] value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindBlob(index, value);
        }
    }

    @Override
    public ListenableFuture<Void> insert(final DeviceInfoRecord deviceInfo) {
        return GuavaRoom.createListenableFuture(__db, true, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfDeviceInfoRecord.insert(deviceInfo);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public ListenableFuture<Void> update(final DeviceInfoRecord deviceInfo) {
        return GuavaRoom.createListenableFuture(__db, true, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfDeviceInfoRecord.handle(deviceInfo);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public ListenableFuture<Void> deleteByUnitId(final long unitId) {
        return GuavaRoom.createListenableFuture(__db, true, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUnitId.acquire();
                _stmt.bindLong(1, unitId);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteByUnitId.release(_stmt);
                }
            }
        });
    }

    @Override
    public ListenableFuture<DeviceInfoRecord> getByUnitIdAndMac(final long unitId, final String macAddress) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM device_info_dto WHERE unit_id = ? AND mac_address = ?", 2);
        _statement.bindLong(1, unitId);
        if (macAddress == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, macAddress);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return GuavaRoom.createListenableFuture(__db, false, new Callable<DeviceInfoRecord>() {
            @Override
            public DeviceInfoRecord call() throws Exception {
                List<DeviceInfoRecord> records = readAll(_statement, _cancellationSignal);
                return records.isEmpty() ? null : records.get(0);
            }
        }, _statement, true, _cancellationSignal);
    }

    @Override
    public ListenableFuture<List<DeviceInfoRecord>> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM device_info_dto", 0);
        return query(_statement);
    }

    @Override
    public ListenableFuture<List<DeviceInfoRecord>> getByUnitId(final long unitId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM device_info_dto WHERE unit_id = ?", 1);
        _statement.bindLong(1, unitId);
        return query(_statement);
    }

    @Override
    public ListenableFuture<List<DeviceInfoRecord>> getByMacAddress(final String macAddress) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM device_info_dto WHERE mac_address = ?", 1);
        if (macAddress == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, macAddress);
        }
        return query(_statement);
    }

    private ListenableFuture<List<DeviceInfoRecord>> query(final RoomSQLiteQuery _statement) {
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return GuavaRoom.createListenableFuture(__db, false, new Callable<List<DeviceInfoRecord>>() {
            @Override
            public List<DeviceInfoRecord> call() throws Exception {
                return readAll(_statement, _cancellationSignal);
            }
        }, _statement, true, _cancellationSignal);
    }

    private List<DeviceInfoRecord> readAll(RoomSQLiteQuery _statement, CancellationSignal _cancellationSignal) {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
            final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_id");
            final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
            final int _cursorIndexOfJsonString = CursorUtil.getColumnIndexOrThrow(_cursor, "json_string");
            final int _cursorIndexOfLastConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "last_connected");
            final int _cursorIndexOfAndroidVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "android_version");
            final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
            final int _cursorIndexOfLtk = CursorUtil.getColumnIndexOrThrow(_cursor, "ltk");
            final int _cursorIndexOfEdiv = CursorUtil.getColumnIndexOrThrow(_cursor, "ediv");
            final int _cursorIndexOfRand = CursorUtil.getColumnIndexOrThrow(_cursor, "rand");
            final List<DeviceInfoRecord> _result = new ArrayList<DeviceInfoRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new DeviceInfoRecord(
                        _cursor.getLong(_cursorIndexOfUnitId),
                        _cursor.getString(_cursorIndexOfMacAddress),
                        _cursor.isNull(_cursorIndexOfJsonString) ? null : _cursor.getString(_cursorIndexOfJsonString),
                        _cursor.getLong(_cursorIndexOfLastConnected),
                        _cursor.getInt(_cursorIndexOfAndroidVersion),
                        _cursor.isNull(_cursorIndexOfCategories) ? null : _cursor.getString(_cursorIndexOfCategories),
                        _cursor.isNull(_cursorIndexOfLtk) ? null : _cursor.getBlob(_cursorIndexOfLtk),
                        _cursor.isNull(_cursorIndexOfEdiv) ? null : _cursor.getBlob(_cursorIndexOfEdiv),
                        _cursor.isNull(_cursorIndexOfRand) ? null : _cursor.getBlob(_cursorIndexOfRand)));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
