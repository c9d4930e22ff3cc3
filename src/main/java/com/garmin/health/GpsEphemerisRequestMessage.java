/*
 * Reads a GPS ephemeris data request out of a raw device message. After a format byte at offset 4,
 * the payload holds three UTF-8 strings in order: an mID, a user name and a password. Each string
 * is preceded by a one-byte length. Offsets are found by walking these length bytes. Length and
 * string reads are clamped to the buffer, so a short message yields empty strings instead of
 * exceptions, and toString masks the credentials.
 */
package com.garmin.health;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.charset.Charset;
import java.util.Locale;

public class GpsEphemerisRequestMessage extends BaseMessage2 {
    public static final int MESSAGE_ID = 0x139B;

    private static final int FORMAT_INDEX = 4;
    private static final int MID_LENGTH_INDEX = FORMAT_INDEX + 1;
    /**
     * The mID length byte sits at the last header byte, so both constants are 5 and the mID text
     * starts at offset 6.
     */
    private static final int USER_NAME_LENGTH_INDEX = MID_LENGTH_INDEX;
    private static final int HEADER_SIZE = USER_NAME_LENGTH_INDEX + 1;
    private static final int DATA_START_INDEX = HEADER_SIZE;

    @Retention(RetentionPolicy.SOURCE)
    public @interface GpsFormat {
        int PGPS = 0;
    }

    GpsEphemerisRequestMessage(BaseMessage2 msg) {
        super(msg);
    }

    private byte getMidLength() {
        return (byte) unsignedAt(MID_LENGTH_INDEX);
    }

    private byte getPasswordLength() {
        return (byte) unsignedAt(passwordOffset() - 1);
    }

    private byte getPasswordOffset() {
        return (byte) passwordOffset();
    }

    private byte getUserNameLength() {
        return (byte) unsignedAt(userNameOffset() - 1);
    }

    private byte getUserNameOffset() {
        return (byte) userNameOffset();
    }

    private int userNameOffset() {
        // Example: with an mID length of 3, the user-name length byte is at 6 + 3 = 9 and the user
        // name starts at 10; the & 0xFF keeps lengths in 0 to 255.
        return DATA_START_INDEX + (getMidLength() & 0xFF) + 1;
    }

    private int passwordOffset() {
        return userNameOffset() + (getUserNameLength() & 0xFF) + 1;
    }

    /**
     * Out-of-range indexes read as 0, so a truncated message gives zero lengths and empty strings
     * downstream.
     */
    private int unsignedAt(int index) {
        if (index < 0 || index >= this.data.length) {
            return 0;
        }
        return this.data[index] & 0xFF;
    }

    private String readString(int offset, int length) {
        if (offset < 0 || offset >= this.data.length || length <= 0) {
            return "";
        }
        // A length running past the end is cut to the bytes that remain; for example, offset 10
        // with length 8 in a 14-byte buffer reads 4 bytes.
        int count = Math.min(length, this.data.length - offset);
        return new String(this.data, offset, count, Charset.forName("UTF-8"));
    }

    @GpsFormat
    public int getFormat() {
        return this.data[FORMAT_INDEX];
    }

    public String getMid() {
        return readString(DATA_START_INDEX, getMidLength() & 0xFF);
    }

    public String getPassword() {
        return readString(passwordOffset(), getPasswordLength() & 0xFF);
    }

    public byte getPgpsFlag() {
        return (byte) (getFormat() == GpsFormat.PGPS ? 1 : 0);
    }

    public String getUserName() {
        return readString(userNameOffset(), getUserNameLength() & 0xFF);
    }

    @Override
    public String toString() {
        int format = getFormat();
        String result;
        switch (format) {
        case GpsFormat.PGPS:
            // The user name and password are printed as *** rather than their values, so log
            // output does not carry them.
            result = String.format(Locale.getDefault(),
                    "[gps ephemeris data request] msg id: %1$d, length: %2$d, format: %3$d"
                            + " (PGPS), mID: %4$s, user name: %5$s, password: %6$s, crc: 0x%7$04x",
                    getId(), getLength(), format, getMid(), "***", "***",
                    getCrc());
            break;

        default:
            result = String.format(Locale.getDefault(),
                    "[gps ephemeris data request] msg id: %1$d, length: %2$d, format: %3$d"
                            + " (UNKNOWN), original request: %4$s, crc: 0x%5$04x",
                    getId(), getLength(), format, HexFormatter.bytesToHexString(data),
                    getCrc());
        }
        return result;
    }
}
