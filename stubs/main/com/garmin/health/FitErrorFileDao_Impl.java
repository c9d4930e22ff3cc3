/*
 * Stores FitFileError rows in the `fit_error_files` table and deletes them by uid or by time range
 * and processed flag. Each insert goes through the insertion adapter inside its own transaction.
 * Each delete binds its long arguments in order through the shared execute helper, which runs the
 * statement in a transaction and then releases it back to its SharedSQLiteStatement.
 */
package com.garmin.health;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garmin.health.database.dtos.FitFileError;

import java.util.List;

// Stand-in for the watch SDK's generated Room DAO of `fit_error_files` (not in the vendored tree), written in the pattern of the checked-in DeviceFeatureSupportDao_Impl.
public final class FitErrorFileDao_Impl implements FitErrorFileDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<FitFileError> __insertionAdapterOfFitFileError;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByUid;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByRange;

    public FitErrorFileDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFitFileError = new EntityInsertionAdapter<FitFileError>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `fit_error_files` (`uid`,`content`,`device_id`,`start_timestamp`,`end_timestamp`,`processed`,`error`,`is_encrypted`,`is_logging_file`,`is_compressed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FitFileError value) {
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
                if (value.getError() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getError());
                }
                stmt.bindLong(8, value.getIsEncrypted());
                stmt.bindLong(9, value.getIsLoggingFile());
                stmt.bindLong(10, value.getIsCompressed());
            }
        };
        this.__preparedStmtOfDeleteByUid = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM fit_error_files WHERE uid = ?";
            }
        };
        this.__preparedStmtOfDeleteByRange = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM fit_error_files WHERE start_timestamp >= ? AND end_timestamp <= ? AND processed = ?";
            }
        };
    }

    @Override
    public void insert(final FitFileError fitFileError) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFitFileError.insert(fitFileError);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<? extends FitFileError> fitFileErrors) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFitFileError.insert(fitFileErrors);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByUid(final long uid) {
        execute(__db, __preparedStmtOfDeleteByUid, uid);
    }

    @Override
    public void deleteByRange(final long from, final long to, final long status) {
        execute(__db, __preparedStmtOfDeleteByRange, from, to, status);
    }

    // Binds the arguments in order and runs the statement in its own transaction (shared by the FIT database's DAOs).
    static void execute(RoomDatabase __db, SharedSQLiteStatement statement, long... args) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = statement.acquire();
        for (int _i = 0; _i < args.length; _i++) {
            _stmt.bindLong(_i + 1, args[_i]);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            statement.release(_stmt);
        }
    }
}
