/*
 * Base for messages held as one little-endian byte array. Subclasses supply the size, the parsing
 * and the serialization, while this class offers indexed readers and writers for 1, 2, 3, 4 and 8
 * bytes. reset replaces the array with a zero-filled one of computeSize() bytes, which subclasses
 * then fill through the writers. The nested enums map attribute, command and error identifiers to
 * their wire values. None of the readers or writers checks bounds, so an index running past the
 * array end throws ArrayIndexOutOfBoundsException.
 */
package com.garmin.health;

import android.util.SparseArray;

public abstract class BufferedMessage {

    /**
     * Single-bit masks with values 1, 2, 4, 8 and 16; the OPTION_BIT masks reuse the values 1 and
     * 2.
     */
    public static final int FLAG_BIT_0 = 1;
    public static final int FLAG_BIT_1 = 2;
    public static final int FLAG_BIT_2 = 4;
    public static final int FLAG_BIT_3 = 8;
    public static final int FLAG_BIT_4 = 16;
    public static final int OPTION_BIT_0 = 1;
    public static final int OPTION_BIT_1 = 2;

    /**
     * Starts as an empty array rather than null, so length() is 0 before setData. setData keeps
     * the given array itself rather than a copy, so later writes also change the caller's array.
     */
    private byte[] data = new byte[0];

    public void setData(byte[] buffer) {
        data = buffer;
    }

    protected byte[] getData() {
        return data;
    }

    /**
     * Discards the current contents. After this call, indices must stay below the subclass's
     * computeSize().
     */
    public void reset() {
        setData(new byte[computeSize()]);
    }

    public abstract void parseData(byte[] buffer) throws MalformedDataException, InvalidAttributeException,
            InvalidCommandException;

    public abstract byte[] serialize();

    protected abstract int computeSize();

    /**
     * The byte at index is the lowest. Each shifted byte is masked so that sign extension of
     * negative bytes cannot reach higher bits; for example, bytes 0xFF, 0x01, 0x00 give 0x01FF =
     * 511.
     */
    protected int readInt24(int index) throws IndexOutOfBoundsException {
        return (0xff & data[index]) | (0xff00 & (data[index + 1] << 8)) | (0xff0000 & (data[index + 2] << 16));
    }

    /**
     * Unsigned result in the range 0–65535; for example, bytes 0xFF, 0xFF give 65535.
     */
    protected int readInt16(int index) throws IndexOutOfBoundsException {
        return (0xff & data[index]) | (0xff00 & (data[index + 1] << 8));
    }

    protected byte readByte(int index) throws IndexOutOfBoundsException {
        return data[index];
    }

    /**
     * Stores only the low 24 bits, least significant first; for example, 0x123456 becomes 0x56,
     * 0x34, 0x12. Higher bits are dropped.
     */
    protected void writeInt24(int index, int value) throws IndexOutOfBoundsException {
        data[index] = (byte) value;
        data[index + 1] = (byte) (value >> 8);
        data[index + 2] = (byte) (value >> 16);
    }

    /**
     * Reads the same two bytes as readInt16 but narrows the result to short, so 0xFF, 0xFF gives
     * -1 instead of 65535.
     */
    protected short readShort(int index) throws IndexOutOfBoundsException {
        return (short) (0xff & data[index] | (0xff00 & (data[index + 1] << 8)));
    }

    protected void writeByte(int index, byte value) throws IndexOutOfBoundsException {
        data[index] = value;
    }

    protected void writeInt16(int index, int value) throws IndexOutOfBoundsException {
        data[index] = (byte) value;
        data[index + 1] = (byte) (value >> 8);
    }

    protected void writeShort(int index, short value) throws IndexOutOfBoundsException {
        data[index] = (byte) value;
        data[index + 1] = (byte) (value >> 8);
    }

    /**
     * Returned as a long so the value stays unsigned (0 to 4294967295). The two upper bytes are
     * widened to long before shifting and then masked, so a high byte of 0x80 or more does not
     * make the result negative.
     */
    protected long readInt32(int index) throws IndexOutOfBoundsException {
        return (0xffL & data[index]) | (0xff00L & (data[index + 1] << 8)) |
                (0xff0000L & ((long) data[index + 2] << 16)) | (0xff000000L & ((long) data[index + 3] << 24));
    }

    /**
     * Reads from the given buffer, not from the stored array. Because the top byte uses a full
     * mask, a highest byte of 0x80 or more gives a negative result.
     */
    protected long readInt64(byte[] buffer, int index) throws IndexOutOfBoundsException {
        return (0xffL & (long) buffer[index]) |
                (0xff00L & ((long) buffer[index + 1] << 8)) |
                (0xff0000L & ((long) buffer[index + 2] << 16)) |
                (0xff000000L & ((long) buffer[index + 3] << 24)) |
                (0xff00000000L & ((long) buffer[index + 4] << 32)) |
                (0xff0000000000L & ((long) buffer[index + 5] << 40)) |
                (0xff000000000000L & ((long) buffer[index + 6] << 48)) |
                (0xff00000000000000L & ((long) buffer[index + 7] << 56));
    }

    /**
     * Writes the low 32 bits of value, least significant first; higher bits are ignored.
     */
    protected void writeInt32(int index, long value) throws IndexOutOfBoundsException {
        data[index] = (byte) value;
        data[index + 1] = (byte) (value >> 8);
        data[index + 2] = (byte) (value >> 16);
        data[index + 3] = (byte) (value >> 24);
    }

    protected void writeInt64(int index, long value) throws IndexOutOfBoundsException {
        data[index] = (byte) value;
        data[index + 1] = (byte) (value >> 8);
        data[index + 2] = (byte) (value >> 16);
        data[index + 3] = (byte) (value >> 24);
        data[index + 4] = (byte) (value >> 32);
        data[index + 5] = (byte) (value >> 40);
        data[index + 6] = (byte) (value >> 48);
        data[index + 7] = (byte) (value >> 56);
    }

    /**
     * Returns a fresh copy. System.arraycopy throws when index + length exceeds the array.
     */
    protected byte[] readBytes(int index, int length) {
        byte[] bytes = new byte[length];
        System.arraycopy(data, index, bytes, 0, length);
        return bytes;
    }

    /**
     * The parameter shadows the field. It copies from the start of the given array into this.data,
     * starting at index.
     */
    protected void writeBytes(int index, byte[] data, int length) {
        System.arraycopy(data, 0, this.data, index, length);
    }

    protected int length() {
        return data == null ? 0 : data.length;
    }

    public enum AppAttributeId {
        DisplayName,
    }

    public enum NotificationAttributeId {
        AppIdentifier(0),
        Title(1),
        Subtitle(2),
        Message(3),
        MessageSize(4),
        Date(5),
        PositiveActionLabel(6),
        NegativeActionLabel(7),
        PhoneNumber(126),
        Actions(127),;
        private final int value;

        NotificationAttributeId(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Inputs outside 0–7 and 126–127 throw IndexOutOfBoundsException. Inside those ranges each
         * value matches one constant, such as 126 → PhoneNumber.
         */
        public static NotificationAttributeId fromValue(int input) {
            if ((input >= 0 && input <= 7) || (input >= 126 && input <= 127)) {
                for (NotificationAttributeId t : NotificationAttributeId.values()) {
                    if (t.value == input) {
                        return t;
                    }
                }
            } else {
                throw new IndexOutOfBoundsException("Value not in range");
            }
            return AppIdentifier;
        }
    }

    public enum CommandId {
        GetNotificationAttributes(0),
        GetAppAttributes(1),
        PerformNotificationAction(2),
        PerformAndroidAction(128),;
        private final int value;

        CommandId(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Accepts only 0, 1, 2 and 128. Any other value throws IllegalArgumentException.
         */
        public static CommandId fromValue(int value) {
            if ((value >= 0 && value <= 2) || value == 128) {
                for (CommandId c : CommandId.values()) {
                    if (c.value == value) {
                        return c;
                    }
                }
            }
            throw new IllegalArgumentException("Invalid value for command.");
        }
    }

    public enum EventId {
        NotificationAdded,
        NotificationModified,
        NotificationRemoved,
    }

    public enum CategoryId {
        Other,
        IncomingCall,
        MissedCall,
        Voicemail,
        Social,
        Schedule,
        Email,
        News,
        HealthAndFitness,
        BusinessAndFinance,
        Location,
        Entertainment,
        SMS,
    }

    public enum ActionType {
        Positive,
        Negative,
    }

    public enum ErrorCode {
        NO_ERROR(0),
        UNKNOWN_ANCS_COMMAND(160),
        INVALID_ANCS_COMMAND(161),
        INVALID_ANCS_PARAMETER(162),;
        /**
         * Stored as a byte, so 160, 161 and 162 become -96, -95 and -94. The lookup is keyed by
         * those signed values.
         */
        private final byte value;
        private static final SparseArray<ErrorCode> lookupByValue = new SparseArray<>(values().length);
        static {
            for (ErrorCode e : values()) {
                lookupByValue.put(e.value, e);
            }
        }

        ErrorCode(int value) {
            this.value = (byte) value;
        }

        public byte getValue() {
            return value;
        }

        /**
         * Pass the raw signed byte as read from the data; for example, (byte) 0xA0 finds
         * UNKNOWN_ANCS_COMMAND. Values that are not registered return null.
         */
        public static ErrorCode fromValue(byte value) {
            return lookupByValue.get(value);
        }
    }
}
