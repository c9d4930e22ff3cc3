/*
 * Room data access for the device_xml table, which stores one nullable blob of XML bytes per
 * unit_id. Every operation returns a Guava ListenableFuture built by GuavaRoom, so the database
 * work runs when the future's callable executes. Each write opens its own transaction. Any
 * exception skips setTransactionSuccessful, so endTransaction rolls that write back and the future
 * fails. The read binds its query and makes its cancellation signal up front, then hands both to
 * the future, which releases the query when done.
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

import java.util.concurrent.Callable;

public final class DeviceXmlDaoImpl implements DeviceXmlEntity.DeviceXmlDao {
    private final RoomDatabase database;
    /**
     * Binds unit_id to the first placeholder and the blob, or SQL NULL when the entity has no
     * bytes, to the second. If the insert breaks a table constraint, OR ABORT fails the statement,
     * the exception escapes call, and the returned future fails.
     */
    private final EntityInsertionAdapter<DeviceXmlEntity> insertionAdapter;
    /**
     * Binds unit_id twice, once as the new value in SET and once as the WHERE key, so an update
     * never changes a row's key. An entity whose unit_id has no row matches nothing and raises no
     * error.
     */
    private final EntityDeletionOrUpdateAdapter<DeviceXmlEntity> updateAdapter;
    /**
     * One compiled DELETE reused across calls; each acquire must be paired with a release, which
     * deleteByUnitId does in its finally block.
     */
    private final SharedSQLiteStatement deleteByUnitIdStatement;

    public DeviceXmlDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DeviceXmlEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, DeviceXmlEntity entity) {
                statement.bindLong(1, entity.getUnitId());
                if (entity.getXmlBytes() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindBlob(2, entity.getXmlBytes());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `device_xml` (`unit_id`,`xml_bytes`) VALUES (?,?)";
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DeviceXmlEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, DeviceXmlEntity entity) {
                statement.bindLong(1, entity.getUnitId());
                if (entity.getXmlBytes() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindBlob(2, entity.getXmlBytes());
                }
                statement.bindLong(3, entity.getUnitId());
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `device_xml` SET `unit_id` = ?,`xml_bytes` = ? WHERE `unit_id` = ?";
            }
        };
        this.deleteByUnitIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM device_xml WHERE unit_id = ?";
            }
        };
    }

    @Override
    public ListenableFuture<Void> insert(final DeviceXmlEntity entity) {
        return GuavaRoom.createListenableFuture(database, true, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    // If the insert throws, setTransactionSuccessful is skipped and endTransaction
                    // rolls back.
                    insertionAdapter.insert(entity);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public ListenableFuture<Void> update(final DeviceXmlEntity entity) {
        return GuavaRoom.createListenableFuture(database, true, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    // handle returns the number of rows changed, which is discarded here, so the
                    // future completes normally even when zero rows matched.
                    updateAdapter.handle(entity);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public ListenableFuture<Void> deleteByUnitId(final long unitId) {
        return GuavaRoom.createListenableFuture(database, true, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The statement is acquired and bound before the transaction opens. Releasing it
                // after endTransaction in the finally block returns it for reuse even when the
                // delete throws.
                SupportSQLiteStatement statement = deleteByUnitIdStatement.acquire();
                statement.bindLong(1, unitId);
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    deleteByUnitIdStatement.release(statement);
                }
                return null;
            }
        });
    }

    @Override
    public ListenableFuture<DeviceXmlEntity> getByUnitId(long unitId) {
        // The query is acquired and bound on the caller's thread. The trailing true passed with it
        // lets GuavaRoom release it once the future finishes, so it must not be touched after
        // returning.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM device_xml WHERE unit_id = ?", 1);
        query.bindLong(1, unitId);
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return GuavaRoom.createListenableFuture(database, false, new Callable<DeviceXmlEntity>() {
            @Override
            public DeviceXmlEntity call() throws Exception {
                Cursor cursor = DBUtil.query(database, query, false, cancellationSignal);
                DeviceXmlEntity result;
                try {
                    int unitIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit_id");
                    int xmlBytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xml_bytes");
                    // Only the first row is read. With no row the future yields null, and a NULL
                    // xml_bytes column gives the entity a null byte array.
                    if (cursor.moveToFirst()) {
                        long rowUnitId = cursor.getLong(unitIdIndex);
                        byte[] xmlBytes = cursor.getBlob(xmlBytesIndex);
                        result = new DeviceXmlEntity(rowUnitId, xmlBytes);
                    } else {
                        result = null;
                    }
                } finally {
                    cursor.close();
                }
                return result;
            }
        }, query, true, cancellationSignal);
    }
}
