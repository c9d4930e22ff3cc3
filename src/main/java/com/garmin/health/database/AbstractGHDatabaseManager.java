/*
 * Sets up a SQLCipher-encrypted Room database of FIT, error, logging, HRV, time and firmware
 * records and exposes it through static helpers. The constructor copies the passphrase and hands
 * the copy to DatabaseEncryption.storeKey when that database reports the UNLOCKED state. It then
 * builds the Room database with a SupportFactory and four chained schema migrations, and stores
 * the result in a static field. The static delete methods and getDatabase all read that one field,
 * so the constructor must have run before any of them. encrypt and decrypt are a separate string
 * codec keyed from the application id and do not touch the database.
 */
package com.garmin.health.database;

import android.content.Context;
import android.database.Cursor;
import android.util.Base64;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.garmin.health.AbstractGarminHealth;
import com.garmin.health.FitErrorFileDao;
import com.garmin.health.FitFileDao;
import com.garmin.health.HrvAnalysisDao;
import com.garmin.health.LoggingFileDao;
import com.garmin.health.database.dtos.DeviceFirmware;
import com.garmin.health.database.dtos.FitFile;
import com.garmin.health.database.dtos.TimeData;
import com.garmin.internal.util.Logger;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import net.sqlcipher.database.SupportFactory;

public abstract class AbstractGHDatabaseManager {

    /**
     * Checks only the static instance field; the constructor below assigns database but not
     * instance.
     */
    public static boolean isInitialized() {
        return instance != null;
    }

    private static final String FIT_DATABASE_NAME = "fit_database";

    /**
     * Room generates the concrete subclass; fitFileErrorDao, invalidFitFileDao and getFailureDao
     * are aliases that all hand back the same DAO as getFitErrorFileDao.
     */
    public abstract static class FitDatabase extends RoomDatabase {
        public abstract FitFileDao getFitFileDao();
        public abstract FitErrorFileDao getFitErrorFileDao();
        public abstract LoggingFileDao getLoggingFileDao();
        public abstract HrvAnalysisDao getHrvAnalysisDao();
        public abstract TimeData.TimeDataDao getTimeDataDao();
        public abstract DeviceFirmware.DeviceFirmwareDao deviceFirmwareDao();
        public FitFileDao fitFileDao() { return getFitFileDao(); }
        public FitErrorFileDao fitFileErrorDao() { return getFitErrorFileDao(); }
        public FitErrorFileDao invalidFitFileDao() { return getFitErrorFileDao(); }
        public FitErrorFileDao getFailureDao() { return getFitErrorFileDao(); }
    }

    protected static AbstractGHDatabaseManager instance;
    /**
     * Shared by every instance and by all static methods; each constructor call replaces it, and
     * deleteByUid or deleteByRange throw NullPointerException if called before the first
     * construction.
     */
    private static FitDatabase database;

    protected AbstractGHDatabaseManager(Context context, byte[] passphrase) throws IOException {

        // Works on a copy, so later changes to the caller's array do not alter the key given to
        // storeKey and the SupportFactory; a null passphrase stays null.
        final byte[] passCopy = (passphrase == null) ? null : Arrays.copyOf(passphrase, passphrase.length);

        // Store the database key while the database is unlocked
        if (DatabaseEncryption.getState(context, FIT_DATABASE_NAME) ==
            DatabaseEncryption.EncryptionState.UNLOCKED) {
            // In any state other than UNLOCKED nothing is stored, but the database is still opened
            // with the passphrase below.
            DatabaseEncryption.storeKey(context, FIT_DATABASE_NAME, passCopy);
        }

        // Initialize the database
        final SupportFactory factory = new SupportFactory(passCopy);
        // Room applies the migrations in sequence from the file's stored version, so a version 1
        // file runs 1 to 2, 2 to 3, 3 to 4 and 4 to 5 in that order; the SupportFactory makes
        // every connection open through SQLCipher with the copied passphrase.
        database = Room.databaseBuilder(context, FitDatabase.class, FIT_DATABASE_NAME)
                        .openHelperFactory(factory)
                        .addMigrations(
                            new Migration(1, 2) {
                                // Adds an is_encrypted flag to both FIT tables with existing rows
                                // defaulting to 0, then rewrites each row's content through
                                // FitFile.safeEncrypt.
                                @Override
                                public void migrate(SupportSQLiteDatabase database) {
                                    // Add is_encrypted fields
                                    database.execSQL("ALTER TABLE fit_files ADD is_encrypted INTEGER DEFAULT 0 NOT NULL");
                                    database.execSQL("ALTER TABLE fit_error_files ADD is_encrypted INTEGER DEFAULT 0 NOT NULL");

                                    // Encrypt content blobs
                                    Cursor cursor = database.query("SELECT uid FROM fit_files");

                                    // Encrypt content for valid fit files
                                    while (cursor.moveToNext()) {
                                        long uid = cursor.getLong(0);

                                        Cursor blob = database.query("SELECT content FROM fit_files WHERE uid = ?",
                                                                     new Object[]{uid});
                                        if (blob.moveToNext()) {
                                            byte[] content = blob.getBlob(0);
                                            // A null result keeps the original bytes and writes
                                            // is_encrypted 0, so the flag records per row whether
                                            // the content was actually encrypted; for example, a
                                            // uid 7 whose encryption fails stays as plain bytes
                                            // with flag 0.
                                            byte[] enc = FitFile.safeEncrypt(content);

                                            database.execSQL("UPDATE fit_files SET content = ?, is_encrypted = ? WHERE uid = ?",
                                                             new Object[]{(enc != null ? enc : content),
                                                                          (enc != null ? 1 : 0),
                                                                          uid});
                                        }
                                        // Each per-row cursor is closed inside the loop so open
                                        // cursors do not pile up across a large table.
                                        blob.close();
                                    }
                                    cursor.close();

                                    // Encrypt content for fit error files
                                    cursor = database.query("SELECT uid FROM fit_error_files");

                                    while (cursor.moveToNext()) {
                                        long uid = cursor.getLong(0);

                                        Cursor blob = database.query("SELECT content FROM fit_error_files WHERE uid = ?",
                                                                     new Object[]{uid});
                                        if (blob.moveToNext()) {
                                            byte[] content = blob.getBlob(0);
                                            byte[] enc = FitFile.safeEncrypt(content);

                                            database.execSQL("UPDATE fit_error_files SET content = ?, is_encrypted = ? WHERE uid = ?",
                                                             new Object[]{(enc != null ? enc : content),
                                                                          (enc != null ? 1 : 0),
                                                                          uid});
                                        }
                                        blob.close();
                                    }
                                    cursor.close();
                                }
                            },
                            new Migration(2, 3) {
                                @Override
                                public void migrate(SupportSQLiteDatabase database) {
                                    // Removes every FIT and error-file row; because Room chains
                                    // migrations, a version 1 file encrypts its rows in the
                                    // previous step and then loses them here.
                                    database.execSQL("DELETE FROM fit_files");
                                    database.execSQL("DELETE FROM fit_error_files");
                                }
                            },
                            new Migration(3, 4) {
                                @Override
                                public void migrate(SupportSQLiteDatabase database) {
                                    // The column names, types and NOT NULL flags must match what
                                    // Room expects for the HRV entity, or schema validation fails
                                    // when the database opens.
                                    database.execSQL("CREATE TABLE hrv_analysis_files (" +
                                                     "uid INTEGER NOT NULL, " +
                                                     "content BLOB, " +
                                                     "device_id INTEGER NOT NULL, " +
                                                     "start_timestamp INTEGER NOT NULL, " +
                                                     "end_timestamp INTEGER NOT NULL, " +
                                                     "completed INTEGER NOT NULL, " +
                                                     "local_date INTEGER NOT NULL, " +
                                                     "PRIMARY KEY (uid))");
                                }
                            },
                            new Migration(4, 5) {
                                @Override
                                public void migrate(SupportSQLiteDatabase database) {
                                    // All four new flags default to 0, so rows kept from version 4
                                    // read as neither logging files nor compressed.
                                    database.execSQL("ALTER TABLE fit_files ADD is_logging_file INTEGER DEFAULT 0 NOT NULL");
                                    database.execSQL("ALTER TABLE fit_files ADD is_compressed INTEGER DEFAULT 0 NOT NULL");
                                    database.execSQL("ALTER TABLE fit_error_files ADD is_logging_file INTEGER DEFAULT 0 NOT NULL");
                                    database.execSQL("ALTER TABLE fit_error_files ADD is_compressed INTEGER DEFAULT 0 NOT NULL");
                                }
                            }
                        )
                        .build();
    }

    /**
     * Returns the static field, so every instance hands back whichever database the latest
     * constructor built.
     */
    public FitDatabase getDatabase() {
        return database;
    }

    /**
     * Removes the uid through four DAOs one after another with no enclosing transaction, so an
     * exception part way keeps the deletions already done.
     */
    public static void deleteByUid(long uid) {
        database.getFitFileDao().deleteByUid(uid);
        database.getFitErrorFileDao().deleteByUid(uid);
        database.getLoggingFileDao().deleteByUid(uid);
        database.getHrvAnalysisDao().deleteByUid(uid);
    }

    /**
     * Unlike deleteByUid, the logging-file DAO is not called; only the FIT, error and HRV DAOs
     * receive the range, with status passed through unchanged.
     */
    public static void deleteByRange(long from, long to, long status) {
        database.getFitFileDao().deleteByRange(from, to, status);
        database.getFitErrorFileDao().deleteByRange(from, to, status);
        database.getHrvAnalysisDao().deleteByRange(from, to, status);
    }

    /**
     * Builds a 16-byte AES key from the app id; ByteBuffer writes big-endian by default, so an id
     * of 1 gives 00 00 00 00 00 00 00 01 followed by its byte-reversed form 01 00 00 00 00 00 00
     * 00. CTR with NoPadding keeps the ciphertext the same length as the UTF-8 input, and Base64
     * DEFAULT wraps long output and ends it with a newline. A caught crypto or encoding exception
     * yields null; a null input throws NullPointerException instead.
     */
    public static String encrypt(String inputString) {

       try {
            byte[] key = new byte[16];
            ByteBuffer buffer = ByteBuffer.wrap(key);
            buffer.putLong(AbstractGarminHealth.getAppId());
            buffer.putLong(Long.reverseBytes(AbstractGarminHealth.getAppId()));
            SecretKeySpec sKeySpec = new SecretKeySpec(key, "AES");

            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            // The IV length follows the cipher's block size, 16 bytes for AES, and the array is
            // left fresh; decrypt builds the identical IV, which is what lets the two round-trip.
            byte[] iv = new byte[cipher.getBlockSize()];
            cipher.init(Cipher.ENCRYPT_MODE, sKeySpec, new IvParameterSpec(iv));

            byte[] encrypted = cipher.doFinal(inputString.getBytes("UTF-8"));

            return Base64.encodeToString(encrypted, Base64.DEFAULT);

        } catch(NoSuchAlgorithmException |
                BadPaddingException |
                IllegalBlockSizeException |
                NoSuchPaddingException |
                InvalidKeyException |
                UnsupportedEncodingException |
                InvalidAlgorithmParameterException ex) {
           // Logs through the DatabaseKeyInitializer class's logger, then control falls through to
           // return null.
           Logger.forClass(DatabaseKeyInitializer.class).error("Encryption Error", ex);
       }
        return null;
    }

    /**
     * Rebuilds the same app-id key and IV, so it only recovers the text while getAppId returns the
     * value used to encrypt; in CTR mode a different key gives garbled text rather than an
     * exception. Malformed Base64 makes Base64.decode throw IllegalArgumentException, which is not
     * in the catch list and propagates.
     */
    public static String decrypt(String encryptedString) {
        try {
            byte[] key = new byte[16];
            ByteBuffer buffer = ByteBuffer.wrap(key);
            buffer.putLong(AbstractGarminHealth.getAppId());
            buffer.putLong(Long.reverseBytes(AbstractGarminHealth.getAppId()));
            SecretKeySpec sKeySpec = new SecretKeySpec(key, "AES");

            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            byte[] iv = new byte[cipher.getBlockSize()];
            cipher.init(Cipher.DECRYPT_MODE, sKeySpec, new IvParameterSpec(iv));

            byte[] decrypted = cipher.doFinal(Base64.decode(encryptedString, Base64.DEFAULT));

            return new String(decrypted, "UTF-8");

        } catch(NoSuchAlgorithmException |
                BadPaddingException |
                IllegalBlockSizeException |
                NoSuchPaddingException |
                InvalidKeyException |
                UnsupportedEncodingException |
                InvalidAlgorithmParameterException ex) {
            Logger.forClass(DatabaseKeyInitializer.class).error("Encryption Error", ex);
        }
        return null;
    }
}
