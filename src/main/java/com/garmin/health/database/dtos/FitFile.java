/*
 * Describes one FIT file payload for a device: its bytes, begin and end time in seconds, the local
 * calendar dates of those times, and optional references to a time data record and a sync record.
 * createFile parses the time range from the bytes, picks the time data record that applies to the
 * begin time, and hands both through the Timestamp constructor to the main constructor, with local
 * dates from createLocalDate. When isEncrypted is positive the stored bytes are AES/CTR
 * ciphertext, and getDecryptedContent decrypts them once and caches the result. The uid and the
 * flags are set after construction, and the whole object, cache included, travels through a
 * Parcel.
 */
package com.garmin.health.database.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.garmin.health.AbstractGarminHealth;
import com.garmin.health.database.DatabaseKeyInitializer;
import com.garmin.health.sync.Timestamp;
import com.garmin.internal.util.Logger;

import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.TimeZone;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;

public class FitFile implements FitFileRecord, Parcelable {
    private final byte[] content;
    private final long deviceId;
    private final long startTimestamp;
    private final long endTimestamp;
    /**
     * Local dates are yyyymmdd integers from createLocalDate, or -1 when the timestamp was
     * negative.
     */
    private final int localDateBegin;
    private final int localDateEnd;

    /**
     * Stays 0 until setUid is called or the object is read from a Parcel.
     */
    private long uid;
    /**
     * Counts as encrypted when positive; the two convenience constructors always pass 0.
     */
    private int isEncrypted;
    private int processed;

    // Nullable fields
    private Long timeDataRef;
    private Long syncRecordRef;

    /**
     * These flags are ints; isLoggingFile and isProcessed test for non-zero, while isCompressed
     * tests for exactly 1.
     */
    private int isLoggingFile;
    private int isCompressed;

    // a convenience field to avoid decrypting multiple times
    private byte[] decryptedContent = null;

    /**
     * Takes seconds from the Timestamp. The time data id becomes the reference when a profile is
     * given, the sync reference is null, and the file starts unencrypted.
     */
    public FitFile(final byte[] content, final long deviceId, final Timestamp timePair, final TimeData profile) {
        this(content, deviceId, timePair.getBeginTimestampSeconds(),
                timePair.getEndTimestampSeconds(),
                createLocalDate(profile, timePair.getBeginTimestampSeconds()),
                createLocalDate(profile, timePair.getEndTimestampSeconds()),
                profile != null ? profile.getId() : null, null, 0);
    }

    /**
     * Convenience constructor which derives the local dates and the time data reference from the
     * given time data record.
     */
    public FitFile(final byte[] content, final long deviceId, final long beginTimestamp,
                   final long endTimestamp, final TimeData profile, final long syncRecord) {
        // The sync record id is boxed into the nullable reference, so on this path it is never
        // null.
        this(content, deviceId, beginTimestamp, endTimestamp,
                createLocalDate(profile, beginTimestamp),
                createLocalDate(profile, endTimestamp),
                profile != null ? profile.getId() : null, syncRecord, 0);
    }

    /**
     * Every other public constructor ends here. The processed, logging and compressed flags start
     * at 0, and uid stays 0.
     */
    public FitFile(final byte[] content, final long deviceId, final long beginTimestamp,
                   final long endTimestamp, final int localDateBegin, final int localDateEnd,
                   final Long timeData, final Long syncRecord, final int isEncrypted) {
        this.content = content;
        this.isEncrypted = isEncrypted;
        this.deviceId = deviceId;
        this.startTimestamp = beginTimestamp;
        this.endTimestamp = endTimestamp;
        this.localDateBegin = localDateBegin;
        this.localDateEnd = localDateEnd;
        this.processed = 0;
        this.timeDataRef = timeData;
        this.syncRecordRef = syncRecord;
        this.isLoggingFile = 0;
        this.isCompressed = 0;
    }

    /**
     * Same as the three-argument form with firstCompressionAttempt false.
     */
    public static FitFile createFile(final long deviceId, final byte[] rawContent) {
        return createFile(deviceId, rawContent, false);
    }

    public static FitFile createFile(
            final long deviceId,
            final byte[] rawContent,
            final boolean firstCompressionAttempt
    ) {
        // parseTimeRange yields the begin and end seconds in slots 0 and 1, or null when no range
        // can be found, in which case no FitFile is made.
        final long[] parsedTime = FitTimeParser.parseTimeRange(
                rawContent, firstCompressionAttempt, deviceId
        );
        if (parsedTime == null) {
            return null;
        }

        // use the latest time data record that starts at or before the file begins
        TimeData profile = null;
        // Keeps the last matching record in the order the DAO returns them; begin is in seconds
        // and record times are in milliseconds, hence the *1000. For a begin of 1,000 s and
        // records at 500,000, 900,000 and 1,200,000 ms in that order, profile ends as the 900,000
        // ms record. If none match it stays null, and createLocalDate then uses the default zone.
        for (final TimeData profileRecord : DatabaseKeyInitializer.getInstance().getDatabase()
                .getTimeDataDao().getByDeviceId(deviceId)) {
            if (parsedTime[0] * 1000 >= profileRecord.getTimestampMs()) {
                profile = profileRecord;
            }
        }

        final Timestamp timePair = new Timestamp();
        timePair.setBeginTimestamp(parsedTime[0]);
        timePair.setEndTimestamp(parsedTime[1]);
        return new FitFile(rawContent, deviceId, timePair, profile);
    }

    /**
     * Converts epoch seconds into the calendar date in the profile's time zone, or in the default
     * zone when profile is null, packed as year*10000 + month*100 + day; month 3, day 5 of year Y
     * gives Y*10000 + 305. Negative timestamps give -1. A zone id that TimeZone does not know
     * resolves to GMT.
     */
    public static int createLocalDate(final TimeData profile, long timestamp) {
        if (timestamp < 0) {
            return -1;
        }

        final DateTimeZone dateTimeZone = profile != null ?
                DateTimeZone.forTimeZone(TimeZone.getTimeZone(profile.getTimeZoneId())) : DateTimeZone.getDefault();
        final LocalDateTime dateTime = new LocalDateTime(timestamp * 1000, dateTimeZone);

        return (dateTime.getYear() * 10000) + (dateTime.getMonthOfYear() * 100) + dateTime.getDayOfMonth();
    }

    /**
     * Cipher setup, key and padding failures are thrown to the caller; safeDecrypt and
     * getDecryptedContent catch them for their callers.
     */
    public static byte[] decrypt(final byte[] content) throws NoSuchPaddingException,
            NoSuchAlgorithmException, InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException, InvalidAlgorithmParameterException {
        // The 16-byte key is the app id written big-endian into the first 8 bytes, followed by the
        // same id with its byte order reversed in the last 8; encrypt builds an identical key.
        byte[] checkKey = new byte[16];
        ByteBuffer buffer = ByteBuffer.wrap(checkKey);
        buffer.putLong(AbstractGarminHealth.getAppId());
        buffer.putLong(Long.reverseBytes(AbstractGarminHealth.getAppId()));

        SecretKeySpec checkKeySpec = new SecretKeySpec(checkKey, "AES");
        // CTR with no padding keeps the output the same length as the input. Both methods use the
        // same key and the same zeroed one-block IV, so they apply the same keystream and each one
        // undoes the other.
        Cipher cipherDecrypt = Cipher.getInstance("AES/CTR/NoPadding");
        byte[] nulByteIv = new byte[cipherDecrypt.getBlockSize()];
        IvParameterSpec decryptIv = new IvParameterSpec(nulByteIv);
        cipherDecrypt.init(Cipher.DECRYPT_MODE, checkKeySpec, decryptIv);
        byte[] decryptResult = cipherDecrypt.doFinal(content);

        return decryptResult;
    }

    /**
     * Mirror of decrypt with the same key and IV, so decrypt(encrypt(x)) returns x.
     */
    public static byte[] encrypt(final byte[] content) throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException,
            BadPaddingException, InvalidAlgorithmParameterException {
        byte[] checkKey = new byte[16];
        ByteBuffer buffer = ByteBuffer.wrap(checkKey);
        buffer.putLong(AbstractGarminHealth.getAppId());
        buffer.putLong(Long.reverseBytes(AbstractGarminHealth.getAppId()));

        SecretKeySpec checkKeySpec = new SecretKeySpec(checkKey, "AES");
        Cipher cipherEncrypt = Cipher.getInstance("AES/CTR/NoPadding");
        byte[] nulByteIv = new byte[cipherEncrypt.getBlockSize()];
        IvParameterSpec encryptIv = new IvParameterSpec(nulByteIv);
        cipherEncrypt.init(Cipher.ENCRYPT_MODE, checkKeySpec, encryptIv);
        byte[] encryptResult = cipherEncrypt.doFinal(content);

        return encryptResult;
    }

    /**
     * Catches every Throwable, including runtime errors raised by the cipher, logs it, and returns
     * null instead of throwing.
     */
    public static byte[] safeDecrypt(final byte[] content) {
        byte[] result;
        try {
            result = decrypt(content);
        } catch (final Throwable e) {
            result = null;
            Logger.forClass(FitFile.class).error("Encryption Error", e);
        }

        return result;
    }

    /**
     * Same as safeDecrypt but for encryption: any failure is logged and gives null.
     */
    public static byte[] safeEncrypt(final byte[] content) {
        byte[] result;
        try {
            result = encrypt(content);
        } catch (final Throwable e) {
            result = null;
            Logger.forClass(FitFile.class).error("Encryption Error", e);
        }

        return result;
    }

    /**
     * Returns the bytes as stored, which are ciphertext when isEncrypted is positive.
     */
    @Override
    public byte[] getContent() {
        return content;
    }

    /**
     * A file that is not encrypted returns content as it is. An encrypted one is decrypted once
     * into decryptedContent, and later calls return that cache. If decryption fails, the error is
     * logged, null is returned, and the next call tries again.
     */
    public byte[] getDecryptedContent() {
        if (isEncrypted <= 0) {
            return content;
        }

        if (content == null) {
            return null;
        }

        if (decryptedContent == null) {
            try {
                decryptedContent = decrypt(content);
            } catch (NoSuchPaddingException | NoSuchAlgorithmException | BadPaddingException |
                    InvalidKeyException | IllegalBlockSizeException | InvalidAlgorithmParameterException e) {
                Logger.forClass(FitFile.class).error("Encryption Error", e);
            }
        }

        return decryptedContent;
    }

    public long getDeviceId() {
        return deviceId;
    }

    @Override
    public long getEndTimestamp() {
        return endTimestamp;
    }

    public int getIsCompressed() {
        return isCompressed;
    }

    public int getIsEncrypted() {
        return isEncrypted;
    }

    public int getIsLoggingFile() {
        return isLoggingFile;
    }

    public int getIsProcessed() {
        return processed;
    }

    public int getLocalDateBegin() {
        return localDateBegin;
    }

    public int getLocalDateEnd() {
        return localDateEnd;
    }

    @Override
    public long getStartTimestamp() {
        return startTimestamp;
    }

    public Long getSyncRecordRef() {
        return syncRecordRef;
    }

    public Long getTimeDataRef() {
        return timeDataRef;
    }

    @Override
    public long getUid() {
        return uid;
    }

    /**
     * Only the value 1 counts here, while isEncrypted accepts any positive value and the logging
     * and processed tests accept any non-zero value, so a flag of 2 reads as encrypted but not
     * compressed.
     */
    public boolean isCompressed() {
        return isCompressed == 1;
    }

    public boolean isEncrypted() {
        return isEncrypted > 0;
    }

    @Override
    public boolean isLoggingFile() {
        return isLoggingFile != 0;
    }

    public boolean isProcessed() {
        return processed != 0;
    }

    public void setIsCompressed(int isCompressed) {
        this.isCompressed = isCompressed;
    }

    public void setIsEncrypted(int isEncrypted) {
        this.isEncrypted = isEncrypted;
    }

    public void setIsLoggingFile(int isLoggingFile) {
        this.isLoggingFile = isLoggingFile;
    }

    public void setIsProcessed(int processed) {
        this.processed = processed;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor field for field. Each nullable Long is
        // preceded by one byte: 0 for null, or 1 followed by the long. The decrypted cache is
        // written too, so the receiver does not need to decrypt again.
        dest.writeLong(this.uid);
        dest.writeByteArray(this.content);
        dest.writeLong(this.deviceId);
        dest.writeLong(this.startTimestamp);
        dest.writeLong(this.endTimestamp);
        dest.writeInt(this.processed);
        dest.writeInt(this.localDateBegin);
        dest.writeInt(this.localDateEnd);
        if (this.timeDataRef == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.timeDataRef);
        }
        if (this.syncRecordRef == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.syncRecordRef);
        }
        dest.writeInt(this.isEncrypted);
        dest.writeInt(this.isLoggingFile);
        dest.writeInt(this.isCompressed);
        dest.writeByteArray(this.decryptedContent);
    }

    /**
     * Reads in the exact order that writeToParcel writes; a null byte array written there comes
     * back as null from createByteArray.
     */
    protected FitFile(Parcel in) {
        this.uid = in.readLong();
        this.content = in.createByteArray();
        this.deviceId = in.readLong();
        this.startTimestamp = in.readLong();
        this.endTimestamp = in.readLong();
        this.processed = in.readInt();
        this.localDateBegin = in.readInt();
        this.localDateEnd = in.readInt();
        if (in.readByte() == 0) {
            this.timeDataRef = null;
        } else {
            this.timeDataRef = in.readLong();
        }
        if (in.readByte() == 0) {
            this.syncRecordRef = null;
        } else {
            this.syncRecordRef = in.readLong();
        }
        this.isEncrypted = in.readInt();
        this.isLoggingFile = in.readInt();
        this.isCompressed = in.readInt();
        this.decryptedContent = in.createByteArray();
    }

    public static final Parcelable.Creator<FitFile> CREATOR = new Parcelable.Creator<FitFile>() {
        @Override
        public FitFile createFromParcel(Parcel source) {
            return new FitFile(source);
        }

        @Override
        public FitFile[] newArray(int size) {
            return new FitFile[size];
        }
    };
}
