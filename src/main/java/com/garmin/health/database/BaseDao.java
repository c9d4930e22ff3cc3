package com.garmin.health.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Verify;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseDao<T> {

    private static final String TAG = "c";

    private final SQLiteDatabase db;
    private final HealthSdkDatabaseHelper helper;

    public BaseDao(Context context) {
        helper = new HealthSdkDatabaseHelper(context.getApplicationContext());
        db = helper.getWritableDatabase();
    }

    /**
     * Get all records in a table, returning all of the columns
     *
     * @param tableName Name of table to query
     * @return A list of entries (in no guaranteed order) from the queried table
     */
    protected @NonNull List<T> retrieveAll(@NonNull final String tableName) {
        return retrieveByColumns(null, null, tableName);
    }

    public void dropAndCreate() {
        db.execSQL("drop table if exists devices");
        db.execSQL("drop table if exists device_queue");
        db.execSQL("drop table if exists notifications");

        helper.onCreate(db);
    }

    /**
     * Retrieve the oldest object from the queryTable where all columns in queryColumns equal the
     * respectively located queryValues
     *
     * @param queryValues the values to use for the search
     * @param queryColumns the columns to use for the search (corresponding to queryValues)
     * @param queryTable the table to search
     * @return the first T formed from queryTable or null if none found
     */
    protected T retrieveFirst(final @Nullable String[] queryValues,
            final @Nullable String[] queryColumns,
            final @NonNull String queryTable) {
        T result = null;
        String whereStatement = null;
        String[] whereArguments = null;

        if (queryColumns != null && queryColumns.length > 0) {
            whereStatement = queryColumns[0] + "=?";
            for (int i = 1; i < queryColumns.length; i++) {
                whereStatement = whereStatement + " AND " + queryColumns[i] + "=?";
            }

            whereArguments = queryValues;
        }

        Cursor cursor = null;
        try {
            cursor = db.query(queryTable, null, whereStatement, whereArguments, null, null,
                    BaseColumns._ID + " ASC LIMIT 1");
            if (cursor != null && cursor.moveToFirst()) {
                result = readRow(cursor);
            }
        } catch (final SQLException e) {
            Log.e(TAG, ".retrieveFirst(" + queryTable + ")", e);
        } finally {
            closeCursor(cursor);
        }

        return result;
    }

    /**
     * Get all records from a table, where the cursorColumn field matches the key passed
     *
     * @return A list of entries (in no guaranteed order) from the queried table whose cursorColumn
     * field matches the key
     */
    protected List<T> retrieveByColumn(final @Nullable String queryValue,
            final @Nullable String column, @NonNull String table) {
        final List<T> data;
        if (column == null || queryValue == null) {
            data = null;
        } else {
            data = retrieveByColumns(new String[] {queryValue}, new String[] {column}, table);
        }
        return data;
    }

    /**
     * Get A record in a table, where the cursorColumn field matches the key passed
     *
     * @return A record from the queried table whose cursorColumn field matches the key
     */
    protected T retrieveFirstByColumn(final @Nullable String queryValue,
            final @Nullable String column,
            final @NonNull String tableName) {
        T data = null;
        if (queryValue != null && column != null) {
            data =
                    retrieveFirst(new String[] {queryValue}, new String[] {column}, tableName);
        }
        return data;
    }

    /**
     * Deletes records in a table, where the cursorColumn field matches the key passed
     *
     * @return true if successful otherwise false
     */
    protected boolean deleteByColumn(final @NonNull String queryValue,
            final @NonNull String matchingCol, @NonNull String tableName) {
        return deleteWhere(matchingCol + "=?", new String[] {queryValue}, tableName);
    }

    /**
     * Deletes records in a table matching the given where clause and arguments
     *
     * @return true if successful otherwise false
     */
    private boolean deleteWhere(final @NonNull String query,
            final @NonNull String[] values,
            @NonNull String tableName) {
        boolean success;
        try {
            db.delete(tableName, query, values);
            success = true;
        } catch (Exception e) {
            Log.e(TAG, null, e);
            success = false;
        }
        return success;
    }

    /**
     * Retrieve records from queryTable where all columns in queryColumns equal the respectively
     * located queryValues
     *
     * @param queryValues the values to use for the search
     * @param queryColumns the columns to use for the search (corresponding to queryValues)
     * @param queryTable the table to search
     * @return a list of results formed from queryTable
     */
    protected List<T> retrieveByColumns(@Nullable final String[] queryValues,
            @Nullable final String[] queryColumns,
            @NonNull final String queryTable) {
        List<T> result = Collections.emptyList();

        if (queryColumns == null && queryValues == null
                || queryColumns != null && queryValues != null
                && queryColumns.length == queryValues.length) {

            Cursor cursor = null;
            String whereStatement = null;
            String[] whereArguments = null;

            if (queryColumns != null && queryColumns.length > 0) {
                whereStatement = queryColumns[0] + "=?";
                for (int i = 1; i < queryColumns.length; i++) {
                    whereStatement = whereStatement + " AND " + queryColumns[i] + "=?";
                }

                whereArguments = queryValues;
            }

            try {
                cursor = db.query(queryTable, null, whereStatement, whereArguments, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    result = new ArrayList<>(cursor.getCount());
                    result.add(readRow(cursor));
                    while (!cursor.isLast()) {
                        cursor.moveToNext();
                        result.add(readRow(cursor));
                    }
                }
            } catch (final SQLException e) {
                Log.e(TAG, ".retrieveByColumn()", e);
            } finally {
                closeCursor(cursor);
            }
        }

        return result;
    }

    /**
     * Upsert (update|insert) row into {@param tableName} where field {@param matchCol} equals
     * {@param matchingValue}
     *
     * @return true if successful, otherwise false
     */
    protected boolean upsertByColumn(final @NonNull ContentValues row,
            final @NonNull String matchingValue,
            final @NonNull String matchCol,
            final @NonNull String tableName) {
        return upsert(row, new String[] {matchingValue}, new String[] {matchCol}, tableName);
    }

    /**
     * Upsert (update|insert) row into {@param tableName} where all fields in {@param matchCols}
     * equal {@param matchingValues}
     *
     * @return true if successful, otherwise false
     */
    protected boolean upsert(final @NonNull ContentValues row,
            final @NonNull String[] matchingValues,
            final @NonNull String[] matchCols,
            final @NonNull String tableName) {
        Verify.verify(columnsMatch(matchingValues, matchCols));

        long recordId = findRecordId(matchingValues, matchCols, tableName);

        boolean success = false;
        if (recordId == -1) {
            success = db.insert(tableName, null, row) != -1;
        } else {
            final String selection = "_id=?";
            final String[] selectionArgs = {String.valueOf(recordId)};
            long count = db.update(tableName, row, selection, selectionArgs);
            success = count > 0;
        }

        return success;
    }

    /**
     * Insert row into {@param tableName}
     *
     * @return id of the inserted row, otherwise -1
     */
    protected long insert(final @NonNull ContentValues row, @NonNull String tableName) {
        return db.insert(tableName, null, row);
    }

    protected long findIdByColumn(final @Nullable String queryValue,
            final @Nullable String queryColumn, @NonNull String queryTable)
            throws SQLException {
        long result = -1;

        if (queryValue != null && queryColumn != null) {
            result = findRecordId(new String[] {queryValue}, new String[] {queryColumn},
                    queryTable);
        }

        return result;
    }

    protected long findRecordId(final @Nullable String[] queryValues,
            final @Nullable String[] queryColumns,
            final @NonNull String queryTable)
            throws SQLException {
        // Verify or throw VerifyException
        Verify.verify(columnsMatch(queryValues, queryColumns));

        String whereStatement = buildWhereClause(queryColumns);
        long result = -1;
        Cursor cursor = null;
        try {
            cursor = db.query(queryTable, null, whereStatement, queryValues, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                result = cursor.getLong(0);
            }
        } catch (final SQLException e) {
            Log.e(TAG, ".recordExists(" + queryTable + ")", e);
            throw e;
        } finally {
            closeCursor(cursor);
        }

        return result;
    }

    protected abstract T readRow(final Cursor cursor);

    private void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    private boolean columnsMatch(String[] queryValues, String[] queryColumns) {
        return queryColumns == null && queryValues == null
                || queryColumns != null && queryValues != null
                && queryColumns.length == queryValues.length;
    }

    private String buildWhereClause(String[] queryColumns) {
        String whereStatement = null;
        if (queryColumns != null && queryColumns.length > 0) {
            whereStatement = queryColumns[0] + "=?";
            for (int i = 1; i < queryColumns.length; i++) {
                whereStatement = whereStatement + " AND " + queryColumns[i] + "=?";
            }
        }
        return whereStatement;
    }

    /**
     * Delete all records whose matchingCol is less than or equal to the value passed
     *
     * @return true if successful otherwise false
     */
    protected boolean deleteByColumnUpTo(final @NonNull String queryTime,
            final @NonNull String matchingCol, @NonNull String tableName) {
        return deleteWhere(matchingCol + "<=?", new String[] {queryTime}, tableName);
    }

    public void close() {
        db.close();
        helper.close();
    }
}
