/*
 * Keeps paired-device data in an encrypted Room database and serves it through the
 * DeviceDatabaseDelegate methods. The companion's initialize builds the single manager. Its init
 * block opens the database into the shared sDeviceDatabase, and initialize then copies every
 * legacy record into it. The instance getter and every delegate method (through deviceDatabase)
 * read that shared state, so initialize must run first. Reads and writes block on the futures the
 * DAOs return, via Futures.getChecked, while requestPairing's deletes run on the shared executor
 * and report through a callback; most failures are logged rather than thrown.
 */
package com.garmin.health.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.garmin.device.pairing.devices.DeviceInfoDTO
import com.garmin.device.pairing.devices.PairingDevice
import com.garmin.health.DeviceDatabaseDelegate
import com.garmin.health.PairingInitializer
import com.garmin.health.database.dtos.DeviceFeatureSupport
import com.garmin.health.database.dtos.DeviceInfoRecord
import com.garmin.health.database.dtos.DeviceRecordEntity
import com.garmin.health.database.dtos.DeviceXmlEntity
import com.garmin.internal.util.ExecutorHolder
import com.garmin.internal.util.Logger
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.SettableFuture
import net.sqlcipher.database.SupportFactory
import java.io.IOException

class GHDeviceDatabaseManager
@Throws(IOException::class)
private constructor(context: Context, passphrase: ByteArray) :
    DeviceDatabaseDelegate {

  // Room schema version 4; the init block registers migrations 1 to 2, 2 to 3 and 3 to 4 so an
  // older stored schema can be stepped up to it.
  @Database(
      entities =
          [
              DeviceInfoRecord::class, DeviceXmlEntity::class, DeviceFeatureSupport::class,
              DeviceRecordEntity::class],
      version = 4,
      exportSchema = false)
  abstract class DeviceDatabase : RoomDatabase() {
    abstract fun getDeviceInfoDao(): DeviceInfoRecord.DeviceInfoDao

    /**
     * deviceInfoDao, getDeviceDao and deviceDao are aliases that all return the same DAO as
     * getDeviceInfoDao; featureSupportDao likewise returns getSettingsDao.
     */
    fun deviceInfoDao(): DeviceInfoRecord.DeviceInfoDao = getDeviceInfoDao()

    abstract fun getDeviceXmlDao(): DeviceXmlEntity.DeviceXmlDao

    abstract fun getSettingsDao(): DeviceFeatureSupport.DeviceFeatureSupportDao

    abstract fun getDeviceRecordDao(): DeviceRecordEntity.DeviceRecordDao

    fun getDeviceDao(): DeviceInfoRecord.DeviceInfoDao = getDeviceInfoDao()

    fun deviceDao(): DeviceInfoRecord.DeviceInfoDao = getDeviceInfoDao()

    fun featureSupportDao(): DeviceFeatureSupport.DeviceFeatureSupportDao = getSettingsDao()
  }

  companion object DeviceManagerHolder {
    // The name Java callers reach the companion by.
    @JvmField val HOLDER = this

    private val LOG = Logger.forClass(GHDeviceDatabaseManager::class.java)
    private const val DATABASE_NAME = "device_database"

    private var sInstance: GHDeviceDatabaseManager? = null

    /**
     * Set only by the private constructor's init block; reading it before initialize has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var sDeviceDatabase: DeviceDatabase

    val instance: GHDeviceDatabaseManager
      /**
       * This returns the current instance of [GHDeviceDatabaseManager]
       *
       * @return the current instance of [GHDeviceDatabaseManager]
       */
      @Synchronized get() {
        // Throws instead of building lazily, because creating the manager needs the Context and
        // passphrase that only initialize receives.
        if (sInstance == null) {
          throw IllegalStateException("Database not properly initialized.")
        }
        return sInstance as GHDeviceDatabaseManager
      }

    /**
     * Checks the initialization of the database
     *
     * @return boolean value of the initialization of the database
     */
    fun isInitialized(): Boolean {
      return sInstance != null
    }

    /**
     * Initialize the database and legacy database if needed
     *
     * @param context Context to be used
     * @param passphrase Passphrase to be used for decryption
     * @throws IOException if the database could not be initialized
     */
    @Throws(IOException::class)
    fun initialize(context: Context, passphrase: ByteArray) {
      // Only the first call builds the manager; later calls keep the already opened database even
      // if given a different passphrase.
      if (sInstance == null) {
        sInstance = GHDeviceDatabaseManager(context, passphrase)
      }

      // Update db with any old device records
      val legacyManager = LegacyDeviceManager(context)
      // The legacy import runs on every call, not just the first; each non-null legacy record is
      // written into the info, XML and record tables, and null entries are skipped.
      for (deviceRecord in legacyManager.retrieveAll()) {
        deviceRecord?.let {
          sDeviceDatabase.getDeviceInfoDao().insert(DeviceInfoRecord(it))
          sDeviceDatabase.getDeviceXmlDao().insert(DeviceXmlEntity(it))
          sDeviceDatabase.getDeviceRecordDao().insert(DeviceRecordEntity(it))
        }
      }
      legacyManager.close()
    }
  }

  val deviceDatabase: DeviceDatabase
    get() {
      return sDeviceDatabase
    }

  init {
    // Only the UNLOCKED state triggers DatabaseEncryption.unlock with the passphrase before
    // opening; every other state goes straight to building the database.
    when (DatabaseEncryption.getState(context, DATABASE_NAME)) {
      DatabaseEncryption.EncryptionState.UNLOCKED -> {
        DatabaseEncryption.unlock(context, DATABASE_NAME, passphrase)
      }
      else -> {
      }
    }
    // SupportFactory makes Room open the file through SQLCipher with this passphrase; Room opens
    // the file lazily, so open and migration errors surface on the first DAO call rather than
    // here.
    val factory = SupportFactory(passphrase)
    ArrayList<Any>()
    sDeviceDatabase = Room.databaseBuilder(context, DeviceDatabase::class.java, DATABASE_NAME)
            .openHelperFactory(factory)
            .addMigrations(DeviceMigration1To2(1, 2))
            .addMigrations(DeviceMigration2To3(2, 3))
            .addMigrations(DeviceMigration3To4(3, 4))
            .build()
  }

  // Yields at most one entry, key 1 mapped to a MAC address; when several records share the unit
  // id the loop overwrites it, so the last one wins. A lookup failure is logged and the map is
  // returned as built so far, usually empty.
  override fun getFeatureMap(unitId: Long): Map<Int, String> {
    val featureMap = HashMap<Int, String>()
    try {
      val deviceEntities = ArrayList<DeviceInfoRecord>()
      deviceEntities.addAll(Futures.getChecked(deviceDatabase.getDeviceInfoDao().getByUnitId(unitId), Exception::class.java))
      for (deviceEntity in deviceEntities) {
        featureMap[1] = deviceEntity.macAddress
      }
    } catch (e: Exception) {
      LOG.error("Database manager could not access device info table. exception=[%s]", e)
    }

    return featureMap
  }

  // Returns the stored XML bytes, or null when the lookup throws or yields no entity.
  override fun loadDeviceXml(unitId: Long): ByteArray? {
    var garminDeviceXmlEntity: DeviceXmlEntity? = null

    try {
      garminDeviceXmlEntity =
          Futures.getChecked(
              deviceDatabase.getDeviceXmlDao().getByUnitId(unitId), Exception::class.java)
    } catch (e: Exception) {
      LOG.error("Database manager could not access device XML table. exception=[%s]", e)
    }

    return garminDeviceXmlEntity?.garminDeviceXml
  }

  // Ignores its arguments and reports success with a null device synchronously, on the caller's
  // thread.
  override fun fetchDeviceInfo(
      productNumber: String,
      garminDeviceXml: String?,
      callback: DeviceDatabaseDelegate.Callback<PairingDevice>) {
    callback.onSuccess(null)
  }

  // Clears the unit's stored data. On the shared executor it deletes the unit's rows from the
  // info, XML and record tables in that order, awaiting each delete before the next. The first
  // failure stops the sequence, so earlier tables may already be cleared, and is passed to
  // onFailure. A null callback means no result is reported. The method returns before the work
  // runs.
  override fun requestPairing(
      context: Context, unitId: Long, deviceJsonString: String?, callback: DeviceDatabaseDelegate.Callback<Void>?) {
    ExecutorHolder.getExecutor().execute {
      try {
        Futures.getChecked(deviceDatabase.getDeviceInfoDao().deleteByUnitId(unitId), Exception::class.java)
        Futures.getChecked(deviceDatabase.getDeviceXmlDao().deleteByUnitId(unitId), Exception::class.java)
        Futures.getChecked(deviceDatabase.getDeviceRecordDao().deleteByUnitId(unitId), Exception::class.java)
        if (null != callback) {
          callback.onSuccess(null)
        }
      } catch (e: Exception) {
        if (null != callback) {
          callback.onFailure(e)
        }
      }
    }
  }

  // Saves the XML first when given, and an exception there aborts the whole save. It then looks
  // for an info record matching both unit id and MAC address. A match is updated in place from a
  // fresh record. Otherwise all rows for the unit id are deleted through requestPairing and a new
  // record is inserted. Any exception is logged and swallowed, so callers cannot tell whether the
  // save succeeded.
  override fun savePairedDevice(
      deviceInfo: DeviceInfoDTO,
      deviceJsonString: String?,
      pairingDevice: PairingDevice?,
      garminDeviceXml: ByteArray?,
      featureMapBytes: ByteArray?,
      simpleFeatureMapBytes: ByteArray?,
      realTimeSettingBytes: ByteArray?) {
    garminDeviceXml?.let {
      try {
        saveDeviceXml(deviceInfo.unitId, garminDeviceXml)
      } catch (exception: Exception) {
        LOG.error("Device couldn't be saved to database: [exception=%s]", exception)
        return
      }
    }

    try {
      val existingRecords = Futures.getChecked(
              deviceDatabase.getDeviceInfoDao().getByUnitId(deviceInfo.unitId), Exception::class.java)
      // The same predicate drives any and first, so first cannot throw NoSuchElementException
      // here.
      if (existingRecords.any { it.unitId == deviceInfo.unitId && it.macAddress == deviceInfo.macAddress}) {
        val record = existingRecords.first { it.unitId == deviceInfo.unitId && it.macAddress == deviceInfo.macAddress}.apply {
          copyFrom(DeviceInfoRecord(deviceInfo, deviceJsonString, -1L, -1, null, featureMapBytes, simpleFeatureMapBytes, realTimeSettingBytes))
        }
        Futures.getChecked(deviceDatabase.getDeviceInfoDao().update(record), Exception::class.java)
      } else {
        // The insert below waits until this future, handed to requestPairing wrapped in
        // PairingFutureCallback, completes; this thread blocks meanwhile.
        val future: SettableFuture<Void> = SettableFuture.create()
        val callback = PairingFutureCallback(future)
        requestPairing(PairingInitializer.dataCallback.context, deviceInfo.unitId, deviceInfo.productNumber.toString(), callback)
        Futures.getChecked(future, Exception::class.java)
        Futures.getChecked(
            deviceDatabase.getDeviceInfoDao().insert(
                DeviceInfoRecord(deviceInfo, deviceJsonString, -1L, -1, null, featureMapBytes, simpleFeatureMapBytes, realTimeSettingBytes)),
            Exception::class.java)
      }
    } catch (exception: Exception) {
      LOG.error("Device couldn't be saved to database: [exception=%s]", exception)
    }
  }

  // Returns true only when a write happened. No stored entity means an insert, an entity unequal
  // to the new one means an update, and an equal one returns false with no write. Lookup or write
  // errors are logged and also return false, so false alone does not distinguish "unchanged" from
  // "failed".
  override fun saveDeviceXml(unitId: Long, garminDeviceXml: ByteArray?): Boolean {
    try {
      val oldDeviceInfo =
          Futures.getChecked(
              deviceDatabase.getDeviceXmlDao().getByUnitId(unitId), Exception::class.java)

      val newDeviceInfo = DeviceXmlEntity(unitId, garminDeviceXml)

      if (oldDeviceInfo == null) {
        Futures.getChecked(
            deviceDatabase.getDeviceXmlDao().insert(newDeviceInfo), Exception::class.java)
      } else if (oldDeviceInfo != newDeviceInfo) {
        Futures.getChecked(
            deviceDatabase.getDeviceXmlDao().update(newDeviceInfo), Exception::class.java)
      } else {
        return false
      }

      return true
    } catch (e: Exception) {
      LOG.error("Database manager could not access device XML table. exception=[%s]", e)
      return false
    }
  }
}
