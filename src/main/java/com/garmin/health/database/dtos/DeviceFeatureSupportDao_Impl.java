/*
 * Implements the device-feature-support DAO on top of Room. Each write (insert, update, delete by
 * address) and the read of all rows comes back as a Guava ListenableFuture built by GuavaRoom. The
 * writes pass true to GuavaRoom and the read passes false. The constructor builds three reusable
 * SQL helpers, all bound to the one RoomDatabase. The write methods run those helpers inside an
 * explicit transaction, so a throw before setTransactionSuccessful rolls back. getAll maps each
 * cursor row to a DeviceFeatureSupport through its six-argument constructor. Rows are identified
 * by mac_address, which both the update's WHERE clause and the delete match on.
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

public final class DeviceFeatureSupportDao_Impl implements DeviceFeatureSupport.DeviceFeatureSupportDao {
    /**
     * The one database that every adapter and statement here is bound to; it also opens and closes
     * the transactions in the write methods.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<DeviceFeatureSupport> __insertionAdapterOfDeviceFeatureSupport;

    private final EntityDeletionOrUpdateAdapter<DeviceFeatureSupport> __updateAdapterOfDeviceFeatureSupport;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByMacAddress;

    public DeviceFeatureSupportDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // With OR ABORT, a row whose key collides with an existing row makes the statement throw,
        // so the insert future fails instead of replacing the row.
        this.__insertionAdapterOfDeviceFeatureSupport = new EntityInsertionAdapter<DeviceFeatureSupport>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `device_feature_support` (`mac_address`,`unit_id`,`software_version`,`feature_map`,`logging_map`,`is_complete`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DeviceFeatureSupport value) {
                // Bind indexes are 1-based and follow the column list in the query. Nullable
                // strings bind NULL explicitly because bindString does not accept a null value.
                if (value.getMacAddress() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMacAddress());
                }
                // Unit id and software version are primitives, so they need no null check; the int
                // version is widened to a long.
                stmt.bindLong(2, value.getUnitId());
                stmt.bindLong(3, value.getSoftwareVersion());
                if (value.getFeatureMap() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFeatureMap());
                }
                if (value.getLoggingMap() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLoggingMap());
                }
                // The completion flag is stored as an integer column and read back with getInt.
                stmt.bindLong(6, value.getIsComplete());
            }
        };
        // The SET clause rewrites all six columns, and the row is found by mac_address in the
        // WHERE clause.
        this.__updateAdapterOfDeviceFeatureSupport = new EntityDeletionOrUpdateAdapter<DeviceFeatureSupport>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `device_feature_support` SET `mac_address` = ?,`unit_id` = ?,`software_version` = ?,`feature_map` = ?,`logging_map` = ?,`is_complete` = ? WHERE `mac_address` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DeviceFeatureSupport value) {
                if (value.getMacAddress() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMacAddress());
                }
                stmt.bindLong(2, value.getUnitId());
                stmt.bindLong(3, value.getSoftwareVersion());
                if (value.getFeatureMap() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFeatureMap());
                }
                if (value.getLoggingMap() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLoggingMap());
                }
                stmt.bindLong(6, value.getIsComplete());
                // Parameter 7 is the WHERE key, bound from the same getter as parameter 1, so the
                // address is set to itself. An object whose address is not in the table matches no
                // row and changes nothing.
                if (value.getMacAddress() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getMacAddress());
                }
            }
        };
        // The DELETE is compiled once and handed out again on later calls, so every acquire must
        // be paired with a release.
        this.__preparedStmtOfDeleteByMacAddress = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM device_feature_support WHERE mac_address = ?";
                return _query;
            }
        };
    }

    @Override
    public ListenableFuture<Void> update(final DeviceFeatureSupport deviceFeatureSupport) {
        return GuavaRoom.createListenableFuture(__db, true, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    // If handle throws, setTransactionSuccessful is skipped and endTransaction
                    // rolls back; the future then fails with that exception.
                    __updateAdapterOfDeviceFeatureSupport.handle(deviceFeatureSupport);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public ListenableFuture<Void> insert(final DeviceFeatureSupport deviceFeatureSupport) {
        return GuavaRoom.createListenableFuture(__db, true, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    // A key conflict throws here because of OR ABORT, and the transaction is
                    // rolled back by the finally block.
                    __insertionAdapterOfDeviceFeatureSupport.insert(deviceFeatureSupport);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public ListenableFuture<Void> deleteByMacAddress(final String macAddress) {
        return GuavaRoom.createListenableFuture(__db, true, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The statement is shared across calls, so its argument is bound again on every
                // call after acquire.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMacAddress.acquire();
                int _argIndex = 1;
                // A null address binds NULL, and in SQL `mac_address = NULL` is never true, so a
                // null address deletes no rows.
                if (macAddress == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, macAddress);
                }
                __db.beginTransaction();
                try {
                    // The deleted-row count is discarded, so an address that matches nothing is
                    // not an error.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    // Release sits in the finally block after endTransaction, so the shared
                    // statement goes back even when the delete throws.
                    __preparedStmtOfDeleteByMacAddress.release(_stmt);
                }
            }
        });
    }

    @Override
    public ListenableFuture<List<DeviceFeatureSupport>> getAll() {
        final String _sql = "SELECT * FROM device_feature_support";
        // The pooled query takes 0 arguments. It is handed to createListenableFuture with
        // releaseQuery true, so GuavaRoom releases it when the future completes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // This signal is passed both to the query and to the future, so cancelling the future can
        // stop a running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return GuavaRoom.createListenableFuture(__db, false, new Callable<List<DeviceFeatureSupport>>() {
            @Override
            public List<DeviceFeatureSupport> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
                try {
                    // Column indexes are found once by name, so the column order of SELECT * does
                    // not matter. A missing column throws instead of reading the wrong field.
                    final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
                    final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_id");
                    final int _cursorIndexOfSoftwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "software_version");
                    final int _cursorIndexOfFeatureMap = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_map");
                    final int _cursorIndexOfLoggingMap = CursorUtil.getColumnIndexOrThrow(_cursor, "logging_map");
                    final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_complete");
                    // The list is pre-sized to the row count; an empty table yields an empty list,
                    // not null.
                    final List<DeviceFeatureSupport> _result = new ArrayList<DeviceFeatureSupport>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DeviceFeatureSupport _item;
                        final String _tmpMacAddress;
                        _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
                        final long _tmpUnitId;
                        _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
                        final int _tmpSoftwareVersion;
                        _tmpSoftwareVersion = _cursor.getInt(_cursorIndexOfSoftwareVersion);
                        final String _tmpFeatureMap;
                        _tmpFeatureMap = _cursor.getString(_cursorIndexOfFeatureMap);
                        final String _tmpLoggingMap;
                        _tmpLoggingMap = _cursor.getString(_cursorIndexOfLoggingMap);
                        final int _tmpIsComplete;
                        _tmpIsComplete = _cursor.getInt(_cursorIndexOfIsComplete);
                        // The constructor arguments follow the same column order the insert
                        // adapter binds.
                        _item = new DeviceFeatureSupport(_tmpMacAddress,_tmpUnitId,_tmpSoftwareVersion,_tmpFeatureMap,_tmpLoggingMap,_tmpIsComplete);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when mapping a row throws.
                    _cursor.close();
                }
            }
        }, _statement, true, _cancellationSignal);
    }
}
