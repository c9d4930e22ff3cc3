/*
 * Sets up a SQLite database at schema version 5 with five tables, and hands out one shared DAO
 * object per data kind. createOpenHelper supplies a RoomOpenHelper delegate that creates, drops
 * and checks those tables against what is on disk, and onOpen then stores the connection and
 * starts the invalidation tracker. The tracker is built by createInvalidationTracker over the same
 * five table names that createAllTables, dropAllTables and clearAllTables handle, so any table
 * added to one list has to be added to the others. Each DAO getter creates its object on first use
 * under a lock on this database and returns that same object afterwards.
 */
package com.garmin.health.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.garmin.health.FitErrorFileDao;
import com.garmin.health.FitErrorFileDao_Impl;
import com.garmin.health.FitFileDao;
import com.garmin.health.FitFileDao_Impl;
import com.garmin.health.HrvAnalysisDao;
import com.garmin.health.HrvAnalysisDao_Impl;
import com.garmin.health.LoggingFileDao;
import com.garmin.health.LoggingFileDao_Impl;
import com.garmin.health.database.dtos.DeviceFirmware;
import com.garmin.health.database.dtos.DeviceFirmwareDao_Impl;
import com.garmin.health.database.dtos.TimeData;
import com.garmin.health.database.dtos.TimeDataDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

// Stand-in for Room's generated implementation of AbstractGHDatabaseManager.FitDatabase (not in the vendored tree), written in
// the pattern of the checked-in GHDeviceDatabaseManager_DeviceDatabase_Impl. Schema version 5, the end of the migrations in
// AbstractGHDatabaseManager; logging files are the fit_files rows marked is_logging_file.
public final class AbstractGHDatabaseManager_FitDatabase_Impl extends AbstractGHDatabaseManager.FitDatabase {
  /**
   * Each DAO field stays null until its getter first runs and then holds one object bound to this
   * database. The fields are volatile so a thread reading outside the lock sees a fully built
   * object.
   */
  private volatile FitFileDao fitFileDao;

  private volatile FitErrorFileDao fitErrorFileDao;

  private volatile LoggingFileDao loggingFileDao;

  private volatile HrvAnalysisDao hrvAnalysisDao;

  private volatile TimeData.TimeDataDao timeDataDao;

  private volatile DeviceFirmware.DeviceFirmwareDao deviceFirmwareDao;

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless the configuration allows main-thread
    // queries, because deleting every row can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The database's own transaction methods are used here instead of calling _db directly, so
      // the invalidation tracker is refreshed when the transaction ends and observers learn that
      // the rows were deleted.
      super.beginTransaction();
      // No foreign keys are declared (the validation below expects empty key sets), so the five
      // deletes may run in any order.
      _db.execSQL("DELETE FROM `fit_files`");
      _db.execSQL("DELETE FROM `fit_error_files`");
      _db.execSQL("DELETE FROM `hrv_analysis_files`");
      _db.execSQL("DELETE FROM `time_data`");
      _db.execSQL("DELETE FROM `device_firmware`");
      // If any delete throws, this line is skipped and endTransaction rolls back all five deletes,
      // so the tables are never left half cleared.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the logged changes back into the main database file. The
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction. If clearAllTables was called while an outer
      // transaction is still open, the step that shrinks the file to drop the freed pages is
      // skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are told about changes only for the tables named here.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "fit_files","fit_error_files","hrv_analysis_files","time_data","device_firmware");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 5 is the version this schema describes. A stored database with a lower version goes
    // through the configured migrations, and onValidateSchema then checks the result.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT keeps a deleted uid from being reused. time_data_ref and sync_record_ref
        // are the only fit_files columns besides content that may hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fit_files` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` BLOB, `device_id` INTEGER NOT NULL, `start_timestamp` INTEGER NOT NULL, `end_timestamp` INTEGER NOT NULL, `processed` INTEGER NOT NULL, `local_date_begin` INTEGER NOT NULL, `local_date_end` INTEGER NOT NULL, `time_data_ref` INTEGER, `sync_record_ref` INTEGER, `is_encrypted` INTEGER NOT NULL DEFAULT 0, `is_logging_file` INTEGER NOT NULL DEFAULT 0, `is_compressed` INTEGER NOT NULL DEFAULT 0)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fit_error_files` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` BLOB, `device_id` INTEGER NOT NULL, `start_timestamp` INTEGER NOT NULL, `end_timestamp` INTEGER NOT NULL, `processed` INTEGER NOT NULL, `error` TEXT, `is_encrypted` INTEGER NOT NULL DEFAULT 0, `is_logging_file` INTEGER NOT NULL DEFAULT 0, `is_compressed` INTEGER NOT NULL DEFAULT 0)");
        // Unlike the two file tables, uid here has no AUTOINCREMENT and is declared as a
        // table-level primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hrv_analysis_files` (`uid` INTEGER NOT NULL, `content` BLOB, `device_id` INTEGER NOT NULL, `start_timestamp` INTEGER NOT NULL, `end_timestamp` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `local_date` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `time_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `device_id` INTEGER NOT NULL, `time_zone_id` TEXT, `timestamp_ms` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device_firmware` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `unit_id` INTEGER NOT NULL, `time_zone_id` TEXT, `timestamp` INTEGER NOT NULL)");
        // room_master_table holds one row with id 42 that stores the identity string. On later
        // opens RoomOpenHelper compares that stored string with the two strings passed after this
        // delegate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42 even if table creation runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cfc2cb2dda0d0066b677698c0d789ea3')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // This runs during a destructive migration. createAllTables is called afterwards to
        // rebuild empty tables, and the registered callbacks below are told that the data was
        // discarded.
        _db.execSQL("DROP TABLE IF EXISTS `fit_files`");
        _db.execSQL("DROP TABLE IF EXISTS `fit_error_files`");
        _db.execSQL("DROP TABLE IF EXISTS `hrv_analysis_files`");
        _db.execSQL("DROP TABLE IF EXISTS `time_data`");
        _db.execSQL("DROP TABLE IF EXISTS `device_firmware`");
        // mCallbacks is null when no callbacks were registered. The loop reads the size once and
        // walks the list by index.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // This runs only when the database file is newly created, after createAllTables has built
        // the tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the invalidation tracker is set up on it before user onOpen
        // callbacks run, so code in those callbacks can already query and observe.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Before migrations run, this removes any FTS content-sync triggers Room created, so that
        // migrations can change tables without them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are the name, the SQL type, whether it is NOT NULL, its position in the
        // primary key (1 for the key, 0 otherwise) and a default value. The whole map is compared
        // with TableInfo.read of the live table.
        final HashMap<String, TableInfo.Column> _columnsFitFile = new HashMap<String, TableInfo.Column>(13);
        _columnsFitFile.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitFile.put("content", new TableInfo.Column("content", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitFile.put("device_id", new TableInfo.Column("device_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitFile.put("start_timestamp", new TableInfo.Column("start_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitFile.put("end_timestamp", new TableInfo.Column("end_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitFile.put("processed", new TableInfo.Column("processed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitFile.put("local_date_begin", new TableInfo.Column("local_date_begin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitFile.put("local_date_end", new TableInfo.Column("local_date_end", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitFile.put("time_data_ref", new TableInfo.Column("time_data_ref", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitFile.put("sync_record_ref", new TableInfo.Column("sync_record_ref", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitFile.put("is_encrypted", new TableInfo.Column("is_encrypted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitFile.put("is_logging_file", new TableInfo.Column("is_logging_file", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitFile.put("is_compressed", new TableInfo.Column("is_compressed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoFitFile = new TableInfo("fit_files", _columnsFitFile, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingFitFile = TableInfo.read(_db, "fit_files");
        // The first table that does not match stops the check and its expected and found layouts
        // go into the failure message. RoomOpenHelper then throws instead of opening, and the
        // tables after it are not checked.
        if (! _infoFitFile.equals(_existingFitFile)) {
          return new RoomOpenHelper.ValidationResult(false, "fit_files(FitFile).\n"
                  + " Expected:\n" + _infoFitFile + "\n"
                  + " Found:\n" + _existingFitFile);
        }
        // fit_error_files shares the file columns with fit_files, but instead of the local dates
        // and references it has a nullable error text, making 10 columns in all.
        final HashMap<String, TableInfo.Column> _columnsFitFileError = new HashMap<String, TableInfo.Column>(10);
        _columnsFitFileError.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitFileError.put("content", new TableInfo.Column("content", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitFileError.put("device_id", new TableInfo.Column("device_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitFileError.put("start_timestamp", new TableInfo.Column("start_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitFileError.put("end_timestamp", new TableInfo.Column("end_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitFileError.put("processed", new TableInfo.Column("processed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitFileError.put("error", new TableInfo.Column("error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitFileError.put("is_encrypted", new TableInfo.Column("is_encrypted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitFileError.put("is_logging_file", new TableInfo.Column("is_logging_file", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitFileError.put("is_compressed", new TableInfo.Column("is_compressed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoFitFileError = new TableInfo("fit_error_files", _columnsFitFileError, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingFitFileError = TableInfo.read(_db, "fit_error_files");
        if (! _infoFitFileError.equals(_existingFitFileError)) {
          return new RoomOpenHelper.ValidationResult(false, "fit_error_files(FitFileError).\n"
                  + " Expected:\n" + _infoFitFileError + "\n"
                  + " Found:\n" + _existingFitFileError);
        }
        // HRV rows carry a single local_date and a completed flag, and the only nullable column is
        // content.
        final HashMap<String, TableInfo.Column> _columnsHrvAnalysis = new HashMap<String, TableInfo.Column>(7);
        _columnsHrvAnalysis.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHrvAnalysis.put("content", new TableInfo.Column("content", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHrvAnalysis.put("device_id", new TableInfo.Column("device_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHrvAnalysis.put("start_timestamp", new TableInfo.Column("start_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHrvAnalysis.put("end_timestamp", new TableInfo.Column("end_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHrvAnalysis.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHrvAnalysis.put("local_date", new TableInfo.Column("local_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoHrvAnalysis = new TableInfo("hrv_analysis_files", _columnsHrvAnalysis, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingHrvAnalysis = TableInfo.read(_db, "hrv_analysis_files");
        if (! _infoHrvAnalysis.equals(_existingHrvAnalysis)) {
          return new RoomOpenHelper.ValidationResult(false, "hrv_analysis_files(HrvAnalysis).\n"
                  + " Expected:\n" + _infoHrvAnalysis + "\n"
                  + " Found:\n" + _existingHrvAnalysis);
        }
        // time_data has four columns, and time_zone_id is the only one that may be NULL.
        final HashMap<String, TableInfo.Column> _columnsTimeData = new HashMap<String, TableInfo.Column>(4);
        _columnsTimeData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeData.put("device_id", new TableInfo.Column("device_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeData.put("time_zone_id", new TableInfo.Column("time_zone_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeData.put("timestamp_ms", new TableInfo.Column("timestamp_ms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoTimeData = new TableInfo("time_data", _columnsTimeData, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingTimeData = TableInfo.read(_db, "time_data");
        if (! _infoTimeData.equals(_existingTimeData)) {
          return new RoomOpenHelper.ValidationResult(false, "time_data(TimeData).\n"
                  + " Expected:\n" + _infoTimeData + "\n"
                  + " Found:\n" + _existingTimeData);
        }
        // device_firmware keys rows by its own auto id and stores unit_id, an optional
        // time_zone_id and a timestamp.
        final HashMap<String, TableInfo.Column> _columnsDeviceFirmware = new HashMap<String, TableInfo.Column>(4);
        _columnsDeviceFirmware.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceFirmware.put("unit_id", new TableInfo.Column("unit_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceFirmware.put("time_zone_id", new TableInfo.Column("time_zone_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceFirmware.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoDeviceFirmware = new TableInfo("device_firmware", _columnsDeviceFirmware, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingDeviceFirmware = TableInfo.read(_db, "device_firmware");
        if (! _infoDeviceFirmware.equals(_existingDeviceFirmware)) {
          return new RoomOpenHelper.ValidationResult(false, "device_firmware(DeviceFirmware).\n"
                  + " Expected:\n" + _infoDeviceFirmware + "\n"
                  + " Found:\n" + _existingDeviceFirmware);
        }
        // All five tables matched, so the open goes ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cfc2cb2dda0d0066b677698c0d789ea3", "cfc2cb2dda0d0066b677698c0d789ea3");
    // The file name comes straight from the configuration. A null name gives an in-memory database
    // that does not outlive the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory is taken from the configuration, so the SQLite backend can be swapped. Nothing
    // is opened until a readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public FitFileDao getFitFileDao() {
    // Once the DAO exists this path returns it without taking the lock. Volatile makes this read
    // safe.
    if (fitFileDao != null) {
      return fitFileDao;
    } else {
      // The field is checked again inside the lock because another thread may have created the DAO
      // between the first check and getting the lock. Without this, two objects could be handed
      // out.
      synchronized(this) {
        if(fitFileDao == null) {
          fitFileDao = new FitFileDao_Impl(this);
        }
        return fitFileDao;
      }
    }
  }

  @Override
  public FitErrorFileDao getFitErrorFileDao() {
    // This follows the same double-checked creation as getFitFileDao, for the error-file table.
    if (fitErrorFileDao != null) {
      return fitErrorFileDao;
    } else {
      synchronized(this) {
        if(fitErrorFileDao == null) {
          fitErrorFileDao = new FitErrorFileDao_Impl(this);
        }
        return fitErrorFileDao;
      }
    }
  }

  @Override
  public LoggingFileDao getLoggingFileDao() {
    // This uses the same lazy pattern. The object works on fit_files rows rather than on a table
    // of its own, which is why no logging table appears in the lists above.
    if (loggingFileDao != null) {
      return loggingFileDao;
    } else {
      synchronized(this) {
        if(loggingFileDao == null) {
          loggingFileDao = new LoggingFileDao_Impl(this);
        }
        return loggingFileDao;
      }
    }
  }

  @Override
  public HrvAnalysisDao getHrvAnalysisDao() {
    // This uses the same once-only creation under the lock on this database, which all six getters
    // share.
    if (hrvAnalysisDao != null) {
      return hrvAnalysisDao;
    } else {
      synchronized(this) {
        if(hrvAnalysisDao == null) {
          hrvAnalysisDao = new HrvAnalysisDao_Impl(this);
        }
        return hrvAnalysisDao;
      }
    }
  }

  @Override
  public TimeData.TimeDataDao getTimeDataDao() {
    // This uses the same lazy pattern. The implementation class comes from the dtos package, while
    // the interface is nested in TimeData.
    if (timeDataDao != null) {
      return timeDataDao;
    } else {
      synchronized(this) {
        if(timeDataDao == null) {
          timeDataDao = new TimeDataDao_Impl(this);
        }
        return timeDataDao;
      }
    }
  }

  @Override
  public DeviceFirmware.DeviceFirmwareDao deviceFirmwareDao() {
    // This method overrides deviceFirmwareDao without the get prefix the other getters use, so
    // callers have to use this exact name. It creates its DAO in the same once-only way.
    if (deviceFirmwareDao != null) {
      return deviceFirmwareDao;
    } else {
      synchronized(this) {
        if(deviceFirmwareDao == null) {
          deviceFirmwareDao = new DeviceFirmwareDao_Impl(this);
        }
        return deviceFirmwareDao;
      }
    }
  }
}
