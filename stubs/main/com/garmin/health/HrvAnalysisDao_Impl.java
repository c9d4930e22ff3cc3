/*
 * Both deletes pass their long arguments, in the order of the ? marks, to
 * FitErrorFileDao_Impl.execute with the matching shared statement.
 */
package com.garmin.health;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

// Stand-in for the watch SDK's generated Room DAO of `hrv_analysis_files` (not in the vendored tree), written in the pattern of the checked-in DeviceFeatureSupportDao_Impl.
public final class HrvAnalysisDao_Impl implements HrvAnalysisDao {
    private final RoomDatabase __db;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByUid;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByRange;

    public HrvAnalysisDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__preparedStmtOfDeleteByUid = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM hrv_analysis_files WHERE uid = ?";
            }
        };
        this.__preparedStmtOfDeleteByRange = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM hrv_analysis_files WHERE start_timestamp >= ? AND end_timestamp <= ? AND completed = ?";
            }
        };
    }

    @Override
    public void deleteByUid(final long uid) {
        FitErrorFileDao_Impl.execute(__db, __preparedStmtOfDeleteByUid, uid);
    }

    @Override
    public void deleteByRange(final long from, final long to, final long status) {
        FitErrorFileDao_Impl.execute(__db, __preparedStmtOfDeleteByRange, from, to, status);
    }
}
