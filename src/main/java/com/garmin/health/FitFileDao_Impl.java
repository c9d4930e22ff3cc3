/*
 * Reads and writes FitFile rows of the fit_files table through Room. The insert runs off the
 * caller's thread inside a transaction and hands back a Guava future. The update and delete
 * statements are built once in the constructor and reused, each run through
 * FitErrorFileDao_Impl.execute with its arguments. getLoggingFiles is a blocking query on the
 * caller's thread that maps each cursor row back into a FitFile.
 */
package com.garmin.health;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.guava.GuavaRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garmin.health.database.dtos.FitFile;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Stand-in for the watch SDK's generated Room DAO of `fit_files` (not in the vendored tree), written in the pattern of the
// checked-in DeviceFeatureSupportDao_Impl; kept beside FitFile, which it names.
public final class FitFileDao_Impl implements FitFileDao {
    private final RoomDatabase __db;

    /**
     * Pairs the INSERT text with a bind method, so the placeholder order in createQuery and the
     * bind indexes must always change together.
     */
    private final EntityInsertionAdapter<FitFile> __insertionAdapterOfFitFile;

    private final SharedSQLiteStatement __preparedStmtOfMarkProcessed;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByUid;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByRange;

    public FitFileDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFitFile = new EntityInsertionAdapter<FitFile>(__db) {
            @Override
            public String createQuery() {
                // nullif turns a uid of 0 into NULL, so an entity still at 0 is inserted with no
                // explicit key. Any other uid is inserted as given, and OR ABORT fails the
                // statement if that key already exists.
                return "INSERT OR ABORT INTO `fit_files` (`uid`,`content`,`device_id`,`start_timestamp`,`end_timestamp`,`processed`,`local_date_begin`,`local_date_end`,`time_data_ref`,`sync_record_ref`,`is_encrypted`,`is_logging_file`,`is_compressed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FitFile value) {
                // Indexes 1 to 13 follow the column list above, for example 6 is processed and 13
                // is is_compressed.
                stmt.bindLong(1, value.getUid());
                if (value.getContent() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindBlob(2, value.getContent());
                }
                stmt.bindLong(3, value.getDeviceId());
                stmt.bindLong(4, value.getStartTimestamp());
                stmt.bindLong(5, value.getEndTimestamp());
                stmt.bindLong(6, value.getIsProcessed());
                stmt.bindLong(7, value.getLocalDateBegin());
                stmt.bindLong(8, value.getLocalDateEnd());
                // Nullable Long references bind NULL instead of being unboxed, which would throw
                // NullPointerException on null.
                if (value.getTimeDataRef() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getTimeDataRef());
                }
                if (value.getSyncRecordRef() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getSyncRecordRef());
                }
                stmt.bindLong(11, value.getIsEncrypted());
                stmt.bindLong(12, value.getIsLoggingFile());
                stmt.bindLong(13, value.getIsCompressed());
            }
        };
        this.__preparedStmtOfMarkProcessed = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Marks every row matching both the device and the start timestamp, so duplicate
                // rows for that pair are all marked.
                return "UPDATE fit_files SET processed = 1 WHERE device_id = ? AND start_timestamp = ?";
            }
        };
        this.__preparedStmtOfDeleteByUid = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM fit_files WHERE uid = ?";
            }
        };
        this.__preparedStmtOfDeleteByRange = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Both bounds are inclusive and the row must lie wholly inside them. With from
                // 100, to 200 and status 1, a row spanning 120 to 180 with processed 1 is deleted.
                // A row spanning 90 to 150 is kept.
                return "DELETE FROM fit_files WHERE start_timestamp >= ? AND end_timestamp <= ? AND processed = ?";
            }
        };
    }

    @Override
    public ListenableFuture<Void> insert(final FitFile fitFile) {
        // The future completes with null after a commit, or fails with the exception thrown by the
        // insert.
        return GuavaRoom.createListenableFuture(__db, true, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // endTransaction in finally rolls back unless setTransactionSuccessful was
                // reached, so a failed insert leaves nothing behind.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfFitFile.insert(fitFile);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public void markProcessed(final long deviceId, final long startTimestamp) {
        FitErrorFileDao_Impl.execute(__db, __preparedStmtOfMarkProcessed, deviceId, startTimestamp);
    }

    @Override
    public void deleteByUid(final long uid) {
        FitErrorFileDao_Impl.execute(__db, __preparedStmtOfDeleteByUid, uid);
    }

    @Override
    public void deleteByRange(final long from, final long to, final long status) {
        FitErrorFileDao_Impl.execute(__db, __preparedStmtOfDeleteByRange, from, to, status);
    }

    @Override
    public List<FitFile> getLoggingFiles(final long deviceId) {
        // The 1 is the number of bind arguments. The query object comes from a shared pool and
        // must be released after use.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM fit_files WHERE device_id = ? AND is_logging_file = 1", 1);
        _statement.bindLong(1, deviceId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column index is looked up once by name, and a missing column throws before any
            // row is read.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
            final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "start_timestamp");
            final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "end_timestamp");
            final int _cursorIndexOfProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "processed");
            final int _cursorIndexOfLocalDateBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "local_date_begin");
            final int _cursorIndexOfLocalDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "local_date_end");
            final int _cursorIndexOfTimeDataRef = CursorUtil.getColumnIndexOrThrow(_cursor, "time_data_ref");
            final int _cursorIndexOfSyncRecordRef = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_record_ref");
            final int _cursorIndexOfIsEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypted");
            final int _cursorIndexOfIsLoggingFile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_logging_file");
            final int _cursorIndexOfIsCompressed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_compressed");
            // No matching rows give an empty list, never null.
            final List<FitFile> _result = new ArrayList<FitFile>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // The constructor takes content through is_encrypted only. uid, processed,
                // is_logging_file and is_compressed are set through setters below, so each row
                // needs all four calls.
                final FitFile _item = new FitFile(
                        _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getBlob(_cursorIndexOfContent),
                        _cursor.getLong(_cursorIndexOfDeviceId),
                        _cursor.getLong(_cursorIndexOfStartTimestamp),
                        _cursor.getLong(_cursorIndexOfEndTimestamp),
                        _cursor.getInt(_cursorIndexOfLocalDateBegin),
                        _cursor.getInt(_cursorIndexOfLocalDateEnd),
                        _cursor.isNull(_cursorIndexOfTimeDataRef) ? null : _cursor.getLong(_cursorIndexOfTimeDataRef),
                        _cursor.isNull(_cursorIndexOfSyncRecordRef) ? null : _cursor.getLong(_cursorIndexOfSyncRecordRef),
                        _cursor.getInt(_cursorIndexOfIsEncrypted));
                _item.setUid(_cursor.getLong(_cursorIndexOfUid));
                _item.setIsProcessed(_cursor.getInt(_cursorIndexOfProcessed));
                _item.setIsLoggingFile(_cursor.getInt(_cursorIndexOfIsLoggingFile));
                _item.setIsCompressed(_cursor.getInt(_cursorIndexOfIsCompressed));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even if mapping throws, so the cursor is closed and the pooled statement is
            // returned every time.
            _cursor.close();
            _statement.release();
        }
    }
}
