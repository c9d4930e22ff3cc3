package com.garmin.health.database.dtos;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.guava.GuavaRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

// Stand-in for the watch SDK's generated Room DAO of `device_settings` (not in the vendored tree), written in the pattern of the checked-in DeviceFeatureSupportDao_Impl.
public final class DeviceRecordDao_Impl implements DeviceRecordEntity.DeviceRecordDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<DeviceRecordEntity> __insertionAdapterOfDeviceRecordEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByUnitId;

    public DeviceRecordDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDeviceRecordEntity = new EntityInsertionAdapter<DeviceRecordEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `device_settings` (`unit_id`,`json_string`,`mac_address`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DeviceRecordEntity value) {
                stmt.bindLong(1, value.getUnitId());
                stmt.bindString(2, value.getJsonString());
                stmt.bindString(3, value.getMacAddress());
            }
        };
        this.__preparedStmtOfDeleteByUnitId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM device_settings WHERE unit_id = ?";
            }
        };
    }

    @Override
    public ListenableFuture<Void> insert(final DeviceRecordEntity entity) {
        return GuavaRoom.createListenableFuture(__db, true, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfDeviceRecordEntity.insert(entity);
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
}
