/*
 * Stores sensor logs in an encrypted Room database keyed by device MAC address: heart rate, HRV,
 * steps, stress, pulse ox, respiration, zero crossing, and raw ECG, PPG and accelerometer samples.
 * initialize builds the single manager, whose init block opens the database into the shared
 * sLoggingDatabase. getInstance then returns it, and queryLogs and deleteRange reach every table
 * through it, so initialize must come first. deleteRange and syncDeviceLogs resolve a unit id to a
 * paired device through the device manager. generateEcgLogs touches no table: it builds thirty
 * one-second ECG logs from a randomly chosen bundled sample file.
 */
package com.garmin.health.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.garmin.health.AbstractDeviceManager
import com.garmin.health.Device
import com.garmin.health.PairingInitializer
import com.garmin.health.StreamUtils
import com.garmin.health.customlog.LoggingResult
import com.garmin.health.database.dtos.HeartRateLog
import com.garmin.health.database.dtos.HeartRateVariabilityLog
import com.garmin.health.database.dtos.PulseOxLog
import com.garmin.health.database.dtos.RawAccelerometerLog
import com.garmin.health.database.dtos.RawEcgLog
import com.garmin.health.database.dtos.RawPpgLog
import com.garmin.health.database.dtos.RespirationLog
import com.garmin.health.database.dtos.StepLog
import com.garmin.health.database.dtos.StressLog
import com.garmin.health.database.dtos.ZeroCrossingLog
import com.garmin.health.sdk.R
import com.garmin.internal.util.ExecutorHolder
import com.google.gson.Gson
import net.sqlcipher.database.SupportFactory
import java.io.IOException
import java.util.Random
import java.util.concurrent.TimeUnit

/**
 *  This database is specific only to logging
 */
class GHLoggingDatabaseManager
@Throws(IOException::class)
private constructor(context: Context, passphrase: ByteArray) {

  // Schema version 6; the init block registers one migration for each step from 1 up to 6.
  @Database(
      entities =
          [
              StepLog::class, StressLog::class, HeartRateLog::class, RawEcgLog::class,
              RawPpgLog::class, PulseOxLog::class, RawAccelerometerLog::class,
              RespirationLog::class, HeartRateVariabilityLog::class,
              ZeroCrossingLog::class],
      version = 6,
      exportSchema = false)
  abstract class LoggingDatabase : RoomDatabase() {
    abstract fun getHeartRateDao(): HeartRateLog.HeartRateDao

    abstract fun getPulseOxDao(): PulseOxLog.PulseOxDao

    abstract fun getStressDao(): StressLog.StressDao

    abstract fun getStepDao(): StepLog.StepDao

    abstract fun getEcgDao(): RawEcgLog.RawEcgDao

    abstract fun getPpgDao(): RawPpgLog.RawPpgDao

    abstract fun getAccelerometerDao(): RawAccelerometerLog.RawAccelerometerDao

    abstract fun getRespirationDao(): RespirationLog.RespirationDao

    abstract fun getHrvDao(): HeartRateVariabilityLog.HeartRateVariabilityDao

    abstract fun getZeroCrossingDao(): ZeroCrossingLog.ZeroCrossingDao

    /**
     * These shorter accessors are aliases; each returns the same DAO as its get counterpart.
     */
    fun heartRateLogDao() = getHeartRateDao()
    fun pulseOxLogDao() = getPulseOxDao()
    fun stressLogDao() = getStressDao()
    fun stepLogDao() = getStepDao()
    fun rawEcgLogDao() = getEcgDao()
    fun rawPpgLogDao() = getPpgDao()
    fun rawAccelerometerLogDao() = getAccelerometerDao()
    fun respirationLogDao() = getRespirationDao()
    fun hrvLogDao() = getHrvDao()
    fun zeroCrossingLogDao() = getZeroCrossingDao()
  }

  companion object LoggingManagerHolder {
    // The name Java callers reach the companion by.
    @JvmField val HOLDER = this

    private const val LOGGING_DATABASE_NAME = "logging_database"
    private var sInstance: GHLoggingDatabaseManager? = null
    /**
     * Set only by the private constructor's init block; reading it before initialize has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var sLoggingDatabase: LoggingDatabase

    /**
     * Retrieve an instance of [GHLoggingDatabaseManager]
     *
     * @return instance of [GHLoggingDatabaseManager]
     */
    @Synchronized
    fun getInstance(): GHLoggingDatabaseManager {
      // Throws rather than building lazily; initialize must have run with a Context and passphrase
      // first.
      if (sInstance == null) {
        throw IllegalStateException("Database not properly initialized.")
      }
      return sInstance as GHLoggingDatabaseManager
    }

    /**
     * Indicates whether an instance of [GHLoggingDatabaseManager] can be retrieved
     *
     * @return a flag indicating whether an instance can be retrieved
     */
    fun isInitialized(): Boolean {
      return sInstance != null
    }

    /**
     * Initializes an instance of [GHLoggingDatabaseManager]
     *
     * @param context the context
     * @param passphrase the passphrase with which the database will be encrypted
     */
    @Throws(IOException::class)
    fun initialize(context: Context, passphrase: ByteArray) {
      // Only the first call builds; later calls, even with another passphrase, leave the open
      // database in place.
      if (sInstance == null) {
        sInstance = GHLoggingDatabaseManager(context, passphrase)
      }
    }

    /**
     * Retrieve logs from a given time range
     *
     * @param startTs unix timestamp for query start time
     * @param endTs unix timestamp for query end time
     * @return a [LoggingResult]
     */
    fun queryLogs(macAddress: String, startTs: Long, endTs: Long): LoggingResult {
      // Each bound at or below 9223372036854775 is converted from seconds to milliseconds, so 1000
      // becomes 1,000,000; larger values pass through unchanged.
      val loggingResult = LoggingResult()
      var start = startTs
      if (startTs <= 9223372036854775L) {
        start = TimeUnit.SECONDS.toMillis(startTs)
      }
      var end = endTs
      if (endTs <= 9223372036854775L) {
        end = TimeUnit.SECONDS.toMillis(endTs)
      }

      // Only the HRV, accelerometer, ECG and PPG queries receive the converted start and end; the
      // heart rate, zero crossing, pulse ox, step, stress and respiration queries receive startTs
      // and endTs exactly as passed. Each getInstance call throws if initialize has not run.
      val hrLogs = getInstance().loggingDatabase.getHeartRateDao().getHeartRateLogs(macAddress, startTs, endTs)
      val hrvLogs = getInstance().loggingDatabase.getHrvDao().getHrvLogs(macAddress, start, end)
      val zcLogs = getInstance().loggingDatabase.getZeroCrossingDao().getZeroCrossingLogs(macAddress, startTs, endTs)
      val pulseOxLogs = getInstance().loggingDatabase.getPulseOxDao().getPulseOxLogs(macAddress, startTs, endTs)
      val stepLogs = getInstance().loggingDatabase.getStepDao().getStepLogs(macAddress, startTs, endTs)
      val stressLogs = getInstance().loggingDatabase.getStressDao().getStressLogs(macAddress, startTs, endTs)
      val respiLogs = getInstance().loggingDatabase.getRespirationDao().getRespirationLogs(macAddress, startTs, endTs)
      val rawAccelLogs = getInstance().loggingDatabase.getAccelerometerDao().getAccelerometerLogs(macAddress, start, end)
      val rawEcgLogs = getInstance().loggingDatabase.getEcgDao().getEcgLogs(macAddress, start, end)
      val rawPpgLogs = getInstance().loggingDatabase.getPpgDao().getPpgLogs(macAddress, start, end)

      loggingResult.heartRateList = hrLogs
      loggingResult.hrvList = hrvLogs
      loggingResult.zeroCrossingList = zcLogs
      loggingResult.stepList = stepLogs
      loggingResult.pulseOxList = pulseOxLogs
      loggingResult.stressList = stressLogs
      loggingResult.respirationList = respiLogs
      loggingResult.rawAccelerometerList = rawAccelLogs
      loggingResult.rawPpgList = rawPpgLogs
      loggingResult.rawEcgList = rawEcgLogs

      return loggingResult
    }

    fun getLoggingResult(macAddress: String, startTs: Long, endTs: Long) = queryLogs(macAddress, startTs, endTs)

    /**
     * Deletes the logs of the paired device with this unit id in a time range, each table in the
     * unit queryLogs reads it in.
     */
    fun deleteRange(unitId: Long, startTs: Long, endTs: Long) {
      // Resolves the unit id to the address of the first matching paired device; with no paired
      // set or no match the method returns without deleting anything.
      val address = AbstractDeviceManager.getDeviceManager().pairedDevices
          ?.firstOrNull { it.unitId() == unitId }?.address() ?: return
      // Same split as queryLogs: the heart rate, zero crossing, pulse ox, step, stress and
      // respiration deletes use the raw bounds, and the HRV, accelerometer, ECG and PPG deletes
      // use the converted ones.
      val start = if (startTs <= 9223372036854775L) TimeUnit.SECONDS.toMillis(startTs) else startTs
      val end = if (endTs <= 9223372036854775L) TimeUnit.SECONDS.toMillis(endTs) else endTs
      val db = getInstance().loggingDatabase
      db.getHeartRateDao().deleteForAddressInRange(address, startTs, endTs)
      db.getZeroCrossingDao().deleteForAddressInRange(address, startTs, endTs)
      db.getPulseOxDao().deleteForAddressInRange(address, startTs, endTs)
      db.getStepDao().deleteForAddressInRange(address, startTs, endTs)
      db.getStressDao().deleteForAddressInRange(address, startTs, endTs)
      db.getRespirationDao().deleteForAddressInRange(address, startTs, endTs)
      db.getHrvDao().deleteForAddressInRange(address, start, end)
      db.getAccelerometerDao().deleteForAddressInRange(address, start, end)
      db.getEcgDao().deleteForAddressInRange(address, start, end)
      db.getPpgDao().deleteForAddressInRange(address, start, end)
    }

    /**
     * Sync logs from a given device for a specified time window
     *
     * @param unitId the unique ID of the device
     * @param startTs the start of the time window
     * @param endTs the end of the time window
     */
    fun syncDeviceLogs(unitId: Long, startTs: Long, endTs: Long) {
      var device: Device? = null
      // Unlike deleteRange, this keeps scanning, so if several paired devices share the unit id
      // the last one wins; a null paired set is treated as empty.
      for (d in AbstractDeviceManager.getDeviceManager().pairedDevices ?: emptySet()) {
        if (d.unitId() == unitId) {
          device = d
        }
      }
      // The sync task runs on the shared executor and this returns at once; with no matching
      // device nothing is scheduled.
      device?.let { ExecutorHolder.getExecutor().execute(DeviceLogSyncTask(it, startTs, endTs)) }
    }

    /**
     * Generates sample ECG logs from a randomly chosen bundled sample file
     */
    fun generateEcgLogs(macAddress: String): List<RawEcgLog> {
      // Nothing is written to the database; the list comes back empty if the sample file cannot be
      // loaded.
      val loadedLogs = mutableListOf<RawEcgLog>()

      loadSampleFile()?.let { appendEcgLogs(it, loadedLogs, macAddress) }
      return loadedLogs
    }

    private fun loadSampleFile(): SampleFile? {
      // choice can be
      // 1 => black filtered;
      // 2 => black unfiltered
      // 3 => silver filtered
      // 4 => silver unfiltered
      val choice = Random().nextInt(4) + 1
      // Random().nextInt(4) + 1 gives 1 to 4, so each bundled raw resource is opened with equal
      // chance and the else branch is never taken.
      val inputStream = when (choice) {
        1 -> PairingInitializer.dataCallback.context.resources.openRawResource(R.raw.black_filtered)
        2 -> PairingInitializer.dataCallback.context.resources.openRawResource(R.raw.black_unfiltered)
        3 -> PairingInitializer.dataCallback.context.resources.openRawResource(R.raw.silver_filtered)
        4 -> PairingInitializer.dataCallback.context.resources.openRawResource(R.raw.silver_unfiltered)
        else -> null
      }
      val gson = Gson()
      // The whole stream is read into a string and parsed by Gson into a SampleFile, whose field
      // names sampling_rate and values must match the JSON keys.
      return StreamUtils.readToString(inputStream)?.let { gson.fromJson(it, SampleFile::class.java) }
    }

    private fun appendEcgLogs(sf: SampleFile, ecgLogs: MutableList<RawEcgLog>,
                              macAddress: String) {

      // Takes 30 consecutive seconds of samples from a random start; values must hold more than
      // sampling_rate * 30 entries, since nextInt throws IllegalArgumentException for a bound of
      // zero or less. At 250 samples per second this picks 7500 values.
      val numSamples = sf.sampling_rate * 30
      val startIndex = Random().nextInt(sf.values.size - numSamples)
      // The first log is stamped one minute before now.
      val currTime = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(1)
      // Milliseconds per sample, e.g. 1000 / 250 = 4.0 for a 250-per-second file; the same value
      // is passed for both interval arguments.
      val samplingInterval = TimeUnit.SECONDS.toMillis(1).toFloat() / sf.sampling_rate
      // One random index shared by all thirty logs of this batch.
      val index = Random().nextInt()
      // Chunk k covers one second of values starting at startIndex + k * sampling_rate, end
      // exclusive, and is stamped currTime + k * 1000 ms. With rate 250 and startIndex 100, chunk
      // 2 holds values 600 to 849 at currTime + 2000.
      for (chunkIndex in 0..29) {
        val start = startIndex + chunkIndex * sf.sampling_rate
        val end = start + sf.sampling_rate
        val sourceArray = sf.values.copyOfRange(start, end)
        ecgLogs.add(RawEcgLog(macAddress, currTime + (chunkIndex * 1000), samplingInterval, samplingInterval, index, sourceArray.toTypedArray()))
      }
    }

    /**
     * Sample ECG data: the sampling rate and the recorded values
     */
    data class SampleFile(
        val sampling_rate: Int,
        val values: FloatArray
    )
  }

  // Reads the companion's shared database, not per-instance state.
  val loggingDatabase: LoggingDatabase
    get() {
      return sLoggingDatabase
    }

  // Only the UNLOCKED state calls DatabaseEncryption.unlock with the passphrase before opening;
  // other states go straight to the builder.
  init {
    when (DatabaseEncryption.getState(context, LOGGING_DATABASE_NAME)) {
      DatabaseEncryption.EncryptionState.UNLOCKED -> {
        DatabaseEncryption.unlock(context, LOGGING_DATABASE_NAME, passphrase)
      }
      else -> {
      }
    }
    // SQLCipher's SupportFactory opens the file with the passphrase; Room opens it lazily, so key
    // or migration errors show up on the first DAO call, not during construction.
    val sqlFactory: SupportFactory = SupportFactory(passphrase)
    sLoggingDatabase = Room.databaseBuilder(context, LoggingDatabase::class.java, LOGGING_DATABASE_NAME)
            .addMigrations(LoggingMigration1(1, 2))
            .addMigrations(LoggingMigration2(2, 3))
            .addMigrations(LoggingMigration3(3, 4))
            .addMigrations(LoggingMigration4(4, 5))
            .addMigrations(LoggingMigration5(5, 6))
            .openHelperFactory(sqlFactory)
            .build()
  }
}
