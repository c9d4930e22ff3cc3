/*
 * Implements DeviceDatabase for Room: it creates four device tables at schema version 4, checks on
 * each open that the stored tables have the expected columns, and builds each DAO once on first
 * request. createOpenHelper wires the table-creation, drop, open and validation callbacks into a
 * helper made by the configured factory. clearAllTables empties all four tables in one transaction
 * and then reclaims file space. The DAO fields are volatile and filled under a lock on this
 * database object, so concurrent getters share one instance per DAO.
 */
package com.garmin.health.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.garmin.health.database.dtos.DeviceFeatureSupport;
import com.garmin.health.database.dtos.DeviceFeatureSupportDao_Impl;
import com.garmin.health.database.dtos.DeviceInfoDao_Impl;
import com.garmin.health.database.dtos.DeviceInfoRecord;
import com.garmin.health.database.dtos.DeviceRecordDao_Impl;
import com.garmin.health.database.dtos.DeviceRecordEntity;
import com.garmin.health.database.dtos.DeviceXmlDaoImpl;
import com.garmin.health.database.dtos.DeviceXmlEntity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class GHDeviceDatabaseManager_DeviceDatabase_Impl extends GHDeviceDatabaseManager.DeviceDatabase {
  /**
   * Holds the DeviceInfoDao returned by getDeviceInfoDao; likewise featureSupportDao backs
   * getSettingsDao and infoDao backs getDeviceRecordDao.
   */
  private volatile com.garmin.health.database.dtos.DeviceInfoRecord.DeviceInfoDao settingsDao;

  private volatile com.garmin.health.database.dtos.DeviceFeatureSupport.DeviceFeatureSupportDao featureSupportDao;

  private volatile com.garmin.health.database.dtos.DeviceRecordEntity.DeviceRecordDao infoDao;

  private volatile com.garmin.health.database.dtos.DeviceXmlEntity.DeviceXmlDao xmlDao;

  @Override
  public void clearAllTables() {
    // Throws IllegalStateException on the main thread unless the builder allowed main-thread
    // queries, since the deletes and VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes share one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `device_info_dto`");
      _db.execSQL("DELETE FROM `device_xml`");
      _db.execSQL("DELETE FROM `device_feature_support`");
      _db.execSQL("DELETE FROM `device_settings`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends: the checkpoint copies the write-ahead log back into the
      // main file, and VACUUM is skipped while an outer transaction is still open because SQLite
      // rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified for these four tables; there are no shadow tables or views to map,
    // hence the empty maps.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "device_info_dto","device_xml","device_feature_support","device_settings");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Room compares this schema version with the file's stored version to decide whether
    // migrations must run, so it has to change together with the tables below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // device_info_dto is keyed on the pair unit_id and mac_address, so one unit can have a row
        // per address.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device_info_dto` (`unit_id` INTEGER NOT NULL, `mac_address` TEXT NOT NULL, `json_string` TEXT, `last_connected` INTEGER NOT NULL, `android_version` INTEGER NOT NULL, `categories` TEXT, `ltk` BLOB, `ediv` BLOB, `rand` BLOB, PRIMARY KEY(`unit_id`, `mac_address`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device_xml` (`unit_id` INTEGER NOT NULL, `xml_bytes` BLOB, PRIMARY KEY(`unit_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device_feature_support` (`mac_address` TEXT NOT NULL, `unit_id` INTEGER NOT NULL, `software_version` INTEGER NOT NULL, `feature_map` TEXT, `logging_map` TEXT, `is_complete` INTEGER NOT NULL, PRIMARY KEY(`mac_address`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device_settings` (`unit_id` INTEGER NOT NULL, `json_string` TEXT NOT NULL, `mac_address` TEXT NOT NULL, PRIMARY KEY(`unit_id`))");
        // Room keeps the schema identity hash in row 42 of room_master_table and checks it against
        // the hashes passed to RoomOpenHelper on later opens; a mismatch means the file was built
        // from a different schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7db71c261257bfd0eed45420fa99eb2c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when Room resets the schema destructively; the tables are dropped first and each
        // registered callback is told afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `device_info_dto`");
        _db.execSQL("DROP TABLE IF EXISTS `device_xml`");
        _db.execSQL("DROP TABLE IF EXISTS `device_feature_support`");
        _db.execSQL("DROP TABLE IF EXISTS `device_settings`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the opened connection and prepares the invalidation tracker on it before user
        // callbacks run, so they see a ready database.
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
        // Removes any Room FTS sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // For each table this builds the expected TableInfo, reads the real one from SQLite and
        // returns failure at the first mismatch with an Expected and Found message, which stops
        // Room from opening the database. In each Column the boolean is NOT NULL and the number is
        // the position in the primary key, 0 meaning not part of it, so unit_id 1 and mac_address
        // 2 describe the composite key created above.
        final HashMap<String, TableInfo.Column> _columnsDeviceInfoEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsDeviceInfoEntity.put("unit_id", new TableInfo.Column("unit_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfoEntity.put("mac_address", new TableInfo.Column("mac_address", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfoEntity.put("json_string", new TableInfo.Column("json_string", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfoEntity.put("last_connected", new TableInfo.Column("last_connected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfoEntity.put("android_version", new TableInfo.Column("android_version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfoEntity.put("categories", new TableInfo.Column("categories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfoEntity.put("ltk", new TableInfo.Column("ltk", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfoEntity.put("ediv", new TableInfo.Column("ediv", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfoEntity.put("rand", new TableInfo.Column("rand", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceInfoEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceInfoEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceInfoEntity = new TableInfo("device_info_dto", _columnsDeviceInfoEntity, _foreignKeysDeviceInfoEntity, _indicesDeviceInfoEntity);
        final TableInfo _existingDeviceInfoEntity = TableInfo.read(_db, "device_info_dto");
        if (! _infoDeviceInfoEntity.equals(_existingDeviceInfoEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "device_info_dto(com.garmin.health.database.dtos.DeviceInfoDto).\n"
                  + " Expected:\n" + _infoDeviceInfoEntity + "\n"
                  + " Found:\n" + _existingDeviceInfoEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsDeviceXmlEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsDeviceXmlEntity.put("unit_id", new TableInfo.Column("unit_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceXmlEntity.put("xml_bytes", new TableInfo.Column("xml_bytes", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceXmlEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceXmlEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceXmlEntity = new TableInfo("device_xml", _columnsDeviceXmlEntity, _foreignKeysDeviceXmlEntity, _indicesDeviceXmlEntity);
        final TableInfo _existingDeviceXmlEntity = TableInfo.read(_db, "device_xml");
        if (! _infoDeviceXmlEntity.equals(_existingDeviceXmlEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "device_xml(com.garmin.health.database.dtos.DeviceXmlDto).\n"
                  + " Expected:\n" + _infoDeviceXmlEntity + "\n"
                  + " Found:\n" + _existingDeviceXmlEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsDeviceFeatureSupportEntity = new HashMap<String, TableInfo.Column>(6);
        // Here mac_address alone is the key at position 1, and unit_id is an ordinary NOT NULL
        // column.
        _columnsDeviceFeatureSupportEntity.put("mac_address", new TableInfo.Column("mac_address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceFeatureSupportEntity.put("unit_id", new TableInfo.Column("unit_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceFeatureSupportEntity.put("software_version", new TableInfo.Column("software_version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceFeatureSupportEntity.put("feature_map", new TableInfo.Column("feature_map", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceFeatureSupportEntity.put("logging_map", new TableInfo.Column("logging_map", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceFeatureSupportEntity.put("is_complete", new TableInfo.Column("is_complete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceFeatureSupportEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceFeatureSupportEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceFeatureSupportEntity = new TableInfo("device_feature_support", _columnsDeviceFeatureSupportEntity, _foreignKeysDeviceFeatureSupportEntity, _indicesDeviceFeatureSupportEntity);
        final TableInfo _existingDeviceFeatureSupportEntity = TableInfo.read(_db, "device_feature_support");
        if (! _infoDeviceFeatureSupportEntity.equals(_existingDeviceFeatureSupportEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "device_feature_support(com.garmin.health.database.dtos.DeviceFeatureSupportDto).\n"
                  + " Expected:\n" + _infoDeviceFeatureSupportEntity + "\n"
                  + " Found:\n" + _existingDeviceFeatureSupportEntity);
        }
        // json_string is NOT NULL in this table, unlike the nullable json_string of
        // device_info_dto.
        final HashMap<String, TableInfo.Column> _columnsDeviceSettingsEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsDeviceSettingsEntity.put("unit_id", new TableInfo.Column("unit_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSettingsEntity.put("json_string", new TableInfo.Column("json_string", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSettingsEntity.put("mac_address", new TableInfo.Column("mac_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceSettingsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceSettingsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceSettingsEntity = new TableInfo("device_settings", _columnsDeviceSettingsEntity, _foreignKeysDeviceSettingsEntity, _indicesDeviceSettingsEntity);
        final TableInfo _existingDeviceSettingsEntity = TableInfo.read(_db, "device_settings");
        if (! _infoDeviceSettingsEntity.equals(_existingDeviceSettingsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "device_settings(com.garmin.health.database.dtos.DeviceSettingsDto).\n"
                  + " Expected:\n" + _infoDeviceSettingsEntity + "\n"
                  + " Found:\n" + _existingDeviceSettingsEntity);
        }
        // Reached only when all four tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7db71c261257bfd0eed45420fa99eb2c", "96d875fc116c6fd1f1292119884b36be");
    // The helper keeps the configured database name and is produced by whatever factory the
    // builder supplied, so that factory decides how the file is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public DeviceRecordEntity.DeviceRecordDao getDeviceRecordDao() {
    // Double-checked locking: the volatile read skips the lock once the field is set, and the
    // second null check inside the lock stops two threads from each creating a DAO.
    if (infoDao != null) {
      return infoDao;
    } else {
      synchronized(this) {
        if(infoDao == null) {
          infoDao = new DeviceRecordDao_Impl(this);
        }
        return infoDao;
      }
    }
  }

  @Override
  public DeviceXmlEntity.DeviceXmlDao getDeviceXmlDao() {
    // Same lazy pattern; DeviceXmlDaoImpl is created at most once per database object.
    if (xmlDao != null) {
      return xmlDao;
    } else {
      synchronized(this) {
        if(xmlDao == null) {
          xmlDao = new DeviceXmlDaoImpl(this);
        }
        return xmlDao;
      }
    }
  }

  @Override
  public DeviceFeatureSupport.DeviceFeatureSupportDao getSettingsDao() {
    if (featureSupportDao != null) {
      return featureSupportDao;
    } else {
      synchronized(this) {
        if(featureSupportDao == null) {
          featureSupportDao = new DeviceFeatureSupportDao_Impl(this);
        }
        return featureSupportDao;
      }
    }
  }

  @Override
  public DeviceInfoRecord.DeviceInfoDao getDeviceInfoDao() {
    if (settingsDao != null) {
      return settingsDao;
    } else {
      synchronized(this) {
        if(settingsDao == null) {
          settingsDao = new DeviceInfoDao_Impl(this);
        }
        return settingsDao;
      }
    }
  }
}
