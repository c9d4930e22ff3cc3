package com.garmin.health;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

// Stand-in for the watch SDK's generated Room DAO of the logging files (not in the vendored tree): the `fit_files` rows marked is_logging_file.
public final class LoggingFileDao_Impl implements LoggingFileDao {
    private final RoomDatabase __db;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByUid;

    public LoggingFileDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__preparedStmtOfDeleteByUid = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM fit_files WHERE uid = ? AND is_logging_file = 1";
            }
        };
    }

    @Override
    public void deleteByUid(final long uid) {
        FitErrorFileDao_Impl.execute(__db, __preparedStmtOfDeleteByUid, uid);
    }
}
