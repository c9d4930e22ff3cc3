package com.garmin.health;

import android.util.SparseArray;

import java.util.Locale;

/**
 * Layout: LTK availability byte at offset 4, a 4-byte algorithm field at 5..8, CRC at 9..10. That
 * gives MESSAGE_LENGTH 11. Offsets below 4 are not written by this class.
 */
public class AuthNegotiationMessage extends BaseMessage2 {

    private static final int LTK_LENGTH = 1;
    private static final int LTK_OFFSET = 4;
    private static final int ENCRYPTION_LENGTH = 4;
    private static final int ENCRYPTION_OFFSET = LTK_OFFSET + LTK_LENGTH;
    private static final int CRC_OFFSET = ENCRYPTION_OFFSET + ENCRYPTION_LENGTH;
    private static final int MESSAGE_LENGTH = CRC_OFFSET + 2;
    public static final int MESSAGE_ID = 5101;

    public enum LtkAvailability {
        NO_LONG_TERM_KEY(0),
        SOME_LONG_TERM_KEYS_AVAILABLE(1);

        LtkAvailability(int value) {
            this.value = value;
        }

        public byte toByte() {
            return (byte) this.value;
        }

        /**
         * Returns null for any value other than 0 or 1.
         */
        public static LtkAvailability fromValue(int value) {
            return ltkDictionary.get(value);
        }

        private final int value;

        /**
         * Static fields of an enum initialize after its constants, so values() is complete when
         * this table is filled.
         */
        private static final SparseArray<LtkAvailability> ltkDictionary =
                new SparseArray<>(LtkAvailability.values().length);

        static {
            LtkAvailability[] types = LtkAvailability.values();

            for (LtkAvailability type : types) {
                ltkDictionary.put(type.value, type);
            }
        }
    }

    /** Constructor - Create a message of the correct size and set the message id and length. */
    public AuthNegotiationMessage() {
        super(MESSAGE_LENGTH);
        setId(MESSAGE_ID);
        setLength(MESSAGE_LENGTH);
    }

    public AuthNegotiationMessage(BaseMessage2 message) {
        super(message);
    }

    /** Set the LTK availability by enum. */
    public void setLtkAvailability(LtkAvailability availability) {
        // A null availability leaves the byte unchanged.
        if (availability != null) {
            setLtkAvailabilityRaw(availability.toByte());
        }
    }

    /** Set the raw byte value for LTK availability. */
    public void setLtkAvailabilityRaw(byte availability) {
        this.data[LTK_OFFSET] = availability;
    }

    /** Get the LTK availability. */
    public byte getLtkAvailability() {
        // Signed byte: a raw 0x80 reads back as -128, and fromValue then yields null.
        return this.data[LTK_OFFSET];
    }

    /** Set the supported encryption algorithms. */
    public void setSupportedEncryptionAlgorithms(int algorithms) {
        writeInt(ENCRYPTION_OFFSET, algorithms);
    }

    /** Get the supported encryption algorithms. */
    public long getSupportedEncryptionAlgorithms() {
        // Read unsigned into a long, so setSupportedEncryptionAlgorithms(-1) reads back as
        // 4294967295.
        return readUnsignedInt(ENCRYPTION_OFFSET);
    }

    /** Convenience constructor - Create a message with the correct size set the LTK availability,
     * supported encryption algorithms and the length.
     *
     * @param availability The availability of long-term keys
     * @param supportedAlgorithms The supported encryption algorithms
     */
    public AuthNegotiationMessage(LtkAvailability availability, int supportedAlgorithms) {
        super(MESSAGE_LENGTH);
        setId(MESSAGE_ID);
        setLtkAvailability(availability);
        setSupportedEncryptionAlgorithms(supportedAlgorithms);
        setLength(MESSAGE_LENGTH);
    }

    @Override
    public String toString() {
        // An unknown availability byte is printed as null.
        return String.format(Locale.getDefault(),
                "[auth negotiation] msg id: %1$d, length: %2$d, ltk availability: %3$d (%4$s), " +
                        "supported encryption algorithms: %5$d, crc: 0x%6$04x",
                this.getId(), this.getLength(),
                this.getLtkAvailability(), LtkAvailability.fromValue(this.getLtkAvailability()),
                this.getSupportedEncryptionAlgorithms(), this.getCrc());
    }
}
