/*
 * Implements the Room side of the logging database: ten log tables, each keyed by device address
 * plus timestamp, at schema version 6. createOpenHelper plugs a RoomOpenHelper delegate into the
 * SQLite helper factory from the configuration. That delegate creates or drops the tables, relays
 * lifecycle events to registered callbacks and checks the on-disk schema against the expected
 * column layout. createInvalidationTracker names the same tables for change observation. Each DAO
 * getter builds its DAO once per database object and then returns it, so all callers share one DAO
 * per log type. clearAllTables must not be called on the main thread.
 */
package com.garmin.health.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.garmin.health.database.dtos.*;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

// Stand-in for Room's generated implementation of GHLoggingDatabaseManager.LoggingDatabase (not in the vendored tree), written
// in the pattern of the checked-in GHDeviceDatabaseManager_DeviceDatabase_Impl: schema version 6, one table per log type keyed
// by device address and time.
public final class GHLoggingDatabaseManager_LoggingDatabase_Impl extends GHLoggingDatabaseManager.LoggingDatabase {
  /**
   * Each DAO field starts null and is set once by its getter. Volatile lets the unlocked fast path
   * in the getter see a DAO that another thread wrote while holding the lock.
   */
  private volatile StepLog.StepDao _stepDao;

  private volatile StressLog.StressDao _stressDao;

  private volatile HeartRateLog.HeartRateDao _heartRateDao;

  private volatile RawEcgLog.RawEcgDao _rawEcgDao;

  private volatile RawPpgLog.RawPpgDao _rawPpgDao;

  private volatile PulseOxLog.PulseOxDao _pulseOxDao;

  private volatile RawAccelerometerLog.RawAccelerometerDao _rawAccelerometerDao;

  private volatile RespirationLog.RespirationDao _respirationDao;

  private volatile HeartRateVariabilityLog.HeartRateVariabilityDao _heartRateVariabilityDao;

  private volatile ZeroCrossingLog.ZeroCrossingDao _zeroCrossingDao;

  /**
   * Empties all ten tables and then shrinks the database file, leaving the schema and
   * room_master_table in place.
   */
  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread unless the database was built to allow
    // main-thread queries, because the deletes and VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Runs every DELETE in one transaction. If any statement throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back, so the tables are either all cleared or all left as
      // they were.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `step_log`");
      _db.execSQL("DELETE FROM `stress_log`");
      _db.execSQL("DELETE FROM `heart_rate_log`");
      _db.execSQL("DELETE FROM `raw_ecg_log`");
      _db.execSQL("DELETE FROM `raw_ppg_log`");
      _db.execSQL("DELETE FROM `pulse_ox_log`");
      _db.execSQL("DELETE FROM `raw_accelerometer_log`");
      _db.execSQL("DELETE FROM `respiration_log`");
      _db.execSQL("DELETE FROM `hrv_log`");
      _db.execSQL("DELETE FROM `zero_crossing_log`");
      super.setTransactionSuccessful();
    } finally {
      // Sits in finally so the transaction is closed even when a DELETE fails. The checkpoint and
      // VACUUM below therefore run after both success and rollback.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main file, so the VACUUM that
      // follows works on current pages. The returned cursor is closed at once because its rows are
      // not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had already opened an outer
      // transaction, endTransaction above only closed the nested level, so the compaction is
      // skipped and the deletes still stand.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No table here has FTS shadow tables and there are no views, so both maps are empty. The
    // listed names must match the CREATE TABLE names exactly, or observers of a renamed table
    // would never be notified.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "step_log","stress_log","heart_rate_log","raw_ecg_log","raw_ppg_log","pulse_ox_log","raw_accelerometer_log","respiration_log","hrv_log","zero_crossing_log");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 6 is the schema version Room compares with the file's stored version to decide
    // whether to migrate. The hash string passed after the delegate is the same one written into
    // room_master_table, and RoomOpenHelper compares the two to detect a schema mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every table uses the composite primary key (mac_address, timestamp), so there is at most
        // one row per device per instant. Inserting a second row with the same pair violates the
        // key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `step_log` (`mac_address` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `steps` INTEGER NOT NULL, `total_steps` INTEGER NOT NULL, `interval` INTEGER NOT NULL, PRIMARY KEY(`mac_address`, `timestamp`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stress_log` (`mac_address` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `stress_score` INTEGER NOT NULL, PRIMARY KEY(`mac_address`, `timestamp`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `heart_rate_log` (`mac_address` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `heart_rate` INTEGER NOT NULL, `status_value` INTEGER NOT NULL, PRIMARY KEY(`mac_address`, `timestamp`))");
        // sampling_interval and time_offset are REAL, and samples is the only nullable column.
        // onValidateSchema must mirror these types and nullability, or validation fails against a
        // file this same method created.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `raw_ecg_log` (`mac_address` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `sampling_interval` REAL NOT NULL, `time_offset` REAL NOT NULL, `session_id` INTEGER NOT NULL, `samples` TEXT, PRIMARY KEY(`mac_address`, `timestamp`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `raw_ppg_log` (`mac_address` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `sensor` INTEGER NOT NULL, `samples` TEXT, PRIMARY KEY(`mac_address`, `timestamp`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pulse_ox_log` (`mac_address` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `pulse_ox` INTEGER NOT NULL, PRIMARY KEY(`mac_address`, `timestamp`))");
        // sample_divider is the only nullable INTEGER in the schema, so a row may leave it unset.
        // Its validation entry uses notNull false to match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `raw_accelerometer_log` (`mac_address` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `sample_divider` INTEGER, `accelerations` TEXT, PRIMARY KEY(`mac_address`, `timestamp`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `respiration_log` (`mac_address` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `breaths_per_minute` INTEGER NOT NULL, PRIMARY KEY(`mac_address`, `timestamp`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hrv_log` (`mac_address` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `beat_beat_interval` INTEGER NOT NULL, PRIMARY KEY(`mac_address`, `timestamp`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `zero_crossing_log` (`mac_address` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `zero_crossing_count` INTEGER NOT NULL, `interval` INTEGER NOT NULL, PRIMARY KEY(`mac_address`, `timestamp`))");
        // room_master_table holds a single row under a fixed id. INSERT OR REPLACE overwrites that
        // row instead of adding another when the tables are created again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '580a2246bb29991b97adbf450896ed9a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called for a destructive migration. Drops the same ten tables createAllTables makes, and
        // IF EXISTS lets it run on a file where some of them were never created.
        _db.execSQL("DROP TABLE IF EXISTS `step_log`");
        _db.execSQL("DROP TABLE IF EXISTS `stress_log`");
        _db.execSQL("DROP TABLE IF EXISTS `heart_rate_log`");
        _db.execSQL("DROP TABLE IF EXISTS `raw_ecg_log`");
        _db.execSQL("DROP TABLE IF EXISTS `raw_ppg_log`");
        _db.execSQL("DROP TABLE IF EXISTS `pulse_ox_log`");
        _db.execSQL("DROP TABLE IF EXISTS `raw_accelerometer_log`");
        _db.execSQL("DROP TABLE IF EXISTS `respiration_log`");
        _db.execSQL("DROP TABLE IF EXISTS `hrv_log`");
        _db.execSQL("DROP TABLE IF EXISTS `zero_crossing_log`");
        // mCallbacks is null when no callbacks were registered. The indexed loop notifies each
        // callback only after all tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Relays the first-creation event to each registered callback in registration order.
        // Nothing happens when none are registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised on this connection, so
        // the tracker and later Room calls use the opened database. Callbacks run last and see a
        // fully prepared instance.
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
        // Removes any Room FTS sync triggers before a migration runs. None of the tables created
        // here are FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs to be rebuilt after a migration because this schema has no FTS tables or
      // views.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the ten tables in declaration order and returns at the first mismatch. The failure
      // message names the table and its entity class and prints both the expected and the found
      // structure. Success is returned only when every table matches.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity equals the column count and is only a sizing hint. Each Column gives
        // name, SQL type, not-null flag, primary-key position, default value and origin.
        final HashMap<String, TableInfo.Column> _columnsStepLog = new HashMap<String, TableInfo.Column>(5);
        // The fourth argument is the column's place in the primary key: mac_address is 1,
        // timestamp is 2 and every other column is 0. Swapping the key order in CREATE TABLE would
        // therefore fail validation.
        _columnsStepLog.put("mac_address", new TableInfo.Column("mac_address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepLog.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepLog.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepLog.put("total_steps", new TableInfo.Column("total_steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepLog.put("interval", new TableInfo.Column("interval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoStepLog = new TableInfo("step_log", _columnsStepLog, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingStepLog = TableInfo.read(_db, "step_log");
        // TableInfo equality compares the table name, columns, foreign keys and indices. For
        // example, a file whose step_log lacks the interval column reads back with four columns
        // instead of five, and this branch returns invalid.
        if (! _infoStepLog.equals(_existingStepLog)) {
          return new RoomOpenHelper.ValidationResult(false, "step_log(com.garmin.health.database.dtos.StepLog).\n"
                  + " Expected:\n" + _infoStepLog + "\n"
                  + " Found:\n" + _existingStepLog);
        }
        final HashMap<String, TableInfo.Column> _columnsStressLog = new HashMap<String, TableInfo.Column>(3);
        _columnsStressLog.put("mac_address", new TableInfo.Column("mac_address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStressLog.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStressLog.put("stress_score", new TableInfo.Column("stress_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoStressLog = new TableInfo("stress_log", _columnsStressLog, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingStressLog = TableInfo.read(_db, "stress_log");
        if (! _infoStressLog.equals(_existingStressLog)) {
          return new RoomOpenHelper.ValidationResult(false, "stress_log(com.garmin.health.database.dtos.StressLog).\n"
                  + " Expected:\n" + _infoStressLog + "\n"
                  + " Found:\n" + _existingStressLog);
        }
        final HashMap<String, TableInfo.Column> _columnsHeartRateLog = new HashMap<String, TableInfo.Column>(4);
        _columnsHeartRateLog.put("mac_address", new TableInfo.Column("mac_address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRateLog.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRateLog.put("heart_rate", new TableInfo.Column("heart_rate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRateLog.put("status_value", new TableInfo.Column("status_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoHeartRateLog = new TableInfo("heart_rate_log", _columnsHeartRateLog, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingHeartRateLog = TableInfo.read(_db, "heart_rate_log");
        if (! _infoHeartRateLog.equals(_existingHeartRateLog)) {
          return new RoomOpenHelper.ValidationResult(false, "heart_rate_log(com.garmin.health.database.dtos.HeartRateLog).\n"
                  + " Expected:\n" + _infoHeartRateLog + "\n"
                  + " Found:\n" + _existingHeartRateLog);
        }
        final HashMap<String, TableInfo.Column> _columnsRawEcgLog = new HashMap<String, TableInfo.Column>(6);
        _columnsRawEcgLog.put("mac_address", new TableInfo.Column("mac_address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRawEcgLog.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRawEcgLog.put("sampling_interval", new TableInfo.Column("sampling_interval", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRawEcgLog.put("time_offset", new TableInfo.Column("time_offset", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRawEcgLog.put("session_id", new TableInfo.Column("session_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false here to match the nullable samples TEXT column. Setting it to true
        // would reject every database created by createAllTables.
        _columnsRawEcgLog.put("samples", new TableInfo.Column("samples", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoRawEcgLog = new TableInfo("raw_ecg_log", _columnsRawEcgLog, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingRawEcgLog = TableInfo.read(_db, "raw_ecg_log");
        if (! _infoRawEcgLog.equals(_existingRawEcgLog)) {
          return new RoomOpenHelper.ValidationResult(false, "raw_ecg_log(com.garmin.health.database.dtos.RawEcgLog).\n"
                  + " Expected:\n" + _infoRawEcgLog + "\n"
                  + " Found:\n" + _existingRawEcgLog);
        }
        final HashMap<String, TableInfo.Column> _columnsRawPpgLog = new HashMap<String, TableInfo.Column>(4);
        _columnsRawPpgLog.put("mac_address", new TableInfo.Column("mac_address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRawPpgLog.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRawPpgLog.put("sensor", new TableInfo.Column("sensor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRawPpgLog.put("samples", new TableInfo.Column("samples", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoRawPpgLog = new TableInfo("raw_ppg_log", _columnsRawPpgLog, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingRawPpgLog = TableInfo.read(_db, "raw_ppg_log");
        if (! _infoRawPpgLog.equals(_existingRawPpgLog)) {
          return new RoomOpenHelper.ValidationResult(false, "raw_ppg_log(com.garmin.health.database.dtos.RawPpgLog).\n"
                  + " Expected:\n" + _infoRawPpgLog + "\n"
                  + " Found:\n" + _existingRawPpgLog);
        }
        final HashMap<String, TableInfo.Column> _columnsPulseOxLog = new HashMap<String, TableInfo.Column>(3);
        _columnsPulseOxLog.put("mac_address", new TableInfo.Column("mac_address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPulseOxLog.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPulseOxLog.put("pulse_ox", new TableInfo.Column("pulse_ox", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoPulseOxLog = new TableInfo("pulse_ox_log", _columnsPulseOxLog, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingPulseOxLog = TableInfo.read(_db, "pulse_ox_log");
        if (! _infoPulseOxLog.equals(_existingPulseOxLog)) {
          return new RoomOpenHelper.ValidationResult(false, "pulse_ox_log(com.garmin.health.database.dtos.PulseOxLog).\n"
                  + " Expected:\n" + _infoPulseOxLog + "\n"
                  + " Found:\n" + _existingPulseOxLog);
        }
        final HashMap<String, TableInfo.Column> _columnsRawAccelerometerLog = new HashMap<String, TableInfo.Column>(4);
        _columnsRawAccelerometerLog.put("mac_address", new TableInfo.Column("mac_address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRawAccelerometerLog.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // sample_divider and accelerations are the two nullable columns of this table. Both
        // entries must keep notNull false to match the CREATE statement.
        _columnsRawAccelerometerLog.put("sample_divider", new TableInfo.Column("sample_divider", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRawAccelerometerLog.put("accelerations", new TableInfo.Column("accelerations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoRawAccelerometerLog = new TableInfo("raw_accelerometer_log", _columnsRawAccelerometerLog, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingRawAccelerometerLog = TableInfo.read(_db, "raw_accelerometer_log");
        if (! _infoRawAccelerometerLog.equals(_existingRawAccelerometerLog)) {
          return new RoomOpenHelper.ValidationResult(false, "raw_accelerometer_log(com.garmin.health.database.dtos.RawAccelerometerLog).\n"
                  + " Expected:\n" + _infoRawAccelerometerLog + "\n"
                  + " Found:\n" + _existingRawAccelerometerLog);
        }
        final HashMap<String, TableInfo.Column> _columnsRespirationLog = new HashMap<String, TableInfo.Column>(3);
        _columnsRespirationLog.put("mac_address", new TableInfo.Column("mac_address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRespirationLog.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRespirationLog.put("breaths_per_minute", new TableInfo.Column("breaths_per_minute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoRespirationLog = new TableInfo("respiration_log", _columnsRespirationLog, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingRespirationLog = TableInfo.read(_db, "respiration_log");
        if (! _infoRespirationLog.equals(_existingRespirationLog)) {
          return new RoomOpenHelper.ValidationResult(false, "respiration_log(com.garmin.health.database.dtos.RespirationLog).\n"
                  + " Expected:\n" + _infoRespirationLog + "\n"
                  + " Found:\n" + _existingRespirationLog);
        }
        final HashMap<String, TableInfo.Column> _columnsHeartRateVariabilityLog = new HashMap<String, TableInfo.Column>(3);
        _columnsHeartRateVariabilityLog.put("mac_address", new TableInfo.Column("mac_address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRateVariabilityLog.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRateVariabilityLog.put("beat_beat_interval", new TableInfo.Column("beat_beat_interval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The entity is HeartRateVariabilityLog, but its table name is hrv_log. Validation,
        // invalidation, clearing and dropping all have to use this short name.
        final TableInfo _infoHeartRateVariabilityLog = new TableInfo("hrv_log", _columnsHeartRateVariabilityLog, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingHeartRateVariabilityLog = TableInfo.read(_db, "hrv_log");
        if (! _infoHeartRateVariabilityLog.equals(_existingHeartRateVariabilityLog)) {
          return new RoomOpenHelper.ValidationResult(false, "hrv_log(com.garmin.health.database.dtos.HeartRateVariabilityLog).\n"
                  + " Expected:\n" + _infoHeartRateVariabilityLog + "\n"
                  + " Found:\n" + _existingHeartRateVariabilityLog);
        }
        final HashMap<String, TableInfo.Column> _columnsZeroCrossingLog = new HashMap<String, TableInfo.Column>(4);
        _columnsZeroCrossingLog.put("mac_address", new TableInfo.Column("mac_address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZeroCrossingLog.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZeroCrossingLog.put("zero_crossing_count", new TableInfo.Column("zero_crossing_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZeroCrossingLog.put("interval", new TableInfo.Column("interval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoZeroCrossingLog = new TableInfo("zero_crossing_log", _columnsZeroCrossingLog, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingZeroCrossingLog = TableInfo.read(_db, "zero_crossing_log");
        if (! _infoZeroCrossingLog.equals(_existingZeroCrossingLog)) {
          return new RoomOpenHelper.ValidationResult(false, "zero_crossing_log(com.garmin.health.database.dtos.ZeroCrossingLog).\n"
                  + " Expected:\n" + _infoZeroCrossingLog + "\n"
                  + " Found:\n" + _existingZeroCrossingLog);
        }
        // Reached only when all ten tables match their expected structure. No message is needed
        // for a valid result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "580a2246bb29991b97adbf450896ed9a", "580a2246bb29991b97adbf450896ed9a");
    // Wraps the Room configuration's context and file name with the callback above, so the
    // lifecycle methods run whenever the helper opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Which SQLite implementation backs the database is decided by the factory supplied in the
    // configuration, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Uses double-checked locking. Once _stepDao is set, callers return it without locking.
   * Otherwise the lock on this database object and the second null check ensure that two racing
   * threads create only one StepDao_Impl. Every getter below shares this same monitor.
   */
  @Override
  public StepLog.StepDao getStepDao() {
    if (_stepDao != null) {
      return _stepDao;
    } else {
      synchronized(this) {
        if(_stepDao == null) {
          _stepDao = new StepDao_Impl(this);
        }
        return _stepDao;
      }
    }
  }

  @Override
  public StressLog.StressDao getStressDao() {
    if (_stressDao != null) {
      return _stressDao;
    } else {
      synchronized(this) {
        if(_stressDao == null) {
          _stressDao = new StressDao_Impl(this);
        }
        return _stressDao;
      }
    }
  }

  @Override
  public HeartRateLog.HeartRateDao getHeartRateDao() {
    if (_heartRateDao != null) {
      return _heartRateDao;
    } else {
      synchronized(this) {
        if(_heartRateDao == null) {
          _heartRateDao = new HeartRateDao_Impl(this);
        }
        return _heartRateDao;
      }
    }
  }

  /**
   * The getter is named getEcgDao, but it fills and returns the _rawEcgDao field, using the same
   * single-instance locking as getStepDao.
   */
  @Override
  public RawEcgLog.RawEcgDao getEcgDao() {
    if (_rawEcgDao != null) {
      return _rawEcgDao;
    } else {
      synchronized(this) {
        if(_rawEcgDao == null) {
          _rawEcgDao = new RawEcgDao_Impl(this);
        }
        return _rawEcgDao;
      }
    }
  }

  /**
   * getPpgDao backs onto the _rawPpgDao field, and its first call creates that DAO under the
   * shared lock.
   */
  @Override
  public RawPpgLog.RawPpgDao getPpgDao() {
    if (_rawPpgDao != null) {
      return _rawPpgDao;
    } else {
      synchronized(this) {
        if(_rawPpgDao == null) {
          _rawPpgDao = new RawPpgDao_Impl(this);
        }
        return _rawPpgDao;
      }
    }
  }

  @Override
  public PulseOxLog.PulseOxDao getPulseOxDao() {
    if (_pulseOxDao != null) {
      return _pulseOxDao;
    } else {
      synchronized(this) {
        if(_pulseOxDao == null) {
          _pulseOxDao = new PulseOxDao_Impl(this);
        }
        return _pulseOxDao;
      }
    }
  }

  /**
   * getAccelerometerDao returns the DAO held in _rawAccelerometerDao, which serves the
   * raw_accelerometer_log table.
   */
  @Override
  public RawAccelerometerLog.RawAccelerometerDao getAccelerometerDao() {
    if (_rawAccelerometerDao != null) {
      return _rawAccelerometerDao;
    } else {
      synchronized(this) {
        if(_rawAccelerometerDao == null) {
          _rawAccelerometerDao = new RawAccelerometerDao_Impl(this);
        }
        return _rawAccelerometerDao;
      }
    }
  }

  @Override
  public RespirationLog.RespirationDao getRespirationDao() {
    if (_respirationDao != null) {
      return _respirationDao;
    } else {
      synchronized(this) {
        if(_respirationDao == null) {
          _respirationDao = new RespirationDao_Impl(this);
        }
        return _respirationDao;
      }
    }
  }

  /**
   * getHrvDao returns the DAO held in _heartRateVariabilityDao, which serves the hrv_log table.
   */
  @Override
  public HeartRateVariabilityLog.HeartRateVariabilityDao getHrvDao() {
    if (_heartRateVariabilityDao != null) {
      return _heartRateVariabilityDao;
    } else {
      synchronized(this) {
        if(_heartRateVariabilityDao == null) {
          _heartRateVariabilityDao = new HeartRateVariabilityDao_Impl(this);
        }
        return _heartRateVariabilityDao;
      }
    }
  }

  /**
   * Like the other getters, this returns the same ZeroCrossingDao_Impl on every call after the
   * first for this database object.
   */
  @Override
  public ZeroCrossingLog.ZeroCrossingDao getZeroCrossingDao() {
    if (_zeroCrossingDao != null) {
      return _zeroCrossingDao;
    } else {
      synchronized(this) {
        if(_zeroCrossingDao == null) {
          _zeroCrossingDao = new ZeroCrossingDao_Impl(this);
        }
        return _zeroCrossingDao;
      }
    }
  }
}
