package com.garmin.health;

import android.util.SparseArray;

import java.util.Locale;

public class BeginGenerationMessage extends com.garmin.health.BaseMessage2 {

    final static int MIN_BYTE_VALUE = 0x00;
    final static int MAX_BYTE_VALUE = 0xFF;
    /**
     * Must appear at both MARKER_INDEX_FIRST and MARKER_INDEX_SECOND before the passkey mode byte
     * is read.
     */
    final static byte MARKER_BYTE = (byte) 0xFF;

    public static final PasskeyMode DEFAULT_PASSKEY_MODE = PasskeyMode.VISIBLE;

    public enum PasskeyMode {
        VISIBLE(0),
        JUST_WORKS(1),
        OUT_OF_BAND(2),
        SIMULATED(99);

        /**
         * Keyed by each mode's numeric value for lookup in fromValue.
         */
        private static final SparseArray<PasskeyMode> modeDictionary = new SparseArray<>(values().length);

        static {
            for (PasskeyMode mode : values()) {
                modeDictionary.put(mode.value, mode);
            }
        }

        private final int value;


        PasskeyMode(int value) {
            this.value = value;
        }

        /**
         * All values fit in a byte, including SIMULATED (99).
         */
        public byte toByte() {
            return (byte) value;
        }


        /**
         * Values with no mode, including negative bytes passed straight through, give VISIBLE.
         */
        public static PasskeyMode fromValue(int value) {
            return (modeDictionary.get(value) == null) ? VISIBLE : modeDictionary.get(value);
        }
    }

    public static final int MESSAGE_ID = 5103;
    private static final int SUBKIND_PASSKEY = 0x01;
    private static final int SUBKIND_OUT_OF_BAND = 0x02;

    private static final int SUBKIND_NUMERIC = 0x01;
    private static final int SUBKIND_YES_NO = 0x01;
    private static final int SUBKIND_NONE = 0x01;

    /**
     * A 12-byte message is long enough to hold the passkey mode at index 9, so the two marker
     * bytes decide whether that mode is used.
     */
    private static final int MESSAGE_LENGTH = 12;
    private static final int ENCRYPTION_ALGORITHM_INDEX = 4;
    private static final int PASSKEY_TIMEOUT_INDEX = 5;

    /**
     * Index for the first {@link #MARKER_BYTE} found in a response messages. This is used to confirm that responses
     * contain additional information about the passkey generation mode. This additional information is not guaranteed,
     * there should be a marker {@code byte} in this index and the following for the marker byte to be considered
     * valid.
     *
     */
    private static final int MARKER_INDEX_FIRST = 7;

    /**
     * Index for the second {@link #MARKER_BYTE} found in a response messages. This is used to confirm that responses
     * contain additional information about the passkey generation mode. This additional information is not guaranteed,
     * there should be a marker {@code byte} in this index and the previous for the marker byte to be considered valid.
     *
     */
    private static final int MARKER_INDEX_SECOND = 8;

    /**
     * Index for the passkey mode. If the array backing this response message has at least
     * {@code PASSKEY_MODE_INDEX + 1} elements and has a {@link #MARKER_BYTE} in {@link #MARKER_INDEX_FIRST} and
     * {@link #MARKER_INDEX_SECOND}, the byte in this index is considered a valid byte representing a
     * passkey mode. Otherwise, the {@link #DEFAULT_PASSKEY_MODE} is returned.
     *
     */
    private static final int PASSKEY_MODE_INDEX = 9;

    public BeginGenerationMessage(BaseMessage2 m) {
        super(m);
    }

    public BeginGenerationMessage() {
        super(MESSAGE_LENGTH);

        setId(MESSAGE_ID);
        setLength(MESSAGE_LENGTH);
    }

    public void setEncryptionAlgorithm(byte encryptionAlgorithm) {
        data[ENCRYPTION_ALGORITHM_INDEX] = encryptionAlgorithm;
    }

    public byte getEncryptionAlgorithm() {
        return data[ENCRYPTION_ALGORITHM_INDEX];
    }

    /**
     * Clamps into 0..255 before writing, e.g. 300 is stored as 255 and -5 as 0.
     */
    public void setPasskeyTimeout(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        } else if (seconds > MAX_BYTE_VALUE) {
            seconds = MAX_BYTE_VALUE;
        }

        writeShort(PASSKEY_TIMEOUT_INDEX, seconds);
    }

    public int getPasskeyTimeout() {
       return getUnsignedShort(PASSKEY_TIMEOUT_INDEX);
    }

    @Override
    public String toString() {
        // Shows the passkey mode both as the raw signed byte and as the mapped enum, which is
        // VISIBLE for unknown values.
        return String.format(
                Locale.getDefault(),
                "[stk begin generation] msg id: %1$d, length: %2$d, encryption algorithm: %3$d, passkey timeout: %4$d, passkey mode: %5$d (%6$s), crc: 0x%7$04x",
                getId(),
                getLength(),
                getEncryptionAlgorithm(),
                getPasskeyTimeout(),
                getPasskeyMode(),
                PasskeyMode.fromValue(getPasskeyMode()),
                getCrc()
        );
    }

    /**
     * Returns the passkey generation mode specified by the begin generation message. If the begin
     * generation message does not contain a passkey generation mode, then
     * {@link #DEFAULT_PASSKEY_MODE} is returned.
     *
     * @return Passkey mode from the {@code byte} in {@link #PASSKEY_MODE_INDEX}.
     * {@link #DEFAULT_PASSKEY_MODE} if no passkey mode is specified by the message.
     */
    public byte getPasskeyMode() {
        // Stays VISIBLE (0) unless both markers are present.
        byte mode = DEFAULT_PASSKEY_MODE.toByte();

        try {
            // Needs at least 10 bytes and 0xFF at indexes 7 and 8, otherwise the default is
            // returned.
            if (data.length - 1 >= PASSKEY_MODE_INDEX && data[MARKER_INDEX_FIRST] == MARKER_BYTE
                    && data[MARKER_INDEX_SECOND] == MARKER_BYTE) {
                mode = data[PASSKEY_MODE_INDEX];
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // If the provided array is too small, catch an AIOOBE and just default to
            // DEFAULT_PASSKEY_MODE.
        }

        return mode;
    }
}
